package com.telmelia.di;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import com.telmelia.domain.implementation.workspace.usecase.SyncTemplatesUseCase;
import com.telmelia.domain.implementation.workspace.usecase.SyncTollFreeNumberRegistrationsUseCase;
import com.telmelia.feature.sync.SyncTemplatesWorker;
import com.telmelia.feature.sync.SyncTollFreeNumberRegistrationsWorker;
import com.telmelia.feature.sync.SyncVoiceTokenWorker;
import unnamed.ObserveUserPhoneNumbersUseCase;

/**
 * Builds the templates, toll-free registrations and voice token workers with their dependencies
 * from the graph, by worker class name; the other sync workers are built by their
 * SyncWorkerFactory (see AppComponent.workerFactory()). Any other worker gives null, so WorkManager
 * falls back to its default factory (a worker with only a context and parameters).
 */
public final class AppWorkerFactory extends WorkerFactory {
    private final AppComponent appComponent;

    AppWorkerFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (workerClassName.equals(SyncTemplatesWorker.class.getName())) {
            return new SyncTemplatesWorker(appContext, workerParameters, new SyncTemplatesUseCase(appComponent.contactRepository()));
        } else if (workerClassName.equals(SyncTollFreeNumberRegistrationsWorker.class.getName())) {
            return new SyncTollFreeNumberRegistrationsWorker(appContext, workerParameters,
                    new ObserveUserPhoneNumbersUseCase(appComponent.accountRepository()),
                    new SyncTollFreeNumberRegistrationsUseCase(appComponent.registrationRepository()),
                    appComponent.featureStatusProvider());
        } else if (workerClassName.equals(SyncVoiceTokenWorker.class.getName())) {
            return new SyncVoiceTokenWorker(appContext, workerParameters, appComponent.syncRemoteManager(),
                    appComponent.getOrRefreshVoiceTokenUseCase(), appComponent.featureStatusProvider());
        }
        return null;
    }
}
