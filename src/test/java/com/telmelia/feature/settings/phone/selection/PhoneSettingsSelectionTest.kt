/*
 * Robolectric tests of the phone number sheet. Each seeds an in-memory Room database with an
 * account row, a member of a given role and two numbers, one owned by that member and one by
 * another user. It then opens the sheet through the main activity's NavHost and reads the texts
 * from its Compose semantics tree. The database is registered with putTestDatabase before the
 * activity is created. close() destroys the activity, drains the main looper and only then closes
 * the database.
 */
package com.telmelia.feature.settings.phone.selection

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.InMemoryCache
import unnamed.MemberEntity
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity
import unnamed.putTestDatabase

/**
 * The phone number sheet (Settings > Phone numbers) through ObserveConfigurablePhoneNumbersUseCase:
 * the user's own numbers, and the workspace's other numbers only for a member whose role may manage them.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneSettingsSelectionTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Lazy so the activity starts only after openSheet has seeded the data; close() checks
     * isInitialized so a test that never opened it builds none.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        // Lets main-thread work queued by the destroy finish before the database under it is
        // closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * The number string is the id appended to "+1555000", so id "1" gives "+15550001", the
     * member's own number in openSheet; its one user row gets the id "$userId-$id", such as
     * "u1-1".
     */
    private fun number(id: String, name: String, userId: String) = runBlocking {
        database.phoneNumberDao().insertOrUpdatePhoneNumberWithUsers(
            PhoneNumberEntity(id, null, "+1555000$id", name, null, "owner", null, null, false, null, null, null, null, null,
                null, null, null, userId, null, null, null, null, null, PhoneNumberAutoRecordSettings(false, false)),
            listOf(PhoneNumberUserEntity("$userId-$id", userId, id, "$userId@example.com", null, "owner", "Ann", "Lee")),
        )
    }

    /** The sheet's texts, once [shown] is among them. */
    private fun openSheet(role: String, shown: String): List<String> {
        // OR IGNORE leaves an existing u1 row in place instead of failing.
        database.openHelper.writableDatabase.execSQL("INSERT OR IGNORE INTO Account (id) VALUES (?)", arrayOf("u1"))
        runBlocking {
            database.memberDao().insert(listOf(MemberEntity("u1", "org1", role, null, null, "Ann", "Lee", null, null, null,
                null, "+15550001", null)), emptyList())
        }
        // Sales belongs to u1, the member under test, and Support to u2, so Support is the
        // workspace's other number.
        number("1", "Sales", "u1")
        number("2", "Support", "u2")
        val activity = controller.value.get()
        // Runs the startup work posted to the main thread so the NavHost exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.phoneSettingsSelectionFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test unless exactly one sheet fragment was added.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<PhoneSettingsSelectionFragment>().single()
        // The ComposeView's first child is its Compose root; measureAndLayoutForTest brings the
        // semantics up to date before the merged nodes' Text values are flattened into one list.
        fun texts() = ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        waitFor({ "$shown not shown: ${texts()}" }) { shown in texts() }
        return texts()
    }

    @Test
    fun anOwnerSeesTheirNumbersAndTheWorkspacesOthers() {
        // Sales is checked against the texts captured once Support appeared, not read again from
        // the screen.
        val texts = openSheet("owner", "Support")
        waitFor({ "Sales not shown: $texts" }) { "Sales" in texts }
    }

    @Test
    fun aMemberSeesOnlyTheirOwnNumbers() {
        // Waiting for the member's own number first means the list has loaded, so a missing
        // Support is not just a list that is still empty.
        val texts = openSheet("member", "Sales")
        assertFalse("the workspace's other number is offered: $texts", "Support" in texts)
    }
}
