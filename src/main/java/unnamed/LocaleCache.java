package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;

/**
 * Caches the wrapped default locale list until the platform returns a different instance.
 */
public final class LocaleCache {

    public final ImageFlowState lock = new ImageFlowState();
    public LocaleList localeList;
    public AppLocaleList cachedLocales;

    public final AppLocaleList getLocales() {
        LocaleList localeList = LocaleList.getDefault();
        synchronized (this.lock) {
            AppLocaleList locales = this.cachedLocales;
            // Compared by identity, so an equal but new LocaleList instance still rebuilds the
            // cache.
            if (locales != null && localeList == this.localeList) {
                return locales;
            } else {
                int size = localeList.size();
                ArrayList items = new ArrayList(size);

                for (int i = 0; i < size; ++i) {
                    items.add(new AppLocale(localeList.get(i)));
                }

                AppLocaleList listAsResUtilLocaleList = new AppLocaleList(items);
                this.localeList = localeList;
                this.cachedLocales = listAsResUtilLocaleList;
                return listAsResUtilLocaleList;
            }
        }
    }
}
