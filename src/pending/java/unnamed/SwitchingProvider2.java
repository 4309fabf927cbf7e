/*
 * Provider whose get builds one of nine objects, mostly view models, picked by index on every
 * call. Each case reads its dependencies from the four held providers and a saved-state value kept
 * in module. The meaning of provider1 to provider4 therefore depends on index, and the caller must
 * pass them in the order that case expects; a mismatch shows up only as a ClassCastException at
 * get time. The three constructors differ in parameter order, and the last one fixes the index.
 */
package unnamed;

import android.content.Context;

import com.telmelia.domain.implementation.inbox.usecase.DeleteScheduledMessageUseCase;
import com.telmelia.domain.implementation.inbox.usecase.RenameConversationUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SendScheduledMessageUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SetConversationFiltersUseCase;
import com.telmelia.domain.implementation.workspace.usecase.FindMatchingContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactSuggestionUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdatePhoneNumberUseCase;
import com.telmelia.feature.contact.suggestion.edit.EditContactSuggestionPropertyViewModel;
import com.telmelia.feature.conversation.filter.ConversationFiltersViewModel;
import com.telmelia.feature.home.renameconversation.RenameConversationViewModel;
import com.telmelia.feature.settings.phone.hours.EditBusinessHoursViewModel;
import com.telmelia.featurev2.contactlist.data.ContactTagTemplatesLoader;

public final class SwitchingProvider2 implements Provider2 {
    /**
     * Cases 0 to 7 are matched exactly; any other value, including 8 and negatives, builds
     * ScheduledMessageConfirmationViewModel.
     */
    public final int index;
    public final Provider2 provider1;
    public final Provider2 provider2;
    public final Provider2 provider3;
    public final Provider2 provider4;
    /**
     * Its value field is cast to SavedStateHolder in every case, so it must hold one whatever the
     * index.
     */
    public final ContactsStore2 module;

    public SwitchingProvider2(Provider2 provider1, Provider2 provider2, Provider2 provider3, Provider2 provider4, ContactsStore2 module, int index) {
        this.index = index;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.module = module;
    }

    /**
     * Same fields as the first constructor, but module is taken second; callers must match this
     * order, since both constructors take four providers and an int.
     */
    public SwitchingProvider2(Provider2 provider1, ContactsStore2 module, Provider2 provider2, Provider2 provider3, Provider2 provider4, int index) {
        this.index = index;
        this.provider1 = provider1;
        this.module = module;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    /**
     * Fixed to index 1, so its typed arguments map to the ConversationFiltersViewModel
     * dependencies: provider1 is the conversation source, provider2 the filter use case, provider3
     * the change listener and provider4 the tag template loader.
     */
    public SwitchingProvider2(ContactsStore2 module, Lazy2 provider1, ProviderFactory12 provider2, Lazy2 provider3, ProviderFactory11 provider4) {
        this.index = 1;
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    @Override
    public final Object get() {
        ValueProvider3 provider4 = this.provider4;
        ValueProvider3 provider3 = this.provider3;
        ValueProvider3 provider2 = this.provider2;
        ContactsStore2 module = this.module;
        ValueProvider3 provider1 = this.provider1;
        switch (this.index) {
            case 0:
                Context context = (Context) provider1.get();
                PermissionsUtil permissionsUtil = (PermissionsUtil) provider2.get();
                ErrorReporter errorReporter = (ErrorReporter) provider3.get();
                ResourceHelper resourceHelper = (ResourceHelper) provider4.get();
                SavedStateHolder savedStateHolder = (SavedStateHolder) module.value;
                return new AttachmentHandler(context, permissionsUtil, errorReporter, resourceHelper, savedStateHolder);
            case 1:
                SavedStateHolder savedStateHolder2 = (SavedStateHolder) module.value;
                ConversationSource conversationSource = (ConversationSource) provider1.get();
                SetConversationFiltersUseCase setConversationFiltersUseCase = (SetConversationFiltersUseCase) provider2.get();
                ChangeListener changeListener = (ChangeListener) provider3.get();
                // This case alone takes one dependency from a fixed instance,
                // TypedDelegate2.INSTANCE_21, rather than from a provider.
                TypedDelegate2 typedDelegate = TypedDelegate2.INSTANCE_21;
                return new ConversationFiltersViewModel(savedStateHolder2, conversationSource, setConversationFiltersUseCase, changeListener, typedDelegate, (ContactTagTemplatesLoader) provider4.get());
            case 2:
                return new ConversationParticipantsViewModel((ObserveConversationFlow) provider1.get(), (ContactStore) provider2.get(), (CachedSource) provider3.get(), (AnalyticsTracker) provider4.get(), (SavedStateHolder) module.value);
            case 3:
                ResourceHelper resourceHelper2 = (ResourceHelper) provider1.get();
                SavedStateHolder savedStateHolder3 = (SavedStateHolder) module.value;
                // Cases 3 and default share their first four dependency types and differ only in
                // the final use case: delete versus send.
                return new DeleteScheduledMessageConfirmationViewModel(resourceHelper2, savedStateHolder3, (EventChannel) provider2.get(), (FindMatchingContactUseCase) provider3.get(), (DeleteScheduledMessageUseCase) provider4.get());
            case 4:
                // Cases 4 and 6 read the same first three types; provider4 is a range label
                // formatter here and a phone number formatter in case 6.
                return new EditBusinessHoursViewModel((ObservePhoneNumberUseCase) provider1.get(), (UpdatePhoneNumberUseCase) provider2.get(), (ResourceHelper) provider3.get(), (RangeLabelFormatter) provider4.get(), (SavedStateHolder) module.value);
            case 5:
                return new EditContactSuggestionPropertyViewModel((ResourceHelper) provider1.get(), (ContactSource) provider2.get(), (UpdateContactSuggestionUseCase) provider3.get(), (SuggestionProperty) provider4.get(), (SavedStateHolder) module.value);
            case 6:
                return new EditPhoneForwardingViewModel((ObservePhoneNumberUseCase) provider1.get(), (UpdatePhoneNumberUseCase) provider2.get(), (ResourceHelper) provider3.get(), (PhoneNumberFormatter2) provider4.get(), (SavedStateHolder) module.value);
            case 7:
                // Here module.value is the second constructor argument, and provider2 to provider4
                // follow it.
                return new RenameConversationViewModel((ObserveConversationFlow) provider1.get(), (SavedStateHolder) module.value, (RenameConversationUseCase) provider2.get(), (GetConversationNameUseCase) provider3.get(), (ResourceHelper) provider4.get());
            default:
                ResourceHelper resourceHelper3 = (ResourceHelper) provider1.get();
                SavedStateHolder savedStateHolder4 = (SavedStateHolder) module.value;
                return new ScheduledMessageConfirmationViewModel(resourceHelper3, savedStateHolder4, (EventChannel) provider2.get(), (FindMatchingContactUseCase) provider3.get(), (SendScheduledMessageUseCase) provider4.get());
        }
    }
}
