package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.domain.implementation.trust.usecase.ObserveUnreadTeamConversationCountUseCaseKt$observeUnreadTeamConversationCountUseCase$1$onInvoke$$inlined$flatMapLatest$1;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Emits values for the current account. It declares no dependencies and no defaults, and logs at
 * debug level.
 */
public final class ObserveUnreadTeamConversationCountUseCase implements UseCase {
    public final AccountRepositoryImpl repository;
    public final Repository2 scope;

    public ObserveUnreadTeamConversationCountUseCase(AccountRepositoryImpl repository, Repository2 scope) {
        this.repository = repository;
        this.scope = scope;
    }

    @Override
    public final Set getDependencies() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    @Override
    public final String getName() {
        return "ObserveUnreadTeamConversationCountUseCase";
    }

    @Override
    public final Map getDefaults(UseCaseParams params) {
        return MapsKt.emptyMap();
    }

    @Override
    public final Flow execute(UseCaseParams params, ServiceContext serviceContext) {
        // params must be an EmptySerializer. Any other type fails with a ClassCastException.
        return CallDiagnosticsUiKt.trackedFlow(this, (EmptySerializer) params, serviceContext);
    }

    @Override
    public final Flow observe(UseCaseContext context, UseCaseParams params) {
        // Null values from the mapped account stream are dropped. Each new account cancels the
        // previous inner flow before the next one starts.
        return FlowKt.transformLatest(FlowKt.filterNotNull(new MappingFlow3(this.repository.observeAccounts(context.serviceContext), 2)), new ObserveUnreadTeamConversationCountUseCaseKt$observeUnreadTeamConversationCountUseCase$1$onInvoke$$inlined$flatMapLatest$1(null, this.scope, context));
    }
}
