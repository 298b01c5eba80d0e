/*
 * ConstraintLayout base that inflates its own layout into itself, backs itself with a shape
 * drawable whose four corners use relative size 0.5, and reads its circle radius from styled
 * attributes. Adding or removing a child cancels any pending post of updateRunnable on the view's
 * handler and posts it again, so several changes before it runs lead to one run. With no handler,
 * as before attachment, nothing is posted. Subclasses implement updateLayout, which runs once
 * inflation finishes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Field;

public abstract class MaterialRadialViewGroup extends ConstraintLayout {
    public int circleRadius;
    public final MaterialShapeDrawable shapeDrawable;
    public final UpdateRunnable updateRunnable;

    public MaterialRadialViewGroup(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        LayoutInflater.from((Context)context).inflate(LayoutResources.material_radial_view_group, (ViewGroup)this);
        this.shapeDrawable = new MaterialShapeDrawable();
        RelativeCornerSize cornerSize = new RelativeCornerSize(0.5f);
        ShapeAppearanceModelBuilder builder = this.shapeDrawable.drawableState.shapeAppearanceModel.toBuilder();
        builder.topLeftCornerSize = cornerSize;
        builder.topRightCornerSize = cornerSize;
        builder.bottomRightCornerSize = cornerSize;
        builder.bottomLeftCornerSize = cornerSize;
        this.shapeDrawable.setShapeAppearanceModel(builder.build());
        // -1 as an ARGB colour int is opaque white, the fill until setBackgroundColor changes it.
        this.shapeDrawable.setFillColor(ColorStateList.valueOf((int)-1));
        // ViewCompat 클래스 초기화를 위한 읽기
        Field accessibilityDelegateField = ViewCompat.sAccessibilityDelegateField;
        this.setBackground(this.shapeDrawable);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableResources.RadialViewGroup, n, 0);
        // Pixel size, 0 when the attribute is absent; read before recycle, since the TypedArray is
        // unusable afterwards.
        this.circleRadius = typedArray.getDimensionPixelSize(StyleableResources.RadialViewGroup_materialCircleRadius, 0);
        this.updateRunnable = new UpdateRunnable(this);
        typedArray.recycle();
    }

    @Override
    public final void addView(View view, int n, ViewGroup.LayoutParams layoutParams) {
        super.addView(view, n, layoutParams);
        // -1 is View.NO_ID; a child without an id gets a generated one after it is added.
        if (view.getId() == -1) {
            Field accessibilityDelegateField = ViewCompat.sAccessibilityDelegateField;
            view.setId(View.generateViewId());
        }
        Handler handler = this.getHandler();
        if (handler != null) {
            handler.removeCallbacks((Runnable)this.updateRunnable);
            handler.post((Runnable)this.updateRunnable);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.updateLayout();
    }

    public abstract void updateLayout();

    @Override
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        Handler handler = this.getHandler();
        if (handler != null) {
            handler.removeCallbacks((Runnable)this.updateRunnable);
            handler.post((Runnable)this.updateRunnable);
        }
    }

    @Override
    public final void setBackgroundColor(int n) {
        this.shapeDrawable.setFillColor(ColorStateList.valueOf((int)n));
    }
}
