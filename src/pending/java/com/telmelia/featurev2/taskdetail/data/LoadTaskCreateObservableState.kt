/*
 * Keeps the response and flag passed to invoke, then hands both to the owner's toTaskItem and
 * returns its result. label is set to 1 before that call.
 */
package com.telmelia.featurev2.taskdetail.data

import unnamed.ApolloResponseHolder

internal class LoadTaskCreateObservableState(
    private val owner: LoadTask,
) {
    var label: Int = 0
    lateinit var response: ApolloResponseHolder
    var enabled: Boolean = false

    suspend operator fun invoke(response: ApolloResponseHolder, enabled: Boolean): Any? {
        this.response = response
        this.enabled = enabled
        return invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        val response = this.response
        val enabled = this.enabled
        label = 1
        return owner.toTaskItem(response, enabled)
    }
}
