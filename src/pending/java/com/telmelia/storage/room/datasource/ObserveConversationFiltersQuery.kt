@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.DatabaseProvider
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.dao.ConversationFiltersDao

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.reflect.KClass

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

import unnamed.DatabaseHolder2
import unnamed.MappedFlow3
import unnamed.MultiplexFunction1
import unnamed.Preconditions6
import unnamed.StringBuilders
import unnamed.collectAsFlowState

/**
 * A three-argument suspend lambda. The first argument is the FlowCollector, the second is the
 * database and the third is the continuation. It looks up the ConversationFiltersDao and passes
 * that DAO's observed filters for conversationKey, with repeats dropped, to the collector.
 */
class ObserveConversationFiltersQuery(
    completion: Continuation<in Any?>?,
    val holder: DatabaseProvider,
    val conversationKey: String,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    // 0 before the first run, 1 once emitAll has been started
    var label: Int = 0
    /**
     * collector and database stay null on the instance the caller holds. Only the copy made in
     * invoke has them set, so invokeSuspend must run on that copy.
     */
    var collector: FlowCollector<Any?>? = null
    var database: Any? = null

    /**
     * Each call builds a new instance, so two collections started from the same lambda keep
     * separate label, collector and database. The casts are unchecked. A receiver that is not a
     * FlowCollector, or a third argument that is not a Continuation, fails with
     * ClassCastException.
     */
    override fun invoke(
        receiver: Any?,
        value: Any?,
        continuationValue: Any?,
    ): Any? {
        val collector = receiver as FlowCollector<Any?>
        val continuation = continuationValue as Continuation<Any?>
        val lambda = ObserveConversationFiltersQuery(continuation, holder, conversationKey)
        lambda.collector = collector
        lambda.database = value
        // Runs the state machine from label 0 with a successful Unit result. It returns
        // COROUTINE_SUSPENDED when emitAll suspends, or Unit once emitAll has completed.
        return lambda.invokeSuspend(Result.success(Unit))
    }

    /**
     * Label 0 is the first entry and label 1 is the resume after emitAll. In both cases getOrThrow
     * rethrows a failed result. Label 1 does nothing more, since emitAll has finished by then. Any
     * other label is an error.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> result.getOrThrow()
            1 -> {
                result.getOrThrow()
                return Unit
            }
            else -> {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Throws NullPointerException if invokeSuspend runs on an instance that did not come from
        // invoke.
        val flowCollector = collector!!
        // The second invoke argument must be an OpenPhoneDatabase. Anything else fails here with
        // ClassCastException.
        val database = this.database as OpenPhoneDatabase
        // daoClass is always ConversationFiltersDao::class, so only the ConversationFiltersDao
        // branch of the chain below matches. Branch order does not change the outcome, because
        // each test is an equality check against a distinct class.
        val daoClass: KClass<*> = ConversationFiltersDao::class
        val dao: ConversationFiltersDao
        // Every branch has the same shape. It calls one accessor on the database and raises
        // NullPointerException with the cast message if the accessor returned null. Otherwise it
        // casts the result to ConversationFiltersDao, which throws ClassCastException for any
        // other type.
        if (daoClass == ConversationFiltersDao::class) {
            val candidate = database.conversationFiltersDao()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            // This accessor's result is assigned without a cast once the null check has passed.
            dao = candidate
        } else {
            // A class that matched none of the earlier tests lands here. DatabaseHolder2 is the
            // last mapping. Any other class raises IllegalArgumentException, and the message names
            // ConversationFiltersDao.
            if (daoClass != DatabaseHolder2::class) {
                throw IllegalArgumentException(
                    StringBuilders.concat(
                        "Not implemented dao mapping for ",
                        ConversationFiltersDao::class,
                    ),
                )
                return null
            }
            val candidate = database.databaseHolder2()
            if (candidate == null) {
                Preconditions6.throwNullPointer("null cannot be cast to non-null type com.telmelia.storage.room.dao.ConversationFiltersDao")
                return null
            }
            dao = candidate as ConversationFiltersDao
        }
        val key = conversationKey
        // The three conversation-filter table names are passed alongside the query that
        // MultiplexFunction1 builds for this conversationKey and dao. distinctUntilChanged then
        // drops any result equal to the one just before it. As a result, writes that leave this
        // conversation's filters unchanged emit nothing downstream.
        val flow =
            collectAsFlowState(
                dao.database,
                true,
                arrayOf("conversation_filters_company", "conversation_filters_tag", "conversation_filters"),
                MultiplexFunction1(key, false, dao, 13),
            ).distinctUntilChanged()
        // The mapping sits after de-duplication, so it runs only for results that differ from the
        // previous one.
        val mappedFlow = MappedFlow3(flow, 7)
        // label has to be 1 before emitAll starts. When emitAll suspends and later completes, the
        // lambda resumes into the label 1 branch and returns. Without this, it would repeat the
        // DAO lookup and start a second emitAll.
        label = 1
        // emitAll runs with this lambda as its completion, which resumes here with label 1
        val emitResult = (suspend { flowCollector.emitAll(mappedFlow) }).startCoroutineUninterceptedOrReturn(this)
        // If emitAll finished without suspending, Unit is returned directly and no resume follows.
        if (emitResult === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
