/*
 * Builds one of thirty use-case or helper objects chosen by caseId, each from a single dependency
 * fetched from the wrapped provider. Every call to get() fetches the dependency again, casts it to
 * the type that branch's constructor needs, forces a null check through getClass and returns a new
 * instance, so nothing is cached here. The caseId fixed at construction decides which type the
 * provider must supply; a mismatch shows up as ClassCastException only when get() runs.
 */
package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.data.implementation.repository.BillingRepositoryImpl;
import com.telmelia.data.implementation.repository.MessagingRepositoryImpl;
import com.telmelia.data.implementation.repository.SearchRepositoryImpl;
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl;
import com.telmelia.data.implementation.util.FileManagerImpl;
import com.telmelia.domain.implementation.banner.DismissBannerUseCase;
import com.telmelia.domain.implementation.call.usecase.CreateCallRoomForIncomingCallUseCase;
import com.telmelia.domain.implementation.inbox.usecase.BlockPhoneNumberUseCase;
import com.telmelia.domain.implementation.inbox.usecase.CopyAttachmentsToCacheUseCase;
import com.telmelia.domain.implementation.inbox.usecase.DeepConversationsSearchUseCase;
import com.telmelia.domain.implementation.inbox.usecase.DeleteActivityCallLabelUseCase;
import com.telmelia.domain.implementation.inbox.usecase.DeleteActivityUseCase;
import com.telmelia.domain.implementation.inbox.usecase.DeleteCallRecordingUseCase;
import com.telmelia.domain.implementation.inbox.usecase.DeleteDraftConversationUseCase;
import com.telmelia.domain.implementation.inbox.usecase.DeleteReactionUseCase;
import com.telmelia.domain.implementation.inbox.usecase.DeleteScheduledMessageUseCase;
import com.telmelia.domain.implementation.inbox.usecase.DeleteSnippetUseCase;
import com.telmelia.domain.implementation.inbox.usecase.DeleteThreadCommentUseCase;
import com.telmelia.domain.implementation.inbox.usecase.DeleteVoicemailUseCase;
import com.telmelia.domain.implementation.inbox.usecase.FetchActivityPositionUseCase;
import com.telmelia.domain.implementation.inbox.usecase.FetchConversationAgentStatusUseCase;
import com.telmelia.domain.implementation.inbox.usecase.FetchParticipantsByPhoneNumbersUseCase;
import com.telmelia.domain.implementation.inbox.usecase.GetAISuggestionsUseCase;
import com.telmelia.domain.implementation.legacy.ClearDatabaseUseCase;
import com.telmelia.domain.implementation.trust.usecase.CreateVerificationSessionUseCase;
import com.telmelia.domain.implementation.workspace.usecase.CheckHasCapabilityUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ContactItemTemplateUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactsLocallyUseCase;
import com.telmelia.domain.implementation.workspace.usecase.DeleteContactsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.FetchBlocklistUseCase;
import com.telmelia.domain.implementation.workspace.usecase.FetchContactsByQueryUseCase;
import com.telmelia.domain.implementation.workspace.usecase.FindMatchingContactUseCase;
import com.telmelia.storage.room.DatabaseClearer;

public final class UseCaseFactory implements Provider2 {
    /**
     * Selects the branch in get(): values 0 to 28 have their own case, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int caseId;
    /**
     * Supplies the single dependency for whichever branch is chosen; its get() is called once per
     * call of this factory's get().
     */
    public final Provider2 provider;

    /**
     * The arguments come in a different order from the fields: the provider first, then the case
     * number.
     */
    public UseCaseFactory(Provider2 provider2, int caseId) {
        this.caseId = caseId;
        this.provider = provider2;
    }

