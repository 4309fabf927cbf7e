/*
 * Streams query results for one phone number into a caller-supplied FlowCollector. The query reads
 * the Presence, PhoneNumberUser, PhoneNumber and member tables. Each call first resolves the
 * member DAO from the given open database. It then builds a query flow on that DAO's database,
 * keyed by the stored number, and drops consecutive equal results. The remaining stream is wrapped
 * in a mapping flow before each element is forwarded. The number is fixed at construction, so
 * every call repeats the same query against whichever database is passed in.
 */
package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ContactDao
import com.telmelia.storage.room.dao.ConversationParticipantDao
import com.telmelia.storage.room.dao.IntegrationDao
import com.telmelia.storage.room.dao.MemberDao
import com.telmelia.storage.room.dao.MessageDao
import com.telmelia.storage.room.dao.ParticipantDao
import com.telmelia.storage.room.dao.PhoneNumberDao
import com.telmelia.storage.room.dao.ReactionDao
import com.telmelia.storage.room.dao.SnippetDao
import com.telmelia.storage.room.dao.ThreadDao
import com.telmelia.storage.room.datasource.VoicemailDao
import com.telmelia.storage.room.dao.WorkspaceDao
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentsDao
import unnamed.ActivityTagMapper
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.CollaborationDao
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.ConversationDao
import unnamed.ConversationInboxDao
import unnamed.FavoritesDao
import unnamed.MappedFlow
import unnamed.MemberProfileDao
import unnamed.MessageGroupDao
import unnamed.NoteCacheDao
import unnamed.NoteDao
import unnamed.OrganizationDao
import unnamed.PhoneNumberUserDao
import unnamed.PresetReplyDao
import unnamed.QueryBlock
import unnamed.QueryFlows
import unnamed.RedactionDao
import unnamed.ScheduleDao
import unnamed.SettingsDao
import unnamed.TagDao
import unnamed.UserDao
import unnamed.ViewModelHolder

/**
 * Holds the provider and the phone number that keys the query; both are read-only after
 * construction.
 */
internal class ObserveMemberWithPresenceByDirectNumberFlow(
    private val source: DatabaseProvider,
    private val phoneNumber: String,
) {
    /**
     * Suspends while the mapped flow keeps emitting, because emitAll collects it into the
     * collector. It returns only when that flow completes, or ends with an exception if the
     * calling coroutine is cancelled.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        database: OpenPhoneDatabase,
    ) {
        // The resolved DAO supplies both the database handle given to the flow builder and the
        // object handed to the query block, so they always refer to the same database.
        val dao = daoFor(database)
        // The trailing numbers pick the variant of the shared query block and mapping flow.
        collector.emitAll(
            MappedFlow(
                QueryFlows.createFlow(
                    dao.database,
                    true,
                    arrayOf("Presence", "PhoneNumberUser", "PhoneNumber", "member"),
                    QueryBlock(phoneNumber, dao, 3),
                ).distinctUntilChanged(),
                9,
            ),
        )
    }

    /**
     * Compares the KClass subject against each DAO class in turn and returns the first branch that
     * is equal, casting that accessor's result to MemberDao. Because the subject is
     * MemberDao::class itself, the selection lands on the database.memberDao() branch. If no
     * branch were equal, the else case would throw IllegalStateException naming the class.
     */
    private fun daoFor(database: OpenPhoneDatabase): MemberDao = when (MemberDao::class) {
        ConversationDao::class -> database.conversationDao() as MemberDao
        ScheduleDao::class -> database.scheduleDao() as MemberDao
        AttachmentDao::class -> database.attachmentDao() as MemberDao
        CallDao::class -> database.callDao() as MemberDao
        PhoneNumberDao::class -> database.phoneNumberDao() as MemberDao
        ContactDataLoader::class -> database.contactDataLoader() as MemberDao
        ViewModelHolder::class -> database.viewModelHolder() as MemberDao
        PhoneNumberUserDao::class -> database.phoneNumberUserDao() as MemberDao
        ContactDao::class -> database.contactDao() as MemberDao
        CollaborationDao::class -> database.collaborationDao() as MemberDao
        ConversationParticipantDao::class -> database.conversationParticipantDao() as MemberDao
        IntegrationDao::class -> database.integrationDao() as MemberDao
        FavoritesDao::class -> database.favoritesDao() as MemberDao
        MessageGroupDao::class -> database.messageGroupDao() as MemberDao
        NoteCacheDao::class -> database.noteCacheDao() as MemberDao
        NoteDao::class -> database.noteDao() as MemberDao
        MessageDao::class -> database.messageDao() as MemberDao
        OrganizationDao::class -> database.organizationDao() as MemberDao
        // This is the branch the fixed subject matches, so here the cast is to the accessor's own
        // return type.
        MemberDao::class -> database.memberDao() as MemberDao
        MemberProfileDao::class -> database.memberProfileDao() as MemberDao
        ParticipantDao::class -> database.participantDao() as MemberDao
        RedactionDao::class -> database.redactionDao() as MemberDao
        ActivityAuthorDao::class -> database.activityAuthorDao() as MemberDao
        ReactionDao::class -> database.reactionDao() as MemberDao
        SnippetDao::class -> database.snippetDao() as MemberDao
        ActivityCommentsDao::class -> database.activityCommentsDao() as MemberDao
        ActivityTagMapper::class -> database.activityTagMapper() as MemberDao
        TagDao::class -> database.tagDao() as MemberDao
        PresetReplyDao::class -> database.presetReplyDao() as MemberDao
        ThreadDao::class -> database.threadDao() as MemberDao
        VoicemailDao::class -> database.voicemailDao() as MemberDao
        ContactGroupDao::class -> database.contactGroupDao() as MemberDao
        WorkspaceDao::class -> database.workspaceDao() as MemberDao
        UserDao::class -> database.userDao() as MemberDao
        ConversationInboxDao::class -> database.conversationInboxDao() as MemberDao
        SettingsDao::class -> database.settingsDao() as MemberDao
        else -> error("Not implemented dao mapping for " + MemberDao::class)
    }
}
