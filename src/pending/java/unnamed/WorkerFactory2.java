package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.telmelia.feature.sync.SyncTemplatesWorker;
import com.telmelia.feature.sync.SyncTollFreeNumberRegistrationsWorker;
import com.telmelia.feature.sync.SyncVoiceTokenWorker;
import com.telmelia.feature.sync.SyncWorkScheduler;

/**
 * Builds one of three sync workers chosen by workerType. dependencies must be the holder type that
 * branch casts to, or creation throws ClassCastException.
 */
public final class WorkerFactory2 implements WorkerFactory {
    public final int workerType;
    public final Object dependencies;

    public WorkerFactory2(Object obj, int i) {
        this.workerType = i;
        this.dependencies = obj;
    }

    @Override
    public final WorkerResult2 createWorker(Context pContext, WorkerParameters pWorkerParameters) {
        // Type 0 builds the templates worker, 1 the toll-free registrations worker, and any other
        // value the voice token worker.
        switch (this.workerType) {
            case 0:
                // The provider is read on every call, so each worker gets whatever get() returns
                // when it is created.
                ContentMarker templates = (ContentMarker) ((ProviderFactory12) ((DelegateHolder) this.dependencies).delegate).get();
                return new SyncTemplatesWorker(pContext, pWorkerParameters, templates);
            case 1:
                SectionStateHandler registrationProviders = (SectionStateHandler) this.dependencies;
                ConversationRepository conversationRepository = (ConversationRepository) ((ProviderFactory10) registrationProviders.firstProvider).get();
                PathSegment pathSegment = (PathSegment) ((ProviderFactory12) registrationProviders.secondProvider).get();
                FeatureFlags3 featureFlags = (FeatureFlags3) ((Provider2) registrationProviders.thirdProvider).get();
                return new SyncTollFreeNumberRegistrationsWorker(pContext, pWorkerParameters, conversationRepository, pathSegment, featureFlags);
            default:
                SectionStateHandler voiceTokenProviders = (SectionStateHandler) this.dependencies;
                SyncWorkScheduler syncWorkScheduler = (SyncWorkScheduler) ((Provider2) voiceTokenProviders.firstProvider).get();
                // secondProvider is cast to ContactsStore here but to ProviderFactory12 in the
                // toll-free branch, so one holder cannot serve both types.
                VoiceTokenStore voiceTokenStore = (VoiceTokenStore) ((ContactsStore) voiceTokenProviders.secondProvider).get();
                FeatureFlags3 voiceFeatureFlags = (FeatureFlags3) ((Provider2) voiceTokenProviders.thirdProvider).get();
                return new SyncVoiceTokenWorker(pContext, pWorkerParameters, syncWorkScheduler, voiceTokenStore, voiceFeatureFlags);
        }
    }
}
