/*
 * Builds insets through the platform WindowInsets.Builder. Each setter converts its inset value to
 * the platform form and stores it on that builder. build lets the base class apply its inset
 * types, builds platform WindowInsets, wraps them as InsetsCompat and copies this builder's
 * overrides onto the result. The second constructor starts from existing insets, or from an empty
 * builder when those insets have no platform form.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl extends InsetsBuilderBase {
    public final android.view.WindowInsets.Builder builder;

    public InsetsBuilderImpl() {
        builder = WindowInsetsApi.newBuilder();
    }

    public InsetsBuilderImpl(InsetsCompat insets) {
        super(insets);
        android.view.WindowInsets platformInsets = insets.toWindowInsets();
        if (platformInsets != null) {
            builder = WindowInsetsApi.newBuilderFrom(platformInsets);
        } else {
            builder = WindowInsetsApi.newBuilder();
        }
    }

    @Override
    public InsetsCompat build() {
        // This runs before builder.build(), so anything it sets on the builder is part of the
        // built insets.
        applyInsetTypes();

        // First create a WindowInsets based on current platform builder values
        final WindowInsets builtWindowInsets = builder.build();
        final InsetsCompat insets = InsetsCompat.toInsetsCompat(null, builtWindowInsets);
        final InsetsValue[] overriddenInsets = this.overrides;
        // The overrides are applied to the wrapper's impl after wrapping, not through the platform
        // builder.
        insets.impl.setOverriddenInsets(overriddenInsets);
        return insets;
    }

    @Override
    public void setStableInsets(InsetsValue stableInsets) {
        WindowInsetsApi.setStableInsets(builder, stableInsets.toPlatformInsets());
    }

    @Override
    public void setSystemWindowInsets(InsetsValue systemWindowInsets) {
        WindowInsetsApi.setSystemWindowInsets(builder, systemWindowInsets.toPlatformInsets());
    }

    @Override
    public void setSystemGestureInsets(InsetsValue systemGestureInsets) {
        WindowInsetsApi.setSystemGestureInsets(builder, systemGestureInsets.toPlatformInsets());
    }

    @Override
    public void setTappableElementInsets(InsetsValue tappableElementInsets) {
        WindowInsetsApi.setTappableElementInsets(builder, tappableElementInsets.toPlatformInsets());
    }

    @Override
    public void setMandatorySystemGestureInsets(InsetsValue mandatorySystemGestureInsets) {
        WindowInsetsApi.setMandatorySystemGestureInsets(builder, mandatorySystemGestureInsets.toPlatformInsets());
    }
}
