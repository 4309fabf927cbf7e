/*
 * Zero-argument callback that sends one fixed value to a wrapped Function1, chosen by the index
 * given at construction. Indexes 0 to 3 send ContactSuggestionPropertyType entries, 4 to 28 send
 * UI event objects, and any other index sends ArchiveClicked. Each invoke calls the callback
 * exactly once and returns Unit.
 */
package unnamed;

import com.telmelia.feature.contact.suggestion.confirm.ContactSuggestionPropertyType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PropertyTypeCallback implements Function0 {
    /**
     * Selects what invoke sends; it never changes after construction, so an instance always emits
     * the same type of event.
     */
    public final int index;
    public final Function1 callback;

    /**
     * The index comes first; a null callback makes every invoke throw NullPointerException.
     */
    public PropertyTypeCallback(int i, Function1 function1) {
        this.index = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        int sdkInt = this.index;
        // Each of these singletons is shared by two indexes: 18 and 19 both send
        // OpenConversationClicked, and 23 and 24 both send RefreshRequested.
        OpenConversationClicked conversationEvent = OpenConversationClicked.INSTANCE;
        RefreshRequested refreshEvent = RefreshRequested.INSTANCE;
        Function1 callback = this.callback;
        switch (sdkInt) {
            case 0:
                // Example: new PropertyTypeCallback(2, cb).invoke() calls cb with
                // ContactSuggestionPropertyType.Role.
                callback.invoke(ContactSuggestionPropertyType.Name);
                return Unit.INSTANCE;
            case 1:
                callback.invoke(ContactSuggestionPropertyType.Company);
                return Unit.INSTANCE;
            case 2:
                callback.invoke(ContactSuggestionPropertyType.Role);
                return Unit.INSTANCE;
            case 3:
                callback.invoke(ContactSuggestionPropertyType.Access);
                return Unit.INSTANCE;
            case 4:
                callback.invoke(SaveContactClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                callback.invoke(CancelEditClicked.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                callback.invoke(AddCompanyClicked.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                callback.invoke(AddRoleClicked.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                // Builds a new AddField on every call, so receivers comparing by identity see
                // distinct objects; index 10 does the same with EmailType.EMAIL.
                callback.invoke(new AddField(PhoneNumberKey.PHONE_NUMBER));
                return Unit.INSTANCE;
            case 9:
                callback.invoke(AddAddressClicked.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                callback.invoke(new AddField(EmailType.EMAIL));
                return Unit.INSTANCE;
            case 11:
                callback.invoke(AddUrlClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                callback.invoke(AddCustomPropertyClicked.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                callback.invoke(DeleteContactClicked.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                callback.invoke(ShareContactClicked.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                callback.invoke(CopyContactClicked.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                callback.invoke(DismissSheetClicked.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                // This event carries null, unlike the singletons that most other indexes send.
                callback.invoke(new ShowContactDetails(null));
                return Unit.INSTANCE;
            case 18:
                callback.invoke(conversationEvent);
                return Unit.INSTANCE;
            case 19:
                callback.invoke(conversationEvent);
                return Unit.INSTANCE;
            case 20:
                callback.invoke(StartCallClicked.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                callback.invoke(BackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                callback.invoke(RetryClicked.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                callback.invoke(refreshEvent);
                return Unit.INSTANCE;
            case 24:
                callback.invoke(refreshEvent);
                return Unit.INSTANCE;
            case 25:
                callback.invoke(ExpandClicked.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                callback.invoke(CollapseClicked.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                callback.invoke(MuteClicked.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                callback.invoke(UnmuteClicked.INSTANCE);
                return Unit.INSTANCE;
            // Reached for every index outside 0 to 28, including negatives, so an out-of-range
            // index archives instead of failing.
            default:
                callback.invoke(ArchiveClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
