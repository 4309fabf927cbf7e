/*
 * Drives a dropdown end icon for a text input backed by an AutoCompleteTextView. setEditText wires
 * touch and dismiss listeners onto that field, and the constructor builds the click, focus and
 * touch-exploration listeners that the getters hand out. Accessibility events reach
 * toggleDropdownPopup, which shows or dismisses the popup through setDropdownPopupActive and its
 * fade animators. dropdownTouched and lastTouchTime together make a second toggle within 300 ms be
 * swallowed. setUpAnimators must run before setEditText and any toggle, since it assigns the
 * animators and the accessibility manager those paths dereference.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.telmelia.R;

public final class ExposedDropdownMenuEndIconDelegate extends AnimatedView {
    public final int hideDuration;
    public final TimeInterpolator easingInterpolator;
    public final ClickHandler iconClickListener;
    public final FocusListenerAdapter focusChangeListener;
    public final TouchExplorationAdapter touchExplorationListener;
    public AutoCompleteTextView autoCompleteTextView;
    public final int showDuration;
    public AccessibilityManager accessibilityManager;
    public ValueAnimator fadeInAnimator;
    public ValueAnimator fadeOutAnimator;
    public boolean dropdownPopupActive;
    /**
     * Set when a toggle has just happened, so a second toggle arriving within 300 ms is consumed
     * instead of flipping the popup back.
     */
    public boolean dropdownTouched;
    public boolean pendingTouch;
    public long lastTouchTime;

    public ExposedDropdownMenuEndIconDelegate(EditTextHost editTextHost) {
        super(editTextHost);
        this.iconClickListener = new ClickHandler(this, 4);
        this.focusChangeListener = new FocusListenerAdapter(this, 2);
        this.touchExplorationListener = new TouchExplorationAdapter(this, 1);
        // Starting at Long.MAX_VALUE makes uptime minus this negative, so the first toggle treats
        // any earlier touch as stale.
        this.lastTouchTime = Long.MAX_VALUE;
        // Both durations read the same theme attribute and differ only in their defaults, 67 and
        // 50.
        this.showDuration = ModalSheetKt.resolveIntAttribute(editTextHost.getContext(), R.attr.motionDurationShort3, 67);
        this.hideDuration = ModalSheetKt.resolveIntAttribute(editTextHost.getContext(), R.attr.motionDurationShort3, 50);
        this.easingInterpolator = ModalSheetKt.resolveMotionEasing(editTextHost.getContext(), R.attr.motionEasingLinearInterpolator, InterpolationUtils.LINEAR_INTERPOLATOR);
    }

    @Override
    public final boolean isDropdownPopupActive() {
        return this.dropdownPopupActive;
    }

    
@Override
    public final void setEditText(EditText editText) {
        // Any other field type is rejected through ResponseHandler.throwRuntime, and no listeners
        // are attached.
        if (!(editText instanceof AutoCompleteTextView)) {
            ResponseHandler.throwRuntime("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        } else {
            this.autoCompleteTextView = (AutoCompleteTextView)editText;
            this.autoCompleteTextView.setOnTouchListener(new DoubleTapTouchListener(this));
            this.autoCompleteTextView.setOnDismissListener(new DropdownDismissListener(this));
            // The platform treats a threshold at or below zero as one, so suggestions can appear
            // after a single character.
            this.autoCompleteTextView.setThreshold(0);
            this.textInputLayout.setErrorIconDrawable(null);
            // A field with input type zero under touch exploration gets
            // IMPORTANT_FOR_ACCESSIBILITY_NO (2) on this.view.
            if (editText.getInputType() == 0 && this.accessibilityManager.isTouchExplorationEnabled()) {
                this.view.setImportantForAccessibility(2);
            }

            this.textInputLayout.setEndIconVisible(true);
        }
    }

    
@Override

    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeWrapper nodeWrapper) {
        AccessibilityNodeInfo node = nodeWrapper.nodeInfo;
        // When CallCommands.hasInputType reports false, the node is announced with the Spinner
        // class name.
        if (!CallCommands.hasInputType(this.autoCompleteTextView)) {
            nodeWrapper.setClassName(Spinner.class.getName());
        }

        if (node.isShowingHintText()) {
            node.setHintText(null);
        }
    }

    
