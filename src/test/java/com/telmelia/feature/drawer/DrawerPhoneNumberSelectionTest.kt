/*
 * Builds an in-memory database per test with the signed-in user u1 and two inboxes, Sales (pn1,
 * selected) and Support (pn2). It drives MainActivity's Home tab and drawer through their Compose
 * semantics trees. await() steps the main looper a frame at a time against a real-time deadline,
 * which lets the drawer's animation and background work advance together; openDrawer() and
 * awaitInboxes() build on it. The drag test sends raw MotionEvents to the drawer's ComposeView,
 * checks the PATCH and the stored order, then starts a new activity on the same data.
 */
package com.telmelia.feature.drawer

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.clearSession
import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.di.AppComponent
import com.telmelia.di.runWorker
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.sync.SyncAccountWorker
import com.telmelia.homeTab
import com.telmelia.mainScreen
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.asEntity
import com.telmelia.storeSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountEntity
import unnamed.ConversationApiEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity
import unnamed.ServiceContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase

/**
 * From MainActivity, signed in: the Home tab's avatar opens the side drawer, which lists the user's inboxes with
 * the selected one; a tap on the other inbox selects it, and the Home tab switches to that inbox's conversations; a
 * long-press drag of one inbox over the other sends the new order in the user settings (PATCH user-settings on the
 * local server) and keeps it: the drawer lists the inboxes in that order once the activity starts again. An account
 * fetch (the account sync's worker) whose settings carry an order puts the drawer's inboxes in it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class DrawerPhoneNumberSelectionTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    /**
     * Swapped only by the tests that need a session token; close() restores it in every case.
     */
    private val sessionKey = SessionTokenKey()

    @After
    fun close() {
        sessionKey.restore()
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Every field but id, number, name, role, ownerId and settings is null or false; the number is
     * +1555000 followed by the id, so pn1 becomes +1555000pn1.
     */
    private fun number(id: String, name: String) = PhoneNumberEntity(
        id = id, sid = null, number = "+1555000$id", name = name, symbol = null, role = "owner", dnd = null,
        timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null, availabilityHours = null,
        createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null, forward = null, ownerId = "u1",
        groupId = null, dndMessageUrl = null, voicemailUrl = null, awayVoicemailUrl = null, color = null,
        settings = PhoneNumberAutoRecordSettings(false, false),
    )

    /**
     * Built as the API entity and turned into the stored one with asEntity(); every conversation
     * has the same counterpart number and differs only by id, inbox and name.
     */
    private fun conversation(id: String, phoneNumberId: String, name: String) = ConversationApiEntity(
        id = id, lastActivityId = null, lastActivityAt = "2026-12-01T10:00:00.000Z", deletedAt = null,
        createdAt = "2026-11-01T10:00:00.000Z", updatedAt = "2026-12-01T10:00:00.000Z", snoozedUntil = null,
        mutedUntil = null, unreadActivities = null, unreadCount = 0, userId = "u1", phoneNumberId = phoneNumberId,
        directNumberId = null, sid = null, phoneNumber = "+15550002222", name = name, isLocalDraft = false,
        isLikelySpam = false,
    ).asEntity()

    /** The semantics nodes of [view]'s composition, laid out as Compose's test rule does (nothing draws here). */
    private fun nodes(view: ComposeView): List<SemanticsNode> {
        val root = view.getChildAt(0) as ViewRootForTest
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(true)
    }

    private fun texts(nodes: List<SemanticsNode>) =
        nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * Retries [find] until it returns non-null and returns that value. Each round advances the
     * main looper by 16 ms, then sleeps 20 ms of real time so other threads can run. After 60 s of
     * real time, check() fails with [what].
     */
    private fun <T : Any> await(what: () -> String, find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            // The clock moves on a frame at a time, so the drawer's opening animation runs.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            find()?.let { return it }
            check(System.currentTimeMillis() < deadline) { what() }
            Thread.sleep(20)
        }
    }

    @Test
    fun tappingAnInboxInTheDrawerSwitchesHomeToIt() {
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        runBlocking {
            graph.accountLocalDataSource().apply {
                insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
                for ((id, name) in listOf("pn1" to "Sales", "pn2" to "Support")) {
                    insertOrUpdatePhoneNumber(sc, number(id, name),
                        listOf(PhoneNumberUserEntity("u1-$id", "u1", id, "ann@example.com", null, "owner", "Ann", "Lee")))
                }
                // pn1 starts selected, so Home first lists pn1's conversation.
                selectPhoneNumber(sc, "pn1")
            }
            // One conversation per inbox, with names that tell which inbox Home shows.
            database.conversationDao().insertConversation(conversation("CN1", "pn1", "Acme Dental"))
            database.conversationDao().insertConversation(conversation("CN2", "pn2", "Globex"))
        }
        storeSession("u1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val home = activity.homeTab()
            val homeView = home.requireView() as ComposeView
            // takeIf turns a not-yet-matching text list into null, so await keeps trying.
            await({ "home showed ${texts(nodes(homeView))}" }) { texts(nodes(homeView)).takeIf { "Acme Dental" in it } }

            // The avatar's tap opens the main screen's drawer.
            home.onAvatarClick()
            val main = activity.mainScreen()
            val drawerLayout = main.requireView() as DrawerLayout
            await({ "the drawer stayed closed (shown: ${drawerLayout.isDrawerVisible(GravityCompat.START)}, width ${drawerLayout.width})" }) {
                // Nothing draws here, so the draw pass's scroll step that slides the drawer in is run as a frame would.
                drawerLayout.computeScroll()
                // takeIf { it } turns false into null, which await treats as not ready yet.
                drawerLayout.isDrawerOpen(GravityCompat.START).takeIf { it }
            }
            // The drawer is a fragment inside the main screen's fragment, found by its container
            // id.
            val drawerView = main.childFragmentManager.findFragmentById(R.id.fragment_drawer)!!.requireView() as ComposeView
            val row = await({ "the drawer showed ${texts(nodes(drawerView))}" }) {
                // Each inbox row carries the tag drawer_phone_number_<id>; the pn2 row is the one
                // that gets tapped.
                nodes(drawerView).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "drawer_phone_number_pn2" }
            }
            // Only the two inbox names are kept from all texts, so the comparison checks their
            // order alone.
            assertEquals(listOf("Sales", "Support"), texts(nodes(drawerView)).filter { it == "Sales" || it == "Support" })

            row.config[SemanticsActions.OnClick].action!!()

            await({ "home showed ${texts(nodes(homeView))}" }) {
                // Globex being present and Acme Dental gone shows that Home replaced pn1's list
                // rather than adding to it.
                texts(nodes(homeView)).takeIf { "Globex" in it && "Acme Dental" !in it }
            }
            // The selection is stored too, not only shown.
            assertEquals("pn2", runBlocking { graph.accountRepository().observeSelectedNumber(sc).first()?.id })
        } finally {
            activity.destroy()
            clearSession()
            // Compose's main dispatcher outlives the test: what it has posted runs now, or it would
            // wait forever in the next test's looper.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    /** The signed-in user's account with the inboxes Sales (pn1, selected) and Support (pn2). */
    private fun storeInboxes() = runBlocking {
        // A fresh database for each call, registered before the account data source writes to it.
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        graph.accountLocalDataSource().apply {
            insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
            for ((id, name) in listOf("pn1" to "Sales", "pn2" to "Support")) {
                insertOrUpdatePhoneNumber(sc, number(id, name),
                    listOf(PhoneNumberUserEntity("u1-$id", "u1", id, "ann@example.com", null, "owner", "Ann", "Lee")))
            }
            selectPhoneNumber(sc, "pn1")
        }
    }

    /** The drawer, opened by the Home tab's avatar. */
    private fun openDrawer(activity: ActivityController<MainActivity>): ComposeView {
        // The same opening as in the first test: an avatar tap, then scroll steps until the drawer
        // reports open.
        activity.homeTab().onAvatarClick()
        val main = activity.mainScreen()
        val drawerLayout = main.requireView() as DrawerLayout
        await({ "the drawer stayed closed" }) {
            drawerLayout.computeScroll()
            drawerLayout.isDrawerOpen(GravityCompat.START).takeIf { it }
        }
        return main.childFragmentManager.findFragmentById(R.id.fragment_drawer)!!.requireView() as ComposeView
    }

    /** Waits until the drawer lists the inboxes as [names]. */
    private fun awaitInboxes(drawerView: ComposeView, vararg names: String) =
        await({ "the drawer showed ${texts(nodes(drawerView))}, not ${names.toList()}" }) {
            // Keeps only the inbox names and compares them in order; returns the list once it
            // matches, and null before.
            texts(nodes(drawerView)).filter { it == "Sales" || it == "Support" }.takeIf { it == names.toList() }
        }

    private fun touch(view: ComposeView, downTime: Long, action: Int, x: Float, y: Float) {
        // All events of one gesture share [downTime]; the event time is now, and metaState is 0.
        val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        // Returned to the pool after dispatch.
        event.recycle()
    }

    @Test
    fun aLongPressDragOfAnInboxOverAnotherSendsAndKeepsTheNewOrder() {
        // A 204 with no body accepts the settings change.
        server.answer("/account.service.example/v2/user-settings", 204, "")
        storeInboxes()
        // The session's token is read back for the service's requests.
        sessionKey.swap()
        storeSession("u1")
        var activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val drawerView = openDrawer(activity)
            fun row(id: String) = nodes(drawerView).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "drawer_phone_number_$id" }
            // Waits until both rows exist; from holds pn1's bounds.
            val from = await({ "the drawer showed ${texts(nodes(drawerView))}" }) { row("pn2")?.let { row("pn1") } }.boundsInRoot
            // to holds the bounds of pn2, the row pn1 is dropped on.
            val to = row("pn2")!!.boundsInRoot

            // Held past the long-press timeout, then moved over the other inbox and lifted.
            val downTime = SystemClock.uptimeMillis()
            touch(drawerView, downTime, MotionEvent.ACTION_DOWN, from.center.x, from.center.y)
            // 60 rounds of 20 ms move both the looper clock and real time on by 1200 ms while the
            // finger stays down.
            repeat(60) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                Thread.sleep(20)
            }
            // Five moves of a fifth of the distance each; step 5 reaches the centre of to.
            for (step in 1..5) {
                touch(drawerView, downTime, MotionEvent.ACTION_MOVE, from.center.x, from.center.y + (to.center.y - from.center.y) * step / 5)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            }
            touch(drawerView, downTime, MotionEvent.ACTION_UP, to.center.x, to.center.y)

            waitFor({ "no user settings sent (the drawer shows ${texts(nodes(drawerView))}): ${server.requests}" }) { server.requests.any { "user-settings" in it } }
            // single() also checks that only one settings request was sent.
            val patch = server.requests.single { "user-settings" in it }
            // pn2 now comes before pn1 in the phoneNumberOrder sent.
            assertTrue(patch, patch.startsWith("PATCH ") && patch.contains("\"phoneNumberOrder\":[\"pn2\",\"pn1\"]"))

            // The new order is stored, the open drawer lists the inboxes in it, and so does the drawer when the activity starts again.
            val stored = { runBlocking { (graph.accountRepository() as AccountRepositoryImpl).observeAccountWithSettings(sc).first() }?.settings?.phoneNumbersOrder }
            waitFor({ "the stored order is ${stored()}" }) { stored() == listOf("pn2", "pn1") }
            awaitInboxes(drawerView, "Support", "Sales")
            // The new activity is started on the same database and session, so the order it shows
            // is the stored one.
            activity.destroy()
            activity = Robolectric.buildActivity(MainActivity::class.java).setup()
            awaitInboxes(openDrawer(activity), "Support", "Sales")
        } finally {
            // activity is a var, so this destroys whichever activity is current: the second one if
            // the restart happened.
            activity.destroy()
            clearSession()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }

    @Test
    fun anAccountFetchWhoseSettingsCarryAnOrderShowsThatOrder() {
        // The fetched account carries the order pn2, pn1 under settings.shared.phoneNumberOrder.
        server.answer("/account.service.example/v2/account", 200,
            """{"id":"u1","email":"ann@example.com","firstName":"Ann","lastName":"Lee","settings":{"shared":{"phoneNumberOrder":["pn2","pn1"]}}}""")
        storeInboxes()
        sessionKey.swap()
        storeSession("u1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val drawerView = openDrawer(activity)
            // With no order stored yet, the drawer lists Sales then Support.
            awaitInboxes(drawerView, "Sales", "Support")

            // Runs the account sync worker once; its fetch gets the answer set up above.
            runWorker(graph, SyncAccountWorker::class.java.name)

            // The open drawer reorders without being reopened.
            awaitInboxes(drawerView, "Support", "Sales")
        } finally {
            activity.destroy()
            clearSession()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
    }
}
