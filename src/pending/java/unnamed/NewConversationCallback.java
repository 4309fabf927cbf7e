/*
 * Handles a result Bundle for NewConversationFragment and picks its action by kind. Kind 0 reads a
 * PhoneNumberValueParcelable stored under "extraPayload", converts it with
 * PhoneUtils.toPhoneNumberModel and passes it to the fragment's view model. Any other kind stores
 * the "result_suggestion" string in the view model's sendMessageState. Both paths require a
 * non-null Bundle and return Unit.
 */
package unnamed;

import android.os.Bundle;

import com.telmelia.common.android.phonenumber.PhoneNumberValueParcelable;
import com.telmelia.feature.conversation.start.NewConversationFragment;
import com.telmelia.feature.legacy.SendMessageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NewConversationCallback implements Function1 {
    public final /* synthetic */ int kind;
    public final NewConversationFragment fragment;

    public /* synthetic */ NewConversationCallback(NewConversationFragment newConversationFragment, int index) {
        this.kind = index;
        this.fragment = newConversationFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object object) {
        Bundle bundle = (Bundle) object;
        switch (kind) {
            case 0:
                bundle.getClass();
                PhoneNumberValueParcelable parcelable = (PhoneNumberValueParcelable) bundle.getParcelable("extraPayload");

                // A missing or null payload is ignored, and the view model is left unchanged.
                if (parcelable != null) {
                    this.fragment.getViewModel().onPhoneNumberSelected(PhoneUtils.toPhoneNumberModel(parcelable));
                }
                break;
            default:
                bundle.getClass();
                String suggestion = bundle.getString("result_suggestion");
                MutableStateFlow mutableStateFlow = this.fragment.getViewModel().sendMessageState;
                // The read, copy and compareAndSet steps repeat until no other writer has changed
                // the state in between. A concurrent update is therefore not overwritten with
                // stale fields.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // A missing suggestion is stored as an empty string rather than null.
                    if (mutableStateFlow.compareAndSet(value, SendMessageViewState.copy((SendMessageViewState) value, null, suggestion == null ? "" : suggestion, false, false, 27))) {
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
