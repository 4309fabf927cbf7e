/*
 * Implements the PhoneNumber DAO on Room's connection API, with reads exposed as flows that re-run
 * when their watched tables change and writes run as suspending transactions. Phone number rows
 * are decoded by column name in readPhoneNumber, and user rows in readUser. bindPhoneNumber writes
 * the 25 columns in the order the UPDATE statement lists them. The queries that attach users read
 * all phone number rows first, then run one user query per row on the same connection, inside a
 * transaction.
 */
package com.telmelia.storage.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import unnamed.AvailabilityHoursConverter
import unnamed.MultiTableInsertionAdapter
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUnreadCountEntity
import unnamed.PhoneNumberUserEntity
import unnamed.PhoneNumberWithUsersEntity

class PhoneNumberDao_Impl(val db: RoomDatabase) : PhoneNumberDao {

    /** The given inserts of `PhoneNumber` (kind 2). */
    private val phoneNumberInsertAdapter = MultiTableInsertionAdapter(this, 2)

    /** The converter the PhoneNumber insert (kind 2) encodes availabilityHours through. */
    internal fun getHelper(): AvailabilityHoursConverter = AvailabilityHoursConverter

    /**
     * Binds positions 1 to 25 through bindPhoneNumber, then binds the id again at 26 for the
     * WHERE. For an entity with id "p1", the row whose id is "p1" is rewritten and keeps that id.
     * If no row has that id, handle reports 0 changes.
     */
    private val phoneNumberUpdateAdapter = object : EntityDeleteOrUpdateAdapter<PhoneNumberEntity>() {
        override fun createQuery(): String =
            "UPDATE OR ABORT `PhoneNumber` SET `id` = ?,`sid` = ?,`number` = ?,`name` = ?,`symbol` = ?,`role` = ?,`dnd` = ?,`timeout` = ?,`voicemail` = ?,`voicemailId` = ?,`awayVoicemailId` = ?,`availabilityHours` = ?,`createdAt` = ?,`updatedAt` = ?,`releasedAt` = ?,`mutedUntil` = ?,`forward` = ?,`ownerId` = ?,`groupId` = ?,`dndMessageUrl` = ?,`voicemailUrl` = ?,`awayVoicemailUrl` = ?,`color` = ?,`autoRecord` = ?,`isCallTranscriptionEnabled` = ? WHERE `id` = ?"

        override fun bind(statement: SQLiteStatement, entity: PhoneNumberEntity) {
            bindPhoneNumber(statement, entity)
            statement.bindText(26, entity.id)
        }
    }

