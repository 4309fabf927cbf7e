package com.telmelia.di;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.domain.implementation.workspace.usecase.SyncContactUseCase;
import com.telmelia.feature.sync.PushSendActivityWorker;
import com.telmelia.feature.sync.SyncAlertsWorker;
import com.telmelia.feature.sync.SyncContactWorker;
import com.telmelia.feature.sync.SyncConversationActivitiesWorker;
import com.telmelia.feature.sync.SyncOrchestratorWorker;
import com.telmelia.feature.sync.SyncPhoneNumberDataWorker;
import com.telmelia.feature.sync.SyncScheduledMessagesWorker;
import com.telmelia.feature.sync.SyncSelectedPhoneNumberConversationsWorker;
import com.telmelia.feature.sync.SyncTeamsConversationsWorker;
import unnamed.ObserveOrganizationsUseCase;
import unnamed.VoipProvider;

/**
 * Builds the sync workers with their dependencies from the graph, by worker class name. A worker
 * not listed gives null, so WorkManager falls back to its default factory (a worker with only a
 * context and parameters).
 */
public final class AppWorkerFactory extends WorkerFactory {
    private final AppComponent appComponent;
    private final VoipProvider voipProvider;

    AppWorkerFactory(AppComponent appComponent, VoipProvider voipProvider) {
        this.appComponent = appComponent;
        this.voipProvider = voipProvider;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (workerClassName.equals(SyncAlertsWorker.class.getName())) {
            return new SyncAlertsWorker(appContext, workerParameters, appComponent.syncAlertsUseCase());
        } else if (workerClassName.equals(SyncScheduledMessagesWorker.class.getName())) {
            return new SyncScheduledMessagesWorker(appContext, workerParameters, appComponent.syncScheduledMessagesUseCase());
        } else if (workerClassName.equals(SyncConversationActivitiesWorker.class.getName())) {
            return new SyncConversationActivitiesWorker(appContext, workerParameters, appComponent.syncConversationActivitiesUseCase());
        } else if (workerClassName.equals(SyncTeamsConversationsWorker.class.getName())) {
            return new SyncTeamsConversationsWorker(appContext, workerParameters, appComponent.syncConversationsUseCase());
        } else if (workerClassName.equals(PushSendActivityWorker.class.getName())) {
            return new PushSendActivityWorker(appContext, workerParameters, appComponent.sendActivityUseCase());
        } else if (workerClassName.equals(SyncContactWorker.class.getName())) {
            return new SyncContactWorker(appContext, workerParameters, new SyncContactUseCase(appComponent.contactRepository()));
        } else if (workerClassName.equals(SyncPhoneNumberDataWorker.class.getName())) {
            return new SyncPhoneNumberDataWorker(appContext, workerParameters, appComponent.syncRemoteManager(voipProvider));
        } else if (workerClassName.equals(SyncSelectedPhoneNumberConversationsWorker.class.getName())) {
            return new SyncSelectedPhoneNumberConversationsWorker(appContext, workerParameters,
                    appComponent.syncRemoteManager(voipProvider), appComponent.syncConversationsUseCase(),
                    appComponent.featureStatusProvider());
        } else if (workerClassName.equals(SyncOrchestratorWorker.class.getName())) {
            return new SyncOrchestratorWorker(appContext, workerParameters,
                    new ObserveOrganizationsUseCase((AccountRepositoryImpl) appComponent.accountRepository()),
                    appComponent.syncRemoteManager(voipProvider), appComponent.observeSelectedPhoneNumberUseCase());
        }
        return null;
    }
}
