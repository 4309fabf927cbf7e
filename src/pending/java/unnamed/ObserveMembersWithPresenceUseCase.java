/*
 * Streams account members with presence from the account repository's local data source.
 * createFlow builds a DB-query ServiceContext nested under the caller's context and passes it to
 * Performance.trackFlow together with the data source flow, with a debug-level log config tagged
 * db_query_performance. The result is wrapped in IndexedFlow2. execute passes this use case, the
 * params and the service context to trackedFlow.
 */
package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import com.telmelia.logging.context.ServiceContext$Operation;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.Performance;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class ObserveMembersWithPresenceUseCase implements UseCase {
    public final AccountRepositoryImpl repository;

    public ObserveMembersWithPresenceUseCase(AccountRepositoryImpl accountRepositoryImpl) {
        this.repository = accountRepositoryImpl;
    }

    @Override
    public final Set getExtraKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final String getName() {
        return "ObserveMembersWithPresenceUseCase";
    }

    @Override
    public final Map getParams(UseCaseParams useCaseParams) {
        // The parameters carry no data, so the parameter map is always empty; the cast still
        // requires an EmptySerializer.
        EmptySerializer emptySerializer = (EmptySerializer) useCaseParams;
        emptySerializer.getClass();
        return MapsKt.emptyMap();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevelDefaults2.current.flowUseCaseLogLevel;
    }

    @Override
    public final Flow createFlow(UseCaseContext useCaseContext, UseCaseParams useCaseParams) {
        ((EmptySerializer) useCaseParams).getClass();
        ServiceContext serviceContext = useCaseContext.serviceContext;
        AccountRepositoryImpl accountRepository = this.repository;
        serviceContext.getClass();
        // The cast requires the repository's localDataSource to be an AccountLocalDataSourceImpl;
        // any other type throws ClassCastException.
        AccountLocalDataSourceImpl accountLocalDataSourceImpl = (AccountLocalDataSourceImpl) accountRepository.localDataSource;
        // The same query name serves as the context label and as the query_name entry in the log
        // map.
        return new IndexedFlow2(Performance.trackFlow(new ServiceContext(ServiceContext$Operation.DBQuery, "AccountLocalDataSource_observeMembersWithPresence", serviceContext, new LogConfig(LogLevel.DEBUG, SetsKt.setOf("db_query_performance"), MapsKt.mapOf(TuplesKt.to("query_name", "AccountLocalDataSource_observeMembersWithPresence"))), 112), new AccountFlowProvider(accountLocalDataSourceImpl, 5)), 22);
    }

    @Override
    public final Flow execute(UseCaseParams useCaseParams, ServiceContext serviceContext) {
        EmptySerializer emptySerializer = (EmptySerializer) useCaseParams;
        emptySerializer.getClass();
        return CallDiagnosticsUiKt.trackedFlow(this, emptySerializer, serviceContext);
    }
}
