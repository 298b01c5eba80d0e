/*
 * Config mixin that exposes an integer input-format option, stored under the key
 * "camerax.core.imageInput.inputFormat".
 */
package unnamed;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;

public interface ImageInputConfig extends ReadableConfig {
    /**
     * Created once when the interface initialises, so every implementation shares the same option
     * key.
     */
    Config.Option INPUT_FORMAT = createInputFormatKey();

    static Config.Option createInputFormatKey() {
        return Config.Option.create("camerax.core.imageInput.inputFormat", Integer.TYPE, null);
    }

    default int getInputFormat() {
        // Reads the option through the config and unboxes it as an Integer.
        return ((Integer) retrieveOption(INPUT_FORMAT)).intValue();
    }
}
