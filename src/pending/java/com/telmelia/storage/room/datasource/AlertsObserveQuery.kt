// SuspendLambda and the spilling helpers are stdlib internals
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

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
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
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
import unnamed.AvatarColors
import unnamed.CallDao
import unnamed.CodeHelpers
import unnamed.ContactDataLoader
import unnamed.ContactGroupDao
import unnamed.ConversationDao
import unnamed.DaoHolder
import unnamed.DatabaseCache
import unnamed.DatabaseHolder2
import unnamed.DatabaseHolder3
import unnamed.DatabaseHolder4
import unnamed.DatabaseHolder6
import unnamed.ImageHelper
import unnamed.MappedFlow3
import unnamed.PendingCacheHolder
import unnamed.Preconditions6
import unnamed.QueryFlows
import unnamed.QueryLambda
import unnamed.RelationBatchLoader
import unnamed.RoomCacheHolder2
import unnamed.RoomDatabaseHolder
import unnamed.RoomDatabaseHolder2
import unnamed.RoomStoreHolder
import unnamed.ScheduleDao
import unnamed.StorageHolder
import unnamed.StringBuilders
import unnamed.ViewModelHolder

/**
 * A three-argument suspend lambda that takes a flow collector and a database value, picks the DAO
 * for the alert table, and forwards each distinct result of an id-filtered alert query to that
 * collector. Each call to invoke builds a fresh copy carrying provider and ids, so separate
 * invocations do not share label, collector or value.
 */
