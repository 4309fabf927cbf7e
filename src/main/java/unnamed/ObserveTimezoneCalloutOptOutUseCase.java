/*
 * Exposes, as a Flow of Boolean, whether the user opted out of the schedule screen's time zone
 * callout, read from the local data source behind the communication repository. observe wraps that
 * database query in Performance.trackFlow under a new ServiceContext marked as a DB query, so each
 * observation is tracked at debug level under one fixed query name. execute hands its parameters
 * and context to observeWithContext.
 */
package unnamed;

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl;
import unnamed.ServiceContext;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.Performance;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

/**
 * Whether the user closed the schedule screen's time zone callout for good. It takes no params
 * and reports no extras or keys.
 */
public final class ObserveTimezoneCalloutOptOutUseCase implements FlowUseCase<EmptySerializer> {

    public final CommunicationRepository repository;

    public ObserveTimezoneCalloutOptOutUseCase(CommunicationRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Map<String, Object> getParams(EmptySerializer parameters) {
        return MapsKt.emptyMap();
    }

    @Override
    public final Flow<Boolean> observe(UseCaseContext context, EmptySerializer parameters) {
        ServiceContext serviceContext = context.serviceContext;
        // Both casts tie observe to the concrete repository and data source classes; any other
        // CommunicationRepository implementation, or another local data source, makes them throw
        // ClassCastException.
        CommunicationRepositoryImpl repositoryImpl = (CommunicationRepositoryImpl) this.repository;
        CommunicationLocalDataSourceImpl dataSource = (CommunicationLocalDataSourceImpl) repositoryImpl.localDataSource;
        LogLevel level = LogLevel.DEBUG;
        // Each call builds a fresh context carrying the caller's context, a random UUID and the
        // current epoch milliseconds; the lambda receives the trace and passes it into the
        // data-source query.
        return (Flow<Boolean>) Performance.trackFlow(new ServiceContext(ServiceContext.Operation.DBQuery,
                "CommunicationLocalDataSource_observeIfUserOptedOutOfShowingScheduleMessageTimezoneCallout", serviceContext,
                new LogConfig(level, SetsKt.setOf("db_query_performance"),
                MapsKt.mapOf(TuplesKt.to("query_name",
                "CommunicationLocalDataSource_observeIfUserOptedOutOfShowingScheduleMessageTimezoneCallout"))),
                MapsKt.emptyMap(), kotlin.uuid.Uuid.Companion.random().toString(), kotlin.time.Clock.System.INSTANCE.now().toEpochMilliseconds()),
                trace -> dataSource.observeIfUserOptedOutOfShowingScheduleMessageTimezoneCallout(trace));
    }

    /** The opt-out flag's flow run under the given context (a new root when null), as observeWithContext runs it. */
    @SuppressWarnings("unchecked")
    public final Flow<Boolean> execute(EmptySerializer parameters, ServiceContext serviceContext) {
        return (Flow<Boolean>) observeWithContext(parameters, serviceContext);
    }

    @Override
    public final String getName() {
        // The reported name differs from the class name; it is the string that identifies this use
        // case to callers of getName.
        return "ObserveIfUserOptedOutOfShowingScheduleMessageTimezoneCalloutUseCase";
    }

    @Override
    public final LogLevel getLogLevel() {
        // Read from the shared defaults on every call rather than fixed here.
        return LogLevelDefaults2.current.flowUseCaseLogLevel;
    }

    @Override
    public final Set<?> getRequiredKeys() {
        return SetsKt.emptySet();
    }
}
