/*
 * Four JSON field names prepared in advance for Lottie's JsonReader. A parser can match a name by
 * its index, 0 to 3, instead of comparing strings.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class SerialFieldNames {
    public static final JsonReader.Options FIELD_NAMES;

    static {
        FIELD_NAMES = JsonReader.Options.of("nm", "ind", "ks", "hd");
    }
}
