/*
 * Handles fragment results for a contact screen, with actionId choosing the handler. Each handler
 * casts its argument to a Bundle and reads the "payload" parcelable. Action 0 opens a bottom sheet
 * for adding a property, passing the payload as contact id plus the contact as JSON when
 * available. Action 1 pushes a PayloadResultEvent into the view model's event channel. Any other
 * id treats the payload as an email address and falls back to a message and the clipboard when
 * sending fails.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.telmelia.common.android.StringParcelable;
import com.telmelia.common.android.fragment.FragmentExtKt;
import com.telmelia.feature.contact.single.ContactFragment;
import com.telmelia.feature.contact.single.property.add.AddPropertyBottomSheetFragment;

import kotlin.Pair;
import kotlin.Result;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactFragmentActions implements Function1 {
    /**
     * Fixed at construction; 0 and 1 select the first two handlers and every other value selects
     * the email handler.
     */
    public final int actionId;
    public final ContactFragment fragment;

    public ContactFragmentActions(ContactFragment contactFragment, int i) {
        this.actionId = i;
        this.fragment = contactFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ContactFragment contactFragment = this.fragment;
        switch (this.actionId) {
            case 0: {
                // obj must be a non-null Bundle, otherwise the cast or getParcelable call fails
                // before any handler logic runs.
                Bundle bundle = (Bundle) obj;
                StringParcelable stringParcelable = (StringParcelable) bundle.getParcelable("payload");
                if (stringParcelable != null) {
                    ContactShape contact = ((ContactUiState) contactFragment.getContactViewModel().state.getValue()).contact;
                    // Only a Contact7 state can be serialized; any other ContactShape leaves str
                    // null.
                    Contact7 contact7 = contact instanceof Contact7 ? (Contact7) contact : null;
                    String str = null;
                    if (contact7 != null) {
                        String encodeToJson = AppUtils3.encodeToJson(contact7);
                        JsonContact jsonContact = encodeToJson != null ? new JsonContact(encodeToJson) : null;
                        String json = jsonContact != null ? jsonContact.value : null;
                        // str stays null when the contact is not a Contact7 or encoding returns
                        // null, so the sheet then receives a null "extra_contact_json" and only
                        // the id.
                        if (json != null) {
                            str = json;
                        }
                    }
                    FragmentManager childFragmentManager = contactFragment.getChildFragmentManager();
                    Pair[] pairArr = new Pair[2];
                    String value = stringParcelable.value;
                    AddPropertyBottomSheetFragment addPropertyBottomSheetFragment = new AddPropertyBottomSheetFragment();
                    pairArr[0] = TuplesKt.to("extra_contact_id", value);
                    pairArr[1] = TuplesKt.to("extra_contact_json", str);
                    addPropertyBottomSheetFragment.setArguments(BundleFactory.toBundle(pairArr));
                    // The class name is used as the fragment tag, so each sheet shown by this
                    // handler carries the same tag in the child fragment manager.
                    addPropertyBottomSheetFragment.show(childFragmentManager, AddPropertyBottomSheetFragment.class.getName());
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Bundle bundle = (Bundle) obj;
                StringParcelable stringParcelable = (StringParcelable) bundle.getParcelable("payload");
                // The event is sent whatever the payload holds; trySend does not suspend, and its
                // result is not checked here.
                contactFragment.getContactViewModel().eventChannel.trySend_JP2dKIU(PayloadResultEvent.INSTANCE);
                return Unit.INSTANCE;
            }
            // Reached for every actionId other than 0 and 1, including negative ones.
            default: {
                Bundle bundle = (Bundle) obj;
                StringParcelable stringParcelable = (StringParcelable) bundle.getParcelable("payload");
                if (stringParcelable != null) {
                    String value = stringParcelable.value;
                    if (value != null) {
                        Context context = contactFragment.requireContext();
                        // no email app could take the address: tell the user and fall back
                        if (Result.exceptionOrNull_impl(EmailLauncher.sendEmail(context, value)) != null) {
                            // The message is shown first, and then the address is copied so the
                            // user can still use it.
                            FragmentExtKt.showMessage(contactFragment, com.telmelia.R.string.no_email_app);
                            Context fallbackContext = contactFragment.requireContext();
                            ClipboardHelper.copyToClipboard(fallbackContext, value);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
