package com.telmelia.storage.room.dao

import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import unnamed.RegistrationProfileEntity
import unnamed.ScheduledMessageEntity
import unnamed.ScheduledMessageMediaEntity
import unnamed.ScheduledMessageRecipient
import unnamed.TemplateEntity
import unnamed.TollFreeNumberRegistrationEntity

/**
 * The transaction bodies of the DAOs' refresh methods (run inside the transaction each DAO opens):
 * the table is emptied, then the new rows are inserted.
 */
object DaoSuspendOps {
    suspend fun refreshRegistrationProfile(dao: RegistrationProfileDao, profile: RegistrationProfileEntity) {
        performSuspending(dao.__db, false, true) { connection ->
            connection.execSQL("DELETE FROM registration_profile")
            dao.registrationProfileRelation.insert(connection, profile)
        }
    }

    suspend fun refreshTollFreeNumberRegistration(
        dao: TollFreeNumberRegistrationDao,
        registrations: ArrayList<TollFreeNumberRegistrationEntity>,
    ) {
        performSuspending(dao.database, false, true) { connection ->
            connection.execSQL("DELETE FROM toll_free_number_registration")
            dao.registrationMapper.insert(connection, registrations)
        }
    }

    /**
     * The body of [ScheduledMessageDao.replaceAll]: the user's scheduled messages are deleted (their
     * media and recipient rows go with them, ON DELETE CASCADE), then the messages are inserted
     * before the media and recipients that reference them.
     */
    suspend fun replaceScheduledMessages(
        dao: ScheduledMessageDao,
        accountId: String,
        messages: List<ScheduledMessageEntity>,
        scheduledMessages: List<ScheduledMessageMediaEntity>,
        pendingMessages: List<ScheduledMessageRecipient>,
    ) {
        performSuspending(dao.database, false, true) { connection ->
            execute(connection, "DELETE FROM scheduled_message WHERE userId = ?") { bindText(1, accountId) }
            dao.insertRows(connection, messages, scheduledMessages, pendingMessages)
        }
    }

    /**
     * The body of [TemplateDao.updateTemplates]: the templates are written with the adapter's
     * INSERT OR REPLACE, so a stored template of the same id is replaced and the others stay (a
     * socket update passes one template).
     */
    suspend fun updateTemplates(dao: TemplateDao, templates: ArrayList<TemplateEntity>) {
        performSuspending(dao.database, false, true) { connection ->
            dao.updater.insert(connection, templates)
        }
    }
}
