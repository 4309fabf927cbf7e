/*
 * Supplies one of three objects from get, chosen by variant. 0 builds a DataStore from the Context
 * in dependencies and a CoroutineContext from provider. 1 builds a ProcessInfoProvider from the
 * Context and a ConfigHolder. Any other value builds an AppInfoRepository from an AppInfoSource
 * and the CoroutineContext in dependencies. Nothing is cached, so each get call constructs a new
 * object.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.MultiProcessDataStoreFactory;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DependencyFactory implements InstanceProvider {
    public final int variant;
    public final ProviderWrapper dependencies;
    public final ExtendedMarker provider;

    /**
     * This constructor fixes variant 2, so get takes the default branch and builds an
     * AppInfoRepository.
     */
    public DependencyFactory(ExtendedMarker extendedMarker, ProviderWrapper providerWrapper) {
        this.variant = 2;
        this.provider = extendedMarker;
        this.dependencies = providerWrapper;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        ProviderWrapper providerWrapper = this.dependencies;
        ProviderSupplier providerSupplier = this.provider;
        switch (i) {
            case 0:
                Context context = (Context) providerWrapper.value;
                CoroutineContext coroutineContext = (CoroutineContext) providerSupplier.get();
                StoreSerializer storeSerializer = StoreSerializer.INSTANCE;
                // ConfigInitializer(2) becomes the corruption handler's producer of replacement
                // data, used when the stored file fails to deserialize.
                ConfigInitializer configInitializer = new ConfigInitializer(2);
                ReplaceFileCorruptionHandler replaceFileCorruptionHandler = new ReplaceFileCorruptionHandler(configInitializer);
                // The store's coroutine work runs in a scope built from the provided context.
                CoroutineScope coroutineScope = CoroutineScopeKt.CoroutineScope(coroutineContext);
                ContextFileProducer fileProducer = new ContextFileProducer(context, 3);
                // ContextFileProducer supplies the store's file, and the empty list means no
                // migrations are registered.
                List emptyList = CollectionsKt.emptyList();
                DataStore dataStore = null;
                // The multi-process store needs the native shared counter; without it the single-process store is used.
                boolean sharedCounterLoaded;
                try {
                    System.loadLibrary("datastore_shared_counter");
                    sharedCounterLoaded = true;
                } catch (UnsatisfiedLinkError | SecurityException unused) {
                    dataStore = DataStoreFactory.INSTANCE.create(storeSerializer, replaceFileCorruptionHandler, emptyList, coroutineScope, fileProducer);
                    sharedCounterLoaded = false;
                }
                // Creation sits outside the try, so only the library load's errors are caught, not
                // failures from the multi-process factory.
                if (sharedCounterLoaded) {
                    dataStore = MultiProcessDataStoreFactory.INSTANCE.create(storeSerializer, replaceFileCorruptionHandler, emptyList, coroutineScope, fileProducer);
                }
                // Both paths assign dataStore, so this branch is reached only if a factory's
                // create returned null.
                if (dataStore == null) {
                    ProvidesChecks.failNullProvision("Cannot return null from a non-@Nullable @Provides method");
                    dataStore = null;
                }
                return dataStore;
            case 1:
                Context context2 = (Context) providerWrapper.value;
                ConfigHolder configHolder = (ConfigHolder) providerSupplier.get();
                return new ProcessInfoProvider(context2, configHolder);
            default:
                AppInfoSource appInfoSource = (AppInfoSource) providerSupplier.get();
                CoroutineContext coroutineContext2 = (CoroutineContext) providerWrapper.value;
                return new AppInfoRepository(appInfoSource, coroutineContext2);
        }
    }

    /**
     * The caller picks the variant here: 0 and 1 expect dependencies to hold a Context, and other
     * values expect a CoroutineContext.
     */
    public DependencyFactory(ProviderWrapper providerWrapper, ExtendedMarker extendedMarker, int i) {
        this.variant = i;
        this.dependencies = providerWrapper;
        this.provider = extendedMarker;
    }
}
