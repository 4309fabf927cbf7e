package unnamed

import androidx.room.d
import androidx.room.util.a
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.FlowCollector

internal class RoomFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val database: d,
    private val inTransaction: Boolean,
    private val transform: (SQLiteConnection) -> T
) : FlowCollector<Set<String>> {

    // The changed table set only triggers a re-query; its contents are not used.
    override suspend fun emit(value: Set<String>) {
        // The query finishes before the downstream emit, so if it throws, nothing is emitted.
        val result = a.f(database, transform, true, inTransaction)
        downstream.emit(result)
    }
}
