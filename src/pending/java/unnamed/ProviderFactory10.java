/*
 * Factory provider that builds one use case or helper each time get is called, with mode deciding
 * what to build. Each call fetches a dependency from the wrapped provider, null-checks it and
 * passes it to a new object, so every get returns a fresh instance. The cast on the dependency
 * depends on mode, so the wrapped provider must return the type that mode expects, or get throws
 * ClassCastException. Modes 0 to 28 each have their own branch, and any other value, negatives
 * included, goes to the default.
 */
package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.data.implementation.repository.BillingRepositoryImpl;
import com.telmelia.data.implementation.repository.NotificationRepositoryImpl;
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl;
import com.telmelia.domain.implementation.call.usecase.RemoveParticipantUseCase;
import com.telmelia.domain.implementation.call.usecase.SelectAudioDeviceUseCase;
import com.telmelia.domain.implementation.inbox.usecase.InboxActionUseCase;
import com.telmelia.domain.implementation.inbox.usecase.OptOutOfShowingScheduleMessageTimezoneCalloutUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SaveOrDeleteActivityDraftUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SaveSnippetUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SaveThreadCommentUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SetCallLabelFiltersUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SetConversationFiltersUseCase;
import com.telmelia.domain.implementation.trust.usecase.RestartSocketUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SaveCompleteAccountWarningDismissedUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SaveContactUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SaveTooltipsFlagsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SearchNotSelectedInboxesUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SearchUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactsSortOptionUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateContactsSyncOptionUseCase;

import kotlin.time.Clock;

public final class ProviderFactory10 implements Provider2 {
    /**
     * Set at construction and never changed; it alone decides which type is built and which
     * dependency type is expected.
     */
    public final int mode;
    /**
     * Queried once per get call, so whether built objects share a dependency depends on what this
     * provider returns.
     */
    public final Provider2 provider;

    public ProviderFactory10(Provider2 provider, int i) {
        this.mode = i;
        this.provider = provider;
    }

