/*
 * Supplies new HomeViewModel instances from injected providers. Each get call asks every one of
 * its 35 stored providers for a value and casts each value to the type HomeViewModel expects at
 * that position. It adds a fresh Coroutines and SwipeDelegate.DEFAULT in the two positions that
 * take no provider, giving 37 constructor arguments. The constructor only stores providers, so no
 * dependency is resolved until get runs, and nothing is cached between calls. Whether two view
 * models share a dependency depends on what each provider returns.
 */
package unnamed;

import android.content.Context;

import com.telmelia.domain.implementation.account.ToggleCallFilterUseCase;
import com.telmelia.domain.implementation.inbox.usecase.CanFilterCallLabelsUseCase;
import com.telmelia.domain.implementation.inbox.usecase.PinConversationUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SetCallLabelFiltersUseCase;
import com.telmelia.domain.implementation.inbox.usecase.SetConversationFiltersUseCase;
import com.telmelia.domain.implementation.inbox.usecase.ToggleConversationIsReadUseCase;
import com.telmelia.domain.implementation.inbox.usecase.UnpinConversationUseCase;
import com.telmelia.domain.implementation.inbox.usecase.UpdatePendingConversationsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.MarkAsNotSpamUseCase;
import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase;
import com.telmelia.domain.implementation.workspace.usecase.UnblockConversationSenderUseCaseImpl;
import com.telmelia.feature.home.HomeViewModel;
import com.telmelia.feature.sync.SyncWorkScheduler;
import com.telmelia.featurev2.home.data.TodoTasksCountQuery;

public final class HomeViewModelProvider implements Provider2 {
    /**
     * The fields follow the order in which get passes their values to HomeViewModel, skipping the
     * Coroutines and SwipeDelegate positions, so a new dependency can be checked against its
     * position in that call.
     */
    public final Provider2 contextProvider;
    /**
     * Passed in as a Lazy2, the same parameter type used for the conversation data source, change
     * listener, conversation flow and call filter providers; swapping any two of these in the
     * constructor still compiles and fails only at the cast in get.
     */
    public final Provider2 observeFilteredConversationsProvider;
    /**
     * Lazy9 is shared with the draft repository and unread conversation count providers; wrong
     * wiring among them surfaces as a ClassCastException in get, not at construction.
     */
    public final Provider2 observeSubscriptionDetailsProvider;
    /**
     * SwitchingProvider3 is also the type of canFilterCallLabelsProvider, so the same mix-up risk
     * applies to this pair.
     */
    public final Provider2 googlePlayServicesCheckProvider;
    public final Provider2 draftRepositoryProvider;
    /**
     * One of four Lazy3 parameters, together with the pin, read-toggle and pending-update
     * providers, so the order of these four in the constructor matters as much as their types.
     */
    public final Provider2 removeNotificationsProvider;
    public final Provider2 resourceHelperProvider;
    public final Provider2 authStateHolderProvider;
    public final Provider2 conversationDataSourceProvider;
    /**
     * One of three ProviderFactory10 parameters, alongside the unresponded call count and call
     * label filter providers.
     */
    public final Provider2 userDataSourceProvider;
    public final Provider2 changeListenerProvider;
    public final Provider2 conversationNameProvider;
    public final Provider2 pinConversationProvider;
    /**
     * Shares ProviderFactory12 with the conversation filter, call filter toggle and sender unblock
     * providers.
     */
    public final Provider2 unpinConversationProvider;
    public final Provider2 toggleConversationIsReadProvider;
    public final Provider2 setConversationFiltersProvider;
    public final Provider2 updatePendingConversationsProvider;
    public final Provider2 featureFlagsProvider;
    /**
     * Typed only as Provider2 in the constructor, like the resource, auth state, feature flag,
     * text holder and lifecycle providers, so the compiler checks nothing about what these return.
     */
    public final Provider2 syncWorkSchedulerProvider;
    public final Provider2 conversationFlowProvider;
    public final Provider2 unrespondedCallCountProvider;
    public final Provider2 unreadConversationCountProvider;
    public final Provider2 callFiltersProvider;
    public final Provider2 toggleCallFilterProvider;
    public final Provider2 setCallLabelFiltersProvider;
    public final Provider2 canFilterCallLabelsProvider;
    /**
     * Shares UseCaseFactory with fetchFilteredConversationsProvider; only the cast in get decides
     * which type each must supply.
     */
    public final Provider2 markerProvider;
    public final Provider2 unblockSenderProvider;
    /**
     * ProviderFactory11 is also the type of eventChannelProvider.
     */
    public final Provider2 todoTasksCountProvider;
    public final Provider2 eventChannelProvider;
    /**
     * ProviderFactory7 is also the type of markAsNotSpamProvider.
     */
    public final Provider2 cachedSourceProvider;
    public final Provider2 fetchFilteredConversationsProvider;
    public final Provider2 markAsNotSpamProvider;
    public final Provider2 textHolderProvider;
    public final Provider2 lifecycleTrackerProvider;

