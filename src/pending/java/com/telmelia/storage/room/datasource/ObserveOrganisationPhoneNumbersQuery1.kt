/*
 * Streams observed phone numbers from a database into a caller's collector. invoke looks up
 * PhoneNumberDao through the reified dao helper and drops consecutive equal results from its
 * observing flow. It then wraps that flow in MappedFlow3 with the argument 17 and forwards every
 * element to the collector. The dao helper matches the requested DAO class to the database
 * accessor of the same kind and throws for any class it has no branch for. invoke works only on
 * the database passed to it.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ActivityTagDao
import com.telmelia.storage.room.dao.AnalyticsDao
import com.telmelia.storage.room.dao.ApiSettingsDao
import com.telmelia.storage.room.dao.CallTagDao
import com.telmelia.storage.room.dao.CallTranscriptionDao
import com.telmelia.storage.room.dao.ContactPermissionsDao
import com.telmelia.storage.room.dao.ConversationFiltersDao
import com.telmelia.storage.room.dao.EventsDao
import com.telmelia.storage.room.dao.NotificationsDao
import com.telmelia.storage.room.dao.OrganisationTagDao
import com.telmelia.storage.room.dao.PhoneNumberDao
import com.telmelia.storage.room.dao.WebConversionDao

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.AccountSettingsDao
import unnamed.AttachmentDao
import unnamed.AutoMessageDao
import com.telmelia.storage.room.dao.BlockedNumberDao
import unnamed.CallDao
import com.telmelia.storage.room.dao.CallFiltersDao
import unnamed.CallQueueDao
import unnamed.CallRecordingDao
import unnamed.ContactFolderDao
import unnamed.ContactsDao
import unnamed.ConversationsDao
import unnamed.GroupsDao
import unnamed.MappedFlow3
import unnamed.MessageSummaryDao
import unnamed.OrganisationDao
import unnamed.PhoneNumberRegulationDao
import unnamed.PhoneNumberUserDao
import unnamed.ScheduleDao
import unnamed.ScheduleUpdateDao
import com.telmelia.storage.room.dao.TollFreeNumberRegistrationDao
import unnamed.TwilioTokenDao
import unnamed.UploadDao
import unnamed.UserDao
import unnamed.ViewsDao
import unnamed.WebhookDao

class ObserveOrganisationPhoneNumbersQuery1(
    val databaseProvider: DatabaseProvider,
) {

    /**
     * Suspends for as long as the wrapped flow keeps emitting, because emitAll returns only when
     * that flow completes. An exception from the query, the mapping or the collector ends the
     * call.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        database: OpenPhoneDatabase
    ) {
        // The declared type alone picks the branch in dao(). PhoneNumberDao resolves to
        // phoneNumberDao(), while a type with no branch would throw IllegalArgumentException at
        // run time rather than fail to compile.
        val dao: PhoneNumberDao = database.dao()
        // Re-emits whenever PhoneNumber, PhoneNumberUser or PhoneNumberUnreadCount change
        val flow = dao.observePhoneNumbers().distinctUntilChanged()
        // emitAll collects the mapped flow on the caller's coroutine and passes each element to
        // collector in the order it arrives.
        collector.emitAll(MappedFlow3(flow, 17))
    }

    /**
     * Because the function is inline with a reified type, each call site checks a concrete class.
     * when compares KClass values by equality, so only an exact class match selects a branch, and
     * a subtype of a listed DAO falls through to the exception. Each branch casts the accessor's
     * result to the requested type.
     */
    private inline fun <reified DaoType : Any> OpenPhoneDatabase.dao(): DaoType = when (DaoType::class) {
        // Every class appears in exactly one branch, so the order of the branches does not change
        // which accessor is chosen.
        AccountSettingsDao::class -> {
            accountSettingsDao() as DaoType
        }
        AttachmentDao::class -> {
            attachmentDao() as DaoType
        }
        BlockedNumberDao::class -> {
            blockedNumberDao() as DaoType
        }
        CallDao::class -> {
            callDao() as DaoType
        }
        EventsDao::class -> {
            eventsDao() as DaoType
        }
        CallFiltersDao::class -> {
            callFiltersDao() as DaoType
        }
        ContactsDao::class -> {
            contactsDao() as DaoType
        }
        GroupsDao::class -> {
            groupsDao() as DaoType
        }
        ContactPermissionsDao::class -> {
            contactPermissionsDao() as DaoType
        }
        ConversationsDao::class -> {
            conversationsDao() as DaoType
        }
        ConversationFiltersDao::class -> {
            conversationFiltersDao() as DaoType
        }
        ActivityTagDao::class -> {
            activityTagDao() as DaoType
        }
        ScheduleDao::class -> {
            scheduleDao() as DaoType
        }
        PhoneNumberUserDao::class -> {
            phoneNumberUserDao() as DaoType
        }
        TollFreeNumberRegistrationDao::class -> {
            tollFreeNumberRegistrationDao() as DaoType
        }
        TwilioTokenDao::class -> {
            twilioTokenDao() as DaoType
        }
        NotificationsDao::class -> {
            notificationsDao() as DaoType
        }
        CallQueueDao::class -> {
            callQueueDao() as DaoType
        }
        CallTagDao::class -> {
            callTagDao() as DaoType
        }
        OrganisationDao::class -> {
            organisationDao() as DaoType
        }
        // invoke in this class reaches this branch.
        PhoneNumberDao::class -> {
            phoneNumberDao() as DaoType
        }
        UserDao::class -> {
            userDao() as DaoType
        }
        ContactFolderDao::class -> {
            contactFolderDao() as DaoType
        }
        AnalyticsDao::class -> {
            analyticsDao() as DaoType
        }
        CallTranscriptionDao::class -> {
            callTranscriptionDao() as DaoType
        }
        UploadDao::class -> {
            uploadDao() as DaoType
        }
        ViewsDao::class -> {
            viewsDao() as DaoType
        }
        CallRecordingDao::class -> {
            callRecordingDao() as DaoType
        }
        MessageSummaryDao::class -> {
            messageSummaryDao() as DaoType
        }
        WebConversionDao::class -> {
            webConversionDao() as DaoType
        }
        ApiSettingsDao::class -> {
            apiSettingsDao() as DaoType
        }
        WebhookDao::class -> {
            webhookDao() as DaoType
        }
        OrganisationTagDao::class -> {
            organisationTagDao() as DaoType
        }
        ScheduleUpdateDao::class -> {
            scheduleUpdateDao() as DaoType
        }
        PhoneNumberRegulationDao::class -> {
            phoneNumberRegulationDao() as DaoType
        }
        // A new DAO needs both a branch here and its accessor on the database. Until it has a
        // branch, requesting it throws, and the message names the class.
        AutoMessageDao::class -> {
            autoMessageDao() as DaoType
        }
        else -> throw IllegalArgumentException("Not implemented dao mapping for ${DaoType::class}")
    }
}
