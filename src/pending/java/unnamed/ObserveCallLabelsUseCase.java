/*
 * Streams the call labels for one customer and dial number. observe unwraps the repository to its
 * local data source and creates a child ServiceContext marked as a DB query under the caller's
 * context. That context carries DEBUG level, a db_query_performance tag and the query name.
 * Performance.trackFlow runs the query flow under that context, and the tracked flow is wrapped in
 * MappedFlow4. observeWithContext instead passes this use case, the params and the given context
 * to trackedFlow. Attributes and ignored fields are always empty, and the log level is DEBUG.
 */
package unnamed;

import com.telmelia.data.implementation.repository.CommunicationRepositoryImpl;
import com.telmelia.logging.context.ServiceContext$Operation;
import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.Performance;
import com.telmelia.storage.room.datasource.CommunicationLocalDataSourceImpl;

import java.util.Map;
import java.util.Set;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ObserveCallLabelsUseCase implements UseCase {
    public final Repository2 repository;

    @Override
    public Map getAttributes(UseCaseParams useCaseParams) {
        ((ObserveCallLabelsParams) useCaseParams).getClass();
        return MapsKt.emptyMap();
    }

    @Override
    public Set getIgnoredFields() {
        return SetsKt.emptySet();
    }

    @Override
    public LogLevel getLogLevel() {
        return LogLevel.DEBUG;
    }

    @Override
    public Flow observe(UseCaseContext useCaseContext, UseCaseParams useCaseParams) {
        ObserveCallLabelsParams params = (ObserveCallLabelsParams) useCaseParams;
        params.getClass();
        ServiceContext serviceContext = useCaseContext.serviceContext;
        String customerId = params.customerId;
        String dialNumber = params.dialNumber;
        // The repository must be a CommunicationRepositoryImpl whose local data source is a
        // CommunicationLocalDataSourceImpl. Any other implementation fails here with
        // ClassCastException.
        CommunicationRepositoryImpl communicationRepositoryImpl = (CommunicationRepositoryImpl) this.repository;
        serviceContext.getClass();
        customerId.getClass();
        dialNumber.getClass();
        CommunicationLocalDataSourceImpl communicationLocalDataSourceImpl = (CommunicationLocalDataSourceImpl) communicationRepositoryImpl.localDataSource;
        communicationLocalDataSourceImpl.getClass();
        LogLevel logLevel = LogLevel.DEBUG;
        MutableStateFlow state = Performance.state;
        // The caller's serviceContext is passed as the parent, so the query's tracking is nested
        // under the caller's operation. The query name appears both as the context name and as a
        // log attribute.
        ServiceContext serviceContext2 = new ServiceContext(ServiceContext$Operation.DBQuery, "CommunicationLocalDataSource_observeCallLabels", serviceContext, new LogConfig(logLevel, SetsKt.setOf("db_query_performance"), MapsKt.mapOf(TuplesKt.to("query_name", "CommunicationLocalDataSource_observeCallLabels"))), 112);
        // The data source, customer id and dial number are captured in SwitchingFunction1, which
        // trackFlow invokes to obtain the query flow.
        Flow flow = Performance.trackFlow(serviceContext2, new SwitchingFunction1(communicationLocalDataSourceImpl, customerId, dialNumber, 4));
        return new MappedFlow4(flow, 25);
    }

    @Override
    public Flow observeWithContext(UseCaseParams useCaseParams, ServiceContext serviceContext) {
        ObserveCallLabelsParams params = (ObserveCallLabelsParams) useCaseParams;
        params.getClass();
        return CallDiagnosticsUiKt.trackedFlow(this, params, serviceContext);
    }

    @Override
    public String getName() {
        return "ObserveCallLabelsUseCase";
    }

    public ObserveCallLabelsUseCase(Repository2 repository2) {
        this.repository = repository2;
    }
}
