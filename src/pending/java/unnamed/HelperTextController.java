/*
 * Manages the caption row under a TextInputLayout that shows either an error view or a helper-text
 * view. Caption views are added into a lazily built container and counted, so the row hides once
 * it is empty. currentCaptionState and nextCaptionState track which caption shows. setCaptionState
 * switches between them either instantly or through an AnimatorSet of fade and slide animators,
 * whose timings and easings come from theme attributes resolved in the constructor. After either
 * kind of switch it calls the layout's t, w and z methods.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.telmelia.R;

import java.util.ArrayList;

public final class HelperTextController {
    /**
     * Slide distance for an incoming caption, which moves from -captionTranslationY down to 0.
     */
    public final float captionTranslationY;
    public final Context context;
    public final TimeInterpolator emphasizedInterpolator;
    public final TimeInterpolator emphasizedLinearInterpolator;
    public final TimeInterpolator linearInterpolator;
    /**
     * Theme-resolved timings with defaults of 217, 167 and 167 ms: the short one drives the slide,
     * the medium one the fade-in, and hideDuration both the fade-out and the delay before an
     * incoming caption starts.
     */
    public final int showDurationShort;
    public final int showDurationMedium;
    public final int hideDuration;
    /**
     * Created together by the first addCaptionView: the frame holds caption indices 0 and 1
     * stacked in one weighted slot, and the container holds the frame plus any other captions in a
     * horizontal row.
     */
    public FrameLayout captionFrame;
    public LinearLayout captionContainer;
    /**
     * Number of views currently added; when removeCaptionView brings it back to 0, the container
     * goes GONE.
     */
    public int captionCount;
    /**
     * The most recently started set, cancelled before a text change re-evaluates the caption.
     */
    public AnimatorSet captionAnimator;
    public CharSequence pendingText;
    public int errorTextAppearance;
    public ColorStateList errorTextColor;
    public CharSequence errorText;
    public boolean errorEnabled;
    public TextLayoutHolder errorView;
    public int helperTextColorIndex;
    // Caption states: 0 = none, 1 = error view, 2 = helper text view
    public int currentCaptionState;
    public int nextCaptionState;
    public boolean helperTextEnabled;
    public TextLayoutHolder helperTextView;
    public CharSequence helperText;
    public int helperTextAppearance;
    public Typeface helperTypeface;
    public ColorStateList helperTextColors;
    public final TextInputLayout textInputLayout;

    public HelperTextController(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        this.captionTranslationY = this.context.getResources().getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y);
        this.showDurationShort = ComposeUiUtils.resolveIntAttribute(this.context, R.attr.motionDurationShort4, 217);
        this.showDurationMedium = ComposeUiUtils.resolveIntAttribute(this.context, R.attr.motionDurationMedium4, 167);
        this.hideDuration = ComposeUiUtils.resolveIntAttribute(this.context, R.attr.motionDurationShort4, 167);
        this.emphasizedInterpolator = ComposeUiUtils.resolveMotionEasing(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, InterpolationUtils.DEFAULT_INTERPOLATOR);
        this.emphasizedLinearInterpolator = ComposeUiUtils.resolveMotionEasing(this.context, R.attr.motionEasingEmphasizedDecelerateInterpolator, InterpolationUtils.LINEAR_INTERPOLATOR);
        this.linearInterpolator = ComposeUiUtils.resolveMotionEasing(this.context, R.attr.motionEasingLinearInterpolator, InterpolationUtils.LINEAR_INTERPOLATOR);
    }

    public final void addCaptionView(TextLayoutHolder textLayoutHolder, int n) {
        if (this.captionContainer == null && this.captionFrame == null) {
            // Orientation 0 is horizontal and -1/-2 are MATCH_PARENT/WRAP_CONTENT; the frame gets
            // width 0 with weight 1, so it fills whatever width the other captions leave.
            this.captionContainer = new LinearLayout(this.context);
            this.captionContainer.setOrientation(0);
            this.textInputLayout.addView(this.captionContainer, -1, -2);
            this.captionFrame = new FrameLayout(this.context);
            this.captionContainer.addView(this.captionFrame, new LinearLayout.LayoutParams(0, -2, 1.0f));
            // Padding copies the EditText's padding, so it is applied here only if an EditText
            // already exists; otherwise a later updateCaptionPadding call does it.
            if (this.textInputLayout.getEditText() != null) {
                this.updateCaptionPadding();
            }
        }
        if (n == 0 || n == 1) {
            this.captionFrame.setVisibility(0);
            this.captionFrame.addView(textLayoutHolder);
        } else {
            this.captionContainer.addView(textLayoutHolder, new LinearLayout.LayoutParams(-2, -2));
        }
        this.captionContainer.setVisibility(0);
        ++this.captionCount;
    }

    /**
     * Aligns the caption row with the EditText's start and end padding; at a large font scale both
     * sides use a fixed dimension and the top padding grows. Bottom padding is always 0, and
     * nothing happens until both the container and the EditText exist.
     */
    public final void updateCaptionPadding() {
        if (this.captionContainer != null && this.textInputLayout.getEditText() != null) {
            EditText editText = this.textInputLayout.getEditText();
            boolean large = UiHelpers4.isLargeFontScale(this.context);
            LinearLayout linearLayout = this.captionContainer;
            int paddingStart = editText.getPaddingStart();
            int n = large ? this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal) : paddingStart;
            int n2 = this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            int n3 = large ? this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_top) : n2;
            int paddingEnd = editText.getPaddingEnd();
            int n4 = large ? this.context.getResources().getDimensionPixelSize(R.dimen.material_helper_text_font_1_3_padding_horizontal) : paddingEnd;
            linearLayout.setPaddingRelative(n, n3, n4, 0);
        }
    }

    public final void cancelCaptionAnimator() {
        if (this.captionAnimator != null) {
            this.captionAnimator.cancel();
        }
    }

    /**
     * Adds animators only for an enabled, present caption that is entering (captionState ==
     * toState) or leaving (captionState == fromState). The leaving one fades to 0 over
     * hideDuration. The entering one fades to 1 over the medium duration and, if another caption
     * was showing, waits hideDuration and also slides in. With default timings, error to helper
     * gives: error fades over 0–167 ms, helper fades over 167–334 ms and slides over 167–384 ms.
     */
    public final void addCaptionAnimators(ArrayList<Animator> list, boolean enabled, TextLayoutHolder captionView, int captionState, int fromState, int toState) {
        if (captionView != null && enabled && (captionState == toState || captionState == fromState)) {
            boolean showing = toState == captionState;
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(captionView, View.ALPHA, showing ? 1.0f : 0.0f);
            alphaAnimator.setDuration(showing ? (long)this.showDurationMedium : (long)this.hideDuration);
            alphaAnimator.setInterpolator(showing ? this.emphasizedLinearInterpolator : this.linearInterpolator);
            if (captionState == toState && fromState != 0) {
                alphaAnimator.setStartDelay((long)this.hideDuration);
            }
            list.add(alphaAnimator);
            if (toState == captionState && fromState != 0) {
                ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(captionView, View.TRANSLATION_Y, new float[]{-this.captionTranslationY, 0.0f});
                translationAnimator.setDuration((long)this.showDurationShort);
                translationAnimator.setInterpolator(this.emphasizedInterpolator);
                translationAnimator.setStartDelay((long)this.hideDuration);
                list.add(translationAnimator);
            }
        }
    }

    /**
     * 1 maps to errorView and 2 to helperTextView through fall-through to the final return; 0 and
     * any other value give null.
     */
    public final TextView getCaptionView(int n) {
        switch (n) {
            default: {
                return null;
            }
            case 2: {
                return this.helperTextView;
            }
            case 1: 
        }
        return this.errorView;
    }

    public final void updateCaptionOnTextChange() {
        this.pendingText = null;
        this.cancelCaptionAnimator();
        // When leaving an error, the next caption is the helper text if it is enabled and
        // non-empty, otherwise none; for other current states, nextCaptionState is kept as already
        // set.
        if (this.currentCaptionState == 1) {
            this.nextCaptionState = this.helperTextEnabled && !TextUtils.isEmpty(this.helperText) ? 2 : 0;
        }
        // Comparing the error view with empty text makes an error view that still has text count
        // as changed, which allows animation if the layout is laid out and enabled.
        this.setCaptionState(this.currentCaptionState, this.nextCaptionState, this.shouldAnimateCaption(this.errorView, ""));
    }

    public final void removeCaptionView(TextLayoutHolder textLayoutHolder, int n) {
        if (this.captionContainer == null) {
            return;
        }
        // Mirrors addCaptionView: indices 0 and 1 leave the frame and others leave the row; 8 is
        // GONE.
        if ((n == 0 || n == 1) && this.captionFrame != null) {
            this.captionFrame.removeView(textLayoutHolder);
        } else {
            this.captionContainer.removeView(textLayoutHolder);
        }
        --this.captionCount;
        if (this.captionCount == 0) {
            this.captionContainer.setVisibility(8);
        }
    }

    /**
     * Animates only when the layout is laid out and enabled and something visible changes: a
     * different target state, no view, or new text.
     */
    public final boolean shouldAnimateCaption(TextLayoutHolder textLayoutHolder, CharSequence charSequence) {
        return this.textInputLayout.isLaidOut() && this.textInputLayout.isEnabled() && (this.nextCaptionState != this.currentCaptionState || textLayoutHolder == null || !TextUtils.equals(textLayoutHolder.getText(), charSequence));
    }

    public final void setCaptionState(int fromState, int toState, boolean animate) {
        // Equal states return early, so the t, w and z calls at the end are skipped too.
        if (fromState == toState) {
            return;
        }
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.captionAnimator = animatorSet;
            ArrayList<Animator> arrayList = new ArrayList<Animator>();
            this.addCaptionAnimators(arrayList, this.helperTextEnabled, this.helperTextView, 2, fromState, toState);
            this.addCaptionAnimators(arrayList, this.errorEnabled, this.errorView, 1, fromState, toState);
            int size = arrayList.size();
            long totalDuration = 0L;
            // The set's length is the largest delay plus duration; in the error-to-helper example,
            // that is the 167 + 217 = 384 ms slide.
            for (int index = 0; index < size; index++) {
                Animator animator = arrayList.get(index);
                long startDelay = animator.getStartDelay();
                totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
            }
            // Placeholder animator spanning the longest child so the set lasts that long
            Animator spanAnimator = ValueAnimator.ofInt(0, 0);
            spanAnimator.setDuration(totalDuration);
            arrayList.add(0, spanAnimator);
            animatorSet.playTogether(arrayList);
            final TextView textView = this.getCaptionView(fromState);
            final TextView textView2 = this.getCaptionView(toState);
            // currentCaptionState is not changed on this path; the listener receives both states
            // and their views.
            animatorSet.addListener(new CaptionAnimatorListener(this, toState, textView, fromState, textView2));
            animatorSet.start();
        } else if (fromState != toState) {
            // Without animation, the incoming caption is shown at full opacity and the outgoing
            // one is made INVISIBLE (4), keeping its space; leaving the error state also clears
            // the error text.
            if (toState != 0) {
                TextView textView = this.getCaptionView(toState);
                if (textView != null) {
                    textView.setVisibility(0);
                    textView.setAlpha(1.0f);
                }
            }
            if (fromState != 0) {
                TextView textView = this.getCaptionView(fromState);
                if (textView != null) {
                    textView.setVisibility(4);
                    if (fromState == 1) {
                        textView.setText(null);
                    }
                }
            }
            this.currentCaptionState = toState;
        }
        this.textInputLayout.t();
        this.textInputLayout.w(animate, false);
        this.textInputLayout.z();
    }
}
