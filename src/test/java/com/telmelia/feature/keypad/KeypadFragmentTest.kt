package com.telmelia.feature.keypad

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.R
import com.telmelia.clearSession
import com.telmelia.feature.main.MainActivity
import com.telmelia.mainScreen
import com.telmelia.storeSession
import unnamed.LocalHostServer
import com.telmelia.common.phonenumber.PhoneNumberType
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.call.CallRecipientParcelable
import com.telmelia.storage.room.OpenPhoneDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountEntity
import unnamed.ContactEntity
import unnamed.ContactItemEntity
import unnamed.ContactPhoneNumberEntity
import unnamed.FragmentKeypadBinding
import unnamed.InMemoryCache
import unnamed.MemberEntity
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity
import unnamed.ServiceContext
import unnamed.SubscriptionApiEntity
import unnamed.putTestDatabase

/**
 * From the keypad tab (signed in, a tap on the launcher's main screen's Keypad tab): the typed digits show in the number field with the stored contact's name, and the call button
 * opens the call screen to call that number from the user's inbox; pressed again with the field
 * empty, it brings back the number last called. A limited account sees the verification banner until it answers "Not now".
 */
@RunWith(RobolectricTestRunner::class)
class KeypadFragmentTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java)
        .allowMainThreadQueries().build().also { putTestDatabase(it) }
    private val graph = application.generatedComponent() as AppComponent
    // The signed-in app's services point at this machine.
    private val server = LocalHostServer()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun close() {
        // Destroying the screen first ends the view model's queries on the database.
        controller.pause().stop().destroy()
        // What Compose's main dispatcher posted runs now, not in the next test's looper.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.close()
        clearSession()
        InMemoryCache.remove("db")
        database.close()
    }

    private fun idleUntil(what: () -> String, done: () -> Boolean) = waitFor(what, done)

    /** Signed in as u1, the main screen's Keypad tab, tapped. */
    private fun keypadTab(): KeypadFragment {
        storeSession("u1")
        val main = controller.setup().mainScreen()
        main.requireView().requireViewById<BottomNavigationView>(R.id.main_tabs).selectedItemId = R.id.nav_keypad
        idleUntil({ "(main.navHostFragment.childFragmentManager.primaryNavigationFragment as? KeypadFragment)?.view != null" }) { (main.navHostFragment.childFragmentManager.primaryNavigationFragment as? KeypadFragment)?.view != null }
        return main.navHostFragment.childFragmentManager.primaryNavigationFragment as KeypadFragment
    }

    @Test
    fun typedDigitsShowAndTheCallButtonOpensTheCall() {
        val context = ServiceContext(ServiceContext.Operation.Flow, "test")
        runBlocking {
            graph.accountLocalDataSource().insertAccount(context, AccountEntity("u1", null, "Ann", null, null, null, false, null, null))
            database.phoneNumberDao().insertOrUpdatePhoneNumberWithUsers(PhoneNumberEntity("pn1", null, "+15551111", "Sales",
                null, "owner", null, null, false, null, null, null, null, null, null, null, null, "u1", null, null, null, null,
                null, PhoneNumberAutoRecordSettings(false, false)),
                listOf(PhoneNumberUserEntity("u1-pn1", "u1", "pn1", "ann@example.com", null, "owner", "Ann", "Lee")))
            // The typed number's stored contact, whose name the keypad shows.
            database.contactDao().insert(
                listOf(ContactEntity("c1", "u1", "Bob", "Stone", null, null, null, null, "openphone", null, null,
                    null, null, null, "org1", null, emptyList(), null, false, true)),
                listOf(ContactPhoneNumberEntity("c1", "+14155550100")),
            )
            database.contactDao().insertItems(listOf(ContactItemEntity("i1", "c1", null, null, null, "Phone", null,
                "phone-number", "+14155550100")))
        }
        val fragment = keypadTab()
        val activity = controller.get()
        val binding = FragmentKeypadBinding.bind(fragment.requireView())

        val keys = mapOf('0' to binding.keypad0, '1' to binding.keypad1, '4' to binding.keypad4, '5' to binding.keypad5)
        "4155550100".forEach { keys.getValue(it).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("(415) 555-0100", binding.numberEditText.text.toString())
        idleUntil({ "contact name: ${binding.contactPhotoAdd.text}" }) { binding.contactPhotoAdd.text.toString() == "Bob Stone" }

        idleUntil({ "fragment.viewModel.state.value.phoneNumbers.isNotEmpty()" }) { fragment.viewModel.state.value.phoneNumbers.isNotEmpty() }
        binding.callButton.performClick()
        // The call screen's start, among what the signed-in main screen starts.
        var started: android.content.Intent? = null
        idleUntil({ "started = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == \"make_call\" } started != null" }) {
            started = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == "make_call" }
            started != null
        }
        val intent = started!!
        assertEquals("make_call" to "pn1", intent.action to intent.getStringExtra("param_from_id"))
        val recipient = intent.getParcelableArrayListExtra<CallRecipientParcelable>("param_to_recipients")!!.single()
        assertEquals("+14155550100" to PhoneNumberType.E164, recipient.number.value to recipient.number.type)
        assertEquals("", binding.numberEditText.text.toString())

        // With the field empty, the call button brings back the last number called instead (it
        // takes one tap in 300 ms).
        Thread.sleep(300)
        binding.callButton.performClick()
        idleUntil({ "binding.numberEditText.text.isNotEmpty()" }) { binding.numberEditText.text.isNotEmpty() }
        assertEquals("+14155550100", fragment.viewModel.state.value.toNumberRaw)
        assertEquals(null, generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == "make_call" })
    }

    /** The account verification banner: a limited account is asked to complete its account. */
    @Test
    fun aLimitedAccountSeesTheVerificationBanner() {
        val context = ServiceContext(ServiceContext.Operation.Action, "test")
        runBlocking {
            graph.accountLocalDataSource().insertAccount(context, AccountEntity("u1", null, "Ann", null, null, null, false, null, null))
            graph.accountLocalDataSource().insertMembers(context,
                listOf(MemberEntity("u1", "org1", "owner", null, null, "Ann", null, null, null, null, null, "+15550001", "dn1")), emptyList())
            graph.billingLocalDataSource().insertSubscription(context, SubscriptionApiEntity("s1", "pro", null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, "org1", null, null, null, null, null, null, "limited", null, null,
                null, null))
        }
        val fragment = keypadTab()
        val activity = controller.get()
        val banner = FragmentKeypadBinding.bind(fragment.requireView()).circuit
        val texts = {
            (banner.getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }.semanticsOwner
                .getAllSemanticsNodes(true).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        }
        idleUntil({ "\"Complete account\" in texts()" }) { "Complete account" in texts() }
        assertEquals(listOf("Welcome tooltip title", "Welcome tooltip subtitle", "Not now", "Complete account"), texts())

        // "Not now" hides it.
        (banner.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Not now" } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil({ "texts: ${texts()}" }) { "Complete account" !in texts() }
    }
}
