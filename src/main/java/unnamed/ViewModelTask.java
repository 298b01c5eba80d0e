/*
 * A no-argument callback whose kind selects one of three actions, each reading up to six untyped
 * slots. Kind 0 copies a store, key, result, extra value and item array into a ViewState. If the
 * store or key changed while a job was pending, it completes that job and resets the state. Kind 1
 * raises a flag, creates a timestamped .mp4 file in the app's movies directory and starts a
 * recording into it, sending any start failure to a callback. Any other kind passes all six slots
 * to LoginClick.
 */
package unnamed;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel;
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Lambda;

public final class ViewModelTask extends Lambda implements Function0 {
    /**
     * 0 selects the view-state sync, 1 selects recording, and any other value selects the login
     * action.
     */
    public final int kind;
    /**
     * The type each slot must have depends on kind; a mismatch fails with ClassCastException at
     * the cast in run.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public ViewModelTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke() {
        Unit coroutineState = Unit.INSTANCE;
        // All three branches are identical, because run makes its own choice based on kind.
        switch (this.kind) {
            case 0:
                run();
                return coroutineState;
            case 1:
                run();
                return coroutineState;
            default:
                run();
                return coroutineState;
        }
    }

    public final void run() {
        // Checked exceptions (e.g. from File.createTempFile) are rethrown unchanged.
        try {
            RecordingOptions recordingOptions;
            switch (this.kind) {
                case 0:
                    ViewState viewState = (ViewState) this.first;
                    ViewResult viewResult = (ViewResult) this.second;
                    ValueStore valueStore = (ValueStore) this.third;
                    String key = (String) this.fourth;
                    Object extra = this.fifth;
                    Object[] items = (Object[]) this.sixth;
                    boolean changed = false;
                    // The store is compared by identity, whereas the key is compared with
                    // Checks.areEqual.
                    if (viewState.store != valueStore) {
                        viewState.store = valueStore;
                        changed = true;
                    }
                    if (!Checks.areEqual(viewState.key, key)) {
                        viewState.key = key;
                        changed = true;
                    }
                    // Result, extra and items are overwritten on every call, whether or not
                    // anything changed.
                    viewState.result = viewResult;
                    viewState.extra = extra;
                    viewState.items = items;
                    PendingJob pendingJob = viewState.pendingJob;
                    // A pending job finishes only when the store or key actually changed. It is
                    // cleared before reset so it cannot be completed twice.
                    if (pendingJob != null && changed) {
                        ((PendingJobEntry) pendingJob).onResult();
                        viewState.pendingJob = null;
                        viewState.reset();
                        break;
                    }
                    return;
                case 1:
                    ((MutableState) this.first).setValue(Boolean.TRUE);
                    MutableState mutableLiveState = (MutableState) this.third;
                    Envent_ViewModel envent_ViewModel = (Envent_ViewModel) this.second;
                    PasbanRepository pasbanRepository = envent_ViewModel.repository;
                    // The getClass call throws NullPointerException when the repository is null.
                    pasbanRepository.getClass();
                    Locale locale = Locale.getDefault();
                    // The pattern gives a 15-character stamp, so the file name looks like
                    // VID_<stamp>_<random>.mp4, with the random part added by createTempFile.
                    String format = new SimpleDateFormat("yyyyMMdd_HHmmss", locale).format(new Date());
                    // This can return null when external storage is unavailable; createTempFile
                    // then places the file in the default temporary directory.
                    File externalFilesDir = pasbanRepository.appContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
                    if (externalFilesDir != null && !externalFilesDir.exists()) {
                        externalFilesDir.mkdirs();
                    }
                    File createTempFile = File.createTempFile("VID_" + format + "_", ".mp4", externalFilesDir);
                    Checks.checkNotNullExpressionValue(createTempFile, "createTempFile(...)");
                    mutableLiveState.setValue(createTempFile);
                    // The file is read back from the state holder, and only a non-null value leads
                    // on to recording.
                    File file = (File) mutableLiveState.getValue();
                    if (file != null) {
                        CaptureController captureController = (CaptureController) this.fourth;
                        Context context = (Context) this.fifth;
                        ResultCallback resultCallback = (ResultCallback) this.sixth;
                        UiCallbackLambda uiCallbackLambda = new UiCallbackLambda(envent_ViewModel, context, resultCallback);
                        captureController.getClass();
                        ContentMetadata contentMetadata = RecordingOptions.defaultMetadata;
                        RecordingOptionsBuilder recordingOptionsBuilder = new RecordingOptionsBuilder(4);
                        ContentMetadata metadata = RecordingOptions.defaultMetadata;
                        // A null default metadata stops the builder before any recording state is
                        // touched.
                        if (metadata == null) {
                            throw new NullPointerException("Null metadata");
                        }
                        recordingOptionsBuilder.metadata = metadata;
                        recordingOptionsBuilder.file = file;
                        File outputFile = (File) recordingOptionsBuilder.file;
                        recordingOptions = new RecordingOptions(outputFile, (ParcelFileDescriptor) recordingOptionsBuilder.fileDescriptor, (ContentResolver) recordingOptionsBuilder.contentResolver, (Uri) recordingOptionsBuilder.uri, (ContentValues) recordingOptionsBuilder.contentValues, (ContentMetadata) recordingOptionsBuilder.metadata);
                        VideoRecorder videoRecorder = captureController.recorder;
                        try {
                            // The recording flag is set before starting, so the catch below can
                            // set it back to false if startRecording throws.
                            captureController.setRecording(true);
                            videoRecorder.startRecording(recordingOptions, captureController.mode, new CaptureListener(captureController, uiCallbackLambda));
                            return;
                        } catch (Exception e) {
                            captureController.setRecording(false);
                            videoRecorder.getClass();
                            Logger2.warn();
                            // When bit 4 of captureModes is set (for example modes 4 or 5), the
                            // exception message is reported, and a null message becomes the text
                            // null. Otherwise (for example mode 1) a fixed explanation is sent.
                            uiCallbackLambda.invoke(new CaptureError(0, (videoRecorder.captureModes & 4) != 0 ? String.valueOf(e.getMessage()) : "Video capture is not enabled, please set captureMode as CaptureMode.Video", e));
                            return;
                        }
                    }
                    return;
                default:
                    // All six slots are passed in order, so their types must match what LoginClick
                    // expects.
                    new LoginClick(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth).run();
                    return;
            }
        } catch (Throwable thrown) {
            // The throw expression only satisfies the compiler; sneakyThrow itself throws before
            // it can return.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the erased cast lets any Throwable
     * escape without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
