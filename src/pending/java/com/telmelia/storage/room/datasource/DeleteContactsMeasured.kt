/*
 * Deletes contact rows by id through Room. It waits for the first database that `room` emits and
 * picks from it the DAO whose class equals the reified type `T`. That DAO is used only to supply
 * the `db` that `performSuspending` runs against. Then it builds one DELETE statement covering all
 * the ids, binds the ids and executes the statement once.
 */
package com.telmelia.storage.room.datasource

import androidx.room.util.performSuspending
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.RelationLoader
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao

import kotlinx.coroutines.flow.first

import unnamed.ActivityCommentsDao
import unnamed.ActivityCommentsDaoA
import unnamed.ActivityCommentsDaoB
import unnamed.ActivityCommentsDaoC
import unnamed.ActivityCommentsDaoD
import unnamed.ActivityCommentsDaoE
import unnamed.ActivityCommentsDaoF
import unnamed.ActivityCommentsDaoG
import unnamed.ActivityCommentsDaoH
import unnamed.ActivityCommentsDaoJ
import unnamed.ActivityCommentsDaoL
import unnamed.ActivityCommentsDaoM
import unnamed.ActivityCommentsDaoN
import unnamed.ActivityCommentsDaoO
import unnamed.ActivityCommentsDaoP
import unnamed.ActivityCommentsDaoQ
import unnamed.ActivityCommentsDaoR
import unnamed.ActivityCommentsDaoS
import unnamed.ActivityCommentsDaoT
import unnamed.ActivityCommentsDaoU
import unnamed.ActivityCommentsDaoV
import unnamed.ActivityCommentsDaoW
import unnamed.ContactDao
import unnamed.ContactIdHolder
import unnamed.ConversationDao
import unnamed.SqlPlaceholders

/**
 * Resolves the DAO for [T] from the current database and deletes the given contacts by id.
 */
suspend inline fun <reified T : ContactDao> ContactLocalDataSourceImpl.deleteContactsMeasured(
    contacts: ArrayList<ContactIdHolder>,
): Unit {
    // `first()` suspends until the observed state emits, then stops collecting. The deletion
    // therefore uses that one database snapshot and ignores later emissions.
    val current: OpenPhoneDatabase = room.observeState().first()
    // Branches compare `KClass` values for exact equality, so only the listed classes match. Any
    // other `T`, including a subtype of a listed class, reaches `else`, which throws
    // `IllegalStateException` before any SQL is built. For example,
    // `deleteContactsMeasured<ContactDao>(list)` takes the `ContactDao` branch.
    val dao = when (T::class) {
        ActivityCommentsDaoA::class -> current.activityCommentsDaoA() as T
        ActivityCommentsDaoB::class -> current.activityCommentsDaoB() as T
        ActivityCommentsDaoC::class -> current.activityCommentsDaoC() as T
        ActivityCommentsDao::class -> current.activityCommentsDao() as T
        RelationLoader::class -> current.relationLoader() as T
        ActivityCommentsDaoD::class -> current.activityCommentsDaoD() as T
        ActivityCommentsDaoE::class -> current.activityCommentsDaoE() as T
        ActivityCommentsDaoF::class -> current.activityCommentsDaoF() as T
        BlockedNumberDao::class -> current.blockedNumberDao() as T
        ActivityCommentsDaoG::class -> current.activityCommentsDaoG() as T
        BatchRelationLoader::class -> current.batchRelationLoader() as T
        CallFiltersDao::class -> current.callFiltersDao() as T
        ActivityCommentsDaoH::class -> current.activityCommentsDaoH() as T
        ContactDao::class -> current.contactDao() as T
        ActivityCommentsDaoJ::class -> current.activityCommentsDaoJ() as T
        ConversationDao::class -> current.conversationDao() as T
        ConversationFiltersDao::class -> current.conversationFiltersDao() as T
        ActivityCommentsDaoL::class -> current.activityCommentsDaoL() as T
        PhoneNumberPresenceDao::class -> current.phoneNumberPresenceDao() as T
        ActivityCommentsDaoM::class -> current.activityCommentsDaoM() as T
        PhoneNumberDao_Impl::class -> current.phoneNumberDao() as T
        ActivityCommentsDaoN::class -> current.activityCommentsDaoN() as T
        ActivityCommentsDaoO::class -> current.activityCommentsDaoO() as T
        RegistrationProfileDao::class -> current.registrationProfileDao() as T
        ScheduledMessageDao::class -> current.scheduledMessageDao() as T
        ActivityCommentsDaoP::class -> current.activityCommentsDaoP() as T
        ActivityCommentsDaoQ::class -> current.activityCommentsDaoQ() as T
        ActivityCommentsDaoR::class -> current.activityCommentsDaoR() as T
        ActivityCommentsDaoS::class -> current.activityCommentsDaoS() as T
        TemplateDao::class -> current.templateDao() as T
        TollFreeNumberRegistrationDao::class -> current.tollFreeNumberRegistrationDao() as T
        ActivityCommentsDaoT::class -> current.activityCommentsDaoT() as T
        TransactionProcessorDao::class -> current.transactionProcessorDao() as T
        ActivityCommentsDaoU::class -> current.activityCommentsDaoU() as T
        ActivityCommentsDaoV::class -> current.activityCommentsDaoV() as T
        ActivityCommentsDaoW::class -> current.activityCommentsDaoW() as T
        else -> error("Not implemented dao mapping for ${T::class}") as T
    }
    // The order of this list sets the bind order: the first id fills position 1, the second fills
    // position 2, and so on.
    val ids = contacts.map { it.id }
    val builder = StringBuilder("DELETE FROM contact WHERE id IN (")
    // The loop below binds positions 1 through `ids.size`, so the text appended here must offer
    // exactly one bind position per id.
    SqlPlaceholders.append(ids.size, builder)
    // With three ids, the statement gets closed here and the loop later binds indexes 1, 2 and 3.
    val sql = builder.append(")").toString()
    // Writable query, run inside a transaction.
    performSuspending(dao.db, false, true) { connection ->
        val statement = connection.prepare(sql)
        // The `finally` closes the prepared statement even when binding or `step()` throws. The
        // exception still propagates out of `performSuspending`.
        try {
            // SQLite bind indexes start at 1, not 0.
            var index = 1
            for (id in ids) {
                // Each id is bound as text, in list order.
                statement.bindText(index, id)
                index++
            }
            // A single `step()` runs the whole DELETE. Its return value is not read, since a
            // DELETE yields no result rows.
            statement.step()
        } finally {
            // Closing happens inside the connection block, before the transaction that
            // `performSuspending` opened has ended.
            statement.close()
        }
    }
}
