/*
 * Builds a live stream of the conversations under one directNumberId whose direct-number links
 * match directNumbers, as a three-argument suspend lambda that takes a FlowCollector and a
 * database. invoke copies the captured inputs into a fresh instance, stores the collector and
 * database on it and starts invokeSuspend. On the first pass invokeSuspend resolves the
 * ConversationDao from the OpenPhoneDatabase and assembles SQL whose IN list grows with
 * directNumbers. It then wraps the observed query in collectAsFlowState, distinctUntilChanged and
 * MappedFlow4 and hands the result to emitAll. label moves from 0 to 1 before emitAll, so a later
 * resume only checks the result and finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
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

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.AccountSettingsRelationLoader
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentLoader
import unnamed.ActivityTagMapper
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.ComposeUtilsKt
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.ConversationDao
import unnamed.ConversationQueryLambda
import unnamed.ConversationStore
import unnamed.CoroutineErrors
import unnamed.DaoHolder
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import unnamed.MappedFlow4
import unnamed.PendingCacheHolder
import unnamed.Preconditions6
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.StringBuilderHelper
import unnamed.ViewModelHolder

/**
 * The arity 3 given to SuspendLambda matches Function3: the collector, the database and the
 * continuation. The constructor values are captured once and copied into every instance that
 * invoke creates.
 */
