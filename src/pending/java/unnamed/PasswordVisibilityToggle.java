/*
 * Provides the end icon that shows or hides a password in an EditText given through
 * onEditTextAttached. Visibility is judged by whether PasswordTransformationMethod is in place,
 * and hiding sets that method. editText stays null until attached, and each method that reads it
 * checks for null first. The icon state is refreshed on setup and again when an EditText is
 * attached.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.telmelia.R;

public final class PasswordVisibilityToggle extends AnimatedView {
    public final ClickHandler iconClickListener;
    public EditText editText;
    public int iconResId;

    public PasswordVisibilityToggle(EditTextHost editTextHost, int customIconResId) {
        super(editTextHost);
        // The default eye icon applies unless customIconResId is non-zero; 0 means no custom icon.
        this.iconResId = R.drawable.design_password_eye;
        this.iconClickListener = new ClickHandler(this, 10);
        if (customIconResId != 0) {
            this.iconResId = customIconResId;
        }
    }

    @Override // unnamed.AnimatedView
    public final void onSetUp() {
        refreshIconState();
    }

    @Override // unnamed.AnimatedView
    public final int getContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override // unnamed.AnimatedView
    public final int getIconRes() {
        return this.iconResId;
    }

    @Override // unnamed.AnimatedView
    public final View.OnClickListener getIconClickListener() {
        return this.iconClickListener;
    }

    @Override // unnamed.AnimatedView
    public final boolean isIconSupported() {
        return true;
    }

    @Override // unnamed.AnimatedView
    public final boolean isPasswordVisible() {
        EditText editText = this.editText;
        // With no EditText attached, the password counts as visible. Otherwise it is visible
        // whenever the transformation method is not a PasswordTransformationMethod.
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override // unnamed.AnimatedView
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        refreshIconState();
    }

    @Override // unnamed.AnimatedView
    public final void hidePasswordIfNeeded() {
        EditText editText = this.editText;
        // Masking is applied only for these four input type values, and any other input type is
        // left as it is. hidePassword, below, masks whatever the input type.
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override // unnamed.AnimatedView
    public final void hidePassword() {
        EditText editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
