/*
 * Abstract base for receiving view-tree pre-draw callbacks; it adds nothing.
 */
package unnamed;

import android.view.ViewTreeObserver;

public abstract class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {

}
