/*
 * Immutable message holding a barcode's display value, raw value, format, URL, title and two
 * optional points. The class registers one shared default instance with its base class when it is
 * loaded. The base class then calls zzg with an operation number to get flags, schema data, new
 * instances, builders or the default. Unset string fields read as "" and unset points read as the
 * point default instance, so no getter returns null.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeResult extends zzed implements zzfp {
    /**
     * One shared empty instance, returned by both static accessors and by operation 6 of zzg.
     */
    private static final BarcodeResult DEFAULT_INSTANCE;
    private int bitField;
    private PointMessage primaryPoint;
    private PointMessage secondaryPoint;
    private String displayValue = "";
    private String rawValue = "";
    private String format = "";
    private String url = "";
    private String title = "";

    static {
        BarcodeResult barcodeResult = new BarcodeResult();
        DEFAULT_INSTANCE = barcodeResult;
        // Registration happens in the static initializer, so it runs before any caller can reach
        // the default instance.
        zzed.zzU(BarcodeResult.class, barcodeResult);
    }

    public static BarcodeResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BarcodeResult defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed
    public final Object zzg(int i, Object obj, Object obj2) {
        // Operation numbers start at 1, hence the i - 1: for example i = 4 gives case 3 and
        // returns a fresh empty BarcodeResult, and i = 6 gives case 5 and returns the shared
        // default. Numbers outside 1..6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return zzed.zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new BarcodeResult();
            case 4:
                // New builders are created with the argument 7.
                return new MessageBuilder(7);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final PointMessage getSecondaryPoint() {
        PointMessage point = this.secondaryPoint;
        // An unset secondary point falls back to the shared point default instead of null, so
        // callers can read coordinates without a null check.
        return point == null ? PointMessage.getDefaultInstance() : point;
    }

    public final PointMessage getPrimaryPoint() {
        PointMessage point = this.primaryPoint;
        // Same fallback as the secondary point: a missing primary point reads as the point default
        // instance.
        return point == null ? PointMessage.getDefaultInstance() : point;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final String getFormat() {
        return this.format;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }
}
