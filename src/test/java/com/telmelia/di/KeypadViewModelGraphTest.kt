package com.telmelia.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.feature.keypad.KeypadViewModel
import com.telmelia.storage.room.OpenPhoneDatabase
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CallNumber
import unnamed.ContactEntity
import unnamed.ContactItemEntity
import unnamed.ContactPhoneNumberEntity
import unnamed.InMemoryCache
import unnamed.PhoneNumberValue
import unnamed.putTestDatabase

/**
 * The dialer (view model as the graph makes it): typed digits become the E164 number with
 * the stored contact's name; a dial link's number replaces them; a short code keeps only its
 * digits; blank input clears the number.
 */
@RunWith(RobolectricTestRunner::class)
class KeypadViewModelGraphTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()

    private var activity: ComponentActivity? = null

    @After
    fun close() {
        // The view model's store flows end before the database goes.
        activity?.viewModelStore?.clear()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun viewModel(): KeypadViewModel {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { activity = it }
        val factory = HiltViewModelFactory(
            ViewModelComponentImpl.KEYS,
            activity.defaultViewModelProviderFactory,
            ViewModelComponentImpl.Builder(application.generatedComponent() as AppComponent),
        )
        return ViewModelProvider(activity, factory)[KeypadViewModel::class.java]
    }

    private fun awaitName(viewModel: KeypadViewModel, expected: String) {
        val deadline = System.currentTimeMillis() + 60_000
        while (viewModel.state.value.displayName != expected) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < deadline) { "name stayed ${viewModel.state.value.displayName}" }
            Thread.sleep(20)
        }
    }

    @Test
    fun typedDigitsAndADialedNumberFillTheDialer() {
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        runBlocking {
            database.contactDao().insert(
                listOf(ContactEntity("c1", "u1", "Bob", "Stone", null, null, null, null, "openphone", null, null,
                    null, null, null, "org1", null, emptyList(), null, false, true)),
                listOf(ContactPhoneNumberEntity("c1", "+14155550100")),
            )
            database.contactDao().insertItems(listOf(ContactItemEntity("i1", "c1", null, null, null, "Phone", null,
                "phone-number", "+14155550100")))
        }
        val viewModel = viewModel()

        viewModel.updateToNumber("(415) 555-0100")
        awaitName(viewModel, "Bob Stone")
        assertEquals(PhoneNumberValue("+14155550100", PhoneNumberType.E164), viewModel.state.value.toNumber)

        viewModel.handleNumber("212 555 0199", null)
        awaitName(viewModel, application.getString(com.telmelia.R.string.add_as_contact))
        assertEquals("212 555 0199", viewModel.state.value.toNumberRaw)
        assertEquals(PhoneNumberValue("+12125550199", PhoneNumberType.E164), viewModel.state.value.toNumber)

        // Too short for a number: kept as keypad digits only.
        viewModel.updateToNumber("12#")
        assertEquals(PhoneNumberValue("12", PhoneNumberType.Other), viewModel.state.value.toNumber)
        viewModel.updateToNumber(" ")
        assertNull(viewModel.state.value.toNumber)
    }

    @Test
    fun aDialLinkWithTheCallActionAsksToCall() {
        putTestDatabase(Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build())
        val viewModel = viewModel()
        viewModel.handleNumber("+14155550100", "call")
        assertEquals(CallNumber("+14155550100"), runBlocking { withTimeout(5_000) { viewModel.eventFlow.first() } })
    }
}