    /**
     * Each parameter has a narrower provider type than its field, but none is called here; each is
     * assigned once, and a null argument would fail only when get calls get on it.
     */
    public HomeViewModelProvider(ContextHolder contextProvider, Lazy2 observeFilteredConversationsProvider, Lazy9 observeSubscriptionDetailsProvider, SwitchingProvider3 googlePlayServicesCheckProvider, Lazy9 draftRepositoryProvider, Lazy3 removeNotificationsProvider, Provider2 resourceHelperProvider, Provider2 authStateHolderProvider, Lazy2 conversationDataSourceProvider, ProviderFactory10 userDataSourceProvider, Lazy2 changeListenerProvider, ServiceFactory2 conversationNameProvider, Lazy3 pinConversationProvider, ProviderFactory12 unpinConversationProvider, Lazy3 toggleConversationIsReadProvider, ProviderFactory12 setConversationFiltersProvider, Lazy3 updatePendingConversationsProvider, Provider2 featureFlagsProvider, Provider2 syncWorkSchedulerProvider, Lazy2 conversationFlowProvider, ProviderFactory10 unrespondedCallCountProvider, Lazy9 unreadConversationCountProvider, Lazy2 callFiltersProvider, ProviderFactory12 toggleCallFilterProvider, ProviderFactory10 setCallLabelFiltersProvider, SwitchingProvider3 canFilterCallLabelsProvider, UseCaseFactory markerProvider, ProviderFactory12 unblockSenderProvider, ProviderFactory11 todoTasksCountProvider, ProviderFactory11 eventChannelProvider, ProviderFactory7 cachedSourceProvider, UseCaseFactory fetchFilteredConversationsProvider, ProviderFactory7 markAsNotSpamProvider, Provider2 textHolderProvider, Provider2 lifecycleTrackerProvider) {
        this.contextProvider = contextProvider;
        this.observeFilteredConversationsProvider = observeFilteredConversationsProvider;
        this.observeSubscriptionDetailsProvider = observeSubscriptionDetailsProvider;
        this.googlePlayServicesCheckProvider = googlePlayServicesCheckProvider;
        this.draftRepositoryProvider = draftRepositoryProvider;
        this.removeNotificationsProvider = removeNotificationsProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.authStateHolderProvider = authStateHolderProvider;
        this.conversationDataSourceProvider = conversationDataSourceProvider;
        this.userDataSourceProvider = userDataSourceProvider;
        this.changeListenerProvider = changeListenerProvider;
        this.conversationNameProvider = conversationNameProvider;
        this.pinConversationProvider = pinConversationProvider;
        this.unpinConversationProvider = unpinConversationProvider;
        this.toggleConversationIsReadProvider = toggleConversationIsReadProvider;
        this.setConversationFiltersProvider = setConversationFiltersProvider;
        this.updatePendingConversationsProvider = updatePendingConversationsProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.syncWorkSchedulerProvider = syncWorkSchedulerProvider;
        this.conversationFlowProvider = conversationFlowProvider;
        this.unrespondedCallCountProvider = unrespondedCallCountProvider;
        this.unreadConversationCountProvider = unreadConversationCountProvider;
        this.callFiltersProvider = callFiltersProvider;
        this.toggleCallFilterProvider = toggleCallFilterProvider;
        this.setCallLabelFiltersProvider = setCallLabelFiltersProvider;
        this.canFilterCallLabelsProvider = canFilterCallLabelsProvider;
        this.markerProvider = markerProvider;
        this.unblockSenderProvider = unblockSenderProvider;
        this.todoTasksCountProvider = todoTasksCountProvider;
        this.eventChannelProvider = eventChannelProvider;
        this.cachedSourceProvider = cachedSourceProvider;
        this.fetchFilteredConversationsProvider = fetchFilteredConversationsProvider;
        this.markAsNotSpamProvider = markAsNotSpamProvider;
        this.textHolderProvider = textHolderProvider;
        this.lifecycleTrackerProvider = lifecycleTrackerProvider;
    }

