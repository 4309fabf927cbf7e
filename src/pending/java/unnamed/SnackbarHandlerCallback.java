/*
 * Handler.Callback whose mode picks one of three message sets. Mode 0 drives a BaseSnackbar: what
 * 0 attaches and shows it, and what 1 hides it with a fade or slide animation or at once. Mode 1
 * clears a ThumbnailTarget's request and any other mode releases a SizedHolder, both only for what
 * 1. Returning false for an unhandled what lets the Handler fall back to its own handleMessage.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.util.List;

public final class SnackbarHandlerCallback implements Handler.Callback {

    public final int mode;

    public SnackbarHandlerCallback(int i) {
        mode = i;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Object obj;

        // Every path in the inner switch returns, so mode 0 never falls through into case 1.
        switch (mode) {
            case 0:
                BaseSnackbar baseSnackbar;
                switch (message.what) {
                    case 0:
                        baseSnackbar = (BaseSnackbar) message.obj;
                        x61 snackbar = baseSnackbar.view;
                        // The view is attached only once; if it already has a parent, this block
                        // is skipped and only the show logic below runs.
                        if (snackbar.getParent() == null) {
                            ViewGroup.LayoutParams layoutParams = snackbar.getLayoutParams();
                            // Inside a coordinator layout, a new BaseTransientBottomBar$Behavior
                            // is installed, carrying the snackbar's behaviour callback and a
                            // MultiRoleWrapper around the snackbar.
                            if (layoutParams instanceof CoordinatorLayoutParams) {
                                CoordinatorLayoutParams coordinatorLayoutParams = (CoordinatorLayoutParams) layoutParams;
                                BaseTransientBottomBar$Behavior baseTransientBottomBar$Behavior = new BaseTransientBottomBar$Behavior();
                                MultiRoleHolder multiRoleHolder = baseTransientBottomBar$Behavior.z;
                                multiRoleHolder.getClass();
                                multiRoleHolder.payload = baseSnackbar.behaviorCallback;
                                baseTransientBottomBar$Behavior.e = new MultiRoleWrapper(baseSnackbar, 9);
                                LayoutBehavior layoutBehavior = coordinatorLayoutParams.behavior;
                                // An existing, different behaviour gets resetState before it is
                                // replaced, and hasBehavior is set so the params record that a
                                // behaviour is present.
                                if (layoutBehavior != baseTransientBottomBar$Behavior) {
                                    if (layoutBehavior != null) {
                                        layoutBehavior.resetState();
                                    }
                                    coordinatorLayoutParams.behavior = baseTransientBottomBar$Behavior;
                                    coordinatorLayoutParams.hasBehavior = true;
                                }
                                // insetEdge is set to 80 whether or not the behaviour was
                                // replaced.
                                coordinatorLayoutParams.insetEdge = 80;
                            }
                            ViewGroup viewGroup = baseSnackbar.targetParent;
                            // addingView brackets the addView call and is cleared right after it.
                            snackbar.addingView = true;
                            viewGroup.addView(snackbar);
                            snackbar.addingView = false;
                            baseSnackbar.onAttachedToParent();
                            snackbar.setVisibility(4);
                        }
                        // If the view has not been laid out, pendingShow is set and showing is
                        // deferred to whatever code reads that flag.
                        if (snackbar.isLaidOut()) {
                            baseSnackbar.showView();
                        } else {
                            baseSnackbar.pendingShow = true;
                        }
                        return true;
                    case 1:
                        baseSnackbar = (BaseSnackbar) message.obj;
                        // arg1 goes unchanged to the animator listener created for this hide
                        // request.
                        int i = message.arg1;
                        x61 snackbar2 = baseSnackbar.view;
                        AccessibilityManager accessibilityManager = baseSnackbar.accessibilityManager;
                        // The hide is animated only when no accessibility service is enabled
                        boolean animate = true;
                        if (accessibilityManager != null) {
                            List<AccessibilityServiceInfo> enabledAccessibilityServiceList = accessibilityManager.getEnabledAccessibilityServiceList(1);
                            // A null service list disables animation, as does any non-empty one.
                            if (enabledAccessibilityServiceList == null || !enabledAccessibilityServiceList.isEmpty()) {
                                animate = false;
                            }
                        }
                        // With animation off or visibility not 0, onViewHidden runs at once below.
                        if (animate && snackbar2.getVisibility() == 0) {
                            // Animation mode 1 fades by animating a float from 1 to 0 over
                            // fadeDuration; every other mode slides.
                            if (snackbar2.getAnimationMode() == 1) {
                                ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
                                ofFloat.setInterpolator(baseSnackbar.fadeInterpolator);
                                ofFloat.addUpdateListener(new SnackbarUpdateListener(baseSnackbar, 0));
                                ofFloat.setDuration(baseSnackbar.fadeDuration);
                                ofFloat.addListener(new SnackbarAnimatorListener(baseSnackbar, i, 0));
                                ofFloat.start();
                                return true;
                            }
                            ValueAnimator valueAnimator = new ValueAnimator();
                            View view = baseSnackbar.view;
                            int height = view.getHeight();
                            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                            // The slide distance is the height plus any bottom margin; for
                            // example, height 48 with bottomMargin 16 animates from 0 to 64.
                            int i2 = height;
                            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                                i2 = height + ((ViewGroup.MarginLayoutParams) layoutParams2).bottomMargin;
                            }
                            valueAnimator.setIntValues(new int[]{0, i2});
                            valueAnimator.setInterpolator(baseSnackbar.slideInterpolator);
                            valueAnimator.setDuration(baseSnackbar.slideDuration);
                            valueAnimator.addListener(new SnackbarAnimatorListener(baseSnackbar, i, 2));
                            valueAnimator.addUpdateListener(new SnackbarUpdateListener(baseSnackbar, 3));
                            valueAnimator.start();
                            return true;
                        }
                        baseSnackbar.onViewHidden();
                        return true;
                    default:
                        return false;
                }
            case 1:
                if (message.what != 1) {
                    return false;
                }
                obj = message.obj;
                ThumbnailTarget thumbnailTarget = (ThumbnailTarget) obj;
                // The target is passed to its own request's clear.
                thumbnailTarget.request2.clear(thumbnailTarget);
                return true;
            default:
                if (message.what != 1) {
                    return false;
                }
                // message.obj must be a SizedHolder here, and release runs once per message.
                obj = message.obj;
                ((SizedHolder) obj).release();
                return true;
        }
    }
}