    /**
     * INSERT OR REPLACE keyed by the table's key; groupId is the only column bound as possibly
     * NULL, and every other value must be non-null.
     */
    private val userInsertAdapter = object : EntityInsertAdapter<PhoneNumberUserEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `PhoneNumberUser` (`userEntityId`,`id`,`phoneNumberId`,`email`,`groupId`,`role`,`firstName`,`lastName`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: PhoneNumberUserEntity) {
            statement.bindText(1, entity.userEntityId)
            statement.bindText(2, entity.id)
            statement.bindText(3, entity.phoneNumberId)
            statement.bindText(4, entity.email)
            statement.bindTextOrNull(5, entity.groupId)
            statement.bindText(6, entity.role)
            statement.bindText(7, entity.firstName)
            statement.bindText(8, entity.lastName)
        }
    }

    /**
     * The order matters. The phone number is stored first, every existing user link for its id is
     * deleted, and then the given users are inserted. Users missing from the list therefore lose
     * the number, and an empty list leaves it with no users. All three steps share one
     * transaction.
     */
    override suspend fun insertOrUpdatePhoneNumberWithUsers(phoneNumber: PhoneNumberEntity, users: List<PhoneNumberUserEntity>) =
        performSuspending(db, false, true) { connection ->
            phoneNumberInsertAdapter.insert(connection, phoneNumber)
            val statement = connection.prepare("DELETE FROM PhoneNumberUser WHERE phoneNumberId = ?")
            try {
                statement.bindText(1, phoneNumber.id)
                // A single step executes the DELETE, whether it removes zero rows or many.
                statement.step()
            } finally {
                statement.close()
            }
            userInsertAdapter.insert(connection, users)
        }

    /**
     * Watches only PhoneNumberUser, so changes to the phone number row itself do not re-emit this
     * flow.
     */
    override fun observeUsers(phoneNumberId: String): Flow<List<PhoneNumberUserEntity>> =
        createFlow(db, false, arrayOf("PhoneNumberUser")) { connection ->
            val statement = connection.prepare("SELECT * FROM PhoneNumberUser WHERE phoneNumberId = ?")
            try {
                statement.bindText(1, phoneNumberId)
                buildList { while (statement.step()) add(readUser(statement)) }
            } finally {
                statement.close()
            }
        }

    // The tree's query (AccountLocalDataSourceImpl.searchPhoneNumbersByNameOrNumber); each row's users
    // are read as observeUsers reads them.
    override fun searchPhoneNumbersByNameOrNumber(name: String, number: String): Flow<List<PhoneNumberWithUsersEntity>> =
        createFlow(db, true, arrayOf("PhoneNumberUser", "PhoneNumberUnreadCount", "PhoneNumber")) { connection ->
            val statement = connection.prepare("\n        SELECT * FROM PhoneNumber\n        WHERE (name LIKE '%' || ? || '%') OR number = ?\n    ")
            try {
                statement.bindText(1, name)
                statement.bindText(2, number)
                readWithUsers(connection, statement)
            } finally {
                statement.close()
            }
        }

    // The query ObserveOrganisationPhoneNumbersQuery1 over the tables it
    // watches; each row's users are read as searchPhoneNumbersByNameOrNumber reads them.
    override fun observePhoneNumbers(): Flow<List<PhoneNumberWithUsersEntity>> =
        createFlow(db, true, arrayOf("PhoneNumberUser", "PhoneNumberUnreadCount", "PhoneNumber")) { connection ->
            val statement = connection.prepare("SELECT * FROM PhoneNumber")
            try {
                readWithUsers(connection, statement)
            } finally {
                statement.close()
            }
        }

    /** The phone numbers [statement] selects, each with the users who share it. */
    private fun readWithUsers(connection: SQLiteConnection, statement: SQLiteStatement): List<PhoneNumberWithUsersEntity> {
        // Steps the outer statement to its end and collects the rows before any user statement is
        // prepared. The per-row queries below then run after the outer cursor is exhausted.
        val rows = buildList { while (statement.step()) add(readPhoneNumber(statement)) }
        return rows.map { row ->
            val users = connection.prepare("SELECT * FROM PhoneNumberUser WHERE phoneNumberId = ?")
            try {
                users.bindText(1, row.id)
                PhoneNumberWithUsersEntity(row, buildList { while (users.step()) add(readUser(users)) }, null)
            } finally {
                users.close()
            }
        }
    }

    override fun observeUserPhoneNumbers(): Flow<List<PhoneNumberEntity>> =
        createFlow(db, false, arrayOf("UserPhoneNumber", "PhoneNumber", "PhoneNumberUser", "Account")) { connection ->
            val statement = connection.prepare("SELECT * FROM UserPhoneNumber")
            try {
                buildList { while (statement.step()) add(readPhoneNumber(statement)) }
            } finally {
                statement.close()
            }
        }

    override fun observeAll(): Flow<List<PhoneNumberEntity>> =
        createFlow(db, false, arrayOf("PhoneNumber")) { connection ->
            val statement = connection.prepare("SELECT * FROM PhoneNumber")
            try {
                buildList { while (statement.step()) add(readPhoneNumber(statement)) }
            } finally {
                statement.close()
            }
        }

    override fun observeById(id: String?): Flow<PhoneNumberEntity?> =
        createFlow(db, false, arrayOf("phoneNumber")) { connection ->
            val statement = connection.prepare("SELECT * FROM phoneNumber WHERE id = ?")
            try {
                if (id == null) statement.bindNull(1) else statement.bindText(1, id)
                if (statement.step()) readPhoneNumber(statement) else null
            } finally {
                statement.close()
            }
        }

    override fun observeByPhoneNumber(number: String?): Flow<PhoneNumberEntity?> =
        createFlow(db, true, arrayOf("PhoneNumberUser", "PhoneNumber")) { connection ->
            val statement = connection.prepare("SELECT * FROM PhoneNumber WHERE number = ? LIMIT 1")
            try {
                if (number == null) statement.bindNull(1) else statement.bindText(1, number)
                if (statement.step()) readPhoneNumber(statement) else null
            } finally {
                statement.close()
            }
        }

    override fun observeExists(id: String?): Flow<Boolean> =
        createFlow(db, false, arrayOf("phoneNumber")) { connection ->
            val statement = connection.prepare("SELECT EXISTS(SELECT * FROM phoneNumber WHERE id =?)")
            try {
                if (id == null) statement.bindNull(1) else statement.bindText(1, id)
                statement.step() && statement.getLong(0) != 0L
            } finally {
                statement.close()
            }
        }

    override suspend fun insertOrUpdatePhoneNumber(phoneNumber: PhoneNumberEntity) =
        performSuspending(db, false, true) { connection ->
            phoneNumberInsertAdapter.insert(connection, phoneNumber)
        }

    override suspend fun insertOrUpdatePhoneNumbers(phoneNumbers: List<PhoneNumberEntity>) =
        performSuspending(db, false, true) { connection ->
            phoneNumberInsertAdapter.insert(connection, phoneNumbers)
        }

    override suspend fun updatePhoneNumber(phoneNumber: PhoneNumberEntity): Int =
        performSuspending(db, false, true) { connection ->
            phoneNumberUpdateAdapter.handle(connection, phoneNumber)
        }

    override suspend fun upsertUnreadCounts(counts: List<PhoneNumberUnreadCountEntity>) {
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("INSERT OR REPLACE INTO `PhoneNumberUnreadCount` (`phoneNumberId`,`count`) VALUES (?,?)")
            try {
                counts.forEach { count ->
                    statement.bindText(1, count.phoneNumberId)
                    // The Int count is widened to Long for bindLong, which keeps its value.
                    statement.bindLong(2, count.count.toLong())
                    statement.step()
                    statement.reset()
                }
            } finally {
                statement.close()
            }
        }
    }

    override suspend fun deleteByIds(ids: List<String>) {
        // An empty list returns before any transaction or SQL is started.
        if (ids.isEmpty()) return
        // One placeholder per id, each bound below.
        val sql = "DELETE FROM PhoneNumber WHERE id IN (" + ids.joinToString(",") { "?" } + ")"
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                ids.forEachIndexed { index, id -> statement.bindText(index + 1, id) }
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    /**
     * Positions follow the SET order of the UPDATE statement, which is also what the shared insert
     * adapter expects. Booleans are stored as 1 or 0, a null dnd or timeout stays NULL, and
     * timeout is widened from Int to Long.
     */
    private fun bindPhoneNumber(statement: SQLiteStatement, entity: PhoneNumberEntity) {
        statement.bindText(1, entity.id)
        statement.bindTextOrNull(2, entity.sid)
        statement.bindText(3, entity.number)
        statement.bindTextOrNull(4, entity.name)
        statement.bindTextOrNull(5, entity.symbol)
        statement.bindTextOrNull(6, entity.role)
        val dnd = entity.dnd
        if (dnd == null) statement.bindNull(7) else statement.bindLong(7, if (dnd) 1L else 0L)
        val timeout = entity.timeout
        if (timeout == null) statement.bindNull(8) else statement.bindLong(8, timeout.toLong())
        statement.bindLong(9, if (entity.voicemail) 1L else 0L)
        statement.bindTextOrNull(10, entity.voicemailId)
        statement.bindTextOrNull(11, entity.awayVoicemailId)
        // availabilityHours is encoded only when present, so a null value is stored as NULL
        // without calling the converter.
        statement.bindTextOrNull(12, entity.availabilityHours?.let { AvailabilityHoursConverter.encode(it) })
        statement.bindTextOrNull(13, entity.createdAt)
        statement.bindTextOrNull(14, entity.updatedAt)
        statement.bindTextOrNull(15, entity.releasedAt)
        statement.bindTextOrNull(16, entity.mutedUntil)
        statement.bindTextOrNull(17, entity.forward)
        statement.bindTextOrNull(18, entity.ownerId)
        statement.bindTextOrNull(19, entity.groupId)
        statement.bindTextOrNull(20, entity.dndMessageUrl)
        statement.bindTextOrNull(21, entity.voicemailUrl)
        statement.bindTextOrNull(22, entity.awayVoicemailUrl)
        statement.bindTextOrNull(23, entity.color)
        statement.bindLong(24, if (entity.settings.autoRecord) 1L else 0L)
        statement.bindLong(25, if (entity.settings.isCallTranscriptionEnabled) 1L else 0L)
    }

    private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) {
        if (value == null) bindNull(index) else bindText(index, value)
    }

    /**
     * Columns are found by name because the queries select *. id and phoneNumberId must be
     * non-NULL, or !! throws. NULL email, role, names and userEntityId become empty strings, while
     * groupId stays null.
     */
    private fun readUser(statement: SQLiteStatement): PhoneNumberUserEntity {
        fun text(name: String): String? {
            val index = getColumnIndexOrThrow(statement, name)
            return if (statement.isNull(index)) null else statement.getText(index)
        }
        return PhoneNumberUserEntity(
            userEntityId = text("userEntityId").orEmpty(),
            id = text("id")!!,
            phoneNumberId = text("phoneNumberId")!!,
            email = text("email").orEmpty(),
            groupId = text("groupId"),
            role = text("role").orEmpty(),
            firstName = text("firstName").orEmpty(),
            lastName = text("lastName").orEmpty(),
        )
    }

    /**
     * id and number must be non-NULL, or !! throws. The text columns keep NULL as null, and
     * integer flags are decoded from 0 or non-zero, so a stored 2 reads as true.
     */
    private fun readPhoneNumber(statement: SQLiteStatement): PhoneNumberEntity {
        fun text(name: String): String? {
            val index = getColumnIndexOrThrow(statement, name)
            return if (statement.isNull(index)) null else statement.getText(index)
        }
        fun long(name: String): Long? {
            val index = getColumnIndexOrThrow(statement, name)
            return if (statement.isNull(index)) null else statement.getLong(index)
        }
        return PhoneNumberEntity(
            id = text("id")!!,
            sid = text("sid"),
            number = text("number")!!,
            name = text("name"),
            symbol = text("symbol"),
            role = text("role"),
            // NULL stays null, so dnd keeps three states.
            dnd = long("dnd")?.let { it != 0L },
            timeout = long("timeout")?.toInt(),
            // voicemail and the two recording flags read NULL as false.
            voicemail = (long("voicemail") ?: 0L) != 0L,
            voicemailId = text("voicemailId"),
            awayVoicemailId = text("awayVoicemailId"),
            availabilityHours = AvailabilityHoursConverter.parse(text("availabilityHours")),
            createdAt = text("createdAt"),
            updatedAt = text("updatedAt"),
            releasedAt = text("releasedAt"),
            mutedUntil = text("mutedUntil"),
            forward = text("forward"),
            ownerId = text("ownerId"),
            groupId = text("groupId"),
            dndMessageUrl = text("dndMessageUrl"),
            voicemailUrl = text("voicemailUrl"),
            awayVoicemailUrl = text("awayVoicemailUrl"),
            color = text("color"),
            settings = PhoneNumberAutoRecordSettings(
                (long("autoRecord") ?: 0L) != 0L,
                (long("isCallTranscriptionEnabled") ?: 0L) != 0L,
            ),
        )
    }
}
