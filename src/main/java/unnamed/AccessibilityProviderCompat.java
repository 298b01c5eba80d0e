/*
 * Base accessibility node provider whose callbacks do nothing by default: they return null or
 * false. The no-argument constructor wraps the instance in a platform bridge, picking the API 26+
 * bridge when available, while the one-argument constructor takes a ready-made platform provider
 * object.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

public class AccessibilityProviderCompat {
    public Object platformProvider;

    public AccessibilityProviderCompat() {
        // The bridge is built from this, so platform callbacks come back to whatever subclass
        // overrides these methods.
        this.platformProvider = Build.VERSION.SDK_INT >= 26 ? new NodeProviderBridgeApi26(this) : new NodeProviderBridge(this);
    }

    public void sendEvent(int i, NodeInfoHolder host, String str, Bundle bundle) {
    }

    public NodeInfoHolder createAccessibilityNodeInfo(int i) {
        return null;
    }

    public NodeInfoHolder findFocus(int i) {
        return null;
    }

    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }

    public AccessibilityProviderCompat(Object obj) {
        this.platformProvider = obj;
    }
}
