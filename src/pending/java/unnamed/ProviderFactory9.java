/*
 * A single provider class that builds one of three unrelated objects, selected by variant, which
 * each constructor fixes. The constructor taking only ModuleProvider and ManagerProvider sets 1,
 * the one taking a LazyProvider sets 2, and the one taking a SingletonProvider sets 0. get() pulls
 * each dependency from the seven stored providers at call time and constructs a new object on
 * every call. It builds a WorkspaceRetryConfig for 0, a PerformanceMonitor for 1 and a
 * GetContactDetailUseCase otherwise. The casts in each branch match the parameter types of the
 * constructor that sets that variant, so a provider slot must be changed in both places together.
 */
package unnamed;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.telmelia.domain.implementation.workspace.usecase.ObserveSubscriptionDetailsUseCase;
import com.telmelia.feature.contact.single.details.GetContactDetailUseCase;

public final class ProviderFactory9 implements ValueFactory {
    // selects which object get() builds
    public final int variant;
    public final ValueFactory secondProvider;
    public final ValueFactory thirdProvider;
    public final ValueFactory fourthProvider;
    public final ValueFactory firstProvider;
    public final ValueFactory fifthProvider;
    public final ValueFactory sixthProvider;
    public final ValueFactory seventhProvider;

    /**
     * Sets variant 1. Each argument lands in the field of the same name, in order, and get() casts
     * all seven back to ModuleProvider or ManagerProvider.
     */
    public ProviderFactory9(ModuleProvider firstProvider, ModuleProvider secondProvider, ModuleProvider thirdProvider, ModuleProvider fourthProvider, ManagerProvider fifthProvider, ManagerProvider sixthProvider, ManagerProvider seventhProvider) {
        this.variant = 1;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        ValueProvider seventh = this.seventhProvider;
        ValueProvider sixth = this.sixthProvider;
        ValueProvider fifth = this.fifthProvider;
        ValueFactory first = this.firstProvider;
        ValueProvider fourth = this.fourthProvider;
        ValueProvider third = this.thirdProvider;
        ValueProvider second = this.secondProvider;
        switch (variant) {
            case 0: {
                // ProvisionChecks.checkProvidedNotNull checks the shared scope object, while a
                // fresh CoroutineDispatchers is created on each call rather than taken from a
                // provider.
                SupervisorCoroutineScope scope = SupervisorCoroutineScope.INSTANCE;
                ProvisionChecks.checkProvidedNotNull(scope);
                CoroutineDispatchers dispatchers = new CoroutineDispatchers();
                // Providers are asked in the order first, second, sixth, third, fourth, fifth,
                // seventh. That is the WorkspaceRetryConfig argument order after the scope and
                // dispatchers.
                WorkspaceRepository workspaceRepository = (WorkspaceRepository) ((InstanceProvider) first).get();
                CachedSource cachedSource = (CachedSource) second.get();
                ObserveSubscriptionDetailsUseCase observeSubscriptionDetails = (ObserveSubscriptionDetailsUseCase) ((SingletonProvider) sixth).get();
                MediaPickerContract mediaPicker = (MediaPickerContract) third.get();
                ThirdPartyToolsReset toolsReset = (ThirdPartyToolsReset) fourth.get();
                FeatureFlags3 featureFlags = (FeatureFlags3) fifth.get();
                ObserveMembersUseCase observeMembers = (ObserveMembersUseCase) ((DelegateProvider) seventh).get();
                return new WorkspaceRetryConfig(scope, dispatchers, workspaceRepository, cachedSource, observeSubscriptionDetails, mediaPicker, toolsReset, featureFlags, observeMembers);
            }
            case 1: {
                // Each dependency comes from the provider at the same position and is passed
                // straight through in that order.
                SessionConfig sessionConfig = (SessionConfig) ((ModuleProvider) first).get();
                ComponentProvider componentProvider = (ComponentProvider) ((ModuleProvider) second).get();
                InstallationsApi installationsApi = (InstallationsApi) ((ModuleProvider) third).get();
                ComponentProvider otherComponentProvider = (ComponentProvider) ((ModuleProvider) fourth).get();
                RemoteConfigManager remoteConfigManager = (RemoteConfigManager) ((ManagerProvider) fifth).get();
                PerfConfigResolver configResolver = (PerfConfigResolver) ((ManagerProvider) sixth).get();
                SessionManager sessionManager = (SessionManager) ((ManagerProvider) seventh).get();
                return new PerformanceMonitor(sessionConfig, componentProvider, installationsApi, otherComponentProvider, remoteConfigManager, configResolver, sessionManager);
            }
            default: {
                // Reached for variant 2. The get() calls run in a different order from the
                // GetContactDetailUseCase arguments. The constructor takes second as
                // resourceHelper, seventh as analyticsTracker, first as typedDelegate, fifth as
                // contentMarker, sixth as mediaPicker, fourth as phoneNumberRepository and third
                // as cachedSource.
                ResourceHelper resourceHelper = (ResourceHelper) second.get();
                CachedSource cachedSource = (CachedSource) third.get();
                PhoneNumberRepository phoneNumberRepository = (PhoneNumberRepository) fourth.get();
                TypedDelegate typedDelegate = (TypedDelegate) ((InstanceProvider) first).get();
                ContentMarker contentMarker = (ContentMarker) fifth.get();
                MediaPickerContract mediaPicker = (MediaPickerContract) sixth.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) seventh.get();
                return new GetContactDetailUseCase(resourceHelper, analyticsTracker, typedDelegate, contentMarker, mediaPicker, phoneNumberRepository, cachedSource);
            }
        }
    }

    /**
     * Sets variant 2. Parameter order does not follow the field names: the first argument becomes
     * secondProvider and the fourth becomes firstProvider, which get() expects to be an
     * InstanceProvider.
     */
    public ProviderFactory9(ValueFactory secondProvider, InstanceProvider thirdProvider, DelegateProvider fourthProvider, InstanceProvider firstProvider, LazyProvider fifthProvider, DelegateProvider sixthProvider, ValueFactory seventhProvider) {
        this.variant = 2;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.firstProvider = firstProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    /**
     * Sets variant 0. The third argument, a SingletonProvider, is stored as sixthProvider and the
     * fourth as thirdProvider, matching the casts in case 0 of get().
     */
    public ProviderFactory9(InstanceProvider firstProvider, InstanceProvider secondProvider, SingletonProvider sixthProvider, DelegateProvider thirdProvider, ValueFactory fourthProvider, ValueFactory fifthProvider, DelegateProvider seventhProvider) {
        this.variant = 0;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.sixthProvider = sixthProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.seventhProvider = seventhProvider;
    }
}
