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
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ObserveScheduledMessagesUseCase implements UseCase {

    public final Repository2 dataSource;

    public ObserveScheduledMessagesUseCase(Repository2 dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Set getAttributes() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLevel() {
        return LogLevelDefaults2.current.flowUseCaseLogLevel;
    }

    @Override
    public final Flow execute(UseCaseContext context, UseCaseParams params) {
        ValueBox param = (ValueBox) params;
        ConversationId3 conversationId = (ConversationId3) param.value;
        ServiceContext serviceContext = context.serviceContext;
        // Assumes the repository is a CommunicationRepositoryImpl backed by a
        // CommunicationLocalDataSourceImpl, and throws ClassCastException otherwise.
        CommunicationRepositoryImpl repository = (CommunicationRepositoryImpl) this.dataSource;
        // These getClass calls throw NullPointerException on null inputs before the query is
        // built.
        serviceContext.getClass();
        String conversationIdString = conversationId.value;
        conversationIdString.getClass();
        CommunicationLocalDataSourceImpl dataSource = (CommunicationLocalDataSourceImpl) repository.localDataSource;
        dataSource.getClass();
        LogLevel level = LogLevel.DEBUG;
        MutableStateFlow performanceNotifier = Performance.observers;
        // Wraps the local query so it is tracked as a DB query. The same name is used for the
        // operation and for the query_name attribute.
        Flow query = Performance.trackFlow(new ServiceContext(ServiceContext.Operation.DBQuery, "CommunicationLocalDataSource_observeScheduledMessages", serviceContext, new LogConfig(level, SetsKt.setOf("db_query_performance"), MapsKt.mapOf(TuplesKt.to("query_name", "CommunicationLocalDataSource_observeScheduledMessages"))), 112), new ConversationCountQuery(dataSource, conversationIdString, 6));
        return new IndexedMapFlow2(query, 0);
    }

    @Override
    public final Flow executeFlow(UseCaseParams param, ServiceContext serviceContext) {
        return CallDiagnosticsUiKt.trackedFlow(this, (ValueBox) param, serviceContext);
    }

    @Override
    public final String getName() {
        return "ObserveScheduledMessagesUseCase";
    }

    @Override
    public final Map getExtras(UseCaseParams params) {
        // The cast only checks the parameter type; no extras are returned.
        ValueBox param = (ValueBox) params;
        return MapsKt.emptyMap();
    }
}
