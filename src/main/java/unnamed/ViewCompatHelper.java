/*
 * Static pass-throughs to platform view, graphics, content and binding calls. Each forwards its
 * arguments, in some cases reordered or with a fixed extra value.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class ViewCompatHelper {
    public static BlendModeColorFilter createTintFilter(int i, BlendMode mode) {
        return new BlendModeColorFilter(i, mode);
    }

    public static void doNothing() {
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Asks for any image MIME type and passes no cancellation signal. A missing asset surfaces
        // as FileNotFoundException.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static void saveStyleable(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        // 0 goes into the default-style-attribute slot and i into the default-style-resource slot.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, i);
    }

    public static void clearCanvas(Canvas canvas, BlendMode blendMode) {
        // Color int 0 is fully transparent, so blendMode decides what happens to the pixels
        // already on the canvas.
        canvas.drawColor(0, blendMode);
    }

    public static boolean bindServiceWith(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // Reorders the arguments into the platform's order of intent, flags, executor and
        // connection, and returns the platform's bind result.
        return context.bindService(intent, i, executor, serviceConnection);
    }
}
