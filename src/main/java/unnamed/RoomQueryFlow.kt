package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

/** Room's observed query under the name the generated code calls: [block] runs again whenever one of [tables] changes. */
object RoomQueryFlow {
    fun <R> create(database: RoomDatabase, inTransaction: Boolean, tables: Array<String>, block: (SQLiteConnection) -> R): Flow<R> =
        createFlow(database, inTransaction, tables, block)
}

/** Room's placeholder list under the name the generated code calls: [count] comma-separated '?' markers. */
object Placeholders {
    fun appendPlaceholders(count: Int, builder: StringBuilder) = androidx.room.util.appendPlaceholders(builder, count)
}