    /**
     * Each call resolves every provider afresh in argument order, so a provider that throws stops
     * creation before HomeViewModel is built, and values already obtained from earlier providers
     * in that call are simply dropped.
     */
    @Override
    public final Object get() {
        // The Coroutines argument is constructed on every call rather than injected, and
        // SwipeDelegate.DEFAULT fills the eighteenth position; each cast must name the type
        // HomeViewModel takes at that position, or the call fails to compile or fails at the cast.
        return new HomeViewModel(
                (Context)this.contextProvider.get(),
                (ObserveFilteredPhoneNumberConversationsUseCase)this.observeFilteredConversationsProvider.get(),
                (ObserveSubscriptionDetailsUseCase)this.observeSubscriptionDetailsProvider.get(),
                (GooglePlayServicesAvailabilityCheckUseCase)this.googlePlayServicesCheckProvider.get(),
                (DraftRepository)this.draftRepositoryProvider.get(),
                (RemoveNotificationsUseCase)this.removeNotificationsProvider.get(),
                new Coroutines(),
                (ResourceHelper)this.resourceHelperProvider.get(),
                (AuthStateHolder)this.authStateHolderProvider.get(),
                (ConversationDataSource)this.conversationDataSourceProvider.get(),
                (UserDataSource)this.userDataSourceProvider.get(),
                (ChangeListener)this.changeListenerProvider.get(),
                (GetConversationNameUseCase)this.conversationNameProvider.get(),
                (PinConversationUseCase)this.pinConversationProvider.get(),
                (UnpinConversationUseCase)this.unpinConversationProvider.get(),
                (ToggleConversationIsReadUseCase)this.toggleConversationIsReadProvider.get(),
                (SetConversationFiltersUseCase)this.setConversationFiltersProvider.get(),
                SwipeDelegate.DEFAULT,
                (UpdatePendingConversationsUseCase)this.updatePendingConversationsProvider.get(),
                (FeatureFlags3)this.featureFlagsProvider.get(),
                (SyncWorkScheduler)this.syncWorkSchedulerProvider.get(),
                (ObserveConversationFlow)this.conversationFlowProvider.get(),
                (ObserveUnrespondedCallCountUseCase)this.unrespondedCallCountProvider.get(),
                (ObserveUnreadPhoneConversationCountUseCase)this.unreadConversationCountProvider.get(),
                (ObserveSelectedPhoneNumberCallFiltersUseCase)this.callFiltersProvider.get(),
                (ToggleCallFilterUseCase)this.toggleCallFilterProvider.get(),
                (SetCallLabelFiltersUseCase)this.setCallLabelFiltersProvider.get(),
                (CanFilterCallLabelsUseCase)this.canFilterCallLabelsProvider.get(),
                (ConfigurableMarker)this.markerProvider.get(),
                (UnblockConversationSenderUseCaseImpl)this.unblockSenderProvider.get(),
                (TodoTasksCountQuery)this.todoTasksCountProvider.get(),
                (UnitEventChannel)this.eventChannelProvider.get(),
                (CachedSource)this.cachedSourceProvider.get(),
                (FetchFilteredConversationsFromSearchAction)this.fetchFilteredConversationsProvider.get(),
                (MarkAsNotSpamUseCase)this.markAsNotSpamProvider.get(),
                (StateFlowTextHolder)this.textHolderProvider.get(),
                (LifecycleStateTracker)this.lifecycleTrackerProvider.get()
        );
    }
}
