package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.AvatarColors
import unnamed.ContactLocalMapper
import unnamed.DatabaseHolder6
import unnamed.ImageHelper
import unnamed.NotificationQueryFunction
import unnamed.StringBuilders
import unnamed.TimeRange2

// Resolves the alert DAO from the database and emits the paged alert query for the given types as a distinct flow.
private suspend fun collectFilteredAlerts(
    roomHelper: DatabaseProvider,
    receiver: FlowCollector<Any?>,
    storage: Any,
    entityList: ArrayList<*>,
    entities2: TimeRange2
): Unit {
    // Throws ClassCastException if storage is not an OpenPhoneDatabase.
    val provider = storage as OpenPhoneDatabase
    // Resolves the DAO for DatabaseHolder6 from the provider; a type with no mapping throws
    // IllegalArgument with the class in the message rather than returning null.
    val database: DatabaseHolder6 = when (DatabaseHolder6::class) {
        DatabaseHolder6::class -> provider.databaseHolder6() as DatabaseHolder6
        else -> ImageHelper.throwIllegalArgument(
            StringBuilders.concatWith("Not implemented dao mapping for ", DatabaseHolder6::class)
        )
    }
    val limit = entities2.start
    val offset = entities2.limit
    val stringBuilder = StringBuilder()
    stringBuilder.append("\n")
    stringBuilder.append("        SELECT * FROM alert \n")
    stringBuilder.append("        WHERE type IN (")
    // The IN list gets one placeholder per requested type. The bound arguments must follow the
    // same order: every type first, then limit, then offset. For example, three types bind
    // positions 1 to 3, with LIMIT at 4 and OFFSET at 5.
    val _argCount = entityList.size
    AvatarColors.appendPlaceholders(_argCount, stringBuilder)
    stringBuilder.append(") ")
    stringBuilder.append("\n")
    // Soft-deleted alerts carry a deleted_at value and are excluded from every page.
    stringBuilder.append("        AND deleted_at IS NULL ")
    stringBuilder.append("\n")
    // LIMIT and OFFSET only give consistent pages under a fixed order; newest alerts come first.
    stringBuilder.append("        ORDER BY created_at DESC")
    stringBuilder.append("\n")
    stringBuilder.append("        LIMIT ")
    stringBuilder.append("?")
    stringBuilder.append(" OFFSET ")
    stringBuilder.append("?")
    stringBuilder.append("\n")
    stringBuilder.append("    ")
    // The observed table list holds only "alert", the single table this query reads.
    // distinctUntilChanged drops a new result that equals the previous one, so collectors are not
    // re-notified with an identical page.
    receiver.emitAll(
        ContactLocalMapper.collectAsFlowState(
            database.database, false, arrayOf<String>("alert"), NotificationQueryFunction(stringBuilder.toString(), entityList, _argCount, limit, offset)
        ).distinctUntilChanged()
    )
}
