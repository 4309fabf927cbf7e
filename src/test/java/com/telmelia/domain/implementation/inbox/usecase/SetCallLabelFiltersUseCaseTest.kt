/*
 * Takes the call label filter use case and the account repository from the graph over an in-memory
 * database. It then checks the stored call filters of number pn1 after each of three calls. The
 * first call runs with nothing stored, the second after other filters are inserted directly, and
 * the third with the last flag set to true.
 */
package com.telmelia.domain.implementation.inbox.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.CallActivityFilter
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CallFilters
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import unnamed.Label
import unnamed.PhoneNumberLabelsParams
import unnamed.ServiceContext
import unnamed.SuccessResult

/**
 * Choosing call labels (the graph's use case over its account repository) keeps the number's other
 * call filters and turns the label filter on (from open and closed conversations when nothing is
 * stored); "clear other filters" starts again from open and closed conversations with only the
 * chosen labels.
 */
@RunWith(RobolectricTestRunner::class)
class SetCallLabelFiltersUseCaseTest {
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val db = Room.inMemoryDatabaseBuilder(graph.application, OpenPhoneDatabase::class.java).build()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    /**
     * Closes whatever OpenPhoneDatabase sits under "db" in InMemoryCache; the test puts the
     * database there at its start.
     */
    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun labelsReplaceTheLabelsAndKeepOrClearTheOtherFilters() = runBlocking {
        // Put in place before the repository and the use case are taken from the graph.
        putTestDatabase(db)
        val repository = graph.accountRepository() as AccountRepositoryImpl
        val useCase = graph.setCallLabelFiltersUseCase()
        suspend fun stored() = repository.observeCallFilters(sc, "pn1").first()
        val open = CallActivityFilter.CONVERSATION_OPEN
        val closed = CallActivityFilter.CONVERSATION_CLOSED
        val labels = CallActivityFilter.LABELS

        // Nothing is stored for pn1, so the result starts from open and closed and adds LABELS
        // with LB1.
        assertEquals(SuccessResult(Unit), useCase.invokeWithDefaults(PhoneNumberLabelsParams("pn1", listOf(Label("LB1")), false)))
        assertEquals(CallFilters(setOf(open, closed, labels), listOf(Label("LB1"))), stored())

        repository.insertCallFilters(
            sc, "pn1", CallFilters(setOf(CallActivityFilter.MISSED, CallActivityFilter.DIRECTION_INCOMING), emptyList()),
        )
        // MISSED and DIRECTION_INCOMING are kept and LABELS is added, while LB2 replaces the
        // earlier label list.
        useCase.invokeWithDefaults(PhoneNumberLabelsParams("pn1", listOf(Label("LB2")), false))
        assertEquals(
            CallFilters(setOf(CallActivityFilter.MISSED, CallActivityFilter.DIRECTION_INCOMING, labels), listOf(Label("LB2"))),
            stored(),
        )

        // With the flag set to true, MISSED and DIRECTION_INCOMING are dropped and the filters
        // start again from open and closed.
        useCase.invokeWithDefaults(PhoneNumberLabelsParams("pn1", listOf(Label("LB3")), true))
        assertEquals(CallFilters(setOf(open, closed, labels), listOf(Label("LB3"))), stored())
    }
}