@Override

    public final void dismissDropDown() {
        // Dismissal needs all three conditions: touch exploration on, hasInputType true, and no
        // focus on this.view. The post below runs in every case.
        if (this.accessibilityManager.isTouchExplorationEnabled() && CallCommands.hasInputType(this.autoCompleteTextView) && !this.view.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }

        this.autoCompleteTextView.post(new DispatchRunnable9(this, 6));
    }

    
@Override

    public final void onAccessibilityEvent(AccessibilityEvent event) {
        if (this.accessibilityManager.isEnabled() && !CallCommands.hasInputType(this.autoCompleteTextView)) {
            // 32768 and 8 are the accessibility-focus and view-focus event types; 1 below is a
            // view click.
            boolean isDropDownToggle = event.getEventType() == 32768 || event.getEventType() == 8;
            boolean shouldToggle = isDropDownToggle && this.dropdownPopupActive && !this.autoCompleteTextView.isPopupShowing();
            if (event.getEventType() == 1 || shouldToggle) {
                this.toggleDropdownPopup();
                // Marks the toggle so a click arriving within the next 300 ms is swallowed by
                // toggleDropdownPopup.
                this.dropdownTouched = true;
                this.lastTouchTime = SystemClock.uptimeMillis();
            }
        }

    }

    
@Override
    public final int getContentDescriptionResId() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    
@Override
    public final int getIconDrawableResId() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    
@Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.iconClickListener;
    }

    
@Override
    public final View.OnFocusChangeListener getOnFocusChangeListener() {
        return this.focusChangeListener;
    }

    
@Override
    public final AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationListener() {
        return this.touchExplorationListener;
    }

    
/**
 * Accepts every end icon mode except zero.
 */
@Override
    public final boolean isValidType(int end) {
        return end != 0;
    }

    
@Override
    public final void setUpAnimators() {
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
        TimeInterpolator interpolator = this.easingInterpolator;
        fadeInAnimator.setInterpolator(interpolator);
        fadeInAnimator.setDuration((long)this.showDuration);
        fadeInAnimator.addUpdateListener(new AnimationUpdateDispatcher(this, 4));
        this.fadeInAnimator = fadeInAnimator;
        ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(new float[]{1.0F, 0.0F});
        fadeOutAnimator.setInterpolator(interpolator);
        fadeOutAnimator.setDuration((long)this.hideDuration);
        fadeOutAnimator.addUpdateListener(new AnimationUpdateDispatcher(this, 4));
        this.fadeOutAnimator = fadeOutAnimator;
        fadeOutAnimator.addListener(new AnimationEndListener(this, 4));
        // This is the only place the accessibility manager is assigned.
        this.accessibilityManager = (AccessibilityManager)this.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    
@Override
    public final void onDetach() {
        // The field is null if setEditText never ran or rejected its argument.
        if (this.autoCompleteTextView != null) {
            this.autoCompleteTextView.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }

    }

    public final void setDropdownPopupActive(boolean dropdownPopupActive) {
        // Repeating the current state does nothing. A real change cancels any running fade-in and
        // then starts the fade-out.
        if (this.dropdownPopupActive != dropdownPopupActive) {
            this.dropdownPopupActive = dropdownPopupActive;
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }

    }

    public final void toggleDropdownPopup() {
        if (this.autoCompleteTextView != null) {
            long diff = SystemClock.uptimeMillis() - this.lastTouchTime;
            // The mark is stale when the last touch is more than 300 ms old or lies in the future.
            // For example, a touch at 1000 and a toggle at 1400 give a difference of 400, which
            // clears it. A toggle at 1200 gives 200, which keeps it, and the branch below only
            // clears it.
            if (diff < 0L || diff > 300L) {
                this.dropdownTouched = false;
            }

            if (!this.dropdownTouched) {
                this.setDropdownPopupActive(!this.dropdownPopupActive);
                if (this.dropdownPopupActive) {
                    // Focus is requested before showDropDown so the popup opens on the focused
                    // field.
                    this.autoCompleteTextView.requestFocus();
                    this.autoCompleteTextView.showDropDown();
                } else {
                    this.autoCompleteTextView.dismissDropDown();
                }
            } else {
                this.dropdownTouched = false;
            }
        }

    }
}
