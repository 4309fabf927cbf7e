package com.telmelia.storage.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import unnamed.AccountEntity

class AccountDao_Impl(val database: RoomDatabase) : AccountDao {

    private val accountInsertAdapter = object : EntityInsertAdapter<AccountEntity>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `Account` (`id`,`email`,`firstName`,`lastName`,`pictureUrl`,`verifiedPhoneNumber`,`blocked`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: AccountEntity) {
            fun bindTextOrNull(index: Int, value: String?) =
                if (value == null) statement.bindNull(index) else statement.bindText(index, value)
            statement.bindText(1, entity.id)
            bindTextOrNull(2, entity.email)
            bindTextOrNull(3, entity.firstName)
            bindTextOrNull(4, entity.lastName)
            bindTextOrNull(5, entity.pictureUrl)
            bindTextOrNull(6, entity.verifiedPhoneNumber)
            val blocked = entity.blocked
            if (blocked == null) statement.bindNull(7) else statement.bindLong(7, if (blocked) 1L else 0L)
            bindTextOrNull(8, entity.createdAt)
            bindTextOrNull(9, entity.updatedAt)
        }
    }

    override suspend fun insertAccount(account: AccountEntity) =
        performSuspending(database, false, true) { connection ->
            // One transaction: the table never holds two accounts, nor none in between.
            val statement = connection.prepare("DELETE FROM `Account`")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            accountInsertAdapter.insert(connection, account)
        }

    override fun observeAccount(): Flow<AccountEntity?> =
        createFlow(database, false, arrayOf("Account")) { connection ->
            val statement = connection.prepare("SELECT * FROM Account LIMIT 1")
            try {
                if (!statement.step()) return@createFlow null
                fun text(name: String): String? {
                    val index = getColumnIndexOrThrow(statement, name)
                    return if (statement.isNull(index)) null else statement.getText(index)
                }
                val blockedIndex = getColumnIndexOrThrow(statement, "blocked")
                AccountEntity(
                    id = text("id")!!,
                    email = text("email"),
                    firstName = text("firstName"),
                    lastName = text("lastName"),
                    pictureUrl = text("pictureUrl"),
                    verifiedPhoneNumber = text("verifiedPhoneNumber"),
                    blocked = if (statement.isNull(blockedIndex)) null else statement.getLong(blockedIndex) != 0L,
                    createdAt = text("createdAt"),
                    updatedAt = text("updatedAt"),
                )
            } finally {
                statement.close()
            }
        }
}
