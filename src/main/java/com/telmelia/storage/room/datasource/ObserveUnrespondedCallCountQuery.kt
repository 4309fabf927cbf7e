package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.CallFiltersDao
import com.telmelia.storage.room.dao.BlockedNumberDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.PhoneNumberDao_Impl
import com.telmelia.storage.room.dao.RegistrationProfileDao
import com.telmelia.storage.room.dao.ScheduledMessageDao
import com.telmelia.storage.room.dao.TemplateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import com.telmelia.storage.room.dao.TransactionProcessorDao
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import com.telmelia.storage.room.dao.ActivityCommentsDao
import com.telmelia.storage.room.dao.ConversationDao
import com.telmelia.storage.room.dao.ActivityDao

// Picks the database accessor that matches the requested DAO class.
internal inline fun <reified T : Any> OpenPhoneDatabase.getActivityDao(): T {
    // T::class is matched by exact class equality, so a subtype or interface of a listed DAO is
    // not matched and reaches the error branch at runtime, not at compile time.
    return when (T::class) {
        // Because T is reified, each "as T" is a checked cast, so a branch paired with the wrong
        // accessor throws ClassCastException here. Every new DAO needs its own branch.
        ActivityCommentsDao::class -> activityCommentsDao() as T
        ActivityDao::class -> activityDao() as T
        BlockedNumberDao::class -> blockedNumberDao() as T
        CallFiltersDao::class -> callFiltersDao() as T
        ConversationDao::class -> conversationDao() as T
        ConversationFiltersDao::class -> conversationFiltersDao() as T
        PhoneNumberDao_Impl::class -> phoneNumberDaoImpl() as T
        RegistrationProfileDao::class -> registrationProfileDao() as T
        ScheduledMessageDao::class -> scheduledMessageDao() as T
        TemplateDao::class -> templateDao() as T
        TollFreeNumberRegistrationDao::class -> tollFreeNumberRegistrationDao() as T
        TransactionProcessorDao::class -> transactionProcessorDao() as T
        else -> error("Not implemented dao mapping for ${T::class}")
    }
}

/**
 * Suspends while the upstream flow keeps emitting and forwards each changed count to this
 * collector.
 */
suspend fun FlowCollector<Int>.observeUnrespondedCallCountQuery(
    database: OpenPhoneDatabase,
    conversationId: String,
) {
    // Changes to tables the DAO's query does not list do not re-run the query, so a table the
    // query reads must be added to its list. distinctUntilChanged drops a re-run that yields the
    // same count, such as 3 followed by 3, so collectors see only real changes.
    val activityDao = database.getActivityDao<ActivityDao>()
    // Re-runs the query whenever one of these tables changes (unresponded_call_view, conversation,
    // call_activity_view).
    activityDao.observeUnrespondedCallCount(conversationId)
        .distinctUntilChanged()
        .also { emitAll(it) }
}
