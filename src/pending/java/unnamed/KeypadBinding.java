/*
 * Binds the keypad layout to a KeypadViewModel: it maps the inflated views into fields, watches
 * the model's state flow and pushes the state's values onto the keys and buttons. A long of dirty
 * bits records what changed: 0x1 for a new state value, 0x2 for a new view model and 0x4 for the
 * first pass, which attaches the click listener. setViewModel and onFieldChange set bits and
 * request a rebind. executeBindings later takes and clears those bits under the same lock,
 * re-registers the state flow and updates every view. Clicks on the number button reach the view
 * model through onClickCallback.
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

public final class KeypadBinding extends KeypadActions implements Binding {

    /**
     * Built once with a reference to this binding, then attached to button by executeBindings when
     * bit 0x4 is set.
     */
    public final PageSelectClickListener viewModelCallback;

    /**
     * Maps view ids to slots of the bindings array. Slots 20, 21 and 25 become the toolbar, the
     * dialer input and the tooltip; 22 to 24 are mapped but not passed on.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * Starts with every bit set; the constructor replaces it with 0x4 before its first rebind
     * request.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.toolbar_keypad, 20);
        viewIdIndex.put(R.id.textview_dialer_input, 21);
        viewIdIndex.put(R.id.spacer, 22);
        viewIdIndex.put(R.id.button_keypad_call_container, 23);
        viewIdIndex.put(R.id.flow_keypad, 24);
        viewIdIndex.put(R.id.welcome_tooltip, 25);
    }

    public KeypadBinding(View root) {
        // 26 is the size of the bindings array, covering slots 0 to 25.
        this(root, DataBindingBase.mapBindings(root, 26,
                null, viewIdIndex));
    }

    /**
     * Slot 0 is the root ConstraintLayout, and slots 1 to 25 are handed to the parent in the order
     * of its parameters, so that order must stay in step with it.
     */
    private KeypadBinding(View root, Object[] bindings) {
        super(null, root, ((Button) bindings[2]), ((MaterialButton) bindings[18]), ((ImageButton) bindings[3]), ((ImageView) bindings[19]), ((ImageView) bindings[17]), ((KeypadKeyView) bindings[12]), ((KeypadKeyView) bindings[9]), ((KeypadKeyView) bindings[8]), ((KeypadKeyView) bindings[13]), ((KeypadKeyView) bindings[5]), ((KeypadKeyView) bindings[16]), ((KeypadKeyView) bindings[11]), ((KeypadKeyView) bindings[10]), ((KeypadKeyView) bindings[14]), ((KeypadKeyView) bindings[7]), ((KeypadKeyView) bindings[6]), ((KeypadKeyView) bindings[15]), ((FrameLayout) bindings[4]), ((EditText) bindings[21]), ((TextView) bindings[1]), ((ComposeView) bindings[20]), ((ComposeView) bindings[25]));
        this.button.setTag(null);
        this.callButton.setTag(null);
        this.clearButton.setTag(null);
        this.clipboardButton.setTag(null);
        this.messageButton.setTag(null);
        this.keyEight.setTag(null);
        this.keyEleven.setTag(null);
        this.keyFive.setTag(null);
        this.keyFour.setTag(null);
        this.keyNine.setTag(null);
        this.keyOne.setTag(null);
        this.keySeven.setTag(null);
        this.keySix.setTag(null);
        this.keyTen.setTag(null);
        this.keyThree.setTag(null);
        this.keyTwelve.setTag(null);
        this.keyTwo.setTag(null);
        this.contactButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.toNumberButton.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be fetched from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        viewModelCallback = new PageSelectClickListener(this, 1, 1);
        synchronized (this) {
                // Only 0x4 is set, but it lies inside the 0x7 mask, so the first executeBindings
                // both reads the state and attaches the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClickCallback(int sourceId) {
        // sourceId is ignored, and with no view model set a click does nothing.
        KeypadViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onNumberButtonClicked();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setModel(BindableModel model) {
        // The cast through Object lets any BindableModel reach the KeypadViewModel cast, so a
        // model of another type throws ClassCastException. Any call that gets past the cast
        // returns true.
        setViewModel((KeypadViewModel) (Object) model);
        return true;
    }

    @Override
    public final void setViewModel(KeypadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new view model, so the next pass reads its state flow again and
            // re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state flow that executeBindings registers; every other id
                // returns false and sets no dirty bit.
                return onChangeViewModelState(((StateFlow) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(StateFlow state, int fieldId) {
        // Only fieldId 0 marks the state dirty with 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KeypadViewModel ViewModel = mViewModel;
        // Any of 0x1, 0x2 or 0x4 makes this pass read the state again.
        long stateDirtyFlags = dirtyFlags & 0x7L;
        boolean callButtonEnabled = false;
        KeypadState viewModelState;
        boolean viewModelIsCallable;
        boolean viewModelIsCallButtonEnabled;
        boolean viewModelShouldDisplayClipboardNumberDetected;
        boolean viewModelShouldDisplayClearClipboardNumber;
        String viewModelDisplayName;
        boolean viewModelIsKeypadEnabled;
        boolean viewModelHasToNumber;
        boolean viewModelIsMessageButtonEnabled;
        boolean contactButtonClickable;

        if (stateDirtyFlags != 0) {
            StateFlow viewModelStateFlow;
            if (ViewModel != null) {
                // read viewModel.state
                viewModelStateFlow = ViewModel.state;
            } else {
                viewModelStateFlow = null;
            }
            // Registers the current flow under local id 0, the id that onFieldChange listens for;
            // with no view model, null is passed.
            StateFlowBindings.updateStateFlowRegistration(this, 0, viewModelStateFlow);

            if (viewModelStateFlow != null) {
                viewModelState = (KeypadState) viewModelStateFlow.getValue();
            } else {
                viewModelState = null;
            }
            // A null state, whether from a missing view model or a flow holding null, leaves every
            // flag false and the name null.
            if (viewModelState != null) {
                viewModelIsCallable = viewModelState.isCallable;
                viewModelIsCallButtonEnabled = viewModelState.isCallButtonEnabled;
                viewModelShouldDisplayClipboardNumberDetected = viewModelState.shouldDisplayClipboardNumberDetected;
                viewModelShouldDisplayClearClipboardNumber = viewModelState.shouldDisplayClearClipboardNumber;
                viewModelDisplayName = viewModelState.displayName;
                viewModelIsKeypadEnabled = viewModelState.isKeypadEnabled;
                viewModelHasToNumber = viewModelState.hasToNumber;
                viewModelIsMessageButtonEnabled = viewModelState.isMessageButtonEnabled;
            } else {
                viewModelDisplayName = null;
                viewModelShouldDisplayClearClipboardNumber = false;
                viewModelIsKeypadEnabled = false;
                viewModelHasToNumber = false;
                viewModelIsMessageButtonEnabled = false;
                viewModelIsCallable = false;
                viewModelIsCallButtonEnabled = false;
                viewModelShouldDisplayClipboardNumberDetected = false;
            }

            if (stateDirtyFlags != 0) {
                // Records whether the call button is enabled on its own: 0x10 if it is, 0x8 if
                // not.
                if (viewModelIsCallButtonEnabled) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            // The contact button is clickable only while no clipboard number is detected. A
            // detected number enables the clipboard button and makes the contact button not
            // clickable.
            contactButtonClickable = !viewModelShouldDisplayClipboardNumberDetected;
        } else {
            viewModelState = null;
            viewModelDisplayName = null;
            viewModelShouldDisplayClearClipboardNumber = false;
            viewModelIsKeypadEnabled = false;
            viewModelHasToNumber = false;
            contactButtonClickable = false;
            viewModelIsMessageButtonEnabled = false;
            viewModelIsCallable = false;
            viewModelIsCallButtonEnabled = false;
            viewModelShouldDisplayClipboardNumberDetected = false;
        }

        // the emergency number state only matters when the call button is not enabled on its own
        boolean viewModelIsEmergencyNumber = (dirtyFlags & 0x8L) != 0 && viewModelState != null ? viewModelState.isEmergencyNumber : false;
        long bindDirtyFlags = dirtyFlags & 0x7L;
        if (bindDirtyFlags != 0) {
            // If the call button is enabled on its own, that wins outright; otherwise an emergency
            // number enables it, so enabled false and emergency true gives true.
            callButtonEnabled = viewModelIsCallButtonEnabled ? true : viewModelIsEmergencyNumber;
        }

        // Every view update shares the 0x7 mask, so any dirty bit refreshes all of the views
        // together.
        if (bindDirtyFlags != 0) {
            TextBindings.setText(this.button, viewModelDisplayName);
            ViewUtils.setEnabledState(this.button, viewModelIsCallable, Boolean.TRUE);
            ViewUtils.setClickableAlpha(this.callButton, callButtonEnabled);
            ViewUtils.setEnabledState(this.clearButton, viewModelShouldDisplayClearClipboardNumber, null);
            ViewUtils.setEnabledState(this.clipboardButton, viewModelShouldDisplayClipboardNumberDetected, null);
            ViewUtils.setClickableAlpha(this.messageButton, viewModelIsMessageButtonEnabled);
            ViewUtils.setClickableAlpha(this.keyEight, viewModelIsKeypadEnabled);
            ViewUtils.setClickableAlpha(this.keyEleven, viewModelIsKeypadEnabled);
            ViewUtils.setClickableAlpha(this.keyFive, viewModelIsKeypadEnabled);
            ViewUtils.setClickableAlpha(this.keyFour, viewModelIsKeypadEnabled);
            ViewUtils.setClickableAlpha(this.keyNine, viewModelIsKeypadEnabled);
            ViewUtils.setClickableAlpha(this.keyOne, viewModelIsKeypadEnabled);
            ViewUtils.setClickableAlpha(this.keySeven, viewModelIsKeypadEnabled);
            ViewUtils.setClickableAlpha(this.keySix, viewModelIsKeypadEnabled);
            ViewUtils.setClickableAlpha(this.keyTen, viewModelIsKeypadEnabled);
            ViewUtils.setClickableAlpha(this.keyThree, viewModelIsKeypadEnabled);
            ViewUtils.setClickableAlpha(this.keyTwelve, viewModelIsKeypadEnabled);
            ViewUtils.setClickableAlpha(this.keyTwo, viewModelIsKeypadEnabled);
            this.contactButton.setClickable(contactButtonClickable);
            ViewUtils.setEnabledState(this.toNumberButton, viewModelHasToNumber, Boolean.TRUE);
        }
        // In this class only the constructor sets 0x4, so the click listener is attached once, on
        // the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.setDebouncedClickListener(this.button, this.viewModelCallback);
        }
    }
}
