/*
 * Immutable pair of an alpha level and a finite animation spec, with value equality. equals
 * compares alpha with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. hashCode
 * agrees with that because Float.hashCode uses the same bit pattern.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class FadeParams {
    public final float alpha;
    public final FiniteAnimationSpec animationSpec;

    public FadeParams(float alpha, FiniteAnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FadeParams)) {
            return false;
        }
        FadeParams fade = (FadeParams) other;
        float f = fade.alpha;
        if (Float.compare(this.alpha, f) == 0) {
            if (KotlinIntrinsics.areEqual(this.animationSpec, fade.animationSpec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: alpha 1.0f has Float.hashCode 1065353216. Times 31 this overflows and wraps in
        // int arithmetic, then the spec's hash is added.
        return this.animationSpec.hashCode() + (Float.hashCode(this.alpha) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ')';
    }
}
