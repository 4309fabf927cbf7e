/*
 * Builds a flow of conversation filter data from the Room database for one conversation key and
 * forwards it into a FlowCollector, acting as a three-argument suspend lambda. invoke copies
 * holder and conversationKey into a fresh instance, stores the collector and the database argument
 * there, and starts invokeSuspend. On the first run, invokeSuspend picks a DAO from
 * OpenPhoneDatabase through a chain of KClass tests, builds a flow over three conversation_filters
 * tables, drops repeated consecutive values, wraps the result in MappedFlow3 and hands it to
 * emitAll. label moves from 0 to 1 before emitAll starts, so a later resume only checks the result
 * and finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.reflect.KClass

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.AccountSettingsRelationLoader
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentLoader
import unnamed.ActivityTagMapper
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.CoroutineErrors
import unnamed.ConversationDao
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import unnamed.DaoHolder
import unnamed.MappedFlow3
import unnamed.MultiplexFunction1
import unnamed.PendingCacheHolder
import unnamed.Preconditions6
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.StringBuilders
import unnamed.ViewModelHolder
import unnamed.collectAsFlowState

/**
 * Implements Function3 so a caller can invoke it as (collector, database, continuation), and the 3
 * passed to SuspendLambda matches that argument count. holder and conversationKey are fixed for
 * each instance, while collector and database are set on every call by invoke.
 */
