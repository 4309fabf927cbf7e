/*
 * Times a database transaction over the given list. The work is a measureDbQuery action built from
 * this executor and the list, and Performance.trackAction records it under the query name
 * TransactionProcessor_execute.
 */
package unnamed;

import com.telmelia.logging.logger.LogLevel;
import com.telmelia.logging.performance.Performance;
import com.telmelia.storage.room.transaction.TransactionProcessorImpl$execute$$inlined$measureDbQuery$default$1;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TransactionQueryExecutor {

    public final com.telmelia.storage.room.DatabaseProvider database;

    public TransactionQueryExecutor(com.telmelia.storage.room.DatabaseProvider databaseProvider) {
        this.database = databaseProvider;
    }

    /**
     * Suspending in continuation form, so the result is either the action's value or Kotlin's
     * suspension marker. The context has no parent, debug logging tagged db_query_performance, a
     * fresh UUID and the current time.
     */
    public final Object executeTransaction(List list, Continuation continuation) {
        LogLevel level = LogLevel.DEBUG;
        MutableStateFlow performanceState = Performance.state;
        return Performance.trackAction(new ServiceContext(ServiceContext.Operation.DBQuery, "TransactionProcessor_execute", null, new LogConfig(level, SetsKt.setOf("db_query_performance"), MapsKt.mapOf(TuplesKt.to("query_name", "TransactionProcessor_execute"))), MapsKt.emptyMap(), java.util.UUID.randomUUID().toString(), System.currentTimeMillis()), new TransactionProcessorImpl$execute$$inlined$measureDbQuery$default$1(null, this, list), continuation);
    }
}
