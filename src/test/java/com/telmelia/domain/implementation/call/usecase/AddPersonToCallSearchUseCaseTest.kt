/*
 * Creates the call room room32 from an incoming invite, stores two inboxes, and builds the search
 * use case from graph parts plus two SearchUseCase instances over the account repository. It then
 * searches room32 once by the name "s" and once by a formatted number. pn1 has users u3 and u4, so
 * it is a group; pn2 has only u3, so it is not a group.
 */
package com.telmelia.domain.implementation.call.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.domain.implementation.workspace.usecase.SearchUseCase
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CallId
import unnamed.CallInvite2
import unnamed.CallSid
import unnamed.GenericErrorKind
import unnamed.InMemoryCache
import unnamed.InputNumber
import unnamed.NoMatchedInput
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity
import unnamed.PhoneNumberValue
import unnamed.RoomId
import unnamed.RoomParticipantId
import unnamed.RoomSearchParams
import unnamed.SuccessResult
import unnamed.UserId
import unnamed.ValueBox
import unnamed.putTestDatabase

/**
 * The transfer search's rules: of the found inboxes only groups (two users or more) are offered,
 * on the call only when all their users are; typed text is offered as a number only in E.164 form.
 */
@RunWith(RobolectricTestRunner::class)
class AddPersonToCallSearchUseCaseTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * The database is built and registered while the test's fields are initialised, so it is in
     * place before the graph's repositories are first used.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent

    @After
    fun close() {
        // The cache entry is removed first, then the database held in the field is closed
        // directly.
        InMemoryCache.remove("db")
        database.close()
    }

    private suspend fun inbox(id: String, name: String, number: String, vararg users: String) =
        database.phoneNumberDao().insertOrUpdatePhoneNumberWithUsers(PhoneNumberEntity(id, null, number, name, null, "member",
            null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            PhoneNumberAutoRecordSettings(false, false)),
            users.map { PhoneNumberUserEntity("$it-$id", it, id, "$it@example.com", null, "member", it, "") })

    @Test
    fun onlyGroupInboxesAndE164NumbersAreOffered() = runBlocking {
        // room32: the caller (user u3) is connected, this device's side rings.
        graph.createCallRoomForIncomingCallUseCase().invokeWithDefaults(ValueBox(CallInvite2(CallSid("CA32"),
            CallId("room32"), GenericErrorKind("direct"), null, 2, RoomParticipantId("me"), RoomParticipantId("them"),
            PhoneNumberValue("+15550002", PhoneNumberType.Other), PhoneNumberValue("+15550001", PhoneNumberType.Other),
            null, null, UserId("u2"), UserId("u3"), null, null, null, GenericErrorKind(null), null, false)))
        inbox("pn1", "Sales", "+14155550123", "u3", "u4")
        inbox("pn2", "Support", "+14155550124", "u3")
        val accounts = graph.accountRepository() as AccountRepositoryImpl
        val search = AddPersonToCallSearchUseCase(graph.observeOngoingCallUseCase(), SearchUseCase(accounts, 0),
            SearchUseCase(accounts, 1), graph.contactRepository())

        // "s" matches both "Sales" and "Support", but only pn1 is returned because pn2 has one
        // user. pn1's isOnCall is false because only u3, and not u4, is on room32.
        val byName = (search.invokeWithDefaults(RoomSearchParams("s", RoomId("room32"))) as SuccessResult).value
        assertEquals(listOf("pn1" to false), byName.matchedSharedInboxes.map { it.value.id.value to it.isOnCall })
        // "s" cannot be read as a phone number, so no input number is offered.
        assertEquals(NoMatchedInput, byName.matchedInputNumber)

        val byNumber = (search.invokeWithDefaults(RoomSearchParams("(415) 555-0123", RoomId("room32"))) as SuccessResult).value
        // "(415) 555-0123" is normalised to the E.164 value "+14155550123", which is also pn1's
        // stored number.
        assertEquals(InputNumber(PhoneNumberValue("+14155550123", PhoneNumberType.E164), false, false), byNumber.matchedInputNumber)
    }
}
