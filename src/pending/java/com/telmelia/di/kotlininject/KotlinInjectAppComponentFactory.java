/*
 * Builds the AppDependencyContainer that makes app-level services available to another component
 * graph. get() resolves the context, device info, phone data, session, feature flags, call manager
 * and event hub providers. It then derives an AppInfo and an ApiConfig whose endpoints depend on
 * the runtime type of Environments.current(). Feature flags from the DefaultFeatureStatusProvider
 * become flows or StateFlows, two of them started on the process-wide supervisor scope, and each
 * is wrapped in a small adapter. The bridge, workspace, second and switching providers are passed
 * on inside ProviderBridge or ProviderAdapter without calling get() here. Every call creates new
 * adapters and new shared flows.
 */
package com.telmelia.di.kotlininject;

import android.app.Application;
import android.content.Context;

import com.telmelia.common.SharingStrategies;
import com.telmelia.feature.call.CallManager;
import com.telmelia.featureflag.DefaultFeatureStatusProvider;
import com.telmelia.featureflag.FeatureStatusProvider$BooleanFeature;
import com.telmelia.featureflag.FeatureStatusProvider$StringFeature;
import com.telmelia.logging.context.ServiceContext$Operation;
import com.telmelia.logging.performance.PerformanceTracing;

import kotlin.time.Clock;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import unnamed.AgentNameProvider;
import unnamed.ApiConfig;
import unnamed.AppContextProvider;
import unnamed.AppDependencyContainer;
import unnamed.AppInfo;
import unnamed.CallBridge;
import unnamed.ComposeComponents;
import unnamed.ContextBridge;
import unnamed.ContextMetadata;
import unnamed.DevEnvironment;
import unnamed.DeviceInfo;
import unnamed.Environment;
import unnamed.EnvironmentNames;
import unnamed.EnvironmentUrls;
import unnamed.Environments;
import unnamed.EventHub;
import unnamed.EventHubAdapter;
import unnamed.FeatureFlagSource;
import unnamed.FeatureFlowAdapter;
import unnamed.FeatureToggleAdapter;
import unnamed.FlowStateAdapter;
import unnamed.LinkPreviewFeatureAdapter;
import unnamed.LocalEnvironment;
import unnamed.OperationContext;
import unnamed.PhoneDataSource;
import unnamed.PhoneFlowFactory;
import unnamed.ProductionEnvironment;
import unnamed.Provider2;
import unnamed.QaEnvironment;
import unnamed.SessionRepository;
import unnamed.StringFeatureMapper;
import unnamed.SupervisorCoroutineScope;
import unnamed.SuspendActionAdapter;
import unnamed.SuspendFunctionAdapter;
import unnamed.SwitchingProvider4;
import unnamed.TaskListFeatureAdapter;
import unnamed.UrlFormatter;
import unnamed.WorkspaceProvider;

public final class KotlinInjectAppComponentFactory implements Provider2 {

    /**
     * Despite its name, this provider supplies the Context; get() casts its value to Context.
     */
    public final Provider2 repositoryProvider;
    public final Provider2 deviceInfoProvider;
    public final Provider2 phoneDataSourceProvider;
    public final Provider2 sessionRepositoryProvider;
    public final Provider2 featureFlagProvider;
    /**
     * Passed unresolved into a ProviderBridge.
     */
    public final Provider2 bridgeProvider;
    public final Provider2 workspaceProvider;
    public final Provider2 adapterProvider;
    public final Provider2 callManagerProvider;
    /**
     * Kept with its concrete type but passed on only as a ProviderAdapter.
     */
    public final SwitchingProvider4 switchingProvider;
    public final Provider2 eventHubProvider;