    /**
     * get takes no lock and keeps no state beyond the two final fields, so concurrent calls each
     * build their own object.
     */
    @Override
    public final Object get() {
        // Each branch calls getClass() on its dependency only as a null check: a null from the
        // provider throws NullPointerException before anything is constructed.
        switch (this.mode) {
            // Modes 0 and 17 both expect a BillingRepositoryImpl.
            case 0:
                BillingRepositoryImpl repository = (BillingRepositoryImpl) this.provider.get();
                repository.getClass();
                // Each branch returns its new object directly, so no branch falls through to the
                // next.
                BillingUseCase obj2 = new BillingUseCase(repository);
                return obj2;
            // Modes 1, 2, 4, 6, 7, 8, 16, 26, 27 and 28 all expect an AccountRepositoryImpl, so
            // swapping two of these numbers keeps the cast valid but silently changes what is
            // built.
            case 1:
                AccountRepositoryImpl repository2 = (AccountRepositoryImpl) this.provider.get();
                repository2.getClass();
                ObserveSystemUserByIdUseCase obj3 = new ObserveSystemUserByIdUseCase(repository2);
                return obj3;
            case 2:
                AccountRepositoryImpl repository3 = (AccountRepositoryImpl) this.provider.get();
                repository3.getClass();
                ObserveTeamMembersWithoutConversationsUseCase observeTeamMembersWithoutConversationsUseCase = new ObserveTeamMembersWithoutConversationsUseCase(repository3);
                return observeTeamMembersWithoutConversationsUseCase;
            // Modes 3 and 23 both expect a TaskRepository.
            case 3:
                TaskRepository repository4 = (TaskRepository) this.provider.get();
                repository4.getClass();
                ObserveTooltipsFlagsUseCase observeTooltipsFlagsUseCase = new ObserveTooltipsFlagsUseCase(repository4);
                return observeTooltipsFlagsUseCase;
            case 4:
                AccountRepositoryImpl repository5 = (AccountRepositoryImpl) this.provider.get();
                repository5.getClass();
                ObserveUnreadAlertCountUseCase observeUnreadAlertCountUseCase = new ObserveUnreadAlertCountUseCase(repository5);
                return observeUnreadAlertCountUseCase;
            // Modes 5, 9, 13, 15, 21, 22 and 24 all expect a Repository2.
            case 5:
                Repository2 repository6 = (Repository2) this.provider.get();
                repository6.getClass();
                ObserveUnrespondedCallCountUseCase observeUnrespondedCallCountUseCase = new ObserveUnrespondedCallCountUseCase(repository6);
                return observeUnrespondedCallCountUseCase;
            case 6:
                AccountRepositoryImpl repository7 = (AccountRepositoryImpl) this.provider.get();
                repository7.getClass();
                CallHelper callHelper = new CallHelper(repository7);
                return callHelper;
            // Mode 7 returns a VoicemailRepository built over the account repository, so this
            // factory also supplies types other than use cases.
            case 7:
                AccountRepositoryImpl repository8 = (AccountRepositoryImpl) this.provider.get();
                repository8.getClass();
                VoicemailRepository voicemailRepository = new VoicemailRepository(repository8);
                return voicemailRepository;
            case 8:
                AccountRepositoryImpl repository9 = (AccountRepositoryImpl) this.provider.get();
                repository9.getClass();
                ObserveVoicemailsUseCase observeVoicemailsUseCase = new ObserveVoicemailsUseCase(repository9);
                return observeVoicemailsUseCase;
            case 9:
                Repository2 repository10 = (Repository2) this.provider.get();
                repository10.getClass();
                OptOutOfShowingScheduleMessageTimezoneCalloutUseCase optOutOfShowingScheduleMessageTimezoneCalloutUseCase = new OptOutOfShowingScheduleMessageTimezoneCalloutUseCase(repository10);
                return optOutOfShowingScheduleMessageTimezoneCalloutUseCase;
            // Mode 10 and the default branch both take a Context2 from the provider.
            case 10:
                Context2 context = (Context2) this.provider.get();
                context.getClass();
                CallAudioUseCase obj4 = new CallAudioUseCase(context);
                return obj4;
            // Mode 11 is the only branch that expects a VoiceRepositoryImpl.
            case 11:
                VoiceRepositoryImpl repository11 = (VoiceRepositoryImpl) this.provider.get();
                repository11.getClass();
                RemoveParticipantUseCase removeParticipantUseCase = new RemoveParticipantUseCase(repository11);
                return removeParticipantUseCase;
            // Mode 12 combines the fixed TypedDelegate2.INSTANCE_21 with a dependency that is
            // itself a SetConversationFiltersUseCase, so its wrapped provider must return a use
            // case rather than a repository.
            case 12:
                TypedDelegate2 function1 = TypedDelegate2.INSTANCE_21;
                Object obj = this.provider.get();
                SetConversationFiltersUseCase repository12 = (SetConversationFiltersUseCase) obj;
                repository12.getClass();
                FilteredConversationsUseCase obj5 = new FilteredConversationsUseCase(function1, repository12);
                return obj5;
            case 13:
                Repository2 repository13 = (Repository2) this.provider.get();
                repository13.getClass();
                InboxActionUseCase inboxActionUseCase = new InboxActionUseCase(repository13);
                return inboxActionUseCase;
            // Mode 14 is the only branch that expects a NotificationRepositoryImpl.
            case 14:
                NotificationRepositoryImpl repository14 = (NotificationRepositoryImpl) this.provider.get();
                repository14.getClass();
                RestartSocketUseCase restartSocketUseCase = new RestartSocketUseCase(repository14);
                return restartSocketUseCase;
            case 15:
                Repository2 repository15 = (Repository2) this.provider.get();
                repository15.getClass();
                SaveOrDeleteActivityDraftUseCase saveOrDeleteActivityDraftUseCase = new SaveOrDeleteActivityDraftUseCase(repository15);
                return saveOrDeleteActivityDraftUseCase;
            case 16:
                AccountRepositoryImpl repository16 = (AccountRepositoryImpl) this.provider.get();
                repository16.getClass();
                SetCallLabelFiltersUseCase setCallLabelFiltersUseCase = new SetCallLabelFiltersUseCase(repository16);
                return setCallLabelFiltersUseCase;
            // Mode 17 uses the same billing repository type as mode 0 but builds a different
            // class.
            case 17:
                BillingRepositoryImpl repository17 = (BillingRepositoryImpl) this.provider.get();
                repository17.getClass();
                SaveCompleteAccountWarningDismissedUseCase saveCompleteAccountWarningDismissedUseCase = new SaveCompleteAccountWarningDismissedUseCase(repository17);
                return saveCompleteAccountWarningDismissedUseCase;
            // Mode 18 is the only branch with two dependencies: the ContactDataSource from the
            // provider and the Clock.System singleton, which is null-checked the same way.
            case 18:
                ContactDataSource source = (ContactDataSource) this.provider.get();
                source.getClass();
                Clock.System clock = Clock.System.INSTANCE;
                clock.getClass();
                SaveContactUseCase saveContactUseCase = new SaveContactUseCase(source, clock);
                return saveContactUseCase;
            // Modes 19 and 20 both expect a RoomDataSourceAdapter.
            case 19:
                RoomDataSourceAdapter source2 = (RoomDataSourceAdapter) this.provider.get();
                source2.getClass();
                UpdateContactsSortOptionUseCase updateContactsSortOptionUseCase = new UpdateContactsSortOptionUseCase(source2);
                return updateContactsSortOptionUseCase;
            case 20:
                RoomDataSourceAdapter source3 = (RoomDataSourceAdapter) this.provider.get();
                source3.getClass();
                UpdateContactsSyncOptionUseCase updateContactsSyncOptionUseCase = new UpdateContactsSyncOptionUseCase(source3);
                return updateContactsSyncOptionUseCase;
            case 21:
                Repository2 repository18 = (Repository2) this.provider.get();
                repository18.getClass();
                SaveSnippetUseCase saveSnippetUseCase = new SaveSnippetUseCase(repository18);
                return saveSnippetUseCase;
            case 22:
                Repository2 repository19 = (Repository2) this.provider.get();
                repository19.getClass();
                SaveThreadCommentUseCase saveThreadCommentUseCase = new SaveThreadCommentUseCase(repository19);
                return saveThreadCommentUseCase;
            case 23:
                TaskRepository repository20 = (TaskRepository) this.provider.get();
                repository20.getClass();
                SaveTooltipsFlagsUseCase saveTooltipsFlagsUseCase = new SaveTooltipsFlagsUseCase(repository20);
                return saveTooltipsFlagsUseCase;
            case 24:
                Repository2 repository21 = (Repository2) this.provider.get();
                repository21.getClass();
                SearchConversationsUseCaseImpl searchConversationsUseCaseImpl = new SearchConversationsUseCaseImpl(repository21);
                return searchConversationsUseCaseImpl;
            // Mode 25 is the only branch that expects a GifGateway.
            case 25:
                GifGateway gateway = (GifGateway) this.provider.get();
                gateway.getClass();
                SearchGifsUseCaseSpec searchGifsUseCase = new SearchGifsUseCaseSpec(gateway);
                return searchGifsUseCase;
            // Modes 26 and 28 build the same SearchUseCase class over the same repository type and
            // differ only in the second constructor argument, 0 or 1.
            case 26:
                AccountRepositoryImpl accountRepositoryImpl = (AccountRepositoryImpl) this.provider.get();
                accountRepositoryImpl.getClass();
                // The 0 here and the 1 in mode 28 are interpreted by SearchUseCase; this class
                // gives them no meaning of its own.
                SearchUseCase searchUseCase = new SearchUseCase(accountRepositoryImpl, 0);
                return searchUseCase;
            case 27:
                AccountRepositoryImpl repository22 = (AccountRepositoryImpl) this.provider.get();
                repository22.getClass();
                SearchNotSelectedInboxesUseCase searchNotSelectedInboxesUseCase = new SearchNotSelectedInboxesUseCase(repository22);
                return searchNotSelectedInboxesUseCase;
            case 28:
                AccountRepositoryImpl accountRepositoryImpl2 = (AccountRepositoryImpl) this.provider.get();
                accountRepositoryImpl2.getClass();
                SearchUseCase searchUseCase2 = new SearchUseCase(accountRepositoryImpl2, 1);
                return searchUseCase2;
            // The default covers mode 29 and every value outside 0 to 28, so an unexpected mode
            // builds a SelectAudioDeviceUseCase instead of failing.
            default:
                Context2 context2 = (Context2) this.provider.get();
                context2.getClass();
                SelectAudioDeviceUseCase selectAudioDeviceUseCase = new SelectAudioDeviceUseCase(context2);
                return selectAudioDeviceUseCase;
        }
    }
}
