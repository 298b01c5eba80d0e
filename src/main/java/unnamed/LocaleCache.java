/*
 * Caches the Compose locale list built from the platform's default LocaleList, and rebuilds it
 * only when the platform returns a different list object.
 */
package unnamed;

import android.os.LocaleList;
import androidx.compose.ui.text.intl.Locale;

import java.util.ArrayList;

public final class LocaleCache {

    public final Object lock = new Object();
    public LocaleList localeList;
    public androidx.compose.ui.text.intl.LocaleList cachedLocales;

    public final androidx.compose.ui.text.intl.LocaleList getLocales() {
        // Fetched outside the lock; the cache is keyed by reference identity, so an equal but
        // distinct list object still triggers a rebuild.
        LocaleList localeList = LocaleList.getDefault();
        synchronized (this.lock) {
            androidx.compose.ui.text.intl.LocaleList locales = this.cachedLocales;
            if (locales != null && localeList == this.localeList) {
                return locales;
            } else {
                int size = localeList.size();
                // Each platform locale is wrapped in order, so the list keeps the platform's
                // priority order.
                ArrayList items = new ArrayList(size);

                for (int i = 0; i < size; ++i) {
                    items.add(new Locale(localeList.get(i)));
                }

                androidx.compose.ui.text.intl.LocaleList listAsResUtilLocaleList = new androidx.compose.ui.text.intl.LocaleList(items);
                // Both fields are written together under the lock, so a reader never pairs a new
                // platform list with an old cached result.
                this.localeList = localeList;
                this.cachedLocales = listAsResUtilLocaleList;
                return listAsResUtilLocaleList;
            }
        }
    }
}
