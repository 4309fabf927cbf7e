@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.telmelia.domain.implementation.workspace.usecase

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

internal class SearchContactsAndMembersSortLambda(
    arity: Int,
    continuation: Continuation<Any?>?
) : SuspendLambda(arity, continuation), Function3<Any?, Any?, Any?, Any?> {

    @JvmField var contacts: List<Any?>? = null
    @JvmField var members: List<Any?>? = null

    override fun invokeSuspend(any: Result<Any?>): Any? {
        // Both lists must be set by invoke before this runs. A null input throws.
        val contacts = this.contacts!!
        val members = this.members!!
        any.getOrThrow()
        // Contacts come first. sortedWith is stable, so on ties contacts stay ahead of members.
        // (The tree's SortingComparator(17) stands merged with an unrelated ordering:
        // contactsAndMembersOrder, by the shown name.)
        val merged = contacts + members
        return merged.sortedWith(contactsAndMembersOrder)
    }

    override fun invoke(any: Any?, any2: Any?, any3: Any?): Any? {
        val contacts = any as List<Any?>?
        val members = any2 as List<Any?>?
        val copy = SearchContactsAndMembersSortLambda(3, any3 as Continuation<Any?>?)
        copy.contacts = contacts
        copy.members = members
        return copy.invokeSuspend(Result.success(Unit))
    }
}
