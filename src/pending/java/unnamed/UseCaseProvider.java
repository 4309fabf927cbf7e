/*
 * Acts as a provider that builds a new view model on every get, chosen by caseId: 0 builds
 * ConversationSearchViewModel, and any other value builds EditContactItemViewModel. Both paths
 * call get on all nine injected providers in slot order, cast each result to the type of its
 * constructor position, and pass the scope's savedState as the last argument. The meaning of each
 * provider slot therefore depends on the case the instance was built for.
 */
package unnamed;

import com.telmelia.domain.implementation.inbox.usecase.DeepConversationsSearchUseCase;
import com.telmelia.domain.implementation.inbox.usecase.StartPhoneConversationUseCase;
import com.telmelia.domain.implementation.inbox.usecase.StartTeamConversationUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactItemUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveContactItemTemplateUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SearchContactsAndMembersUseCase;
import com.telmelia.feature.contact.single.property.edit.EditContactItemViewModel;
import com.telmelia.feature.conversation.search.ConversationSearchViewModel;
import com.telmelia.feature.conversation.search.ConversationSearchViewModelMapper;
import com.telmelia.feature.sync.SyncWorkScheduler;

public final class UseCaseProvider implements Provider2 {
    /**
     * 0 selects ConversationSearchViewModel, and every other value, negative included, selects
     * EditContactItemViewModel.
     */
    public final int caseId;
    /**
     * Slots are positional, so the same slot feeds a different type per case. For example,
     * providerTwo supplies a ChangeListener for case 0 but a ConversationStateListener otherwise.
     * A provider returning the wrong type fails with ClassCastException during get.
     */
    public final Provider2 providerOne;
    public final Provider2 providerTwo;
    public final Provider2 providerThree;
    public final Provider2 providerFour;
    public final Provider2 providerFive;
    public final Provider2 providerSix;
    public final Provider2 providerSeven;
    public final Provider2 providerEight;
    public final Provider2 providerNine;
    /**
     * Its savedState is cast to SavedStateHolder and passed as the final constructor argument in
     * both cases.
     */
    public final ContactsStore2 scope;

    public UseCaseProvider(Provider2 provider, Provider2 provider2, Provider2 provider3, Provider2 provider4, Provider2 provider5, Provider2 provider6, Provider2 provider7, Provider2 provider8, Provider2 provider9, ContactsStore2 contactsStore2, int i) {
        this.caseId = i;
        this.providerOne = provider;
        this.providerTwo = provider2;
        this.providerThree = provider3;
        this.providerFour = provider4;
        this.providerFive = provider5;
        this.providerSix = provider6;
        this.providerSeven = provider7;
        this.providerEight = provider8;
        this.providerNine = provider9;
        this.scope = contactsStore2;
    }

    @Override
    public final Object get() {
        int i = this.caseId;
        ContactsStore2 contactsStore2 = this.scope;
        ValueProvider3 valueProvider3 = this.providerNine;
        ValueProvider3 valueProvider32 = this.providerEight;
        ValueProvider3 valueProvider33 = this.providerSeven;
        ValueProvider3 valueProvider34 = this.providerSix;
        ValueProvider3 valueProvider35 = this.providerFive;
        ValueProvider3 valueProvider36 = this.providerFour;
        ValueProvider3 valueProvider37 = this.providerThree;
        ValueProvider3 valueProvider38 = this.providerTwo;
        ValueProvider3 valueProvider39 = this.providerOne;
        switch (i) {
            case 0:
                // A fresh UseCase2 goes ahead of the nine provided values, giving eleven
                // constructor arguments with savedState.
                return new ConversationSearchViewModel(new UseCase2(), (ResourceHelper) valueProvider39.get(), (ChangeListener) valueProvider38.get(), (ObserveAccountWithPresenceUseCase) valueProvider37.get(), (SearchConversationsUseCaseImpl) valueProvider36.get(), (SearchContactsAndMembersUseCase) valueProvider35.get(), (DeepConversationsSearchUseCase) valueProvider34.get(), (StartPhoneConversationUseCase) valueProvider33.get(), (StartTeamConversationUseCase) valueProvider32.get(), (ConversationSearchViewModelMapper) valueProvider3.get(), (SavedStateHolder) contactsStore2.savedState);
            default:
                // No extra leading argument here: nine provided values plus savedState, ten in
                // all.
                return new EditContactItemViewModel((ResourceHelper) valueProvider39.get(), (ConversationStateListener) valueProvider38.get(), (ObserveContactItemTemplateUseCase) valueProvider37.get(), (CachedSource) valueProvider36.get(), (DeleteContactItemUseCase) valueProvider35.get(), (ConfigurableCallback) valueProvider34.get(), (ContactStore) valueProvider33.get(), (FormFieldFactory) valueProvider32.get(), (SyncWorkScheduler) valueProvider3.get(), (SavedStateHolder) contactsStore2.savedState);
        }
    }
}