class ObserveDirectConversationsQuery(
    completion: Continuation<Any?>?,
    val queryExecutor: DatabaseProvider,
    val directNumberId: String,
    val directNumbers: ArrayList<*>
) : SuspendLambda(
    3,
    completion
), Function3<Any?, Any?, Any?, Any?> {
    
    /**
     * Resume point: 0 before the query is built, 1 once emitAll has been called. Any other value
     * ends in throwIllegalState.
     */
    var label = 0

    /**
     * Set by invoke before invokeSuspend runs, and read again at the top of every pass, so it must
     * stay set for the life of the instance.
     */
    var collector: Any? = null
    /**
     * Must be an OpenPhoneDatabase by the time branch 0 casts it.
     */
    var databaseArg: Any? = null

    /**
     * Each call builds a new instance, so its label, collector and database belong to that run
     * only. Reusing this object would let a second collection see label 1 and skip building the
     * query.
     */
    override fun invoke(collectorValue: Any?, databaseValue: Any?, continuationValue: Any?): Any? {
        // These casts check only the FlowCollector and Continuation types, not the type argument,
        // and throw ClassCastException on a wrong argument.
        val collector = collectorValue as FlowCollector<Any?>
        val continuation = continuationValue as Continuation<Any?>

        val instance =
            ObserveDirectConversationsQuery(
                continuation,
                queryExecutor,
                directNumberId,
                directNumbers
            )
        instance.collector = collector
        instance.databaseArg = databaseValue
        // Starts the state machine with a successful Unit result, so the getOrThrow in branch 0
        // passes. It returns whatever invokeSuspend returns, which is COROUTINE_SUSPENDED when
        // emitAll suspends.
        return instance.invokeSuspend(
            Result.success(Unit)
        )
    }

    /**
     * A two-state machine: branch 0 does all the work up to emitAll, and branch 1 is reached only
     * when that emitAll suspended and was later resumed.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Re-read on every pass, including resumes, from the fields that invoke filled in.
        val kotlinFqNames: FlowCollector<Any?> = collector as FlowCollector<Any?>
        val databaseValue = databaseArg
        when (label) {
            0 -> {
                // Rethrows only if the machine was started with a failure; invoke passes
                // success(Unit).
                result.getOrThrow()
                // Throws ClassCastException if the second lambda argument is not an
                // OpenPhoneDatabase.
                val database: OpenPhoneDatabase = databaseValue as OpenPhoneDatabase
                val conversationDao: ConversationDao
                // The lookup below compares this fixed class against each DAO type the database
                // exposes. Branches are tried top to bottom, and the first equal class picks the
                // getter.
                val orCreateKotlinClass: KClass<*> = ConversationDao::class
                when {
                    // Every branch follows one pattern: call the matching database getter, report
                    // a null through Preconditions6.throwNullPointer, and otherwise cast the
                    // result to ConversationDao. That cast throws ClassCastException if a branch
                    // returns an object of another type.
                    orCreateKotlinClass == AccountSettingsRelationLoader::class -> {
                        val obj = database.getAccountSettingsRelationLoader()
                        if (obj == null) {
                            // The return null that follows runs only if throwNullPointer returns
                            // normally.
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == RoomStoreHolder::class -> {
                        val obj = database.getRoomStoreHolder()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    // This branch calls getConversationDao, while the ConversationDao branch
                    // further down calls getConversationDaoMain.
                    orCreateKotlinClass == ConversationStore::class -> {
                        val obj = database.getConversationDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == ActivityCommentLoader::class -> {
                        val obj = database.getActivityCommentLoader()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == RelationLoader::class -> {
                        val obj = database.getRelationLoader()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == RoomDatabaseHolder2::class -> {
                        val obj = database.getRoomDatabaseHolder2()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == CallDao::class -> {
                        val obj = database.getCallDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == DatabaseHolder6::class -> {
                        val obj = database.getDatabaseHolder6()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == BlockedNumberDao::class -> {
                        val obj = database.getBlockedNumberDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == StorageHolder::class -> {
                        val obj = database.getStorageHolder()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == BatchRelationLoader::class -> {
                        val obj = database.getBatchRelationLoader()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == CallFiltersDao::class -> {
                        val obj = database.getCallFiltersDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == DaoHolder::class -> {
                        val obj = database.getDaoHolder()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == ContactDataLoader::class -> {
                        val obj = database.getContactDataLoader()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == RoomDatabaseHolder::class -> {
                        val obj = database.getRoomDatabaseHolder()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    // Matches ConversationDao::class itself, so this branch is taken unless an
                    // earlier class in the list compares equal to it.
                    orCreateKotlinClass == ConversationDao::class -> {
                        val conversationDaoMain = database.getConversationDaoMain()
                        if (conversationDaoMain == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        // Assigned without a cast, once the null check has passed.
                        conversationDao = conversationDaoMain
                    }

                    orCreateKotlinClass == ConversationFiltersDao::class -> {
                        val obj = database.getConversationFiltersDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == ViewModelHolder::class -> {
                        val obj = database.getViewModelHolder()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == PhoneNumberPresenceDao::class -> {
                        val obj = database.getPhoneNumberPresenceDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == ActivityAuthorDao::class -> {
                        val obj = database.getActivityAuthorDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    // The class compared here is PhoneNumberDao_Impl, and the getter is
                    // getPhoneNumberDao.
                    orCreateKotlinClass == PhoneNumberDao_Impl::class -> {
                        val obj = database.getPhoneNumberDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == PendingCacheHolder::class -> {
                        val obj = database.getPendingCacheHolder()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == DatabaseHolder4::class -> {
                        val obj = database.getDatabaseHolder4()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == RegistrationProfileDao::class -> {
                        val obj = database.getRegistrationProfileDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == ScheduledMessageDao::class -> {
                        val obj = database.getScheduledMessageDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == DatabaseHolder3::class -> {
                        val obj = database.getDatabaseHolder3()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == ActivityTagMapper::class -> {
                        val obj = database.getActivityTagMapper()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == ScheduleDao::class -> {
                        val obj = database.getScheduleDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == DatabaseCache::class -> {
                        val obj = database.getDatabaseCache()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == TemplateDao::class -> {
                        val obj = database.getTemplateDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == TollFreeNumberRegistrationDao::class -> {
                        val obj = database.getTollFreeNumberRegistrationDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == ContactGroupDao::class -> {
                        val obj = database.getContactGroupDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == TransactionProcessorDao::class -> {
                        val obj = database.getTransactionProcessorDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == AttachmentDao::class -> {
                        val obj = database.getAttachmentDao()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == RoomCacheHolder2::class -> {
                        val obj = database.getRoomCacheHolder2()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    orCreateKotlinClass == DatabaseHolder2::class -> {
                        val obj = database.getDatabaseHolder2()
                        if (obj == null) {
                            Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationDao")
                            return null
                        }
                        conversationDao = obj as ConversationDao
                    }

                    else -> {
                        // Fallback for a class with no getter mapping; the message names the class
                        // that was looked up. The return null below runs only if
                        // throwIllegalArgument returns.
                        CoroutineErrors.throwIllegalArgument(
                            "Not implemented dao mapping for " + ConversationDao::class
                        )
                        return null
                    }
                }
                // length and placeholderCount both hold directNumbers.size, read twice, and are
                // passed to ConversationQueryLambda as separate arguments.
                val length = directNumbers.size
                val builder = StringBuilder()
                // The inner query joins each conversation to its conversation_direct_number rows
                // and keeps rows for the given directNumberId whose directNumber is in the list.
                // The outer SELECT names the conversation columns that are returned.
                builder.append(
                    "SELECT `id`, `lastActivityId`, `lastActivityAt`, `deletedAt`, `createdAt`, `updatedAt`, `snoozedUntil`, `mutedUntil`, `unreadActivities`, `unreadCount`, `userId`, `phoneNumberId`, `directNumberId`, `sid`, `phoneNumber`, `name`, `isLocalDraft`, `isLikelySpam` FROM (\n        SELECT * FROM conversation\n        JOIN conversation_direct_number as cdn ON cdn.conversationId = conversation.id\n        WHERE conversation.directNumberId = ?\n        AND cdn.directNumber IN ("
                )
                // Bind slots in order: the directNumberId slot, the IN list slots written by
                // appendAll, then the HAVING count slot. If appendAll writes one slot per entry,
                // the statement has the list size plus two slots.
                val placeholderCount = directNumbers.size
                // Called between the opening parenthesis of the IN list and the closing one
                // appended next, with the number of entries in directNumbers and the builder.
                StringBuilderHelper.appendAll(placeholderCount, builder)
                // With an empty directNumbers the IN list is empty. SQLite treats an empty IN list
                // as false, so no row passes.
                builder.append(")")
                // The newlines and leading spaces only lay out the SQL text; they do not change
                // the query.
                builder.append("\n")
                // Rows for soft-deleted conversations drop out before grouping, so they never
                // reach the count.
                builder.append("        AND conversation.deletedAt IS NULL")
                builder.append("\n")
                // Conversations with no lastActivityId are excluded the same way, before the
                // count.
                builder.append("        AND conversation.lastActivityId IS NOT NULL")
                builder.append("\n")
                // Grouping makes the HAVING count per conversation; without it, COUNT would cover
                // all matched rows at once.
                builder.append("        GROUP BY conversation.id")
                builder.append("\n")
                // Counts the joined rows that survived the filters. Example: with directNumbers
                // [A, B] and this slot bound to 2, a conversation linked to A and B gives 2 rows
                // and is kept. One linked only to A gives 1 row and is dropped. One linked to A, B
                // and C still gives 2, because C fails the IN test.
                builder.append("        HAVING COUNT(conversation.id) = ")
                // This slot comes after the IN list slots. A duplicate entry in directNumbers adds
                // a slot but no extra row, since IN matches a row once, so a count equal to the
                // list size would then never be met.
                builder.append("?")
                builder.append("\n")
                builder.append("      )")
                // The SQL is built on each invocation because the length of the IN list depends on
                // directNumbers.
                val string = builder.toString()
                // collectAsFlowState receives the DAO's database, the flag true, the table names
                // and a ConversationQueryLambda that carries the SQL, both size values, 0,
                // directNumberId, directNumbers and the DAO. The SQL reads conversation and
                // conversation_direct_number, which are both in the list. distinctUntilChanged
                // drops any emission equal to the previous one, for example when a change to a
                // listed table leaves the result the same.
                val flow: Flow<Any?> =
                    ComposeUtilsKt.collectAsFlowState(
                        conversationDao.database,
                        true,
                        arrayOf<String>(
                            "activity_local_attachment",
                            "DraftActivity",
                            "ActivityReaction",
                            "activity_comment",
                            "call_summary",
                            "call_summary_item",
                            "call_summary_next_step",
                            "call_summary_job",
                            "call_summary_job_step",
                            "call_transcript_dialog_item",
                            "call_transcript",
                            "PhoneNumber",
                            "PhoneNumberUser",
                            "Member",
                            "contact_note_media",
                            "contact_note_reaction",
                            "contact_note_active",
                            "contact_item_active",
                            "contact_phone_number",
                            "ActiveContact",
                            "PhoneNumberUnreadCount",
                            "activity_call_status",
                            "activity_call_label",
                            "call_label",
                            "activity_parent_id",
                            "Activity",
                            "Presence",
                            "member_phone_number",
                            "BlockedNumber",
                            "contact_suggestion",
                            "conversation_phone_number",
                            "conversation_direct_number",
                            "ConversationDirectMembersCount",
                            "account_settings_pinned_conversation",
                            "scheduled_message_media",
                            "scheduled_message_to",
                            "scheduled_message",
                            "conversation_participant_status",
                            "conversation_agent_status",
                            "conversation"
                        ),
                        ConversationQueryLambda(
                            placeholderCount,
                            length,
                            0,
                            string,
                            directNumberId,
                            directNumbers,
                            conversationDao
                        )
                    ).distinctUntilChanged()
                // Wraps the distinct flow with the argument 11. Its collect is the call that
                // DirectConversationsMapContinuation re-enters when resumed.
                val mappedFlow = MappedFlow4(flow, 11)
                // Set before emitAll so that, if emitAll suspends, the resume lands in branch 1
                // instead of rebuilding the query and calling emitAll a second time.
                label = 1
                // Calls the suspending emitAll with this lambda as its continuation
                val emitAllCall: suspend FlowCollector<Any?>.(Flow<Any?>) -> Unit = FlowCollector<Any?>::emitAll
                // Passing this as the continuation means emitAll's completion or failure comes
                // back through invokeSuspend with label 1.
                val outcome = (emitAllCall as (FlowCollector<Any?>, Flow<Any?>, Continuation<Any?>) -> Any?)(
                    kotlinFqNames,
                    mappedFlow,
                    this
                )
                // If emitAll returned without suspending, control falls through to return Unit and
                // branch 1 is not used.
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // Resumed after emitAll suspended
            1 -> result.getOrThrow()

            else -> {
                // Reached for any label other than 0 or 1. The return null below runs only if
                // throwIllegalState returns.
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Unit marks the lambda as finished, whether emitAll completed at once or after a resume.
        return Unit
    }
}
