/*
 * Provides a flow-based use case that takes no arguments and streams data built from the account
 * repository for the account in the caller's context. observe watches that account, skips null
 * emissions, and for each account switches to the inner flow made by the generated flatMapLatest
 * lambda. observeIn passes this use case and its params to trackedFlow instead of building the
 * flow itself.
 */
package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.domain.implementation.inbox.usecase.ObserveTeamMembersWithoutConversationsUseCaseKt$observeTeamMembersWithoutConversationsUseCase$1$onInvoke$$inlined$flatMapLatest$1;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ObserveTeamMembersWithoutConversationsUseCase implements UseCase {
    public final AccountRepositoryImpl repository;

    public ObserveTeamMembersWithoutConversationsUseCase(AccountRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Set getDependencies() {
        // No other use cases are declared as dependencies.
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        // The level is read from shared defaults on each call, not fixed per instance.
        return LogLevelDefaults2.current.flowUseCaseLogLevel;
    }

    @Override
    public final Flow observe(UseCaseContext context, UseCaseParams params) {
        // Params must be an EmptySerializer; any other type throws ClassCastException, and null
        // throws at getClass.
        EmptySerializer p = (EmptySerializer)params;
        p.getClass();
        AccountId accountId = context.accountId;
        AccountRepositoryImpl repo = this.repository;
        Flow accountFlow = repo.observeAccount(accountId);
        Flow filtered = FlowKt.filterNotNull(accountFlow);
        ObserveTeamMembersWithoutConversationsUseCaseKt$observeTeamMembersWithoutConversationsUseCase$1$onInvoke$$inlined$flatMapLatest$1 lambda = new ObserveTeamMembersWithoutConversationsUseCaseKt$observeTeamMembersWithoutConversationsUseCase$1$onInvoke$$inlined$flatMapLatest$1(context, repo, null);
        // transformLatest cancels the previous account's inner flow when a new non-null account
        // arrives, so only data for the latest account is emitted.
        return FlowKt.transformLatest(filtered, lambda);
    }

    @Override
    public final Flow observeIn(UseCaseParams params, AccountId accountId) {
        EmptySerializer p = (EmptySerializer)params;
        p.getClass();
        Flow flow = CallDiagnosticsUiKt.trackedFlow(this, p, accountId);
        return flow;
    }

    @Override
    public final String getName() {
        return "ObserveTeamMembersWithoutConversationsUseCase";
    }

    @Override
    public final Map getArguments(UseCaseParams params) {
        EmptySerializer p = (EmptySerializer)params;
        p.getClass();
        return MapsKt.emptyMap();
    }

}
