package unnamed;

import com.telmelia.data.implementation.repository.AccountRepositoryImpl;
import unnamed.ServiceContext;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.Performance;
import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Streams account groups from the local data source. Each query is wrapped in DB-query performance
 * tracking, so every observation is timed and tagged for logging.
 */
public final class ObserveGroupsUseCase implements UseCase {

    public final AccountRepositoryImpl repository;

    public ObserveGroupsUseCase(AccountRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Set getDependencies() {
        // The empty set means this use case declares no dependencies.
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    @Override
    public final Flow observe(UseCaseContext useCaseContext, EmptySerializer params) {
        ServiceContext serviceContext = useCaseContext.serviceContext;
        AccountRepositoryImpl repo = this.repository;
        // The flow provider needs the concrete local data source. The cast throws
        // ClassCastException if the repository holds any other implementation.
        AccountLocalDataSourceImpl localDataSource = (AccountLocalDataSourceImpl) repo.localDataSource;
        LogLevel logLevel = LogLevel.DEBUG;
        // The query name appears twice, as the operation name and as the "query_name" attribute.
        // Keep both strings in step so logs and metrics line up.
        Flow tracked = Performance.trackFlow(new ServiceContext(ServiceContext.Operation.DBQuery,
                "AccountLocalDataSource_observeGroups", serviceContext,
                new LogConfig(logLevel, SetsKt.setOf("db_query_performance"),
                        MapsKt.mapOf(TuplesKt.to("query_name", "AccountLocalDataSource_observeGroups"))), 112),
                new AccountFlowProvider(localDataSource, 3));
        return new MappedFlow(tracked, 3);
    }

    @Override
    public final Flow execute(EmptySerializer params, ServiceContext serviceContext) {
        NoParams noParams = (NoParams) params;
        // Params must actually be NoParams, or this cast throws.
        return UseCaseRunner.run(this, noParams, serviceContext);
    }

    @Override
    public final String getUseCaseName() {
        return "ObserveGroupsUseCase";
    }

    @Override
    public final Map getLogAttributes(EmptySerializer params) {
        return MapsKt.emptyMap();
    }
}
