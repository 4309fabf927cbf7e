/*
 * Exposes the account repository's local member stream as a flow use case that takes no
 * parameters. observe takes the service context out of the use case context and hands it to the
 * local data source. getRequiredKeys and getParams both return empty collections, so callers
 * supply nothing beyond the context.
 */
package unnamed;

import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class ObserveMembersUseCase implements FlowUseCase<UseCaseParams> {

    public final com.telmelia.data.implementation.repository.AccountRepositoryImpl repository;

    public ObserveMembersUseCase(com.telmelia.data.implementation.repository.AccountRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Set getRequiredKeys() {
        // No keys are required, so nothing has to be provided before observe is called.
        return SetsKt.emptySet();
    }

    @Override
    public Flow observe(UseCaseContext ctx, UseCaseParams params) {
        ((EmptySerializer) params).getClass();
        // The service context is the only input that reaches the data source; params is only
        // type-checked.
        ServiceContext context = ctx.serviceContext;
        com.telmelia.data.implementation.repository.AccountRepositoryImpl accountRepository = this.repository;
        context.getClass();
        // The query is tracked under its own DBQuery context ("AccountLocalDataSource_observeMembers",
        // DEBUG, db_query_performance) whose parent is the caller's context.
        return accountRepository.localDataSource.observeMembers(context);
    }

    @Override
    public String getName() {
        return "ObserveMembersUseCase";
    }

    @Override
    public LogLevel getLogLevel() {
        // The level is read from LogLevelDefaults2.current on every call, so a change there
        // affects later calls.
        return LogLevelDefaults2.current.flowUseCaseLogLevel;
    }

    @Override
    public Map<String, Object> getParams(UseCaseParams params) {
        ((EmptySerializer) params).getClass();
        // Always an empty map, since this use case has no parameters to report.
        return MapsKt.emptyMap();
    }
}
