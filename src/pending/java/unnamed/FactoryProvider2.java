/*
 * Provider that builds one of six objects, chosen by id, from five other providers. The choices
 * are a search or team conversation row mapper, a call-quality feedback process, a profile
 * settings view model, a reaction participants view model, and a main deep-link handler. Every
 * case calls get() on all five providers and constructs a new instance, so nothing is cached here.
 * Cases 0, 1, 2 and the default check each value for null before constructing.
 */
package unnamed;

import android.content.Context;

import com.telmelia.domain.implementation.account.RequestCallQualityFeedbackProcess;
import com.telmelia.domain.implementation.call.usecase.ObserveActiveCallsUseCase;
import com.telmelia.domain.implementation.call.usecase.ObserveCallAudioStateUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateAccountUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UpdateOrganizationUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UploadAccountPhotoUseCase;
import com.telmelia.data.implementation.repository.VoiceRepositoryImpl;
import com.telmelia.feature.conversation.search.ConversationSearchViewModelMapper;
import com.telmelia.feature.conversation.single.reactionparticipants.ReactionParticipantsViewModel;
import com.telmelia.feature.sync.SyncWorkScheduler;
import com.telmelia.feature.team.TeamConversationRowMapper;
import com.telmelia.navigation.deeplink.AppDeepLinks;

public final class FactoryProvider2 implements Provider2 {
    /**
     * Selects what get() builds: 0 to 4 each name a specific type, and any other value builds the
     * deep-link handler.
     */
    public final int id;
    /**
     * The providers are read by position, and what each one supplies depends on id. For id 0 the
     * first yields a Context and the fifth a StateFlowTextHolder.
     */
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;
    public final Provider2 fourthProvider;
    public final Provider2 fifthProvider;

    public FactoryProvider2(Provider2 first, Provider2 second, Provider2 third, Provider2 fourth, Provider2 fifth, int i) {
        this.id = i;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
    }

    @Override
    public final Object get() {
        SupervisorCoroutineScope supervisorCoroutineScope;
        int i = this.id;
        ValueProvider3 fifth = this.fifthProvider;
        ValueProvider3 fourth = this.fourthProvider;
        ValueProvider3 third = this.thirdProvider;
        ValueProvider3 second = this.secondProvider;
        ValueProvider3 first = this.firstProvider;
        switch (i) {
            case 0:
                // Cases 0 and 1 take the same five dependencies in the same order and differ only
                // in the mapper type they build.
                Context context = (Context) first.get();
                ResourceHelper resourceHelper = (ResourceHelper) second.get();
                GetConversationNameUseCase usecase = (GetConversationNameUseCase) third.get();
                DraftRepository draftRepository = (DraftRepository) fourth.get();
                StateFlowTextHolder eventDispatcher = (StateFlowTextHolder) fifth.get();
                // getClass() on each value throws NullPointerException if a provider returned
                // null, so a missing dependency fails here rather than inside the constructor.
                context.getClass();
                resourceHelper.getClass();
                usecase.getClass();
                draftRepository.getClass();
                eventDispatcher.getClass();
                return new ConversationSearchViewModelMapper(context, resourceHelper, usecase, draftRepository, eventDispatcher);
            case 1:
                Context context2 = (Context) first.get();
                ResourceHelper resourceHelper2 = (ResourceHelper) second.get();
                GetConversationNameUseCase getConversationNameUseCase = (GetConversationNameUseCase) third.get();
                DraftRepository draftRepository2 = (DraftRepository) fourth.get();
                StateFlowTextHolder eventDispatcher2 = (StateFlowTextHolder) fifth.get();
                context2.getClass();
                resourceHelper2.getClass();
                getConversationNameUseCase.getClass();
                draftRepository2.getClass();
                eventDispatcher2.getClass();
                return new TeamConversationRowMapper(context2, resourceHelper2, getConversationNameUseCase, draftRepository2, eventDispatcher2);
            case 2:
                // Case 2 adds a sixth dependency that does not come from the providers: the
                // SupervisorCoroutineScope singleton, checked before any provider is read.
                supervisorCoroutineScope = SupervisorCoroutineScope.INSTANCE;
                ProvisionChecks.checkProvidedNotNull(supervisorCoroutineScope);
                VoiceRepositoryImpl voiceRepositoryImpl = (VoiceRepositoryImpl) first.get();
                ObserveActiveCallsUseCase coordinator = (ObserveActiveCallsUseCase) second.get();
                ObserveCallAudioStateUseCase scope = (ObserveCallAudioStateUseCase) third.get();
                ChannelFlowHolder channelFlowHolder = (ChannelFlowHolder) fourth.get();
                FeatureFlags3 featureFlags = (FeatureFlags3) fifth.get();
                voiceRepositoryImpl.getClass();
                coordinator.getClass();
                scope.getClass();
                channelFlowHolder.getClass();
                featureFlags.getClass();
                // Argument order differs from provider order: the second provider's value comes
                // first, the fourth's second, the scope third, then the first, third and fifth.
                return new RequestCallQualityFeedbackProcess(coordinator, channelFlowHolder, supervisorCoroutineScope, voiceRepositoryImpl, scope, featureFlags);
            case 3:
                CachedSource profilePhotoRepository = (CachedSource) first.get();
                MediaPickerContract mediaPickerLauncher = (MediaPickerContract) second.get();
                UpdateOrganizationUseCase updateOrgPicUseCase = (UpdateOrganizationUseCase) third.get();
                UpdateAccountUseCase updateAccountUseCase = (UpdateAccountUseCase) fourth.get();
                UploadAccountPhotoUseCase uploadAccountPhotoUseCase = (UploadAccountPhotoUseCase) fifth.get();
                // Values go to the constructor in provider order.
                return new ProfileSettingsViewModel(profilePhotoRepository, mediaPickerLauncher, updateOrgPicUseCase, updateAccountUseCase, uploadAccountPhotoUseCase);
            case 4:
                // Same shape as case 3, with the casts inlined into the constructor call.
                return new ReactionParticipantsViewModel((ResourceHelper) first.get(), (ReactionDataSource) second.get(), (UserRepository) third.get(), (ObserveConversationFlow) fourth.get(), (SyncWorkScheduler) fifth.get());
            default:
                // Reached for id 5 and for any other id not matched above, including negative
                // ones.
                DeepLinkHostFilter deepLinkHostFilter = (DeepLinkHostFilter) first.get();
                HandleMainFragmentLinkUseCase handleMainFragmentLinkUseCase = (HandleMainFragmentLinkUseCase) second.get();
                ObserveSubscriptionDetailsUseCase updateAccountUseCase2 = (ObserveSubscriptionDetailsUseCase) third.get();
                UriUtils deepLinkResolver = (UriUtils) fourth.get();
                AppDeepLinks appDeepLinks = (AppDeepLinks) fifth.get();
                deepLinkHostFilter.getClass();
                handleMainFragmentLinkUseCase.getClass();
                updateAccountUseCase2.getClass();
                deepLinkResolver.getClass();
                appDeepLinks.getClass();
                return new MainDeepLinkHandler(deepLinkHostFilter, handleMainFragmentLinkUseCase, updateAccountUseCase2, deepLinkResolver, appDeepLinks);
        }
    }
}
