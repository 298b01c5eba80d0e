/*
 * Wraps a Locale so that two keys are equal, hash alike and print alike exactly when their
 * language tags match, which lets it serve as a map or set key.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(final Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(final Object object) {
        if (object == null) {
            return false;
        } else if (!(object instanceof LocaleKey)) {
            return false;
        } else if (this == object) {
            return true;
        } else {
            // Compares tags rather than Locale objects, so locales that give the same tag count as
            // equal.
            return Checks.areEqual(this.locale.toLanguageTag(), ((LocaleKey) object).locale.toLanguageTag());
        }
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
