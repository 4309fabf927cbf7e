/*
 * Data-binding class for a keypad screen. It looks up the inflated views by slot, hands them to
 * KeypadActions, observes the view model's StateFlow, and copies DialerState fields onto button
 * text, visibility, clickability and boolean attributes. dirtyFlags records what changed: bit 1
 * for a state-flow change, bit 2 for a new view model and bit 4 for the first pass.
 * executeBindings reads and clears these bits under the instance lock. setViewModel and
 * onFieldChange only set bits; the views are updated in executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.telmelia.R;
import com.telmelia.feature.keypad.KeypadKeyView;
import com.telmelia.feature.keypad.KeypadViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class KeypadBinding2 extends KeypadActions implements Binding {
    /**
     * Maps view IDs to their slot in the views array. The constructor reads slots 19, 20, 23 and
     * 26 by index, so these numbers must match the casts there.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final PageSelectClickListener callback;

    static {
        final SparseIntArray viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.toolbar_keypad, 19);
        viewIdsMap.put(R.id.textview_dialer_input, 20);
        viewIdsMap.put(R.id.center_guideline, 21);
        viewIdsMap.put(R.id.button_keypad_call_container, 22);
        viewIdsMap.put(R.id.imageview_dialer_backspace, 23);
        viewIdsMap.put(R.id.flow_keypad, 24);
        viewIdsMap.put(R.id.flow_keypad_actions, 25);
        viewIdsMap.put(R.id.welcome_tooltip, 26);
        VIEW_IDS = viewIdsMap;
    }

    public KeypadBinding2(final View rootView) {
        // mapViews runs first, so the superclass constructor gets the views already looked up by
        // slot.
        this(rootView, mapViews(rootView));
    }

    private KeypadBinding2(final View rootView, final Object[] views) {
        // Each cast relies on the slot order produced by mapBindings; a slot holding a different
        // view type throws ClassCastException here.
        super(null, rootView, (Button) views[2], (MaterialButton) views[18], (ImageButton) views[3], (ImageView) views[23], (ImageView) views[17],
                (KeypadKeyView) views[12], (KeypadKeyView) views[9], (KeypadKeyView) views[8], (KeypadKeyView) views[13],
                (KeypadKeyView) views[5], (KeypadKeyView) views[16], (KeypadKeyView) views[11], (KeypadKeyView) views[10],
                (KeypadKeyView) views[14], (KeypadKeyView) views[7], (KeypadKeyView) views[6], (KeypadKeyView) views[15],
                (FrameLayout) views[4], (EditText) views[20], (TextView) views[1], (ComposeView) views[19], (ComposeView) views[26]);
        // Has every bit set while the fields are prepared, then is set to 4 below so the first
        // executeBindings runs the full update and attaches the click listener.
        this.dirtyFlags = -1L;
        this.callButton.setTag(null);
        this.messageButton.setTag(null);
        this.backspaceButton.setTag(null);
        this.dialerBackspaceImage.setTag(null);
        this.backspaceImage.setTag(null);
        this.keyOne.setTag(null);
        this.keyTwo.setTag(null);
        this.keyThree.setTag(null);
        this.keyFour.setTag(null);
        this.keyFive.setTag(null);
        this.keySix.setTag(null);
        this.keySeven.setTag(null);
        this.keyEight.setTag(null);
        this.keyNine.setTag(null);
        this.keyStar.setTag(null);
        this.keyZero.setTag(null);
        this.keyPound.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.keypadContainer.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be found from the
        // view.
        rootView.setTag(R.id.dataBinding, (Object)this);
        // Created once with this binding and attached to callButton in executeBindings when bit 4
        // is set.
        this.callback = new PageSelectClickListener(this, 1, 1);
        // Uses the same lock as executeBindings, hasPendingBindings, onFieldChange and
        // setViewModel.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.invalidateAll();
    }

    private static Object[] mapViews(final View rootView) {
        return BindingBase.mapBindings(rootView, 27, null, VIEW_IDS);
    }

    @Override
    public final void onCallbackChanged(final int n) {
        KeypadViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onContactButtonClicked();
        }
    }

    @Override
    public final void executeBindings() {
        long bindingState = 0L;
        // Reads and clears the flags together, so changes flagged while binding runs stay set for
        // the next pass.
        synchronized (this) {
            bindingState = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        KeypadViewModel viewModel = this.viewModel;
        boolean isCallButtonVisible = false;
        DialerState dialerState = null;
        boolean isCallable = false;
        boolean hasNoPhoneNumbers = false;
        String displayName = null;
        boolean isDialPadVisible = false;
        boolean shouldDisplayClearButton = false;
        boolean shouldDisplayClipboardNumberDetected = false;
        boolean isSmsButtonVisible = false;

        // Mask 7 covers bits 1, 2 and 4, so state is re-read after a flow change, a new view model
        // or on the first pass.
        if ((bindingState & 7L) != 0L) {
            StateFlow state = viewModel != null ? viewModel.state : null;

            // Registers the flow as observed field 0, so its changes reach onFieldChange with n
            // equal to 0. With no view model, a null flow is registered.
            BindingHelper.updateRegistration(this, 0, state);

            if (state != null) {
                dialerState = (DialerState) state.getValue();
            }


            if (dialerState != null) {
                isCallable = dialerState.isCallable;
                isCallButtonVisible = dialerState.isCallButtonEnabled;
                hasNoPhoneNumbers = dialerState.hasToNumber;
                shouldDisplayClearButton = dialerState.shouldDisplayClearClipboardNumber;
                displayName = dialerState.displayName;
                isDialPadVisible = dialerState.isKeypadEnabled;
                shouldDisplayClipboardNumberDetected = dialerState.shouldDisplayClipboardNumberDetected;
                isSmsButtonVisible = dialerState.isMessageButtonEnabled;
            }

            // Always true inside this block. It records in local bit 16 or 8 whether the call
            // button is enabled; bit 8 controls the emergency read below.
            if ((bindingState & 7L) != 0L) {
                if (isCallButtonVisible) {
                    bindingState |= 16L;
                } else {
                    bindingState |= 8L;
                }
            }

            // After this line, hasNoPhoneNumbers is the opposite of hasToNumber, and it drives
            // keyPound's clickability. For example, hasToNumber true makes keyPound not clickable.
            // With no state, hasToNumber stays false, so keyPound becomes clickable.
            boolean z = !hasNoPhoneNumbers;
            hasNoPhoneNumbers = z;
        }

        boolean isEmergencyNumber = false;
        // Reads isEmergencyNumber only when the call button is disabled. bindingState is local, so
        // bits 8 and 16 never reach dirtyFlags.
        if ((bindingState & 8L) != 0L && dialerState != null) {
            isEmergencyNumber = dialerState.isEmergencyNumber;
        }

        long dispatchFlags = bindingState & 7L;
        boolean isEmergencyOrCallable = false;
        if (dispatchFlags != 0L) {
            // The message button shows if the call button is enabled or, failing that, if the
            // number is an emergency number. For example, enabled false with emergency true gives
            // visible.
            isEmergencyOrCallable = isCallButtonVisible ? true : isEmergencyNumber;
        }

        // With no view model or no state, every flag here is false and displayName is null, and
        // those defaults are applied to all views.
        if ((dispatchFlags) != 0L) {
            ScheduleState.setTextIfChanged(this.callButton, displayName);
            BindingAdapters.setBooleanAttr(this.callButton, isCallable, Boolean.TRUE);
            BindingAdapters.setVisible(this.messageButton, isEmergencyOrCallable);
            BindingAdapters.setBooleanAttr(this.backspaceButton, shouldDisplayClearButton, null);
            BindingAdapters.setVisible(this.dialerBackspaceImage, isSmsButtonVisible);
            BindingAdapters.setVisible(this.backspaceImage, isDialPadVisible);
            BindingAdapters.setVisible(this.keyOne, isDialPadVisible);
            BindingAdapters.setVisible(this.keyTwo, isDialPadVisible);
            BindingAdapters.setVisible(this.keyThree, isDialPadVisible);
            BindingAdapters.setVisible(this.keyFour, isDialPadVisible);
            BindingAdapters.setVisible(this.keyFive, isDialPadVisible);
            BindingAdapters.setVisible(this.keySix, isDialPadVisible);
            BindingAdapters.setVisible(this.keySeven, isDialPadVisible);
            BindingAdapters.setVisible(this.keyEight, isDialPadVisible);
            BindingAdapters.setVisible(this.keyNine, isDialPadVisible);
            BindingAdapters.setVisible(this.keyStar, isDialPadVisible);
            BindingAdapters.setVisible(this.keyZero, isDialPadVisible);
            this.keyPound.setClickable(hasNoPhoneNumbers);
            BindingAdapters.setBooleanAttr(this.keypadContainer, shouldDisplayClipboardNumberDetected, Boolean.TRUE);
        }

        // The constructor sets bit 4, so the first pass attaches the call button's click listener.
        if ((bindingState & 4L) != 0L) {
            BindingAdapters.setClickListener(this.callButton, this.callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit means an update is pending. The check holds the same lock that
        // executeBindings uses to clear the flags.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Only field 0 (the state flow) with change id 0 sets bit 1 and returns true. Any other
        // combination returns false and leaves the flags unchanged.
        if (n == 0) {
            final StateFlow stateFlow = (StateFlow) o;
            if (n2 == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final boolean setVariable(final AbstractEntity value) {
        // Always returns true. A value that is not a KeypadViewModel fails the cast, while null is
        // accepted and clears the model.
        this.setViewModel((KeypadViewModel) (Object) value);
        return true;
    }

    @Override
    public final void setViewModel(final KeypadViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-register and re-read the new model's flow.
            this.dirtyFlags |= 2L;
        }
        this.notifyChange(1);
        this.invalidateAll();
    }
}
