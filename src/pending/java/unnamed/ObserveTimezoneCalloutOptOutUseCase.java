package unnamed;

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl;
import unnamed.ServiceContext;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.PerformanceTracker;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSource;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * This use case takes EmptyParams and reports no extras or tags.
 */
public final class ObserveTimezoneCalloutOptOutUseCase implements UseCase {

    public final Repository2 repository;

    public ObserveTimezoneCalloutOptOutUseCase(Repository2 repository) {
        this.repository = repository;
    }

    @Override
    public final Map getExtras(UseCaseParams parameters) {
        return MapsKt.emptyMap();
    }

    @Override
    public final Flow invoke(UseCaseParams parameters, ServiceContext parentContext) {
        EmptyParams emptyParams = (EmptyParams) parameters;
        // Parameters must be EmptyParams, and any other type fails the cast.
        return CallDiagnosticsUiKt.trackedFlow(this, emptyParams, parentContext);
    }

    @Override
    public final Flow observeOptOut(UseCaseContext context, UseCaseParams parameters) {
        ServiceContext serviceContext = context.serviceContext;
        // The repository must be a CommunicationRepositoryImpl whose localDataSource is a
        // CommunicationLocalDataSource, or these casts throw ClassCastException.
        CommunicationRepositoryImpl repositoryImpl = (CommunicationRepositoryImpl) this.repository;
        CommunicationLocalDataSource dataSource = (CommunicationLocalDataSource) repositoryImpl.localDataSource;
        LogLevel level = LogLevel.DEBUG;
        MutableStateFlow trackerState = PerformanceTracker.state;
        // The query flow is wrapped so that each run is tracked as a DBQuery. It is logged at
        // DEBUG with the db_query_performance tag and the query name.
        return PerformanceTracker.trackFlow(new ServiceContext(ServiceContext.Operation.DBQuery,
                "CommunicationLocalDataSource_observeIfUserOptedOutOfShowingScheduleMessageTimezoneCallout", serviceContext,
                new LogOptions(level, SetsKt.setOf("db_query_performance"),
                MapsKt.mapOf(TuplesKt.to("query_name",
                "CommunicationLocalDataSource_observeIfUserOptedOutOfShowingScheduleMessageTimezoneCallout"))), 112),
                new LocalDataSourceQuery(dataSource, 0));
    }

    @Override
    public final String getName() {
        return "ObserveIfUserOptedOutOfShowingScheduleMessageTimezoneCalloutUseCase";
    }

    @Override
    public final LogLevel getLevel() {
        return LoggingConfig.DEFAULT.level;
    }

    @Override
    public final Set getTags() {
        return SetsKt.emptySet();
    }
}