class ObserveConversationFiltersQuery(
    completion: Continuation<in Any?>?,
    val holder: DatabaseProvider,
    val conversationKey: String,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    // 0 before the first run, 1 once emitAll has been started
    var label: Int = 0
    /**
     * This is the receiver of invoke and is set on the fresh instance before invokeSuspend runs.
     * invokeSuspend reads it with !!, so running an instance built only through the constructor
     * fails there with NullPointerException.
     */
    var collector: FlowCollector<Any?>? = null
    /**
     * The second argument of invoke, kept untyped here and cast to OpenPhoneDatabase at the start
     * of the first run; any other type raises ClassCastException at that cast.
     */
    var database: Any? = null

    /**
     * Does not run on this instance's own state: it builds a new instance with the same holder and
     * conversationKey. As a result, label, collector and database start fresh for each call, and
     * separate calls never see each other's values.
     */
    override fun invoke(
        receiver: Any?,
        value: Any?,
        continuationValue: Any?,
    ): Any? {
        // Both casts check only the raw types FlowCollector and Continuation; the Any? type
        // arguments are not verified at runtime.
        val collector = receiver as FlowCollector<Any?>
        val continuation = continuationValue as Continuation<Any?>
        val lambda = ObserveConversationFiltersQuery(continuation, holder, conversationKey)
        lambda.collector = collector
        lambda.database = value
        // Result.success(Unit) lets the label 0 check pass. The value returned is whatever
        // invokeSuspend gives back: COROUTINE_SUSPENDED if emitAll suspended, Unit if collection
        // finished at once, or null from the error branches.
        return lambda.invokeSuspend(Result.success(Unit))
    }

    /**
     * Runs first from invoke with label 0, and then again with label 1 when emitAll completes and
     * resumes this lambda as its completion.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            // A failed Result is rethrown here, before any database work happens.
            0 -> result.getOrThrow()
            1 -> {
                // A failure coming back from emitAll is rethrown to whoever awaits this lambda; a
                // success ends it with Unit and skips the DAO lookup.
                result.getOrThrow()
                return Unit
            }
            else -> {
                // Reached only when label holds a value other than 0 or 1, which this class never
                // assigns itself. The message goes to CoroutineErrors.throwIllegalState, and null
                // is returned if that call comes back.
                CoroutineErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val flowCollector = collector!!
        val database = this.database as OpenPhoneDatabase
        // daoClass is fixed to ConversationFiltersDao::class. Traced against that value, the tests
        // for other classes below fall through until the test for ConversationFiltersDao matches.
        val daoClass: KClass<*> = ConversationFiltersDao::class
        val dao: ConversationFiltersDao
        // Each branch asks the database for the accessor tied to the tested class, stops if the
        // result is null, and then casts the object with as. If a matched accessor returns an
        // object that does not implement ConversationFiltersDao, the cast throws
        // ClassCastException.
        if (daoClass == AccountSettingsRelationLoader::class) {
            val candidate = database.accountSettingsRelationLoader()
            if (candidate == null) {
                // A null from the accessor is reported through Preconditions6.throwNullPointer
                // with a cast message. If that call returns, the return null after it ends
                // invokeSuspend without building or emitting any flow; the same pattern repeats in
                // every branch.
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == RoomStoreHolder::class) {
            val candidate = database.roomStoreHolder()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == ConversationDao::class) {
            val candidate = database.conversationDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == ActivityCommentLoader::class) {
            val candidate = database.activityCommentLoader()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == RelationLoader::class) {
            val candidate = database.relationLoader()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == RoomDatabaseHolder2::class) {
            val candidate = database.roomDatabaseHolder2()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == CallDao::class) {
            val candidate = database.callDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == DatabaseHolder6::class) {
            val candidate = database.databaseHolder6()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == BlockedNumberDao::class) {
            val candidate = database.blockedNumberDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == StorageHolder::class) {
            val candidate = database.storageHolder()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == BatchRelationLoader::class) {
            val candidate = database.batchRelationLoader()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == CallFiltersDao::class) {
            val candidate = database.callFiltersDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == DaoHolder::class) {
            val candidate = database.daoHolder()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == ContactDataLoader::class) {
            val candidate = database.contactDataLoader()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == RoomDatabaseHolder::class) {
            val candidate = database.roomDatabaseHolder()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == RelationBatchLoader::class) {
            val candidate = database.relationBatchLoader()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == ConversationFiltersDao::class) {
            val candidate = database.conversationFiltersDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            // No cast is needed here because the accessor's result is already used as a
            // ConversationFiltersDao; only the null check applies.
            dao = candidate
        } else if (daoClass == ViewModelHolder::class) {
            val candidate = database.viewModelHolder()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == PhoneNumberPresenceDao::class) {
            val candidate = database.phoneNumberPresenceDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == ActivityAuthorDao::class) {
            val candidate = database.activityAuthorDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == PhoneNumberDao_Impl::class) {
            val candidate = database.phoneNumberDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == PendingCacheHolder::class) {
            val candidate = database.pendingCacheHolder()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == DatabaseHolder4::class) {
            val candidate = database.databaseHolder4()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == RegistrationProfileDao::class) {
            val candidate = database.registrationProfileDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == ScheduledMessageDao::class) {
            val candidate = database.scheduledMessageDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == DatabaseHolder3::class) {
            val candidate = database.databaseHolder3()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == ActivityTagMapper::class) {
            val candidate = database.activityTagMapper()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == ScheduleDao::class) {
            val candidate = database.scheduleDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == DatabaseCache::class) {
            val candidate = database.databaseCache()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == TemplateDao::class) {
            val candidate = database.templateDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == TollFreeNumberRegistrationDao::class) {
            val candidate = database.tollFreeNumberRegistrationDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == ContactGroupDao::class) {
            val candidate = database.contactGroupDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == TransactionProcessorDao::class) {
            val candidate = database.transactionProcessorDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == AttachmentDao::class) {
            val candidate = database.attachmentDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else if (daoClass == RoomCacheHolder2::class) {
            val candidate = database.roomCacheHolder2()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        } else {
            // The final else accepts only DatabaseHolder2 and turns any other class into an error.
            // CoroutineErrors.throwIllegalArgument gets "Not implemented dao mapping for " joined
            // with ConversationFiltersDao::class, so the message names the requested DAO type, not
            // a class from the chain.
            if (daoClass != DatabaseHolder2::class) {
                CoroutineErrors.throwIllegalArgument(
                    StringBuilders.concat(
                        "Not implemented dao mapping for ",
                        ConversationFiltersDao::class,
                    ),
                )
                // Reached only if throwIllegalArgument returns; invokeSuspend then ends with null,
                // and no flow is built.
                return null
            }
            // DatabaseHolder2 is checked only after every other class. A new DAO mapping added to
            // this chain must go before this else, or it will be reported as not implemented.
            val candidate = database.databaseHolder2()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        }
        val key = conversationKey
        // The DAO's own database, the three table names, the key, the DAO itself and the values
        // true, false and 13 are passed unchanged to collectAsFlowState and MultiplexFunction1.
        // distinctUntilChanged then compares each value with the one just before it by equality
        // and skips it if they are equal, so A, A, B arrives downstream as A, B.
        val flow =
            collectAsFlowState(
                dao.database,
                true,
                arrayOf("conversation_filters_company", "conversation_filters_tag", "conversation_filters"),
                MultiplexFunction1(key, false, dao, 13),
            ).distinctUntilChanged()
        // MappedFlow3 wraps the deduplicated flow together with 7. Because it sits after
        // distinctUntilChanged, deduplication applies to values before MappedFlow3 receives them,
        // not to what MappedFlow3 passes on.
        val mappedFlow = MappedFlow3(flow, 7)
        // label is set before emitAll starts so that a resume from emitAll, whether it comes at
        // once or later, lands in the label 1 branch. Setting it after the call would repeat the
        // DAO lookup and the flow construction on resume.
        label = 1
        // emitAll runs with this lambda as its completion, which resumes here with label 1
        val emitResult = (suspend { flowCollector.emitAll(mappedFlow) }).startCoroutineUninterceptedOrReturn(this)
        // COROUTINE_SUSPENDED is passed up unchanged, so the caller waits for the outcome to
        // arrive through this lambda's resume.
        if (emitResult === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // Reached when emitAll finished without suspending. The label 1 branch is not entered in
        // that case, so both paths end in Unit.
        return Unit
    }
}
