/*
 * Streams contact suggestion query results from the Room database into the collector this function
 * extends. It first picks a DAO getter by comparing the ContactSuggestionDao class against a fixed
 * table of DAO classes, then invokes that getter and casts the result. It then builds a query flow
 * from the search text and filter, passing contact_suggestion as the only entry of its name array.
 * Consecutive equal results are dropped before the flow is wrapped in IndexedMapFlow2 and
 * forwarded with emitAll, so the call stays suspended for as long as that flow keeps running.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.BatchRelationLoader
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao
import com.telmelia.storage.room.dao.PhoneNumberPresenceDao
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.RelationLoader
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.ActivityCommentsDao
import unnamed.ActivityCommentsDaoA
import unnamed.ActivityCommentsDaoB
import unnamed.ActivityCommentsDaoC
import unnamed.ActivityCommentsDaoD
import unnamed.ActivityCommentsDaoE
import unnamed.ActivityCommentsDaoF
import unnamed.ActivityCommentsDaoG
import unnamed.ActivityCommentsDaoH
import unnamed.ActivityCommentsDaoI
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
import unnamed.ContactSuggestionDao
import unnamed.ConversationDao
import unnamed.IndexedMapFlow2
import unnamed.QueryBlock
import unnamed.QueryFlows

/**
 * Must be called where emitting to this collector is allowed, such as inside a flow builder, and
 * every forwarded value reaches that collector typed as Any?. The DAO is resolved only from the
 * database argument.
 */
internal suspend fun FlowCollector<Any?>.observeContactSuggestionQuery(
    roomHolder: DatabaseProvider,
    database: OpenPhoneDatabase,
    searchText: String,
    filter: String
) {
    // Resolve the ContactSuggestionDao instance from the database
    val dao = when (ContactSuggestionDao::class) {
        // The when compares the constant ContactSuggestionDao class with each entry by equality,
        // from top to bottom, and the first equal entry picks the database property reference that
        // is invoked after the block.
        ActivityCommentsDaoA::class -> database::activityCommentsDaoA
        ActivityCommentsDaoB::class -> database::activityCommentsDaoB
        ActivityCommentsDaoC::class -> database::activityCommentsDaoC
        ActivityCommentsDao::class -> database::activityCommentsDao
        RelationLoader::class -> database::relationLoader
        ActivityCommentsDaoD::class -> database::activityCommentsDaoD
        ActivityCommentsDaoE::class -> database::activityCommentsDaoE
        ActivityCommentsDaoF::class -> database::activityCommentsDaoF
        BlockedNumberDao::class -> database::blockedNumberDao
        ActivityCommentsDaoG::class -> database::activityCommentsDaoG
        BatchRelationLoader::class -> database::batchRelationLoader
        CallFiltersDao::class -> database::callFiltersDao
        ActivityCommentsDaoH::class -> database::activityCommentsDaoH
        ActivityCommentsDaoI::class -> database::activityCommentsDaoI
        // This entry equals the subject, so the contactSuggestionDao getter is the one reached
        // unless an earlier entry also compares equal.
        ContactSuggestionDao::class -> database::contactSuggestionDao
        ConversationDao::class -> database::conversationDao
        ConversationFiltersDao::class -> database::conversationFiltersDao
        ActivityCommentsDaoL::class -> database::activityCommentsDaoL
        PhoneNumberPresenceDao::class -> database::phoneNumberPresenceDao
        ActivityCommentsDaoM::class -> database::activityCommentsDaoM
        PhoneNumberDao::class -> database::phoneNumberDao
        ActivityCommentsDaoN::class -> database::activityCommentsDaoN
        ActivityCommentsDaoO::class -> database::activityCommentsDaoO
        RegistrationProfileDao::class -> database::registrationProfileDao
        ScheduledMessageDao::class -> database::scheduledMessageDao
        ActivityCommentsDaoP::class -> database::activityCommentsDaoP
        ActivityCommentsDaoQ::class -> database::activityCommentsDaoQ
        ActivityCommentsDaoR::class -> database::activityCommentsDaoR
        ActivityCommentsDaoS::class -> database::activityCommentsDaoS
        TemplateDao::class -> database::templateDao
        TollFreeNumberRegistrationDao::class -> database::tollFreeNumberRegistrationDao
        ActivityCommentsDaoT::class -> database::activityCommentsDaoT
        TransactionProcessorDao::class -> database::transactionProcessorDao
        ActivityCommentsDaoU::class -> database::activityCommentsDaoU
        ActivityCommentsDaoV::class -> database::activityCommentsDaoV
        // A class that is missing from this table falls through to error, which throws
        // IllegalStateException. The cast after invoke throws ClassCastException if the chosen
        // getter returns some other type.
        ActivityCommentsDaoW::class -> database::activityCommentsDaoW
        else -> error("Not implemented dao mapping for ${ContactSuggestionDao::class}")
    }.invoke()
            as ContactSuggestionDao
    // emitAll collects the wrapped flow and forwards each of its values to this collector,
    // returning only when that flow completes. distinctUntilChanged is applied before wrapping, so
    // a query result equal to the one emitted just before it is skipped. For example, a refresh
    // that leaves the suggestions unchanged is not forwarded again.
    emitAll(
        IndexedMapFlow2(
            QueryFlows.createFlow(
                dao.database,
                false,
                arrayOf("contact_suggestion"),
                QueryBlock(searchText, filter, 5)
            ).distinctUntilChanged(),
            10
        )
    )
}
