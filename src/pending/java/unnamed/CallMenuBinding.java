/*
 * Binds the call menu's buttons, labels and keypad to a CallViewModel. dirtyFlags bit 1 marks an
 * emission of the screenState flow, observed in slot 0. Bit 2 marks a new view model, and bit 4 is
 * set by invalidateAll. executeBindings takes and clears the bits under the lock. Any of the three
 * bits (mask 7) makes it re-read screenState and re-apply every button's look. Click listeners are
 * attached only for bit 4. Clicks return through PageSelectClickListener into handleCallback with
 * an id from 1 to 5, which calls into the view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telmelia.R;
import com.telmelia.feature.call.ongoing.CallViewModel;
import com.telmelia.feature.keypad.KeypadKeyView;

import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class CallMenuBinding extends ViewDataBinding implements Binding {
    /**
     * Maps view IDs to positions 10 to 27 for views located only by ID; it is filled in the static
     * block.
     */
    public static final SparseIntArray bindingIdMap;
    public CallViewModel viewModel;
    public final MaterialButton buttonCallMenuHold;
    public final MaterialButton buttonCallMenuRecord;
    public final MaterialButton buttonCallMenuEndCall;
    public final MaterialButton buttonCallMenuMute;
    public final MaterialButton buttonCallMenuKeypad;
    public final ConstraintLayout containerCallMenu;
    public final Flow flowCallKeypad;
    public final KeypadKeyView keypadkeyCallEight;
    public final KeypadKeyView keypadkeyCallFive;
    public final KeypadKeyView keypadkeyCallFour;
    public final KeypadKeyView keypadkeyCallNine;
    public final KeypadKeyView keypadkeyCallOne;
    public final KeypadKeyView keypadkeyCallPound;
    public final KeypadKeyView keypadkeyCallSeven;
    public final KeypadKeyView keypadkeyCallSix;
    public final KeypadKeyView keypadkeyCallStar;
    public final KeypadKeyView keypadkeyCallThree;
    public final KeypadKeyView keypadkeyCallTwo;
    public final KeypadKeyView keypadkeyCallZero;
    public final RecyclerView recyclerviewCallMenuOptions;
    public final TextView textviewCallMenuHold;
    public final TextView textviewCallMenuRecord;
    public final TextView textviewCallMenuEndCall;
    public final TextView textviewCallMenuAdd;
    public final View viewCallMenuPullTab;
    /**
     * Pending-change bits, always accessed inside synchronized(this).
     */
    public long dirtyFlags;
    public final PageSelectClickListener recordClickListener;
    public final PageSelectClickListener keypadClickListener;
    public final PageSelectClickListener endCallClickListener;
    public final PageSelectClickListener muteClickListener;
    public final PageSelectClickListener holdClickListener;

    public CallMenuBinding(View[] rootViews) {
        super(1, rootViews[0], null);
        // 28 positions: 0 to 9 are the tagged views, and 10 to 27 come from bindingIdMap.
        Object[] views = mapBindings(rootViews, 28, bindingIdMap);
        Barrier barrierCallMenuLabelsBottom = (Barrier) views[13];
        this.buttonCallMenuHold = (MaterialButton) views[2];
        this.buttonCallMenuRecord = (MaterialButton) views[7];
        this.buttonCallMenuEndCall = (MaterialButton) views[5];
        this.buttonCallMenuMute = (MaterialButton) views[4];
        this.buttonCallMenuKeypad = (MaterialButton) views[1];
        this.containerCallMenu = (ConstraintLayout) views[0];
        this.flowCallKeypad = (Flow) views[27];
        this.keypadkeyCallEight = (KeypadKeyView) views[22];
        this.keypadkeyCallFive = (KeypadKeyView) views[19];
        this.keypadkeyCallFour = (KeypadKeyView) views[18];
        this.keypadkeyCallNine = (KeypadKeyView) views[23];
        this.keypadkeyCallOne = (KeypadKeyView) views[15];
        this.keypadkeyCallPound = (KeypadKeyView) views[26];
        this.keypadkeyCallSeven = (KeypadKeyView) views[21];
        this.keypadkeyCallSix = (KeypadKeyView) views[20];
        this.keypadkeyCallStar = (KeypadKeyView) views[24];
        this.keypadkeyCallThree = (KeypadKeyView) views[17];
        this.keypadkeyCallTwo = (KeypadKeyView) views[16];
        this.keypadkeyCallZero = (KeypadKeyView) views[25];
        this.recyclerviewCallMenuOptions = (RecyclerView) views[14];
        this.textviewCallMenuHold = (TextView) views[3];
        this.textviewCallMenuRecord = (TextView) views[8];
        this.textviewCallMenuEndCall = (TextView) views[6];
        TextView textviewCallMenuKeypad = (TextView) views[12];
        TextView textviewCallMenuMic = (TextView) views[11];
        this.textviewCallMenuAdd = (TextView) views[9];
        this.viewCallMenuPullTab = (View) views[10];
        // This value is overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        this.buttonCallMenuHold.setTag(null);
        this.buttonCallMenuRecord.setTag(null);
        this.buttonCallMenuEndCall.setTag(null);
        this.buttonCallMenuMute.setTag(null);
        this.buttonCallMenuKeypad.setTag(null);
        this.containerCallMenu.setTag(null);
        this.textviewCallMenuHold.setTag(null);
        this.textviewCallMenuRecord.setTag(null);
        this.textviewCallMenuEndCall.setTag(null);
        this.textviewCallMenuAdd.setTag(null);
        setRootTag(rootViews);
        // The second argument is the id that handleCallback switches on: 5 record, 1 keypad, 4 end
        // call, 3 mute, 2 hold.
        this.recordClickListener = new PageSelectClickListener(this, 5, 1);
        this.keypadClickListener = new PageSelectClickListener(this, 1, 1);
        this.endCallClickListener = new PageSelectClickListener(this, 4, 1);
        this.muteClickListener = new PageSelectClickListener(this, 3, 1);
        this.holdClickListener = new PageSelectClickListener(this, 2, 1);
        // Leaves exactly bit 4 set. The first pass therefore attaches the listeners and, because 4
        // is inside mask 7, also applies the screen state.
        invalidateAll();
    }

    @Override
    public final void handleCallback(int i) {
        switch (i) {
            case 1:
                CallViewModel callViewModel = this.viewModel;
                if (callViewModel != null) {
                    callViewModel.onKeypadClicked();
                    break;
                }
                break;
            case 2:
                CallViewModel callViewModel2 = this.viewModel;
                if (callViewModel2 != null) {
                    callViewModel2.onHoldClicked();
                    break;
                }
                break;
            case 3:
                CallViewModel callViewModel3 = this.viewModel;
                if (callViewModel3 != null) {
                    SendChannel events = callViewModel3.events;
                    MutableStateFlow isMuted = callViewModel3.isMuted;
                    // Flip the flag atomically, then report the new state
                    while (true) {
                        // If another writer changes the flag between this read and compareAndSet,
                        // the swap fails and the loop reads again.
                        Object value = isMuted.getValue();
                        boolean old = ((Boolean) value).booleanValue();
                        if (isMuted.compareAndSet(value, Boolean.valueOf(!old))) {
                            // old true means the call is now unmuted, so UnmuteCallEvent is sent;
                            // old false sends MuteCallEvent. trySend does not suspend, and its
                            // result is not checked.
                            events.trySend_JP2dKIU(old ? UnmuteCallEvent.INSTANCE : MuteCallEvent.INSTANCE);
                            break;
                        }
                    }
                    break;
                }
                break;
            case 4:
                CallViewModel callViewModel4 = this.viewModel;
                if (callViewModel4 != null) {
                    callViewModel4.onEndCallClicked();
                    break;
                }
                break;
            case 5:
                CallViewModel callViewModel5 = this.viewModel;
                if (callViewModel5 != null) {
                    // With no current room id, onRecordClicked receives null.
                    RoomId roomId = (RoomId) callViewModel5.roomId.getValue();
                    callViewModel5.onRecordClicked(roomId != null ? roomId.id : null);
                    break;
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CallViewModel callViewModel = this.viewModel;
        // Mask 7 is bits 1, 2 and 4, so every change reaches the screen-state update.
        long screenStateDirty = dirty & 7L;
        float endAlpha;
        float recordAlpha;
        float muteAlpha;
        int holdIconTint;
        String endContentDescription;
        String endLabel;
        boolean endEnabled;
        String addLabel;
        float holdAlpha;
        int keypadIcon;
        String recordLabel;
        boolean keypadEnabled;
        boolean muteEnabled;
        String holdLabel;
        int endBackgroundTint;
        int keypadBackgroundTint;
        boolean recordEnabled;
        int holdIcon;
        int holdBackgroundTint;
        float keypadAlpha;
        int muteBackgroundTint;
        boolean holdEnabled;
        int muteIconTint;
        int recordIcon;
        int endIconTint;
        int endIcon;
        if (screenStateDirty != 0L) {
            StateFlow screenStateFlow;
            if (callViewModel != null) {
                screenStateFlow = callViewModel.screenState;
            } else {
                screenStateFlow = null;
            }
            // Binds slot 0 to the current screenState flow, so its emissions return as bit 1.
            StateFlowBindings.updateRegistration(this, 0, screenStateFlow);
            ScreenState2 screenState;
            if (screenStateFlow != null) {
                screenState = (ScreenState2) screenStateFlow.getValue();
            } else {
                screenState = null;
            }
            ButtonState end;
            ButtonState keypad;
            ButtonState record;
            ButtonState mute;
            ButtonState hold;
            // With a null screen state, or a null button state, every value falls back to its
            // default. The affected button becomes disabled, with alpha 0 and resource ids of 0,
            // and its label is null.
            if (screenState != null) {
                end = screenState.end;
                keypad = screenState.keypad;
                record = screenState.record;
                mute = screenState.mute;
                addLabel = screenState.addLabel;
                hold = screenState.hold;
            } else {
                hold = null;
                end = null;
                keypad = null;
                record = null;
                mute = null;
                addLabel = null;
            }
            ColorRes endBackground;
            ColorRes endIconTintColor;
            if (end != null) {
                endIcon = end.icon;
                endBackground = end.backgroundTint;
                endIconTintColor = end.iconTint;
                endContentDescription = end.contentDescription;
                endLabel = end.label;
                endAlpha = end.alpha;
                endEnabled = end.enabled;
            } else {
                endBackground = null;
                endIconTintColor = null;
                endContentDescription = null;
                endLabel = null;
                endAlpha = 0.0F;
                endEnabled = false;
                endIcon = 0;
            }
            ColorRes keypadBackground;
            if (keypad != null) {
                keypadIcon = keypad.icon;
                keypadBackground = keypad.backgroundTint;
                keypadEnabled = keypad.enabled;
                keypadAlpha = keypad.alpha;
            } else {
                keypadIcon = 0;
                keypadEnabled = false;
                keypadBackground = null;
                keypadAlpha = 0.0F;
            }
            if (record != null) {
                recordIcon = record.icon;
                recordEnabled = record.enabled;
                recordAlpha = record.alpha;
                recordLabel = record.label;
            } else {
                recordIcon = 0;
                recordAlpha = 0.0F;
                recordLabel = null;
                recordEnabled = false;
            }
            ColorRes muteIconTintColor;
            ColorRes muteBackground;
            if (mute != null) {
                muteIconTintColor = mute.iconTint;
                muteEnabled = mute.enabled;
                muteAlpha = mute.alpha;
                muteBackground = mute.backgroundTint;
            } else {
                muteIconTintColor = null;
                muteBackground = null;
                muteAlpha = 0.0F;
                muteEnabled = false;
            }
            ColorRes holdIconTintColor;
            ColorRes holdBackground;
            if (hold != null) {
                holdLabel = hold.label;
                holdEnabled = hold.enabled;
                holdBackground = hold.backgroundTint;
                holdIcon = hold.icon;
                holdAlpha = hold.alpha;
                holdIconTintColor = hold.iconTint;
            } else {
                holdBackground = null;
                holdIconTintColor = null;
                holdAlpha = 0.0F;
                holdEnabled = false;
                holdLabel = null;
                holdIcon = 0;
            }
            // Each ColorRes is unwrapped to its resource id, with 0 when it is absent.
            endBackgroundTint = endBackground != null ? endBackground.resId : 0;
            endIconTint = endIconTintColor != null ? endIconTintColor.resId : 0;
            keypadBackgroundTint = keypadBackground != null ? keypadBackground.resId : 0;
            muteIconTint = muteIconTintColor != null ? muteIconTintColor.resId : 0;
            muteBackgroundTint = muteBackground != null ? muteBackground.resId : 0;
            holdBackgroundTint = holdBackground != null ? holdBackground.resId : 0;
            if (holdIconTintColor != null) {
                holdIconTint = holdIconTintColor.resId;
            } else {
                holdIconTint = 0;
            }
        } else {
            // These defaults only satisfy definite assignment; the apply step below checks the
            // same condition, so they are never written to views.
            keypadAlpha = 0.0F;
            recordIcon = 0;
            holdEnabled = false;
            holdBackgroundTint = 0;
            recordEnabled = false;
            holdIconTint = 0;
            holdAlpha = 0.0F;
            endEnabled = false;
            endAlpha = 0.0F;
            endIconTint = 0;
            holdIcon = 0;
            recordAlpha = 0.0F;
            muteAlpha = 0.0F;
            endBackgroundTint = 0;
            endIcon = 0;
            keypadBackgroundTint = 0;
            keypadEnabled = false;
            muteIconTint = 0;
            muteBackgroundTint = 0;
            keypadIcon = 0;
            muteEnabled = false;
            holdLabel = null;
            recordLabel = null;
            endLabel = null;
            addLabel = null;
            endContentDescription = null;
        }
        if (screenStateDirty != 0L) {
            int sdkInt = SDK_INT;
            if (sdkInt >= 11) {
                this.buttonCallMenuHold.setAlpha(holdAlpha);
                this.buttonCallMenuRecord.setAlpha(recordAlpha);
                this.buttonCallMenuEndCall.setAlpha(endAlpha);
                this.buttonCallMenuMute.setAlpha(muteAlpha);
                this.buttonCallMenuKeypad.setAlpha(keypadAlpha);
            }
            this.buttonCallMenuHold.setEnabled(holdEnabled);
            // Hold, end call, mute and keypad get background tints. Record gets only its enabled
            // state and icon, and mute gets no icon.
            ViewUtils2.setBackgroundTintRes(holdBackgroundTint, this.buttonCallMenuHold);
            ViewUtils2.setIconRes(this.buttonCallMenuHold, holdIcon);
            ViewUtils2.setIconTintRes(this.buttonCallMenuHold, holdIconTint);
            this.buttonCallMenuRecord.setEnabled(recordEnabled);
            ViewUtils2.setIconRes(this.buttonCallMenuRecord, recordIcon);
            this.buttonCallMenuEndCall.setEnabled(endEnabled);
            ViewUtils2.setBackgroundTintRes(endBackgroundTint, this.buttonCallMenuEndCall);
            ViewUtils2.setIconRes(this.buttonCallMenuEndCall, endIcon);
            ViewUtils2.setIconTintRes(this.buttonCallMenuEndCall, endIconTint);
            this.buttonCallMenuMute.setEnabled(muteEnabled);
            ViewUtils2.setBackgroundTintRes(muteBackgroundTint, this.buttonCallMenuMute);
            ViewUtils2.setIconTintRes(this.buttonCallMenuMute, muteIconTint);
            this.buttonCallMenuKeypad.setEnabled(keypadEnabled);
            ViewUtils2.setBackgroundTintRes(keypadBackgroundTint, this.buttonCallMenuKeypad);
            ViewUtils2.setIconRes(this.buttonCallMenuKeypad, keypadIcon);
            HttpMethod2.setTextIfChanged(this.textviewCallMenuHold, holdLabel);
            HttpMethod2.setTextIfChanged(this.textviewCallMenuRecord, recordLabel);
            HttpMethod2.setTextIfChanged(this.textviewCallMenuEndCall, endLabel);
            HttpMethod2.setTextIfChanged(this.textviewCallMenuAdd, addLabel);
            if (sdkInt >= 4) {
                // Only the end-call button takes a content description from the state.
                this.buttonCallMenuEndCall.setContentDescription(endContentDescription);
            }
        }
        // Bit 4 is set only by invalidateAll, so a new view model or a flow emission does not
        // re-attach the listeners.
        if ((dirty & 4L) != 0L) {
            ViewUtils2.setClickListener(this.buttonCallMenuHold, this.holdClickListener);
            ViewUtils2.setClickListener(this.buttonCallMenuRecord, this.recordClickListener);
            ViewUtils2.setClickListener(this.buttonCallMenuEndCall, this.endCallClickListener);
            ViewUtils2.setClickListener(this.buttonCallMenuMute, this.muteClickListener);
            ViewUtils2.setClickListener(this.buttonCallMenuKeypad, this.keypadClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        switch (i) {
            case 0:
                StateFlow flow = (StateFlow) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(BindableViewModel variable) {
        setViewModel((CallViewModel) (Object) variable);
        return true;
    }

    public final void invalidateAll() {
        // Assigns rather than ORs. Dropping pending bits 1 and 2 loses nothing, because bit 4
        // alone triggers the full screen-state pass.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public final void setViewModel(CallViewModel viewModel) {
        // The new model's screenState flow is registered in slot 0 on the next executeBindings,
        // replacing the old one.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        bindingIdMap = sparseIntArray;
        sparseIntArray.put(R.id.view_call_menu_pull_tab, 10);
        bindingIdMap.put(R.id.textview_call_menu_mic, 11);
        bindingIdMap.put(R.id.textview_call_menu_keypad, 12);
        bindingIdMap.put(R.id.barrier_call_menu_labels_bottom, 13);
        bindingIdMap.put(R.id.recyclerview_call_menu_options, 14);
        bindingIdMap.put(R.id.keypadkey_call_one, 15);
        bindingIdMap.put(R.id.keypadkey_call_two, 16);
        bindingIdMap.put(R.id.keypadkey_call_three, 17);
        bindingIdMap.put(R.id.keypadkey_call_four, 18);
        bindingIdMap.put(R.id.keypadkey_call_five, 19);
        bindingIdMap.put(R.id.keypadkey_call_six, 20);
        bindingIdMap.put(R.id.keypadkey_call_seven, 21);
        bindingIdMap.put(R.id.keypadkey_call_eight, 22);
        bindingIdMap.put(R.id.keypadkey_call_nine, 23);
        bindingIdMap.put(R.id.keypadkey_call_star, 24);
        bindingIdMap.put(R.id.keypadkey_call_zero, 25);
        bindingIdMap.put(R.id.keypadkey_call_pound, 26);
        bindingIdMap.put(R.id.flow_call_keypad, 27);
    }
}
