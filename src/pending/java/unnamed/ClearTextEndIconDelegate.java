/*
 * Drives the clear-text icon at the end of a text field, deciding when it should show and
 * animating it in and out. The constructor reads durations and easings from theme attributes.
 * setUpAnimators builds one show set and one hide animator from them, and animateEndIcon switches
 * between the two, so setUpAnimators must run before any animation request.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.telmelia.R;

public final class ClearTextEndIconDelegate extends AnimatedView {
    public AnimatorSet showAnimatorSet;
    public ValueAnimator hideAnimator;
    public final int hideDuration;
    public final ClickListenerAdapter endIconClickListener;
    public final FocusListenerAdapter focusChangeListener;
    public final int showDuration;
    public final TimeInterpolator emphasizedInterpolator;
    public final TimeInterpolator linearInterpolator;
    public EditText editText;

    public ClearTextEndIconDelegate(CvSerializerProvider cvSerializerProvider) {
        super(cvSerializerProvider);
        this.endIconClickListener = new ClickListenerAdapter(this, 3);
        this.focusChangeListener = new FocusListenerAdapter(this, 1);
        // Both durations read the same theme attribute, so they differ only in fallback: without
        // the attribute, hide takes 100 ms and show takes 150 ms.
        this.hideDuration = ComposeUiUtils.resolveIntAttribute(cvSerializerProvider.getContext(), R.attr.motionDurationShort3, 100);
        this.showDuration = ComposeUiUtils.resolveIntAttribute(cvSerializerProvider.getContext(), R.attr.motionDurationShort3, 150);
        this.linearInterpolator = ComposeUiUtils.resolveMotionEasing(cvSerializerProvider.getContext(), R.attr.motionEasingLinearInterpolator, InterpolationUtils.LINEAR_INTERPOLATOR);
        this.emphasizedInterpolator = ComposeUiUtils.resolveMotionEasing(cvSerializerProvider.getContext(), R.attr.motionEasingEmphasizedInterpolator, InterpolationUtils.DEFAULT_INTERPOLATOR);
    }

    public final void animateEndIcon(boolean z) {
        TextInputState textInputState = this.textInputState;
        // z2 is true when the icon's active state already equals the requested one; the animation
        // is then started and ended at once, jumping straight to its final frame.
        boolean z2 = textInputState.isEndIconActive() == z;
        if (z && !this.showAnimatorSet.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimatorSet.start();
            if (z2) {
                this.showAnimatorSet.end();
                return;
            }
            return;
        }
        // A show request while the show set is already running is dropped.
        if (z) {
            return;
        }
        this.showAnimatorSet.cancel();
        this.hideAnimator.start();
        if (z2) {
            this.hideAnimator.end();
        }
    }

    public final boolean shouldShowEndIcon() {
        // Returns false while no edit text is attached. Otherwise it needs focus on the edit text
        // or its container, plus either some text or a custom end icon, so a focused empty field
        // with no custom icon gives false.
        return this.editText != null && (this.editText.hasFocus() || this.containerView.hasFocus()) && (this.editText.getText().length() > 0 || this.textInputState.customEndIcon != null);
    }

    @Override // unnamed.AnimatedView
    public final int getEndIconContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override // unnamed.AnimatedView
    public final int getEndIconDrawableRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override // unnamed.AnimatedView
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusChangeListener;
    }

    @Override // unnamed.AnimatedView
    public final View.OnClickListener getOnClickListener() {
        return this.endIconClickListener;
    }

    @Override // unnamed.AnimatedView
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override // unnamed.AnimatedView
    public final void onAttach() {
        // With a custom end icon set, attaching leaves the icon as it is.
        if (this.textInputState.customEndIcon != null) {
            return;
        }
        animateEndIcon(shouldShowEndIcon());
    }

    @Override // unnamed.AnimatedView
    public final void onSuspend(boolean z) {
        // Only a custom end icon is animated here, straight to the requested state z, with no
        // focus or text check.
        if (this.textInputState.customEndIcon == null) {
            return;
        }
        animateEndIcon(z);
    }

    @Override // unnamed.AnimatedView
    public final void postInit() {
        View view = this.editText;
        if (view != null) {
            // The task runs later on the view's UI thread; with no edit text, nothing is
            // scheduled.
            view.post(new DispatchRunnable8(this, 17));
        }
    }

    @Override // unnamed.AnimatedView
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Visibility is applied at once, without animation, from the new edit text's focus and
        // text.
        this.textInputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override // unnamed.AnimatedView
    public final void setUpAnimators() {
        // The show animation plays a 0.8 to 1 animator with emphasized easing over showDuration
        // together with a 0 to 1 linear animator over hideDuration, so the set lasts as long as
        // the longer of the two.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        ofFloat.setInterpolator(this.emphasizedInterpolator);
        ofFloat.setDuration(this.showDuration);
        ofFloat.addUpdateListener(new ViewAnimationUpdateListener(this, 1));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat2.setInterpolator(this.linearInterpolator);
        ofFloat2.setDuration(this.hideDuration);
        ofFloat2.addUpdateListener(new ViewAnimationUpdateListener(this, 0));
        this.showAnimatorSet = new AnimatorSet();
        this.showAnimatorSet.playTogether(ofFloat, ofFloat2);
        this.showAnimatorSet.addListener(new EndIconAnimatorListener(this, 0));
        // The hide animation is a single 1 to 0 linear animator over hideDuration.
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat3.setInterpolator(this.linearInterpolator);
        ofFloat3.setDuration(this.hideDuration);
        ofFloat3.addUpdateListener(new ViewAnimationUpdateListener(this, 0));
        this.hideAnimator = ofFloat3;
        ofFloat3.addListener(new EndIconAnimatorListener(this, 1));
    }
}
