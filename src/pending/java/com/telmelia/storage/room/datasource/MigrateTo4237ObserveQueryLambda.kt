/*
 * Acts as a three-argument suspend function that takes a collector, a value and a continuation. It
 * treats the value as an OpenPhoneDatabase and picks a dao by comparing a KClass key against a
 * fixed chain of dao types. It wraps that dao's createFlow() in MappedFlow2 and forwards every
 * item to the collector with emitAll. invoke builds a fresh instance per call and starts it.
 * invokeSuspend is a two-state machine: label 0 does the lookup and starts emitAll, and label 1
 * only checks the outcome after emitAll resumes it. An unknown key or a null accessor result
 * aborts with an exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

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
import kotlin.jvm.functions.Function3
import kotlin.reflect.KClass
import kotlin.throwOnFailure

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import unnamed.AccountDao
import unnamed.ActivityAuthorDao
import unnamed.ActivityCommentLoader
import unnamed.ActivityTagMapper
import unnamed.AttachmentDao
import unnamed.CallDao
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.ConversationDao
import unnamed.DaoHolder
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import unnamed.MappedFlow2
import unnamed.PendingCacheHolder
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.ViewModelHolder

/**
 * The arity passed to SuspendLambda (3) matches Function3, so invoke receives collector, value and
 * continuation. The captured DatabaseProvider is only handed on to each copy that invoke creates.
 */
