/*
 * Adapts emoji2's API 28 package-manager helper so the content-provider query can be made without
 * passing flags.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import java.util.List;

/** emoji2's package-manager helper (API 28 signatures), queried without flags. */
public class PackageQueryHelper extends DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28 {
    public List<ResolveInfo> queryIntentContentProviders(PackageManager packageManager, Intent intent) {
        // Passes 0 as the flags, so the package manager is asked for no extra match options.
        return queryIntentContentProviders(packageManager, intent, 0);
    }
}
