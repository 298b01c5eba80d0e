package unnamed;

public abstract class SerialFieldNames {
    public static final NameOptions FIELD_NAMES;

    static {
        // Four short keys, matched exactly as written, in this fixed order.
        FIELD_NAMES = NameOptions.of("nm", "ind", "ks", "hd");
    }
}
