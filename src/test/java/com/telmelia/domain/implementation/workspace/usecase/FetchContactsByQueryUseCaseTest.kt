/*
 * Drives FetchContactsByQueryUseCase over a proxy repository that allows only
 * fetchContactsByQuery. The proxy returns a fixed result and appends each search term to a list
 * shared across both calls.
 */
package com.telmelia.domain.implementation.workspace.usecase

import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ContactDataSource
import unnamed.Failure
import unnamed.RequestResult
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuccessResult
import unnamed.UseCaseContext
import unnamed.ValueBox

class FetchContactsByQueryUseCaseTest {
    private val context = UseCaseContext(ServiceContext(ServiceContext.Operation.Flow, "search"))

    /** A repository whose fetchContactsByQuery answers [answer] and records the search terms. */
    private fun repository(answer: RequestResult<*>, terms: MutableList<String>): ContactDataSource =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactDataSource::class.java)) { _, method, args ->
            check(method.name == "fetchContactsByQuery") { "unexpected call ${method.name}" }
            // The second argument is the query text; the first is not inspected.
            terms += args[1] as String
            answer
        } as ContactDataSource

    @Test
    fun searchReportsOnlySuccessOrTheRepositorysFailure() = runBlocking {
        val terms = mutableListOf<String>()
        val found = FetchContactsByQueryUseCase(repository(Success(emptyList<Any>()), terms))
            .onInvoke(context, ValueBox("ann"))
        // An empty contact list still maps to SuccessResult(Unit); the found contacts are not
        // returned.
        assertEquals(SuccessResult(Unit), found)
        assertEquals(listOf("ann"), terms)

        val failure = Failure(message = "offline")
        // An empty query still reaches the repository, and the repository's Failure comes back
        // equal and unchanged.
        val failed = FetchContactsByQueryUseCase(repository(failure, terms)).onInvoke(context, ValueBox(""))
        assertEquals(failure, failed)
        assertEquals(listOf("ann", ""), terms)
    }
}
