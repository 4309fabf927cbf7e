/*
 * Puts an in-memory Room database where the graph finds it and inserts a single pending contact
 * suggestion. It then builds GetMatchingContactUseCase from the graph's communication and contact
 * repositories. The result is cast to ContactSuggestionItem, so a match of any other kind would
 * fail the test at the cast.
 */
package com.telmelia.domain.implementation.workspace.usecase

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.di.AppComponent
import com.telmelia.domain.api.usecase.invokeWithDefaults
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContactSuggestionEntity
import unnamed.ContactSuggestionItem
import unnamed.CoroutineDispatchers
import unnamed.InMemoryCache
import unnamed.PhoneNumberParams4
import unnamed.PhoneNumberValue
import unnamed.SuccessResult
import unnamed.putTestDatabase

/** With no stored contact for the number, its pending contact suggestion is the match. */
@RunWith(RobolectricTestRunner::class)
class GetMatchingContactUseCaseTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * allowMainThreadQueries lifts Room's check against queries made from the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent

    @After
    fun close() {
        // Removing the "db" entry before closing means a later lookup through InMemoryCache does
        // not get this closed database.
        InMemoryCache.remove("db")
        database.close()
    }

    @Test
    fun pendingSuggestionMatchesWhenNoContactIsStored() = runBlocking {
        // Only a suggestion is stored, with no contact, for +15550001, with status pending and
        // first name Ann.
        database.contactDao().insertSuggestions(listOf(ContactSuggestionEntity("s1", "pending", "+15550001", "Ann", "Lee", null, null, null)))
        val useCase = GetMatchingContactUseCase(CoroutineDispatchers(), graph.communicationRepository(), graph.contactRepository())

        // invokeWithDefaults is given only the params here, with no ServiceContext.
        val result = useCase.invokeWithDefaults(PhoneNumberParams4(PhoneNumberValue("+15550001", PhoneNumberType.Other)))

        assertEquals("Ann", (((result as SuccessResult).value) as ContactSuggestionItem).model.firstName)
    }
}
