/*
 * A provider that builds one of two session settings objects on every get call, chosen by the
 * classId its constructor sets. The five-marker constructor gives id 0, which resolves all five
 * providers and builds a new settings.a. The ProviderWrapper constructor gives id 1, which takes
 * the config straight from the wrapper's instance field and builds a new sessions.c from four
 * other providers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SettingsProviderFactory implements ValueProvider3 {
    /**
     * Selects the branch in get. Any id other than 0 takes the default branch.
     */
    public final int classId;
    public final ExtendedMarker clientProvider;
    public final ExtendedMarker configProvider;
    public final ExtendedMarker contextProvider;
    public final ExtendedMarker sessionsProvider;
    public final ExtendedMarker settingsProvider;

    /**
     * Case 0 reads the arguments in parameter order as the clock, installations, application info,
     * configs fetcher and settings cache, whatever the field names suggest.
     */
    public SettingsProviderFactory(ExtendedMarker sessionsProvider, ExtendedMarker settingsProvider, ExtendedMarker clientProvider, ExtendedMarker contextProvider, ExtendedMarker configProvider) {
        this.classId = 0;
        this.sessionsProvider = sessionsProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override // unnamed.ValueProvider3
    public final Object get() {
        int i = this.classId;
        // Each ExtendedMarker field is read through the InstanceProvider type, and get is called
        // only on the ones the chosen branch needs.
        InstanceProvider contextProvider = this.contextProvider;
        InstanceProvider clientProvider = this.clientProvider;
        InstanceProvider settingsProvider = this.settingsProvider;
        InstanceProvider sessionsProvider = this.sessionsProvider;
        InstanceProvider configProvider = this.configProvider;
        switch (i) {
            case 0:
                {
                    // The providers are resolved in argument order before construction, so a
                    // provider that throws stops get before the object exists.
                    ClockSource clockSource = (ClockSource) sessionsProvider.get();
                    InstallationsService installationsService = (InstallationsService) settingsProvider.get();
                    ApplicationInfo2 applicationInfo = (ApplicationInfo2) clientProvider.get();
                    ConfigsFetcher configsFetcher = (ConfigsFetcher) contextProvider.get();
                    com.google.firebase.sessions.settings.c settingsCache = (com.google.firebase.sessions.settings.c) configProvider.get();
                    return new com.google.firebase.sessions.settings.a(clockSource, installationsService, applicationInfo, configsFetcher, settingsCache);
                }
            default:
                {
                    // This cast holds because the id 1 constructor stores a ProviderWrapper in
                    // configProvider. Its instance field is read directly, and no get call is made
                    // on it.
                    SessionConfig sessionConfig = (SessionConfig) ((ProviderWrapper) configProvider).instance;
                    InstallationsService installationsService = (InstallationsService) sessionsProvider.get();
                    com.google.firebase.sessions.settings.b settings = (com.google.firebase.sessions.settings.b) settingsProvider.get();
                    SessionStorage sessionStorage = (SessionStorage) clientProvider.get();
                    CoroutineContext context = (CoroutineContext) contextProvider.get();
                    return new com.google.firebase.sessions.c(sessionConfig, installationsService, settings, sessionStorage, context);
                }
        }
    }

    /**
     * For id 1, sessionsProvider yields the installations service, settingsProvider the
     * settings.b, clientProvider the storage and contextProvider the coroutine context.
     */
    public SettingsProviderFactory(ProviderWrapper configProvider, ExtendedMarker sessionsProvider, ExtendedMarker settingsProvider, ExtendedMarker clientProvider, ExtendedMarker contextProvider) {
        this.classId = 1;
        this.configProvider = configProvider;
        this.sessionsProvider = sessionsProvider;
        this.settingsProvider = settingsProvider;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
    }
}
