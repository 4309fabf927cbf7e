/*
 * Records whether one call participant is speaking, packaged as a suspend function object that
 * takes a DbScope. On invoke it waits for the database state from the outer data source and casts
 * it to OpenPhoneDatabase. It then picks a DAO by matching on CallDao and passes the participant
 * id and flag to updateParticipantIsSpeaking.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import kotlinx.coroutines.flow.first
import com.telmelia.storage.room.dao.ActivityCommentsDao
import com.telmelia.storage.room.dao.ConversationDao
import unnamed.CoroutineErrors
import com.telmelia.storage.room.datasource.DbScope

/**
 * Holds the data source whose database it reads, plus the id and flag to write; implementing the
 * function type lets an instance be passed wherever a suspend (DbScope) -> Unit is accepted.
 */
class UpdateParticipantIsSpeakingQuery(
    private val outer: CallLocalDataSourceImpl,
    private val participantId: String,
    private val isSpeaking: Boolean
) : suspend (DbScope) -> Unit {
    override suspend fun invoke(scope: DbScope) {
        // first() suspends until the observed stream emits once and then stops collecting, so each
        // invoke uses only the current database; the cast throws ClassCastException if that value
        // is not an OpenPhoneDatabase.
        val openPhoneDatabase = outer.database.observeState()
            .first() as OpenPhoneDatabase
        // Resolves the DAO instance for the requested DAO type
        val dao = when (CallDao::class) {
            ActivityCommentsDao::class -> openPhoneDatabase.activityCommentsDao() as CallDao
            BlockedNumberDao::class -> openPhoneDatabase.blockedNumberDao() as CallDao
            CallDao::class -> openPhoneDatabase.callDao() as CallDao
            CallFiltersDao::class -> openPhoneDatabase.callFiltersDao() as CallDao
            ConversationDao::class -> openPhoneDatabase.conversationDao() as CallDao
            ConversationFiltersDao::class -> openPhoneDatabase.conversationFiltersDao() as CallDao
            PhoneNumberDao_Impl::class -> openPhoneDatabase.phoneNumberDao() as CallDao
            RegistrationProfileDao::class -> openPhoneDatabase.registrationProfileDao() as CallDao
            ScheduledMessageDao::class -> openPhoneDatabase.scheduledMessageDao() as CallDao
            TemplateDao::class -> openPhoneDatabase.templateDao() as CallDao
            TollFreeNumberRegistrationDao::class -> openPhoneDatabase.tollFreeNumberRegistrationDao() as CallDao
            TransactionProcessorDao::class -> openPhoneDatabase.transactionProcessorDao() as CallDao
            else -> {
                // Reached only when no listed class matches; the message names the requested type.
                CoroutineErrors.throwIllegalArgument(
                    "Not implemented dao mapping for ${CallDao::class}"
                )
            }
        }
        // Writes the speaking flag for the given participant id through the resolved DAO.
        dao.updateParticipantIsSpeaking(participantId, isSpeaking)
    }
}
