/*
 * Use case that opens a stream of one conversation's stored scheduled messages from the
 * communication repository and wraps the query in performance tracing. The caller supplies a
 * use-case context and a boxed conversation id. observe builds a child service context that
 * describes the database query and passes it to Performance.trackFlow. The lambda given to
 * trackFlow receives a trace and asks the repository for the flow with that trace and the id
 * string.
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
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Streams the stored scheduled messages of one conversation (the scheduled message list), traced as
 * the local query CommunicationLocalDataSource_observeScheduledMessages.
 */
public final class ObserveScheduledMessagesUseCase implements FlowUseCase<ValueBox<ConversationId>> {

    public final CommunicationRepository dataSource;

    public ObserveScheduledMessagesUseCase(CommunicationRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final Set<?> getRequiredKeys() {
        return SetsKt.emptySet();
    }

    @Override
    public final LogLevel getLogLevel() {
        // The level is read from LogLevelDefaults2.current on every call, so a change to the
        // shared defaults applies to later calls.
        return LogLevelDefaults2.current.flowUseCaseLogLevel;
    }

    @Override
    public final Flow<java.util.List<ScheduledMessageEntity>> observe(UseCaseContext context, ValueBox<ConversationId> param) {
        ConversationId conversationId = param.value;
        ServiceContext serviceContext = context.serviceContext;
        String conversationIdString = conversationId.id;
        LogLevel level = LogLevel.DEBUG;
        // The child context is marked as a DBQuery at DEBUG level, with the db_query_performance
        // tag and a query_name entry, and its parent is the caller's service context. Each call to
        // observe gives it a fresh random id and the current time in epoch milliseconds.
        ServiceContext queryContext = new ServiceContext(ServiceContext.Operation.DBQuery, "CommunicationLocalDataSource_observeScheduledMessages", serviceContext, new LogConfig(level, SetsKt.setOf("db_query_performance"), MapsKt.mapOf(TuplesKt.to("query_name", "CommunicationLocalDataSource_observeScheduledMessages"))),
                MapsKt.emptyMap(), kotlin.uuid.Uuid.Companion.random().toString(), kotlin.time.Clock.System.INSTANCE.now().toEpochMilliseconds());
        return (Flow<java.util.List<ScheduledMessageEntity>>) Performance.trackFlow(queryContext, trace -> this.dataSource.observeScheduledMessages(trace, conversationIdString));
    }

    @Override
    public final String getName() {
        return "ObserveScheduledMessagesUseCase";
    }

    @Override
    public final Map<String, Object> getParams(ValueBox<ConversationId> params) {
        // No extras are returned.
        return MapsKt.emptyMap();
    }
}
