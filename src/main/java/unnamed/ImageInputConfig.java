package unnamed;

public interface ImageInputConfig extends OptionSource {
    OptionKey INPUT_FORMAT = createInputFormatKey();

    static OptionKey createInputFormatKey() {
        return new OptionKey("camerax.core.imageInput.inputFormat", Integer.TYPE, null);
    }

    default int getInputFormat() {
        return ((Integer) getValue(INPUT_FORMAT)).intValue();
    }
}