    /**
     * The constructor takes a concrete AppContextProvider and WorkspaceProvider, yet it stores
     * them as plain Provider2 fields.
     */
    public KotlinInjectAppComponentFactory(AppContextProvider repositoryProvider, Provider2 deviceInfoProvider, Provider2 phoneDataSourceProvider, Provider2 sessionRepositoryProvider, Provider2 featureFlagProvider, Provider2 bridgeProvider, WorkspaceProvider workspaceProvider, Provider2 adapterProvider, Provider2 callManagerProvider, SwitchingProvider4 switchingProvider, Provider2 eventHubProvider) {
        this.repositoryProvider = repositoryProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.phoneDataSourceProvider = phoneDataSourceProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.bridgeProvider = bridgeProvider;
        this.workspaceProvider = workspaceProvider;
        this.adapterProvider = adapterProvider;
        this.callManagerProvider = callManagerProvider;
        this.switchingProvider = switchingProvider;
        this.eventHubProvider = eventHubProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) repositoryProvider.get();
        DeviceInfo deviceInfo = (DeviceInfo) deviceInfoProvider.get();
        SupervisorCoroutineScope scope = SupervisorCoroutineScope.INSTANCE;
        // Both StateFlows below are started in this singleton scope. They keep collecting for as
        // long as that scope lives, not for as long as the returned container.
        ComposeComponents.checkNotNull(scope);
        PhoneDataSource phoneDataSource = (PhoneDataSource) phoneDataSourceProvider.get();
        SessionRepository sessionRepository = (SessionRepository) sessionRepositoryProvider.get();
        FeatureFlagSource featureFlagSource = (FeatureFlagSource) this.featureFlagProvider.get();
        CallManager callManager = (CallManager) callManagerProvider.get();
        EventHub eventHub = (EventHub) eventHubProvider.get();
        // Only values actually obtained from providers are checked here. The bridge, workspace and
        // adapter providers are checked as objects, and their contents are never requested.
        context.getClass();
        deviceInfo.getClass();
        phoneDataSource.getClass();
        sessionRepository.getClass();
        featureFlagSource.getClass();
        Provider2 bridgeProvider = this.bridgeProvider;
        bridgeProvider.getClass();
        Provider2 workspaceProvider = this.workspaceProvider;
        workspaceProvider.getClass();
        Provider2 adapterProvider = this.adapterProvider;
        adapterProvider.getClass();
        callManager.getClass();
        eventHub.getClass();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        // The cast fails with ClassCastException if the application context is not an Application.
        Application application = (Application) applicationContext;
        String appName = Environments.current().buildInfo.getAppName();
        String flavor = Environments.current().buildInfo.getFlavor();
        String buildType = Environments.current().buildInfo.getBuildType();
        String installationId = deviceInfo.installationId;
        // The version literal also appears in ApiConfig below, and the two must be changed
        // together.
        AppInfo appInfo = new AppInfo(appName, flavor, buildType, "4.2.1255000923", installationId);
        ProviderBridge providerBridge = new ProviderBridge(bridgeProvider);
        KotlinInjectAppBridgeModule$provideKotlinInjectAppComponent$2 appComponentAction = new KotlinInjectAppBridgeModule$provideKotlinInjectAppComponent$2(phoneDataSource,
                context, null);
        SuspendFunctionAdapter appComponentAdapter = new SuspendFunctionAdapter(appComponentAction, 27);
        Environment graphqlEnvironment = Environments.current();
        graphqlEnvironment.getClass();
        // Local resolves a localhost address through EnvironmentUrls.resolveLocal. Qa and
        // Production each get their own host. Dev, and any Environment subtype not listed, fall
        // back to the dev host.
        String graphqlUrl;
        if (graphqlEnvironment instanceof LocalEnvironment) {
            graphqlUrl = EnvironmentUrls.resolveLocal("http://localhost:4001/graphql");
        } else if (!(graphqlEnvironment instanceof DevEnvironment)) {
            if (graphqlEnvironment instanceof QaEnvironment) {
                graphqlUrl = "https://api-alpha.voiceapp.example/graphql";
            } else if (graphqlEnvironment instanceof ProductionEnvironment) {
                graphqlUrl = "https://api.voiceapp.example/graphql";
            } else {
                graphqlUrl = "https://api.voiceapp-dev.example/graphql";
            }
        } else {
            graphqlUrl = "https://api.voiceapp-dev.example/graphql";
        }
        Environment websocketEnvironment = Environments.current();
        websocketEnvironment.getClass();
        String websocketUrl;
        // This chain mirrors the GraphQL chain branch for branch, using websocket schemes. A new
        // environment type must be added to both chains, or it silently gets the dev host.
        if (websocketEnvironment instanceof LocalEnvironment) {
            websocketUrl = EnvironmentUrls.resolveLocal("ws://localhost:4001/graphql");
        } else if (!(websocketEnvironment instanceof DevEnvironment)) {
            if (websocketEnvironment instanceof QaEnvironment) {
                websocketUrl = "wss://api-alpha.voiceapp.example/graphql";
            } else if (websocketEnvironment instanceof ProductionEnvironment) {
                websocketUrl = "wss://api.voiceapp.example/graphql";
            } else {
                websocketUrl = "wss://api.voiceapp-dev.example/graphql";
            }
        } else {
            websocketUrl = "wss://api.voiceapp-dev.example/graphql";
        }
        // These three endpoints come from EnvironmentUrls.endpointsFor and are normalised by
        // UrlFormatter.format. Unlike the other URLs, they are not chosen by type tests here.
        String serviceUrl = UrlFormatter.format(EnvironmentUrls.endpointsFor(Environments.current()).getServiceUrl());
        String accountUrl = UrlFormatter.format(EnvironmentUrls.endpointsFor(Environments.current()).getAccount());
        String baseUrl = UrlFormatter.format(EnvironmentUrls.endpointsFor(Environments.current()).getBaseUrl());
        Environment ipv4Environment = Environments.current();
        ipv4Environment.getClass();
        boolean isDev = ipv4Environment instanceof DevEnvironment;
        // Starts with the dev URL, and only Qa and Production replace it. Local and unknown
        // environments therefore keep the dev IPv4 URL, whereas the GraphQL branch resolves a
        // localhost address for Local.
        String ipv4Url = "https://dev.ipv4.voiceapp.example/v2/";
        if (!isDev) {
            if (ipv4Environment instanceof QaEnvironment) {
                ipv4Url = "https://qa.ipv4.voiceapp.example/v2/";
            } else if (ipv4Environment instanceof ProductionEnvironment) {
                ipv4Url = "https://ipv4.voiceapp.example/v2/";
            }
        }
        String environmentName = EnvironmentNames.nameOf(Environments.current());
        ApiConfig apiConfig = new ApiConfig(graphqlUrl, websocketUrl, serviceUrl, accountUrl, baseUrl, ipv4Url, environmentName, installationId, "4.2.1255000923", "VoiceApp Android/4.2.125");
        FeatureStatusProvider$StringFeature agentRenameFeature = FeatureStatusProvider$StringFeature.QuoAgentRename;
        DefaultFeatureStatusProvider featureStatusProvider = (DefaultFeatureStatusProvider) featureFlagSource;
        // Started eagerly, so collection begins at once in the supervisor scope rather than on the
        // first subscriber. The initial value and the observeString fallback are the same literal,
        // so readers see that default until the flag emits.
        StateFlow agentName = FlowKt.stateIn(featureStatusProvider.observeString(agentRenameFeature, "Sona", new StringFeatureMapper(12)), scope, SharingStarted.Companion.getEagerly(),
                "Sona");
        AgentNameProvider agentNameProvider = new AgentNameProvider(agentName);
        KotlinInjectAppBridgeModule$provideKotlinInjectAppComponent$3 sessionAction = new KotlinInjectAppBridgeModule$provideKotlinInjectAppComponent$3(sessionRepository,
                null);
        SuspendActionAdapter sessionAdapter = new SuspendActionAdapter(sessionAction, 13);
        // Each boolean flag starts from false, so while flags are still loading these features
        // stay off.
        Flow meAvatarEnabled = featureStatusProvider.observeBoolean(FeatureStatusProvider$BooleanFeature.KmpMeAvatarSubscriptions, false);
        FeatureFlowAdapter meAvatarFeature = new FeatureFlowAdapter(meAvatarEnabled, 0);
        Flow globalTaskListEnabled = featureStatusProvider.observeBoolean(FeatureStatusProvider$BooleanFeature.GlobalTaskList, false);
        TaskListFeatureAdapter taskListFeature = new TaskListFeatureAdapter(globalTaskListEnabled);
        ContextMetadata meAvatarMetadata = new ContextMetadata(null, null, 7);
        MutableStateFlow performanceState = PerformanceTracing.state;
        ServiceContext$Operation operation = ServiceContext$Operation.Flow;
        // Wraps the phone channel flow from PhoneFlowFactory in an operation context labelled for
        // the eligible-channel provider, so its collection is recorded by PerformanceTracing.
        Flow phoneChannelIds = PerformanceTracing.trace(new OperationContext(operation,
                "MeAvatarEligiblePhoneChannelIdsProvider", null, meAvatarMetadata, 112), new PhoneFlowFactory(phoneDataSource, 0));
        Clock.System system = Clock.System.INSTANCE;
        phoneChannelIds.getClass();
        system.getClass();
        // transformLatest cancels the inner work for the previous channel-id emission each time a
        // new one arrives. The system clock is handed to that inner step.
        Flow eligiblePhoneChannelIds = FlowKt.transformLatest(phoneChannelIds,
                new MeAvatarEligiblePhoneChannelIdsProviderKt$meAvatarEligiblePhoneChannelIdsProvider$$inlined$flatMapLatest$1(null,
                system));
        FlowStateAdapter eligiblePhoneChannelIdsAdapter = new FlowStateAdapter(eligiblePhoneChannelIds, 1);
        ContextMetadata selectedPhoneMetadata = new ContextMetadata(null, null, 7);
        // Traced in the same way as the channel flow, but it uses the other PhoneFlowFactory
        // variant. Sharing follows SharingStrategies.DEFAULT, and the value stays null until the
        // first phone emission, so consumers must handle null.
        StateFlow selectedPhone = FlowKt.stateIn(PerformanceTracing.trace(new OperationContext(operation,
                "SelectedPhoneProvider", null, selectedPhoneMetadata, 112), new PhoneFlowFactory(phoneDataSource, 1)), scope, SharingStrategies.DEFAULT, null);
        // Each ProviderAdapter receives the provider itself, not the result of calling get() on
        // it.
        ProviderAdapter workspaceAdapter = new ProviderAdapter(workspaceProvider);
        ProviderAdapter secondAdapter = new ProviderAdapter(adapterProvider);
        CallBridge callBridge = new CallBridge(callManager);
        ContextBridge contextBridge = new ContextBridge(context);
        SwitchingProvider4 switchingProvider = this.switchingProvider;
        ProviderAdapter switchingAdapter = new ProviderAdapter(switchingProvider);
        EventHubAdapter eventHubAdapter = new EventHubAdapter(eventHub, 4);
        // SpamDetection is observed three separate times, and each observeBoolean call feeds a
        // different adapter. All three report the same flag.
        FeatureStatusProvider$BooleanFeature spamDetection = FeatureStatusProvider$BooleanFeature.SpamDetection;
        Flow spamDetectionEnabled = featureStatusProvider.observeBoolean(spamDetection, false);
        FeatureFlowAdapter spamDetectionFeature = new FeatureFlowAdapter(spamDetectionEnabled, 1);
        Flow spamToggleEnabled = featureStatusProvider.observeBoolean(spamDetection, false);
        FeatureToggleAdapter spamToggle = new FeatureToggleAdapter(spamToggleEnabled, 1);
        Flow callerAbandonedEnabled = featureStatusProvider.observeBoolean(FeatureStatusProvider$BooleanFeature.CallerAbandoned, false);
        // Wraps the CallerAbandoned flag in the FlowStateAdapter variant that differs from the one
        // used for eligible channel ids.
        FlowStateAdapter callerAbandonedAdapter = new FlowStateAdapter(callerAbandonedEnabled, 0);
        Flow spamSecondToggleEnabled = featureStatusProvider.observeBoolean(spamDetection, false);
        FeatureToggleAdapter spamSecondToggle = new FeatureToggleAdapter(spamSecondToggleEnabled, 0);
        LinkPreviewFeatureAdapter linkPreviewFeature = new LinkPreviewFeatureAdapter(featureStatusProvider.observeBoolean(FeatureStatusProvider$BooleanFeature.ComposerLinkPreview, false));
        // Null check on the StateFlow just before it is handed to the container.
        selectedPhone.getClass();
        // The arguments are matched by position. Several share a type: three ProviderAdapters, two
        // FeatureFlowAdapters, two FeatureToggleAdapters and two FlowStateAdapters. Swapping any
        // two of the same type would still compile but would wire the wrong dependency.
        return new AppDependencyContainer(application, appInfo, providerBridge, appComponentAdapter, apiConfig, sessionAdapter, meAvatarFeature, eligiblePhoneChannelIdsAdapter, taskListFeature, agentNameProvider, selectedPhone, workspaceAdapter, secondAdapter, callBridge, contextBridge, switchingAdapter, eventHubAdapter, spamDetectionFeature, spamToggle,
                callerAbandonedAdapter, spamSecondToggle, linkPreviewFeature);
    }
}
