/*
 * Wraps a locale list source and builds, once at class load, a shared CURRENT instance from the
 * list that LocaleListProvider reports at that moment. Equality, hashing and text form all come
 * from the wrapped source.
 */
package unnamed;

import android.os.LocaleList;

public final class AppLocaleList {
    public final LocaleListSource localeList;
    public static final AppLocaleList CURRENT;

    static {
        // Runs once, during class initialization, so CURRENT keeps this one wrapped list for as
        // long as the class stays loaded.
        LocaleList locales = LocaleListProvider.current();
        CURRENT = new AppLocaleList(new PlatformLocaleListSource(locales));
    }

    public AppLocaleList(PlatformLocaleListSource localeList) {
        super();
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object other) {
        // Null or any other type gives false; otherwise the wrapped sources decide.
        boolean equal = other instanceof AppLocaleList ? this.localeList.equals((((AppLocaleList) other)).localeList) : false;
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
