/*
 * Creates WorkManager workers for background sync. The int given at construction selects which
 * worker createWorker returns, and the stored object, cast to AppComponent on each call, supplies
 * that worker's repositories, use cases and feature flags. Type 0 yields SyncTemplatesWorker, type
 * 1 yields SyncTollFreeNumberRegistrationsWorker, and every other value yields
 * SyncVoiceTokenWorker.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.telmelia.di.AppComponent;
import com.telmelia.domain.implementation.call.usecase.GetOrRefreshVoiceTokenUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncTemplatesUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncTollFreeNumberRegistrationsUseCase;
import com.telmelia.featureflag.FeatureStatusProvider;

import com.telmelia.feature.sync.SyncTemplatesWorker;
import com.telmelia.feature.sync.SyncTollFreeNumberRegistrationsWorker;
import com.telmelia.feature.sync.SyncVoiceTokenWorker;
import com.telmelia.feature.sync.SyncRemoteManager;

/**
 * Builds one of three sync workers chosen by workerType. The dependencies are the graph
 * (AppComponent) that supplies each worker's use cases and repositories.
 */
public final class WorkerFactory2 implements WorkerCreator {
    /**
     * Selects the branch in createWorker; it is not checked here, so an out-of-range value
     * produces the voice token worker.
     */
    public final int workerType;
    /**
     * Must be an AppComponent, because createWorker casts it and otherwise fails with
     * ClassCastException.
     */
    public final Object dependencies;

    /**
     * The dependencies come first in the argument order, then the worker type.
     */
    public WorkerFactory2(Object obj, int i) {
        this.workerType = i;
        this.dependencies = obj;
    }

    @Override
    public final ListenableWorker createWorker(Context pContext, WorkerParameters pWorkerParameters) {
        switch (this.workerType) {
            case 0:
                // The use case is built from the graph on every call; nothing is cached here.
                SyncTemplatesUseCase templates = new SyncTemplatesUseCase(((AppComponent) this.dependencies).contactRepository());
                return new SyncTemplatesWorker(pContext, pWorkerParameters, templates);
            case 1:
                // Toll-free registration sync needs two use cases, one over the account repository
                // and one over the registration repository, plus the feature status provider.
                AppComponent registrationProviders = (AppComponent) this.dependencies;
                ObserveUserPhoneNumbersUseCase conversationRepository = new ObserveUserPhoneNumbersUseCase(registrationProviders.accountRepository());
                SyncTollFreeNumberRegistrationsUseCase pathSegment = new SyncTollFreeNumberRegistrationsUseCase(registrationProviders.registrationRepository());
                FeatureStatusProvider featureFlags = registrationProviders.featureStatusProvider();
                return new SyncTollFreeNumberRegistrationsWorker(pContext, pWorkerParameters, conversationRepository, pathSegment, featureFlags);
            // Reached for workerType 2 and also for any other value, such as -1 or 7.
            default:
                AppComponent voiceTokenProviders = (AppComponent) this.dependencies;
                // Voice token sync takes the sync remote manager and the token use case directly
                // from the graph instead of building them here.
                SyncRemoteManager syncWorkScheduler = voiceTokenProviders.syncRemoteManager();
                // The voice token use case is a new instance for each worker.
                GetOrRefreshVoiceTokenUseCase voiceTokenStore = voiceTokenProviders.getOrRefreshVoiceTokenUseCase();
                FeatureStatusProvider voiceFeatureFlags = voiceTokenProviders.featureStatusProvider();
                return new SyncVoiceTokenWorker(pContext, pWorkerParameters, syncWorkScheduler, voiceTokenStore, voiceFeatureFlags);
        }
    }
}
