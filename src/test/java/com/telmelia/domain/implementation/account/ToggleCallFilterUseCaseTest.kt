/*
 * Stores account u1 with one owned number, pn1, selects it, and then runs the graph's toggle use
 * case through a sequence of steps. After the steps it reads pn1's stored filter set directly from
 * the repository implementation. Each assertion sees the state left by every earlier toggle, so
 * reordering or removing a step changes what the later assertions expect. The trace is: MISSED
 * gives {open, closed, MISSED}; INCOMING, OUTGOING and MISSED give {open, closed, OUTGOING};
 * OPEN_ONLY and CLOSED give {closed, OUTGOING}; CLOSED again leaves it unchanged; CLOSED with
 * doneAlone set gives {open, OUTGOING}.
 */
package com.telmelia.domain.implementation.account

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.CallActivityFilter
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.inbox.usecase.ToggleCallFilterUseCase.Params
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * The call view's filters, from the graph: a toggle adds or removes a filter of the
 * selected number; incoming and outgoing replace each other; the done filter stays while it is
 * the only conversation state unless it may stand alone.
 */
@RunWith(RobolectricTestRunner::class)
class ToggleCallFilterUseCaseTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    /**
     * Removes and closes the database that putTestDatabase registered under "db". When nothing is
     * stored, it does nothing.
     */
    @After
    fun close() {
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    @Test
    fun togglesTheSelectedNumbersCallFilters() = runBlocking {
        val graph = application.generatedComponent() as AppComponent
        // The database is registered after the graph is fetched but before any data source is
        // used, so every write below lands in it.
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        graph.accountLocalDataSource().apply {
            insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            insertOrUpdatePhoneNumber(sc, PhoneNumberEntity(
                id = "pn1", sid = null, number = "+15550001", name = "Sales", symbol = null, role = "owner", dnd = null,
                timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null, availabilityHours = null,
                createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null, forward = null, ownerId = "u1",
                groupId = null, dndMessageUrl = null, voicemailUrl = null, awayVoicemailUrl = null, color = null,
                settings = PhoneNumberAutoRecordSettings(false, false),
            ), listOf(PhoneNumberUserEntity("u1-pn1", "u1", "pn1", "ann@example.com", null, "owner", "Ann", "Lee")))
            selectPhoneNumber(sc, "pn1")
        }
        val useCase = graph.toggleCallFilterUseCase()
        // doneAlone defaults to false. Only the last step passes true, which lets the done filter
        // be removed while it is the only conversation state.
        suspend fun toggle(type: Params.FilterType, doneAlone: Boolean = false) = useCase.invokeWithDefaults(Params(type, doneAlone))
        // The !! fails the test when pn1 has no stored filter row at all.
        suspend fun stored() = (graph.accountRepository() as AccountRepositoryImpl).observeCallFilters(sc, "pn1").first()!!.filters
        val open = CallActivityFilter.CONVERSATION_OPEN
        val closed = CallActivityFilter.CONVERSATION_CLOSED

        // The use case acts on the selected number, so the test waits until selectPhoneNumber's
        // result is visible before the first toggle.
        graph.accountRepository().observeSelectedNumber(sc).first { it != null }
        toggle(Params.FilterType.CALL_MISSED)
        assertEquals(setOf(open, closed, CallActivityFilter.MISSED), stored())
        toggle(Params.FilterType.CALL_INCOMING)
        toggle(Params.FilterType.CALL_OUTGOING)
        toggle(Params.FilterType.CALL_MISSED)
        assertEquals(setOf(open, closed, CallActivityFilter.DIRECTION_OUTGOING), stored())

        toggle(Params.FilterType.CONV_OPEN_ONLY)
        toggle(Params.FilterType.CONV_CLOSED)
        assertEquals(setOf(closed, CallActivityFilter.DIRECTION_OUTGOING), stored())
        toggle(Params.FilterType.CONV_CLOSED)
        // Closed is the only conversation state here and doneAlone is false, so this toggle leaves
        // the set as it was.
        assertEquals(setOf(closed, CallActivityFilter.DIRECTION_OUTGOING), stored())
        toggle(Params.FilterType.CONV_CLOSED, doneAlone = true)
        // With doneAlone set, closed is removed and open is added, so the set never ends up with
        // no conversation state.
        assertEquals(setOf(open, CallActivityFilter.DIRECTION_OUTGOING), stored())
    }
}
