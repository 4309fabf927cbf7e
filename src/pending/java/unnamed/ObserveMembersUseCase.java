package unnamed;

import unnamed.ServiceContext;
import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Streams the account's members from the local database and wraps the query in performance
 * tracking. It declares no dependencies on other use cases.
 */
public final class ObserveMembersUseCase implements FlowUseCase<UseCaseParams> {

    public final com.telmelia.data.implementation.repository.AccountRepositoryImpl repository;

    public ObserveMembersUseCase(com.telmelia.data.implementation.repository.AccountRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Set getRequiredKeys() {
        return SetsKt.emptySet();
    }

    /**
     * The params cast throws unless params is an EmptySerializer, and getClass on context fails
     * fast on null before any query is built.
     */
    @Override
    public Flow observe(UseCaseContext ctx, UseCaseParams params) {
        ((EmptySerializer) params).getClass();
        ServiceContext context = ctx.serviceContext;
        com.telmelia.data.implementation.repository.AccountRepositoryImpl accountRepository = this.repository;
        context.getClass();
        com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl dataSource =
                (com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl) accountRepository.localDataSource;
        MutableStateFlow observers =
                com.telmelia.logging.performance.Performance.observers;
        // The query gets its own DBQuery context whose parent is the caller's context. It logs at
        // DEBUG under the db_query_performance tag, with the query name added as an extra.
        ServiceContext queryContext = new ServiceContext(
                ServiceContext.Operation.DBQuery,
                "AccountLocalDataSource_observeMembers",
                context,
                new LogConfig(
                        LogLevel.DEBUG,
                        SetsKt.setOf("db_query_performance"),
                        MapsKt.mapOf(TuplesKt.to("query_name", "AccountLocalDataSource_observeMembers"))
                ),
                112
        );
        // Tracking is tied to queryContext, so timings are reported under the query name rather
        // than the use case name.
        Flow rows = com.telmelia.logging.performance.Performance.trackFlow(queryContext,
                new AccountFlowProvider(dataSource, 4));
        return new IndexedFlow2(rows, 6);
    }

    @Override
    public Flow observeWithContext(UseCaseParams params, ServiceContext serviceContext) {
        EmptySerializer emptyParams = (EmptySerializer) params;
        emptyParams.getClass();
        return CallDiagnosticsUiKt.trackedFlow(this, emptyParams, serviceContext);
    }

    @Override
    public String getName() {
        return "ObserveMembersUseCase";
    }

    @Override
    public LogLevel getLogLevel() {
        // Read from the current defaults on every call, not fixed when the use case is built.
        return LogLevelDefaults2.current.flowUseCaseLogLevel;
    }

    @Override
    public Map getParams(UseCaseParams params) {
        ((EmptySerializer) params).getClass();
        return MapsKt.emptyMap();
    }
}
