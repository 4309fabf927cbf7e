/*
 * A Provider that builds a new com.google.firebase.sessions.d on each get(), from seven injected
 * providers. Each inner provider's get() is called every time, so the result reflects whatever
 * those providers return at that moment.
 */
package unnamed;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.CoroutineContext;

public final class SessionsProviderFactory implements Provider {
    /**
     * Java evaluates the arguments in get() left to right, so the seven providers are queried in
     * declaration order.
     */
    public final ExtendedMarker settingsProvider;
    public final ExtendedMarker timeProvider;
    public final ExtendedMarker sessionsProvider;
    public final ExtendedMarker processDetailsProvider;
    public final ExtendedMarker dataStoreProvider;
    public final ExtendedMarker dispatcherProvider;
    public final ExtendedMarker contextProvider;

    public SessionsProviderFactory(ExtendedMarker settingsProvider, ExtendedMarker timeProvider, ExtendedMarker sessionsProvider, ExtendedMarker processDetailsProvider, ExtendedMarker dataStoreProvider, ExtendedMarker dispatcherProvider, ExtendedMarker contextProvider) {
        this.settingsProvider = settingsProvider;
        this.timeProvider = timeProvider;
        this.sessionsProvider = sessionsProvider;
        this.processDetailsProvider = processDetailsProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The argument order must match the constructor's order. A provider wired to the wrong
        // slot fails at its cast with ClassCastException.
        return new com.google.firebase.sessions.d((com.google.firebase.sessions.settings.b) this.settingsProvider.get(), (TimeSource) this.timeProvider.get(), (com.google.firebase.sessions.c) this.sessionsProvider.get(), (ProcessDetailsSource) this.processDetailsProvider.get(), (DataStore) this.dataStoreProvider.get(), (DispatcherHolder) this.dispatcherProvider.get(), (CoroutineContext) this.contextProvider.get());
    }
}
