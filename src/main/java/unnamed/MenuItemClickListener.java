/*
 * Declares a handler for menu item clicks that returns a boolean, plus a setter for a Callback.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemClickListener {
    boolean onMenuItemClick(MenuItem item);
    void setCallback(Callback callback);
}