    @Override
    public final Object get() {
        // Read once into a local, so each branch works from this single reference.
        Provider2 provider2 = this.provider;
        switch (this.caseId) {
            // Cases 0, 19 and 22 all expect an AccountRepositoryImpl, so factories built for any
            // of them can share a provider of that type.
            case 0:
                AccountRepositoryImpl accountRepositoryImpl = (AccountRepositoryImpl) provider2.get();
                // getClass throws NullPointerException when the provider yields null, so no object
                // is built with a null dependency; every branch repeats this check.
                accountRepositoryImpl.getClass();
                return new BlockPhoneNumberUseCase(accountRepositoryImpl);
            // Here the provider supplies another use case, ObserveHasCapabilityUseCase, rather
            // than a repository.
            case 1:
                ObserveHasCapabilityUseCase observeHasCapabilityUseCase = (ObserveHasCapabilityUseCase) provider2.get();
                observeHasCapabilityUseCase.getClass();
                return new CheckHasCapabilityUseCase(observeHasCapabilityUseCase);
            // Each call returns a fresh ClearDatabaseUseCase over whatever DatabaseClearer the
            // provider returns at that moment.
            case 2:
                DatabaseClearer databaseClearer = (DatabaseClearer) provider2.get();
                databaseClearer.getClass();
                return new ClearDatabaseUseCase(databaseClearer);
            // Case 3 takes a FileManagerImpl and case 4 a VoiceRepositoryImpl; no other branch
            // uses either type.
            case 3:
                FileManagerImpl fileManagerImpl = (FileManagerImpl) provider2.get();
                fileManagerImpl.getClass();
                return new CopyAttachmentsToCacheUseCase(fileManagerImpl);
            case 4:
                VoiceRepositoryImpl voiceRepositoryImpl = (VoiceRepositoryImpl) provider2.get();
                voiceRepositoryImpl.getClass();
                return new CreateCallRoomForIncomingCallUseCase(voiceRepositoryImpl);
            // The verification-session use case is built on BillingRepositoryImpl, the only branch
            // using that type.
            case 5:
                BillingRepositoryImpl billingRepositoryImpl = (BillingRepositoryImpl) provider2.get();
                billingRepositoryImpl.getClass();
                return new CreateVerificationSessionUseCase(billingRepositoryImpl);
            // Cases 6 to 9, 14 to 18, 24, 26 and the default branch all cast to Repository2; a
            // provider of any other type fails with ClassCastException in those branches.
            case 6:
                Repository2 repository2 = (Repository2) provider2.get();
                repository2.getClass();
                return new DeepConversationsSearchUseCase(repository2);
            case 7:
                Repository2 repository22 = (Repository2) provider2.get();
                repository22.getClass();
                return new DeleteActivityCallLabelUseCase(repository22);
            case 8:
                Repository2 repository23 = (Repository2) provider2.get();
                repository23.getClass();
                return new DeleteActivityUseCase(repository23);
            case 9:
                Repository2 repository24 = (Repository2) provider2.get();
                repository24.getClass();
                return new DeleteCallRecordingUseCase(repository24);
            // Cases 10 to 13, 23 and 27 need a ContactDataSource; only case 10 also passes a fixed
            // 0 to its constructor.
            case 10:
                ContactDataSource contactDataSource = (ContactDataSource) provider2.get();
                contactDataSource.getClass();
                return new ContactItemTemplateUseCase(contactDataSource, 0);
            case 11:
                ContactDataSource contactDataSource2 = (ContactDataSource) provider2.get();
                contactDataSource2.getClass();
                return new DeleteContactUseCase(contactDataSource2);
            case 12:
                ContactDataSource contactDataSource3 = (ContactDataSource) provider2.get();
                contactDataSource3.getClass();
                return new DeleteContactsLocallyUseCase(contactDataSource3);
            case 13:
                ContactDataSource contactDataSource4 = (ContactDataSource) provider2.get();
                contactDataSource4.getClass();
                return new DeleteContactsUseCase(contactDataSource4);
            case 14:
                Repository2 repository25 = (Repository2) provider2.get();
                repository25.getClass();
                return new DeleteDraftConversationUseCase(repository25);
            case 15:
                Repository2 repository26 = (Repository2) provider2.get();
                repository26.getClass();
                return new DeleteReactionUseCase(repository26);
            case 16:
                Repository2 repository27 = (Repository2) provider2.get();
                repository27.getClass();
                return new DeleteScheduledMessageUseCase(repository27);
            case 17:
                Repository2 repository28 = (Repository2) provider2.get();
                repository28.getClass();
                return new DeleteSnippetUseCase(repository28);
            case 18:
                Repository2 repository29 = (Repository2) provider2.get();
                repository29.getClass();
                return new DeleteThreadCommentUseCase(repository29);
            case 19:
                AccountRepositoryImpl accountRepositoryImpl2 = (AccountRepositoryImpl) provider2.get();
                accountRepositoryImpl2.getClass();
                return new DeleteVoicemailUseCase(accountRepositoryImpl2);
            // Like case 10, this branch adds a fixed second argument, here 23, beside the
            // ResourceHelper.
            case 20:
                ResourceHelper resourceHelper = (ResourceHelper) provider2.get();
                resourceHelper.getClass();
                return new MultiRoleHolder(resourceHelper, 23);
            // Case 21 needs a BannerDataSource, and case 25 a SearchRepositoryImpl for the
            // filtered-search action.
            case 21:
                BannerDataSource bannerDataSource = (BannerDataSource) provider2.get();
                bannerDataSource.getClass();
                return new DismissBannerUseCase(bannerDataSource);
            case 22:
                AccountRepositoryImpl accountRepositoryImpl3 = (AccountRepositoryImpl) provider2.get();
                accountRepositoryImpl3.getClass();
                return new FetchBlocklistUseCase(accountRepositoryImpl3);
            case 23:
                ContactDataSource contactDataSource5 = (ContactDataSource) provider2.get();
                contactDataSource5.getClass();
                return new FetchContactsByQueryUseCase(contactDataSource5);
            case 24:
                Repository2 repository210 = (Repository2) provider2.get();
                repository210.getClass();
                return new FetchConversationAgentStatusUseCase(repository210);
            case 25:
                SearchRepositoryImpl searchRepositoryImpl = (SearchRepositoryImpl) provider2.get();
                searchRepositoryImpl.getClass();
                return new FetchFilteredConversationsFromSearchAction(searchRepositoryImpl);
            case 26:
                Repository2 repository211 = (Repository2) provider2.get();
                repository211.getClass();
                return new FetchParticipantsByPhoneNumbersUseCase(repository211);
            case 27:
                ContactDataSource contactDataSource6 = (ContactDataSource) provider2.get();
                contactDataSource6.getClass();
                return new FindMatchingContactUseCase(contactDataSource6);
            // The only branch drawing on MessagingRepositoryImpl.
            case 28:
                MessagingRepositoryImpl messagingRepositoryImpl = (MessagingRepositoryImpl) provider2.get();
                messagingRepositoryImpl.getClass();
                return new GetAISuggestionsUseCase(messagingRepositoryImpl);
            // Any caseId outside 0 to 28 lands here. For example, 29 and -1 both return a new
            // FetchActivityPositionUseCase, so an unexpected id yields this object instead of an
            // error, as long as the provider returns a Repository2.
            default:
                Repository2 repository212 = (Repository2) provider2.get();
                repository212.getClass();
                return new FetchActivityPositionUseCase(repository212);
        }
    }
}
