/*
 * Message type extending the bundled zzed base, with a kind code and three text fields: title,
 * subtitle and description. The static initializer builds a single default instance and passes it
 * with the class to zzed.zzU, and both static getters return that instance. zzg returns, by method
 * number, a new instance, a builder, the default instance, or the result of zzed.zzR on the
 * default instance with KindVerifier.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class TitledMessage extends zzed implements zzfp {
    /**
     * Created once in the static initializer and shared by every caller of the two static getters.
     */
    private static final TitledMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int kind;
    /**
     * The text fields start as empty strings rather than null, so a fresh instance's getters
     * return empty strings.
     */
    private String title = "";
    private String description = "";
    private String subtitle = "";

    static {
        TitledMessage titledMessage = new TitledMessage();
        DEFAULT_INSTANCE = titledMessage;
        zzed.zzU(TitledMessage.class, titledMessage);
    }

    public static TitledMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TitledMessage getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Maps kind 0, 1 and 2 to codes 1, 2 and 3. Any other stored value first yields 0 and then
     * falls back to 1, so kind 7 returns 1 and the result is always between 1 and 3.
     */
    public final int getKindCode() {
        int value = this.kind;
        int code = 1;
        if (value != 0) {
            code = 2;
            if (value != 1) {
                code = value != 2 ? 0 : 3;
            }
        }
        if (code != 0) {
            return code;
        }
        return 1;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed
    public final Object zzg(int method, Object argument, Object extra) {
        Object result;
        // The cases are offset by one. Method 1 returns byte 1, 3 calls zzR, 4 builds a new empty
        // instance, 5 builds a MessageBuilder with 10, and 6 returns the default instance. Method
        // 2 and any other value return null.
        switch (method - 1) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
            default:
                result = null;
                break;
            case 2:
                result = zzed.zzR(DEFAULT_INSTANCE, "", new Object[]{"", "", KindVerifier.INSTANCE, "", "", ""});
                break;
            case 3:
                result = new TitledMessage();
                break;
            case 4:
                result = new MessageBuilder(10);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
        }
        return result;
    }
}
