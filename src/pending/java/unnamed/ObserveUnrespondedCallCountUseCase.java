/*
 * Streams the result of a local communication query for one phone number, wrapped in a
 * performance-traced flow. createFlow unwraps the phone-number id, reaches the repository's local
 * data source, and traces a CommunicationQuery as a database query that is a child of the caller's
 * trace context. execute hands the params to UseCaseDefaults, and the required keys and extras are
 * both empty.
 */
package unnamed;

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl;
import com.telmelia.logging.context.ServiceContext$Operation;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.PerformanceTracing;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class ObserveUnrespondedCallCountUseCase implements UseCase
{
    public final Repository2 repositoryProvider;
    
    public ObserveUnrespondedCallCountUseCase(final Repository2 repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
    
    @Override
    public final Set getRequiredKeys() {
        return SetsKt.emptySet();
    }
    
    @Override
    public final LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }
    
    /**
     * Requires params to be a PhoneNumberParams, the repository to be a
     * CommunicationRepositoryImpl, and its local data source to be a
     * CommunicationLocalDataSourceImpl; otherwise one of the casts throws ClassCastException.
     */
    @Override
    public final Flow createFlow(final UseCaseContext useCaseContext, final UseCaseParams params) {
        final PhoneNumberParams phoneNumberParams = (PhoneNumberParams) params;
        final PhoneNumberId phoneNumberId = phoneNumberParams.phoneNumberId;
        final TraceContext parentContext = useCaseContext.traceContext;
        final CommunicationRepositoryImpl repository = (CommunicationRepositoryImpl) this.repositoryProvider;
        final CommunicationLocalDataSource localDataSource = repository.localDataSource;
        final String id = phoneNumberId.value;
        final CommunicationLocalDataSourceImpl dataSource = (CommunicationLocalDataSourceImpl) localDataSource;
        // The log settings use DEBUG, the tag "db_query_performance", and a query_name extra that
        // repeats the trace name, so logs and traces can be matched by that name.
        final LogLevel level = LogLevel.DEBUG;
        // the database query is traced as a child of the use case's context
        return PerformanceTracing.traceFlow(new TraceContext(ServiceContext$Operation.DBQuery,
                "CommunicationLocalDataSource_observeUnrespondedCallCount", parentContext,
                new LogSettings(level, SetsKt.setOf("db_query_performance"),
                        MapsKt.mapOf(TuplesKt.to("query_name", "CommunicationLocalDataSource_observeUnrespondedCallCount"))),
                112), new CommunicationQuery(dataSource, id, 10));
    }
    
    /**
     * Casts params to PhoneNumberParams before delegating, so other param types fail here, before
     * any flow is created.
     */
    @Override
    public final Flow execute(final UseCaseParams params, final TraceContext traceContext) {
        return UseCaseDefaults.execute(this, (PhoneNumberParams) params, traceContext);
    }
    
    /**
     * No extras are added to the use case's log context.
     */
    @Override
    public final Map getExtras(final UseCaseParams params) {
        return MapsKt.emptyMap();
    }
    
    @Override
    public final String getName() {
        return "ObserveUnrespondedCallCountUseCase";
    }
}
