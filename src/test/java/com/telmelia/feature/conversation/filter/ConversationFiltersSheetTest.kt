package com.telmelia.feature.conversation.filter

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.feature.main.MainActivity
import com.telmelia.homeTab
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.home.HomeFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.asEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountEntity
import unnamed.ConversationApiEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.PhoneNumberAutoRecordSettings
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberUserEntity
import unnamed.RequestContext
import unnamed.ServiceContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase

/**
 * The Home tab (signed in, the launcher's main screen) and its filter icon, which opens the filters
 * sheet; it lists the workspace's contact tag templates, as the GraphQL server (the local server,
 * through the graph's client) answers ContactTagTemplates. Its company row opens the company filter,
 * which lists the companies the server finds; choosing one and done stores the number's filter,
 * and the Home list then shows only the conversation with a contact of that company. Opened again,
 * the sheet shows the stored company; clear all and done bring back the whole list.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConversationFiltersSheetTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")
    private val context = RequestContext("ConversationFiltersSheetTest")
    private val sessionKey = SessionTokenKey()

    private var started: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun close() {
        // The screens end before the session and the database go.
        started?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.close()
        runBlocking { graph.authenticationLocalDataSource().clear(context) }
        sessionKey.restore()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun conversation(id: String, name: String, unreadCount: Int, phoneNumber: String) = ConversationApiEntity(
        id = id, lastActivityId = null, lastActivityAt = "2026-12-01T10:00:00.000Z", deletedAt = null,
        createdAt = "2026-11-01T10:00:00.000Z", updatedAt = "2026-12-01T10:00:00.000Z", snoozedUntil = null,
        mutedUntil = null, unreadActivities = null, unreadCount = unreadCount, userId = "u1", phoneNumberId = "pn1",
        directNumberId = null, sid = null, phoneNumber = phoneNumber, name = name, isLocalDraft = false,
        isLikelySpam = false,
    ).asEntity()

    /** Runs the looper until [view]'s screen shows [text] (or, with present = false, no longer shows it). */
    private fun awaitText(view: () -> View, text: String, present: Boolean = true): ViewRootForTest {
        val deadline = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
            val root = (view() as ComposeView).getChildAt(0) as ViewRootForTest
            root.measureAndLayoutForTest()
            val texts = root.semanticsOwner.getAllSemanticsNodes(true)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            if ((text in texts) == present) return root
            check(System.currentTimeMillis() < deadline) { "the screen showed $texts" }
        }
    }

    /** Taps the first tappable node of [view]'s screen that shows [text], once there is one. */
    private fun click(view: () -> View, text: String) {
        fun target() = ((view() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true).firstOrNull { node ->
                SemanticsActions.OnClick in node.config &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }
        waitFor({ "nothing to tap: $text" }) { target() != null }
        target()!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aCompanyChosenInTheSheetNarrowsTheHomeListAndClearAllWidensIt() {
        for (host in listOf("api.voiceapp.example", "api.voiceapp-dev.example")) {
            server.answer("/$host/graphql") { request ->
                200 to when {
                    """"operationName":"ContactTagTemplates"""" in request ->
                        """{"data":{"contactFacets":{"tag":[{"template":{"key":"t1","name":"Industry"},"facets":{"count":4}},{"template":{"key":"t2","name":" "},"facets":{"count":0}}]}}}"""
                    """"operationName":"ContactCompanyFacet"""" in request ->
                        """{"data":{"contactFacets":{"company":[{"value":"Acme"},{"value":"Initech"}]}}}"""
                    else -> """{"data":null}"""
                }
            }
        }
        sessionKey.swap()
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        runBlocking {
            graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1"))
            graph.accountLocalDataSource().apply {
                insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
                insertOrUpdatePhoneNumber(sc, PhoneNumberEntity(
                    id = "pn1", sid = null, number = "+15550001", name = "Inbox", symbol = null, role = "owner",
                    dnd = null, timeout = null, voicemail = false, voicemailId = null, awayVoicemailId = null,
                    availabilityHours = null, createdAt = null, updatedAt = null, releasedAt = null, mutedUntil = null,
                    forward = null, ownerId = "u1", groupId = null, dndMessageUrl = null, voicemailUrl = null,
                    awayVoicemailUrl = null, color = null, settings = PhoneNumberAutoRecordSettings(false, false),
                ), listOf(PhoneNumberUserEntity("u1-pn1", "u1", "pn1", "ann@example.com", null, "owner", "Ann", "Lee")))
                selectPhoneNumber(sc, "pn1")
            }
            database.conversationDao().insertConversation(conversation("CN1", "Acme Dental", 2, "+15550003333"))
            database.conversationDao().insertConversation(conversation("CN2", "Globex", 0, "+15550002222"))
        }
        // The first conversation's participant is a contact of the company Acme.
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO contact (id, company) VALUES (?, ?)", arrayOf<Any>("k1", "Acme"))
            execSQL("INSERT INTO contact_phone_number (contactId, phoneNumber) VALUES (?, ?)", arrayOf<Any>("k1", "+15550003333"))
            execSQL("INSERT INTO conversation_phone_number (conversationId, phoneNumber) VALUES (?, ?)", arrayOf<Any>("CN1", "+15550003333"))
        }
        // Signed in, the launcher opens the main screen on its Home tab.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }
        val home = activity.homeTab()
        awaitText({ home.requireView() }, "Globex")

        // The toolbar's filter icon calls this (HomeFragmentLambda binds it).
        home.viewModel.onConversationFilterIconClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = home.childFragmentManager.fragments.filterIsInstance<ConversationFiltersBottomSheetFragment>().single()
        val sheetView = { sheet.requireView() }
        awaitText(sheetView, "Unread")
        // The tags section lists the templates that have a name.
        awaitText(sheetView, "Industry")
        check(server.requests.any { """"operationName":"ContactTagTemplates"""" in it }) { server.requests.toString() }

        // The company row opens the company filter; a search lists the server's companies.
        click(sheetView, "Company")
        awaitText(sheetView, "Unread", present = false)
        val search = awaitText(sheetView, "Company").semanticsOwner.getAllSemanticsNodes(true).single { SemanticsActions.SetText in it.config }
        search.config[SemanticsActions.SetText].action!!(AnnotatedString("Ac"))
        click(sheetView, "Acme")
        click(sheetView, "Done")
        // Back on the base screen, the company row shows the pick; done stores the filter.
        awaitText(sheetView, "Initech", present = false)
        awaitText(sheetView, "Acme")
        click(sheetView, "Done")

        awaitText({ home.requireView() }, "Globex", present = false)
        awaitText({ home.requireView() }, "Acme Dental")
        val stored = runBlocking { database.conversationFiltersDao().observeConversationFilters("pn1").first() }
        check(stored!!.companies.map { it.company } == listOf("Acme")) { stored.toString() }
        check(home.childFragmentManager.fragments.none { it is ConversationFiltersBottomSheetFragment })

        // Opened again, the sheet starts from the stored filter; clear all and done widen the list.
        home.viewModel.onConversationFilterIconClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = home.childFragmentManager.fragments.filterIsInstance<ConversationFiltersBottomSheetFragment>().single()
        awaitText({ again.requireView() }, "Acme")
        click({ again.requireView() }, "Clear all")
        awaitText({ again.requireView() }, "Acme", present = false)
        click({ again.requireView() }, "Done")
        awaitText({ home.requireView() }, "Globex")
        awaitText({ home.requireView() }, "Acme Dental")
    }
}