class AlertsObserveQuery(
    continuation: Continuation<Any?>?,
    val provider: DatabaseProvider,
    val ids: ArrayList<Any?>
) : SuspendLambda(3, continuation), Function3<FlowCollector<Any?>, Any?, Continuation<Any?>, Any?> {
    /**
     * State number for invokeSuspend: 0 means the body has not run, 1 means it is waiting inside
     * emitAll, and any other value makes invokeSuspend raise an illegal-state error.
     */
    var label: Int = 0
    /**
     * Target collector passed to invoke; it is read at the top of invokeSuspend and written back
     * before suspending so it is still held when emitAll resumes this object.
     */
    var collector: FlowCollector<Any?>? = null
    /**
     * Second argument of invoke; invokeSuspend casts it to OpenPhoneDatabase, so a value of
     * another type fails with ClassCastException on the first pass.
     */
    var value: Any? = null

    /**
     * Entry point used when the lambda is called: the receiving instance serves only as a template
     * and is not run itself; p3 becomes the completion that receives the final result.
     */
    override fun invoke(p1: FlowCollector<Any?>, p2: Any?, p3: Continuation<Any?>): Any? {
        // A new instance is built so that its label, starting at 0, and the fields set below
        // belong to this call alone.
        val o2 = AlertsObserveQuery(p3, provider, ids)
        o2.collector = p1
        o2.value = p2
        // Starting with a successful Unit result lets the getOrThrow check on the first pass
        // succeed; whatever invokeSuspend returns, Unit or the suspension marker, goes straight
        // back to the caller.
        return o2.invokeSuspend(Result.success(Unit))
    }

    /**
     * Resumable body: on label 0 it resolves the DAO, builds the query flow and hands it to
     * emitAll; on label 1 it only checks the result emitAll delivered and finishes with Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The collector is copied to a local first because the label 0 path stores it back into
        // the field just before it may suspend.
        val collector = this.collector
        // Held once so the return value of emitAll can be compared against the marker meaning the
        // call suspended rather than finished.
        val coroutineSuspended = COROUTINE_SUSPENDED
        if (label != 0) {
            // Any label other than 0 or 1 means invokeSuspend was called on an instance whose body
            // was never started through invoke.
            if (label != 1) {
                ImageHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after emitAll: a failed result rethrows its exception here, otherwise the
            // method falls through to return Unit.
            result.getOrThrow()
        } else {
            // On the first pass the result comes from invoke and is a success, so this check
            // passes unless invokeSuspend is driven with a failure from elsewhere.
            result.getOrThrow()
            // The database arrives as the lambda's second argument and is needed both to obtain
            // the DAO and to build the flow.
            val database = value as OpenPhoneDatabase
            // kClass is always DatabaseHolder6::class, so the chain below is tested in order
            // against that one class, and the first branch whose class equals it picks the
            // database accessor.
            val kClass: KClass<*> = DatabaseHolder6::class
            val dao: DatabaseHolder6
            // Each branch has the same shape: call one accessor on the database, raise a
            // null-pointer error through Preconditions6 when it yields null, then cast the object
            // to DatabaseHolder6, which throws ClassCastException if the accessor's object is not
            // of that type.
            if (kClass == AccountSettingsRelationLoader::class) {
                val found = database.accountSettingsRelationLoader()
                // The return null after each throw helper only matters if that helper returns, in
                // which case invokeSuspend ends with null instead of going on to the query.
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == RoomStoreHolder::class) {
                val found = database.roomStoreHolder()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == ConversationDao::class) {
                val found = database.conversationDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == ActivityCommentLoader::class) {
                val found = database.activityCommentLoader()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == RelationLoader::class) {
                val found = database.relationLoader()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == RoomDatabaseHolder2::class) {
                val found = database.roomDatabaseHolder2()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == CallDao::class) {
                val found = database.callDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == DatabaseHolder6::class) {
                // This accessor already yields a DatabaseHolder6, so only the null check is needed
                // and no cast; the run block raises the same null-pointer error as the other
                // branches.
                dao = database.databaseHolder6() ?: run {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
            } else if (kClass == BlockedNumberDao::class) {
                val found = database.blockedNumberDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == StorageHolder::class) {
                val found = database.storageHolder()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == BatchRelationLoader::class) {
                val found = database.batchRelationLoader()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == CallFiltersDao::class) {
                val found = database.callFiltersDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == DaoHolder::class) {
                val found = database.daoHolder()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == ContactDataLoader::class) {
                val found = database.contactDataLoader()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == RoomDatabaseHolder::class) {
                val found = database.roomDatabaseHolder()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == RelationBatchLoader::class) {
                val found = database.relationBatchLoader()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == ConversationFiltersDao::class) {
                val found = database.conversationFiltersDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == ViewModelHolder::class) {
                val found = database.viewModelHolder()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == PhoneNumberPresenceDao::class) {
                val found = database.phoneNumberPresenceDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == ActivityAuthorDao::class) {
                val found = database.activityAuthorDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == PhoneNumberDao_Impl::class) {
                val found = database.phoneNumberDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == PendingCacheHolder::class) {
                val found = database.pendingCacheHolder()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == DatabaseHolder4::class) {
                val found = database.databaseHolder4()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == RegistrationProfileDao::class) {
                val found = database.registrationProfileDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == ScheduledMessageDao::class) {
                val found = database.scheduledMessageDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == DatabaseHolder3::class) {
                val found = database.databaseHolder3()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == ActivityTagMapper::class) {
                val found = database.activityTagMapper()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == ScheduleDao::class) {
                val found = database.scheduleDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == DatabaseCache::class) {
                val found = database.databaseCache()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == TemplateDao::class) {
                val found = database.templateDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == TollFreeNumberRegistrationDao::class) {
                val found = database.tollFreeNumberRegistrationDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == ContactGroupDao::class) {
                val found = database.contactGroupDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == TransactionProcessorDao::class) {
                val found = database.transactionProcessorDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == AttachmentDao::class) {
                val found = database.attachmentDao()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else if (kClass == RoomCacheHolder2::class) {
                val found = database.roomCacheHolder2()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            } else {
                // Last resort: when kClass equals none of the classes above and is not
                // DatabaseHolder2 either, the method fails with a message naming the class instead
                // of obtaining a DAO.
                if (kClass != DatabaseHolder2::class) {
                    // The message names DatabaseHolder6::class, the same class that kClass holds.
                    ImageHelper.failWithMessage(StringBuilders.concat("Not implemented dao mapping for ", DatabaseHolder6::class))
                    return null
                }
                val found = database.databaseHolder2()
                if (found == null) {
                    Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.AlertDao")
                    return null
                }
                dao = found as DatabaseHolder6
            }
            // Builds the query text in three parts: the fixed prefix, the placeholders for the
            // ids, and the closing parenthesis with newest-first ordering by created_at.
            val builder = CodeHelpers.newBuilder("SELECT * FROM alert WHERE id IN (")
            // The local shadows the field; the same list supplies the placeholder count below and
            // the values handed to QueryLambda, so both describe the same ids.
            val ids = this.ids
            // The count comes from ids.size, so with three ids the IN list is sized for three
            // values, matching the three entries of the list QueryLambda receives.
            AvatarColors.appendPlaceholders(ids.size, builder)
            val s = builder.append(") ORDER BY created_at DESC").toString()
            // The query flow is built on the DAO's database with the table name alert and a
            // QueryLambda holding the SQL and ids; distinctUntilChanged then drops any emission
            // equal to the one just before it, so a rerun returning an equal result is not passed
            // on again.
            val flow = QueryFlows.collectAsFlowState(dao.database, false, arrayOf("alert"), QueryLambda(1, s, ids))
                .distinctUntilChanged()
            // MappedFlow3 wraps the distinct flow together with the constant 4; collecting it goes
            // through MappedFlow3.collect, which AlertsMapContinuation re-enters after a
            // suspension.
            val u1 = MappedFlow3(flow, 4)
            // Collector and database are stored before the call so that they are still held in
            // fields if emitAll suspends and this object is resumed later.
            this.collector = collector
            this.value = database
            // Label is set before emitAll because a resumption may arrive once the call has
            // suspended, even before it returns here; it must already say 1 so invokeSuspend takes
            // the resume path.
            label = 1
            // emitAll is a suspend function, so it is called in its continuation-passing form
            val emitAllFunction: suspend (FlowCollector<Any?>, Flow<Any?>) -> Unit = FlowCollector<Any?>::emitAll
            // On the JVM a suspend function of two parameters is a function of three, the last
            // being a Continuation, so this cast lets emitAll be called with this object as its
            // continuation; the suppression covers the unchecked generic cast.
            @Suppress("UNCHECKED_CAST")
            val emitAllCall = emitAllFunction as (FlowCollector<Any?>, Flow<Any?>, Continuation<Any?>) -> Any?
            if (emitAllCall(collector!!, u1, this) == coroutineSuspended) {
                // emitAll suspended: the marker is passed up to the caller, and emitAll later
                // resumes this object through invokeSuspend with label 1.
                return coroutineSuspended
            }
        }
        // Reached when emitAll finishes without suspending, or after a resumption on label 1; Unit
        // is the lambda's result.
        return Unit
    }
}
