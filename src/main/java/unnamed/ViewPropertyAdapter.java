/*
 * An animatable Property whose kind picks what it drives. Kinds 0 and 1 set the top-left and
 * bottom-right corners held in a BoundsHolder. Kinds 2 to 4 move a view's bottom-right corner, its
 * top-left corner, or the whole view. Kind 5 drives a float through ViewLayoutUtil.impl, and kind
 * 6 drives the clip bounds. Kinds 7 and 8 drive layout width and height, kind 9 padding start, and
 * any higher kind padding end. get returns null for kinds 0 to 4, so those kinds are meant to be
 * written, not read.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import java.lang.reflect.Field;

public final class ViewPropertyAdapter extends Property {
    public final int kind;

    public ViewPropertyAdapter(String str, int i, Class cls) {
        // Property takes the value type first and the name second, the reverse of this
        // constructor's order.
        super(cls, str);
        this.kind = i;
    }

    public final Float getViewValue(View view) {
        switch (this.kind) {
            case 5:
                return Float.valueOf(ViewLayoutUtil.impl.getValue(view));
            case 7:
                return Float.valueOf(view.getLayoutParams().width);
            case 8:
                return Float.valueOf(view.getLayoutParams().height);
            case 9:
                Field field = PaddingUtil.field;
                return Float.valueOf(view.getPaddingStart());
            default:
                Field field2 = PaddingUtil.field;
                return Float.valueOf(view.getPaddingEnd());
        }
    }

    public final void setFloatOnView(View view, Float f) {
        switch (this.kind) {
            case 5:
                float floatValue = f.floatValue();
                ViewLayoutUtil.impl.setValue(view, floatValue);
                return;
            case 7:
                // The fraction is dropped, so 12.7 becomes 12. requestLayout is needed because
                // changing the LayoutParams field alone does not trigger a new layout.
                view.getLayoutParams().width = f.intValue();
                view.requestLayout();
                return;
            case 8:
                view.getLayoutParams().height = f.intValue();
                view.requestLayout();
                return;
            case 9:
                int intValue = f.intValue();
                int paddingTop = view.getPaddingTop();
                Field field = PaddingUtil.field;
                // setPaddingRelative keeps the other three paddings by reading them back from the
                // view.
                view.setPaddingRelative(intValue, paddingTop, view.getPaddingEnd(), view.getPaddingBottom());
                return;
            default:
                Field field2 = PaddingUtil.field;
                view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), f.intValue(), view.getPaddingBottom());
                return;
        }
    }

    public final void setPointOnHolder(BoundsHolder boundsHolder, PointF pointF) {
        switch (this.kind) {
            case 0:
                boundsHolder.left = Math.round(pointF.x);
                boundsHolder.top = Math.round(pointF.y);
                int i = boundsHolder.countA + 1;
                boundsHolder.countA = i;
                // The view is laid out only when both corners have been set the same number of
                // times. Setting the top-left first gives countA 1 and countB 0, so nothing
                // happens until the matching bottom-right arrives. Then both counters reset to 0,
                // so the view never gets a mismatched pair of corners.
                if (i == boundsHolder.countB) {
                    int i2 = boundsHolder.left;
                    ViewLayoutUtil.layoutView(boundsHolder.view, i2, boundsHolder.top, boundsHolder.right, boundsHolder.bottom);
                    boundsHolder.countA = 0;
                    boundsHolder.countB = 0;
                    return;
                }
                return;
            default:
                boundsHolder.right = Math.round(pointF.x);
                boundsHolder.bottom = Math.round(pointF.y);
                int i3 = boundsHolder.countB + 1;
                boundsHolder.countB = i3;
                if (boundsHolder.countA == i3) {
                    int i4 = boundsHolder.right;
                    ViewLayoutUtil.layoutView(boundsHolder.view, boundsHolder.left, boundsHolder.top, i4, boundsHolder.bottom);
                    boundsHolder.countA = 0;
                    boundsHolder.countB = 0;
                    return;
                }
                return;
        }
    }

    public final void setPointOnView(View view, PointF pointF) {
        switch (this.kind) {
            case 2:
                // Keeps the top-left corner and rounds the point into the new right and bottom
                // edges.
                ViewLayoutUtil.layoutView(view, view.getLeft(), view.getTop(), Math.round(pointF.x), Math.round(pointF.y));
                return;
            case 3:
                ViewLayoutUtil.layoutView(view, Math.round(pointF.x), Math.round(pointF.y), view.getRight(), view.getBottom());
                return;
            default:
                // Moves the view and keeps its size. A 100 by 50 view moved to (20.4, 30.6) gets
                // bounds 20, 31, 120, 81.
                int round = Math.round(pointF.x);
                int round2 = Math.round(pointF.y);
                ViewLayoutUtil.layoutView(view, round, round2, view.getWidth() + round, view.getHeight() + round2);
                return;
        }
    }

    @Override // android.util.Property
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5:
                return getViewValue((View) obj);
            case 6:
                // Can return null when the view has no clip bounds.
                return ((View) obj).getClipBounds();
            case 7:
                return getViewValue((View) obj);
            case 8:
                return getViewValue((View) obj);
            case 9:
                return getViewValue((View) obj);
            default:
                return getViewValue((View) obj);
        }
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                setPointOnHolder((BoundsHolder) obj, (PointF) obj2);
                return;
            case 1:
                setPointOnHolder((BoundsHolder) obj, (PointF) obj2);
                return;
            case 2:
                setPointOnView((View) obj, (PointF) obj2);
                return;
            case 3:
                setPointOnView((View) obj, (PointF) obj2);
                return;
            case 4:
                setPointOnView((View) obj, (PointF) obj2);
                return;
            case 5:
                setFloatOnView((View) obj, (Float) obj2);
                return;
            case 6:
                ((View) obj).setClipBounds((Rect) obj2);
                return;
            case 7:
                setFloatOnView((View) obj, (Float) obj2);
                return;
            case 8:
                setFloatOnView((View) obj, (Float) obj2);
                return;
            case 9:
                setFloatOnView((View) obj, (Float) obj2);
                return;
            default:
                setFloatOnView((View) obj, (Float) obj2);
                return;
        }
    }
}
