/*
 * End-icon behaviour for a text field that switches password text between hidden and visible. It
 * supplies the icon, the content description and the click listener to its layout, and it reports
 * the icon as checked while the text is shown in clear. It masks the field on setUp for certain
 * input types and always masks it on tearDown. Until onEditTextAttached runs, the field is null:
 * setUp and tearDown do nothing, and the icon reads as checked.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleDelegate extends EndIconHandler {
    public int iconRes;
    public final EndIconClickListener iconClickListener;
    public EditText editText;

    public PasswordToggleDelegate(EndIconLayout layout, int iconRes) {
        super(layout);
        // Default icon, kept when the caller passes 0 as iconRes.
        this.iconRes = MaterialDrawables.design_password_eye;
        this.iconClickListener = new EndIconClickListener(this, 3);
        if(iconRes != 0) {
            this.iconRes = iconRes;
        }
    }

    @Override
    public final void update() {
        this.refreshIconState();
    }

    @Override
    public final int getContentDescriptionRes() {
        return MaterialStrings.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.iconClickListener;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final boolean isIconChecked() {
        EditText field = this.editText;
        // Checked means visible. The result is true when no field is attached or when the field's
        // transformation is not a password mask.
        return !(field != null && field.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        this.refreshIconState();
    }

    @Override
    public final void setUp() {
        EditText field = this.editText;
        // Masking applies only when the input type equals one of the four listed values exactly. A
        // type that adds any other bit, such as 129 instead of 128, compares unequal and stays
        // unmasked.
        if(field != null && (field.getInputType() == 16 || field.getInputType() == 128 || field.getInputType() == 144 || field.getInputType() == 224)) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void tearDown() {
        EditText field = this.editText;
        if(field != null) {
            // Unlike setUp, this masks the field whatever its input type, so text is hidden again
            // when the icon mode is torn down.
            field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
