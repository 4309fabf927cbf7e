/*
 * Click listener for keypad views: kind 0 opens a new conversation with the number being dialed,
 * and any other kind asks the fragment to place a call.
 */
package unnamed;

import android.view.View;

import com.telmelia.common.phonenumber.PhoneNumberType;
import com.telmelia.feature.keypad.KeypadFragment;
import com.telmelia.feature.keypad.KeypadViewModel;

public final class KeypadClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the new-conversation action; every other value falls through to the call action.
     */
    public final int kind;
    public final KeypadFragment fragment;

    public KeypadClickListener2(KeypadFragment keypadFragment, int kind) {
        this.kind = kind;
        this.fragment = keypadFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                KeypadViewModel viewModel = this.fragment.getViewModel();
                // Reads the view model's current dialer state; when no parsed number is present,
                // the raw text is treated as not E.164.
                DialerState dialerState = (DialerState) viewModel.mutableState.getValue();
                PhoneNumberValue phoneNumberValue = dialerState.toNumber;
                String str = dialerState.toNumberRaw;
                // An E.164 number goes into the first slot, anything else into the second
                boolean isE164 = (phoneNumberValue != null ? phoneNumberValue.type : null) == PhoneNumberType.E164;
                // trySend offers the event without suspending, so the click handler never blocks
                // on the channel.
                viewModel.events.trySend_JP2dKIU(new ShowNewConversation(isE164 ? str : "", isE164 ? "" : str));
                return;
            default:
                this.fragment.call();
                return;
        }
    }
}