class MigrateTo4237ObserveQueryLambda(
    continuation: Continuation<Any?>?,
    val `$databaseHolder$inlined`: DatabaseProvider
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 until emitAll has been started, then 1, so a resume after suspension skips the dao lookup
     * and goes straight to the result check.
     */
    var label: Int = 0
    /**
     * Set by invoke to the FlowCollector and read back at label 0.
     */
    var `L$0`: Any? = null
    /**
     * Set by invoke to the incoming value, which label 0 casts to OpenPhoneDatabase.
     */
    var `L$1`: Any? = null

    /**
     * p1 must be a FlowCollector and p3 a Continuation, or the casts throw ClassCastException. p2
     * is kept untyped until invokeSuspend casts it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val flowCollector = p1 as FlowCollector<Any?>
        val completion = p3 as Continuation<Any?>
        // A new instance per call gives each invocation its own label and saved slots, so two
        // concurrent calls cannot overwrite each other's state.
        val lambda = MigrateTo4237ObserveQueryLambda(completion, `$databaseHolder$inlined`)
        lambda.`L$0` = flowCollector
        lambda.`L$1` = p2
        // Starting with a success result lets the label-0 throwOnFailure pass on the first run.
        return lambda.invokeSuspend(Result.success(Unit))
    }

    /**
     * Returns COROUTINE_SUSPENDED when emitAll suspends, and Unit once it has finished, either
     * directly at label 0 or after a resume at label 1.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failure delivered into this first step is rethrown before any database access
                // happens.
                result.throwOnFailure()
                val flowCollector = `L$0` as FlowCollector<Any?>
                val value = `L$1`
                // A value that is not an OpenPhoneDatabase fails here with ClassCastException,
                // before a dao is chosen.
                val openPhoneDatabase = value as OpenPhoneDatabase
                // Picks the database accessor matching the requested dao type.
                val key: KClass<*> = AccountDao::class
                // Declared once and assigned in exactly one branch. Every path either assigns it
                // or throws, so it is always set at the MappedFlow2 line.
                val dao: Any?
                if (key == AccountDao::class) {
                    dao = openPhoneDatabase.accountDao()
                    // Each branch checks its accessor result for null, so a database that returns
                    // no dao ends the call with NullPointerException and no flow is created.
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == RoomStoreHolder::class) {
                    dao = openPhoneDatabase.roomStoreHolder()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == ConversationDao::class) {
                    dao = openPhoneDatabase.conversationDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == ActivityCommentLoader::class) {
                    dao = openPhoneDatabase.activityCommentLoader()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == RelationLoader::class) {
                    dao = openPhoneDatabase.relationLoader()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == RoomDatabaseHolder2::class) {
                    dao = openPhoneDatabase.roomDatabaseHolder2()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == CallDao::class) {
                    dao = openPhoneDatabase.callDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == DatabaseHolder6::class) {
                    dao = openPhoneDatabase.databaseHolder6()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == BlockedNumberDao::class) {
                    dao = openPhoneDatabase.blockedNumberDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == StorageHolder::class) {
                    dao = openPhoneDatabase.storageHolder()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == BatchRelationLoader::class) {
                    dao = openPhoneDatabase.batchRelationLoader()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == CallFiltersDao::class) {
                    dao = openPhoneDatabase.callFiltersDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == DaoHolder::class) {
                    dao = openPhoneDatabase.daoHolder()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == ContactDataLoader::class) {
                    dao = openPhoneDatabase.contactDataLoader()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == RoomDatabaseHolder::class) {
                    dao = openPhoneDatabase.roomDatabaseHolder()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == RelationBatchLoader::class) {
                    dao = openPhoneDatabase.relationBatchLoader()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == ConversationFiltersDao::class) {
                    dao = openPhoneDatabase.conversationFiltersDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == ViewModelHolder::class) {
                    dao = openPhoneDatabase.viewModelHolder()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == PhoneNumberPresenceDao::class) {
                    dao = openPhoneDatabase.phoneNumberPresenceDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == ActivityAuthorDao::class) {
                    dao = openPhoneDatabase.activityAuthorDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == PhoneNumberDao_Impl::class) {
                    dao = openPhoneDatabase.phoneNumberDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == PendingCacheHolder::class) {
                    dao = openPhoneDatabase.pendingCacheHolder()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == DatabaseHolder4::class) {
                    dao = openPhoneDatabase.databaseHolder4()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == RegistrationProfileDao::class) {
                    dao = openPhoneDatabase.registrationProfileDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == ScheduledMessageDao::class) {
                    dao = openPhoneDatabase.scheduledMessageDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == DatabaseHolder3::class) {
                    dao = openPhoneDatabase.databaseHolder3()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == ActivityTagMapper::class) {
                    dao = openPhoneDatabase.activityTagMapper()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == ScheduleDao::class) {
                    dao = openPhoneDatabase.scheduleDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == DatabaseCache::class) {
                    dao = openPhoneDatabase.databaseCache()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == TemplateDao::class) {
                    dao = openPhoneDatabase.templateDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == TollFreeNumberRegistrationDao::class) {
                    dao = openPhoneDatabase.tollFreeNumberRegistrationDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == ContactGroupDao::class) {
                    dao = openPhoneDatabase.contactGroupDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == TransactionProcessorDao::class) {
                    dao = openPhoneDatabase.transactionProcessorDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == AttachmentDao::class) {
                    dao = openPhoneDatabase.attachmentDao()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else if (key == RoomCacheHolder2::class) {
                    dao = openPhoneDatabase.roomCacheHolder2()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                else {
                    // DatabaseHolder2 is the last accepted key. Any class not listed above ends in
                    // IllegalArgumentException, so a new dao type needs its own branch before this
                    // point.
                    if (key != DatabaseHolder2::class) {
                        throw IllegalArgumentException("Not implemented dao mapping for " + AccountDao::class)
                    }
                    // Reached only when the key equals DatabaseHolder2::class.
                    dao = openPhoneDatabase.databaseHolder2()
                    if (dao == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.telmelia.storage.room.dao.AccountDao")
                    }
                }
                // Whatever branch ran, the dao is cast to AccountDao to call createFlow(), so the
                // selected dao must be an AccountDao or this line throws ClassCastException.
                val mappedFlow = MappedFlow2((dao as AccountDao).createFlow(), 4)
                // Set before emitAll starts, so that if emitAll suspends and later resumes this
                // lambda, invokeSuspend enters the label-1 branch instead of repeating the lookup.
                label = 1
                // Runs emitAll with this lambda as its continuation.
                val emitMapped: suspend () -> Unit = { flowCollector.emitAll(mappedFlow) }
                // If emitAll suspends, the marker is passed up to the caller, and the later resume
                // re-enters invokeSuspend. If emitAll completes at once, execution falls through
                // to return Unit.
                if (emitMapped.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // Rethrows any exception that ended emitAll, so an error in the wrapped flow or in
                // the collector reaches the caller.
                result.throwOnFailure()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Both the direct completion at label 0 and the resumed completion at label 1 end here
        // with Unit.
        return Unit
    }
}
