/*
 * Emits one list of contacts that match a query into a flow collector. It fetches contacts for the
 * request's account, keeps those whose entries are non-empty, wraps each in ContactValue and emits
 * the list. invoke goes through create, which copies the repository, request and query into a new
 * instance and stores the collector, then runs invokeSuspend. The label field drives three steps:
 * 0 starts the fetch, 1 resumes with its result, 2 finishes after emit. A failed fetch emits an
 * empty list instead of throwing.
 */
package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.FlowCollector

import com.telmelia.data.implementation.repository.ContactRepositoryImpl

import unnamed.Contact7
import unnamed.ContactValue
import unnamed.ContactSuggestionSource
import unnamed.Failure
import unnamed.ImageHelper
import unnamed.CompositeAdapter
import unnamed.SuccessResult2
import unnamed.UseCaseContext
import unnamed.UseCaseResult

internal class SearchContactsAndMembersFlowLambda(
    @JvmField val repository: ContactSuggestionSource,
    @JvmField val request: UseCaseContext,
    @JvmField val query: String,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Set by create from invoke's first argument and read only on the first step.
     */
    @JvmField var collector: Any? = null
    @JvmField var label = 0
    /**
     * Keeps the collector while the fetch is suspended, so step 1 can still emit to it.
     */
    @JvmField var savedCollector: FlowCollector<Any?>? = null

    override fun invokeSuspend(any: Result<Any?>): Any? {
        val collector = this.collector as FlowCollector<Any?>?
        val suspended = COROUTINE_SUSPENDED
        val labelValue = this.label
        val input: Any?
        val flow: FlowCollector<Any?>
        when (labelValue) {
            0 -> {
                any.getOrThrow()
                this.collector = null as Any?
                this.savedCollector = collector
                // Set before the fetch, so a later resume lands in step 1 with the fetch result.
                this.label = 1
                // The repository must be a ContactRepositoryImpl; any other
                // ContactSuggestionSource fails this cast.
                input = (this.repository as ContactRepositoryImpl).fetchContactsByQuery(this.request.accountId, this.query, this)
                if (input === suspended) {
                    return suspended
                }
                flow = collector!!
            }
            1 -> {
                flow = this.savedCollector!!
                // Rethrows a failed fetch instead of mapping it.
                input = any.getOrThrow()
            }
            2 -> {
                any.getOrThrow()
                return Unit
            }
            else -> {
                // Any label other than 0, 1 or 2 means resume came before invoke.
                ImageHelper.throwIllegalStateMessage("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A Failure gives null contacts and ends as an empty emitted list; any type other than
        // Failure or SuccessResult2 throws.
        val cases = input as UseCaseResult?
        val contacts = when (cases) {
            is Failure -> null
            is SuccessResult2 -> cases.value
            else -> {
                CompositeAdapter.throwNoWhenBranch()
                return null
            }
        }
        // Only contacts with a non-empty collection are turned into results
        val list = (contacts as List<Any?>?)?.let { items ->
            val filtered = ArrayList<Any?>()
            // With contacts whose entries hold 2, 0 and 1 items, the first and third pass and
            // become two ContactValue items in their original order.
            for (e in items) {
                val contact = e as Contact7
                if (contact.entries.isEmpty().not()) {
                    filtered.add(e)
                }
            }
            val mapped = ArrayList<ContactValue>(filtered.size)
            val it = filtered.iterator()
            while (it.hasNext()) {
                mapped.add(ContactValue(it.next() as Contact7))
            }
            mapped
        }
        // Null only when the fetch result was a Failure.
        val emit = list ?: emptyList<ContactValue>()
        this.collector = null as Any?
        this.savedCollector = null
        // Set before emit, so resuming after a suspended emit goes to step 2 and returns Unit.
        this.label = 2
        if (flow.emit(emit, this) === suspended) {
            return suspended
        }
        return Unit
    }

    override fun invoke(any: Any?, any2: Any?): Any? =
        (create(any, any2 as Continuation<*>) as SearchContactsAndMembersFlowLambda).invokeSuspend(Result.success(Unit))

    /**
     * Each call yields a new instance with label 0, so every collection starts from the fetch.
     */
    override fun create(any: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val created = SearchContactsAndMembersFlowLambda(
            this.repository,
            this.request,
            this.query,
            continuation as Continuation<Any?>?
        )
        created.collector = any
        return created
    }
}
