/*
 * Builds the use case over two ContactDataSource objects made with java.lang.reflect.Proxy. They
 * answer only the suggestion lookup and the confirm call, and throw on any other method. Each test
 * calls onInvoke directly and checks both the Failure message and the statuses the proxies
 * recorded. Together these show whether a confirm request went out before the use case failed.
 */
package com.telmelia.domain.implementation.workspace.usecase

import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContactDataSource
import unnamed.ContactSuggestion10
import unnamed.Failure
import unnamed.PendingState
import unnamed.PhoneNumberValue
import unnamed.PhoneStatusParams
import unnamed.ServiceContext
import unnamed.Success
import unnamed.SuggestionStatusAccepted
import unnamed.UseCaseContext

/** Branches of ConfirmContactSuggestionUseCase (the AppLogger it writes to needs Android's log, hence Robolectric). */
@RunWith(RobolectricTestRunner::class)
class ConfirmContactSuggestionUseCaseTest {
    /**
     * The expected messages show the use case putting its own name before the failure text.
     */
    private val context = UseCaseContext(ServiceContext(ServiceContext.Operation.Action, "confirm"))
    private val number = PhoneNumberValue("+15550001111", com.telmelia.common.phonenumber.PhoneNumberType.E164)

    /** A repository holding [suggestion] for the number, recording the statuses it is asked to confirm. */
    private fun repository(suggestion: ContactSuggestion10?, confirmed: MutableList<String>): ContactDataSource =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactDataSource::class.java)) { _, method, args ->
            when (method.name) {
                "observeContactSuggestion" -> flowOf(suggestion)
                "confirmContactSuggestion" -> Success(Unit).also { confirmed += (args[1] as unnamed.ContactSuggestionStatus).value }
                else -> error("unexpected call ${method.name}")
            }
        } as ContactDataSource

    @Test
    fun aMissingSuggestionFailsBeforeAnyRequest() = runBlocking {
        val confirmed = mutableListOf<String>()
        // Both constructor arguments are proxies writing to the same list, so a confirm through
        // either one shows up in confirmed.
        val result = ConfirmContactSuggestionUseCase(repository(null, confirmed), repository(null, confirmed))
            .onInvoke(context, PhoneStatusParams(SuggestionStatusAccepted, number))
        assertEquals("ConfirmContactSuggestionUseCase -> Contact suggestion not found for phone number", (result as Failure).message)
        // The list stays empty: a missing suggestion fails before either confirm call.
        assertEquals(emptyList<String>(), confirmed)
    }

    @Test
    fun aPendingStatusIsSentThenRejected() = runBlocking {
        val confirmed = mutableListOf<String>()
        // The stored suggestion and the requested status are both PendingState, so the lookup
        // succeeds and the status goes on to the repository.
        val suggestion = ContactSuggestion10("S1", PendingState.INSTANCE, number, "Ann", null, null, null)
        val result = ConfirmContactSuggestionUseCase(repository(suggestion, confirmed), repository(suggestion, confirmed))
            .onInvoke(context, PhoneStatusParams(PendingState.INSTANCE, number))
        assertEquals("ConfirmContactSuggestionUseCase -> Invalid status", (result as Failure).message)
        // The pending status was sent once, as its value "pending", yet the result is still the
        // invalid status failure.
        assertEquals(listOf("pending"), confirmed)
    }
}
