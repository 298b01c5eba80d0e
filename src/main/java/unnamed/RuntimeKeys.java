package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import kotlinx.coroutines.Job;

/** Runtime constants the compiled code reads: Compose's empty slot marker, the Job key and box alignments. */
public final class RuntimeKeys {
    /** Composer.Empty: the value of a slot nothing was remembered in. */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    /** Job.Key, to find a coroutine context's Job. */
    public static final Job.Key JOB_KEY = Job.Key;

    /** Alignment.TopStart, a Box's default content alignment. */
    public static final Alignment BASE_ALIGNMENT = Alignment.Companion.getTopStart();

    /** Alignment.CenterEnd, where an overlay (the microphone button) sits in its Box. */
    public static final Alignment OVERLAY_ALIGNMENT = Alignment.Companion.getCenterEnd();

    /**
     * All fields are static finals, read once when the class is loaded.
     */
    private RuntimeKeys() {
    }
}
