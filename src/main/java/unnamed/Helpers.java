package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.StateFlowKt;
import org.osmdroid.config.Configuration;

/**
 * Calls the app makes under this name: kotlinx.coroutines' MutableStateFlow(initial) factory (the
 * view models' state flows) and osmdroid's configuration load (the map activities).
 */
public final class Helpers {
    /**
     * A single shared instance; the private constructor allows no other.
     */
    private static final Helpers INSTANCE = new Helpers();

    private Helpers() {
    }

    /**
     * Each call wraps a new MutableStateFlow, so every caller gets its own flow starting at
     * initialValue.
     */
    public static <T> StateFlowHolder<T> createStateFlow(T initialValue) {
        return new StateFlowHolder<>(StateFlowKt.MutableStateFlow(initialValue));
    }

    public static Helpers getInstance() {
        return INSTANCE;
    }

    /** osmdroid's Configuration.getInstance().load(context, preferences). */
    public void init(Context context, SharedPreferences preferences) {
        // Configuration.getInstance() is osmdroid's process-wide configuration, so this load
        // applies to every map.
        Configuration.getInstance().load(context, preferences);
    }
}
