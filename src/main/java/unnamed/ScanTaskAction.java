/*
 * Handles the home screen's start-task card. Unless the receiver string equals "true", it opens
 * the QR page route "QrCodePage/false"; otherwise it shows the admin_access string as a toast and
 * does not navigate.
 */
package unnamed;

import android.content.Context;
import androidx.navigation.NavHostController;

/** The home's start-task card (SuspendTask case 13, moved here whole). */
public final class ScanTaskAction {
    private ScanTaskAction() {
    }

    public static void run(Object receiver, Object first, Object second) {
                if (!Checks.areEqual((String) receiver, "true")) {
                    ((NavHostController) first).navigate("QrCodePage/false");
                    return;
                } else {
                    Context context = (Context) second;
                    ImageUtils.showToast(context, context.getResources().getString(AppStringIds.admin_access));
                    return;
                }
    }
}
