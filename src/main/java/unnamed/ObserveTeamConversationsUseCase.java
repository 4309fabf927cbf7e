/*
 * Use case that observes one page of team conversations. createFlow watches the
 * GetTeamConversationsUseCase through the context. It hands each emission to a flatMapLatest body,
 * together with the repository and the page's queryId, limit and offset. createFlowTraced wraps
 * this use case in trackedFlow with a service context, and observeWithRetry casts that result to a
 * list flow.
 */
package unnamed;

import com.telmelia.domain.api.usecase.flow.UseCase;
import com.telmelia.domain.implementation.inbox.usecase.ObserveTeamConversationsUseCaseKt$observeTeamConversationsUseCase$1$onInvoke$$inlined$flatMapLatest$1;
import com.telmelia.logging.logger.LogLevel;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ObserveTeamConversationsUseCase implements UseCase {
    public final GetTeamConversationsUseCase provider;
    public final Repository2 repository;

    public ObserveTeamConversationsUseCase(GetTeamConversationsUseCase getTeamConversationsUseCase, Repository2 repository) {
        this.provider = getTeamConversationsUseCase;
        this.repository = repository;
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.INFO;
    }

    @Override
    public final Flow createFlow(UseCaseContext useCaseContext, UseCaseParams useCaseParams) {
        // Params that are not PageParams fail here with a ClassCastException.
        PageParams pageParams = (PageParams) useCaseParams;
        // transformLatest cancels the work for the previous provider emission when a new one
        // arrives, so only the latest emission drives the page.
        return FlowKt.transformLatest(
                useCaseContext.observe(this.provider), new ObserveTeamConversationsUseCaseKt$observeTeamConversationsUseCase$1$onInvoke$$inlined$flatMapLatest$1(null, this.repository, useCaseContext, pageParams.queryId, pageParams.limit, pageParams.offset));
    }

    @Override
    public final String getUseCaseName() {
        return "ObserveTeamConversationsUseCase";
    }

    @Override
    public final Map getUseCaseParams(UseCaseParams useCaseParams) {
        // The cast still runs, so wrong params fail here even though no params are reported.
        PageParams pageParams = (PageParams) useCaseParams;
        return MapsKt.emptyMap();
    }

    @Override
    public final Flow createFlowTraced(UseCaseParams useCaseParams, ServiceContext serviceContext) {
        PageParams pageParams = (PageParams) useCaseParams;
        // trackedFlow receives this use case itself, together with its params and the service
        // context.
        return CallDiagnosticsUiKt.trackedFlow(this, pageParams, serviceContext);
    }

    /**
     * One page of the team conversations, observed under a child of serviceContext (a new root when
     * it is null) named after this use case.
     */
    @SuppressWarnings("unchecked")
    public final Flow<List<ConversationEntity>> observeWithRetry(UseCaseParams useCaseParams, ServiceContext serviceContext) {
        return (Flow<List<ConversationEntity>>) createFlowTraced(useCaseParams, serviceContext);
    }
}
