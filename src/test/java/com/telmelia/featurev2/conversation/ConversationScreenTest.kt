/*
 * Drives the conversation screen end to end under Robolectric: it seeds an in-memory Room
 * database, answers GraphQL and communication-service calls from a local server, then launches
 * MainActivity on a conversation deep link while signed in. The test reads the Compose semantics
 * tree of the shown ConversationFragment until the name and both messages appear in order. It then
 * types into the composer, taps Send, and checks the recorded POST and the emptied field. Cleanup
 * runs in a fixed order, and its finally block resets the flags, tokens, database and session key
 * even if teardown of the activity fails.
 */
package com.telmelia.featurev2.conversation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase

/**
 * The KMP conversation (its flag on): a `quo://kmp/conversation/{id}` link opens the KMP
 * ConversationFragment on ConversationPresenter, which shows the conversation's name (GraphQL
 * Conversation) and its messages (GraphQL ConversationDetail) through the graph's client, pointed
 * at a local server; a message typed in its composer and sent (the composer's SendMessage, through
 * its event sink to the composer text) is posted to the communication service from the number the
 * conversation belongs to, and the field empties.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConversationScreenTest {
    /**
     * Holds canned answers keyed by path for the whole test. It is closed in teardown, so each
     * test instance gets a fresh one.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val flags = graph.featureStatusProvider() as FeatureStatusProviderImpl
    /**
     * The database is built and registered when the test instance is created, before the activity
     * exists, so the screen reads the rows seeded below.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val context = RequestContext("ConversationScreenTest")
    private val sessionKey = SessionTokenKey()
    /**
     * This holds the raw text of the last request to the conversation POST handler. It stays empty
     * until the composer sends, which is what the waitFor after the Send tap polls on.
     */
    private var posted = ""
    /**
     * Lazy, so the activity is only launched when controller.value is first read, after the rows,
     * server answers and flag are in place. Before launching, the session key is swapped and
     * tokens for US1 are saved, so the app starts signed in.
     */
    private val controller = lazy {
        sessionKey.swap()
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("US1", "access-1", "id-1", "refresh-1")) }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("quo://kmp/conversation/CN1"))
            .putExtra("featureFlagOverrides", "kmp-migration-conversation-details=true")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    @After
    fun close() {
        // Any failure in destroying or idling still lets the finally block undo the shared state
        // that later tests would otherwise inherit.
        try {
            // The isInitialized check keeps teardown from launching an activity that a failed test
            // never built, which reading value would do.
            if (controller.isInitialized()) controller.value.destroy()
            // Idling lets work posted during destroy run before the server it may still call is
            // closed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        } finally {
            server.close()
            // The overrides live on the application-wide provider, so they are cleared here rather
            // than left for the next test.
            flags.setOverrides(emptyMap())
            runBlocking { graph.authenticationLocalDataSource().clear(context) }
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
            sessionKey.restore()
        }
    }

    /**
     * Reaches the Compose root through the fragment's ComposeView and measures it so the semantics
     * reflect the latest state, then returns every merged node. A null fragment, a missing view or
     * a missing root yields an empty list, so waitFor predicates stay false until the screen
     * exists.
     */
    private fun texts(fragment: Fragment?) = ((fragment?.view as ComposeView?)?.getChildAt(0) as ViewRootForTest?)
        ?.apply { measureAndLayoutForTest() }?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()

    /**
     * Flattens each node's Text list into plain strings. For example, a node carrying "Ada"
     * contributes "Ada", and nodes without text contribute nothing.
     */
    private fun text(fragment: Fragment?) = texts(fragment).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * Builds one activities edge for ConversationDetail; every message is from the ADA
     * participant.
     */
    private fun message(id: String, at: String, direction: String, body: String) =
        """{"node":{"__typename":"Message","id":"$id","createdAt":"$at","direction":"$direction","body":[{"rawText":"$body"}],"from":$ADA}}"""

    @Test
    fun theLinkShowsTheMessagesAndTheComposerSends() {
        // Seeds the signed-in user US1 and the line PN1. PN1 is the phoneNumberId in CONVERSATION,
        // and the POST assertion below expects it in the sent body.
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO Member (id, firstName, directNumber) VALUES ('US1', 'Ann', '+15550003333')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail) VALUES ('PN1', '+15550002222', 0)")
        }
        // Routes by substring of the request body; any operation other than the two recognised
        // ones gets data null.
        server.answer("/api.voiceapp.example/graphql") { request ->
            200 to when {
                "ConversationDetail" in request ->
                    """{"data":{"me":{"id":"US1"},"conversation":{"id":"CN1","activities":{"pageInfo":{"__typename":"PageInfo","startCursor":"a1","endCursor":"a2","hasPreviousPage":false,"hasNextPage":false},"edges":[""" +
                        message("AC1", "2026-12-01T10:00:00Z", "INCOMING", "Is the van free today") + "," +
                        message("AC2", "2026-12-01T10:05:00Z", "OUTGOING", "Yes from noon") + "]}}}}"
                "\"operationName\":\"Conversation\"" in request ->
                    """{"data":{"conversation":{"id":"CN1","name":"Ada","isLikelySpam":false,"participants":[$ADA]}}}"""
                else -> """{"data":null}"""
            }
        }
        // Answers requests for the path with a trailing slash with the conversation record alone.
        server.answer("/communication.service.example/v2/conversation/", 200, CONVERSATION)
        // The send endpoint records the request and echoes the client's 24-hex-character
        // activityId in its reply, so the returned activity matches the message sent. With no
        // match, id is null and the activity carries "null" as its id.
        server.answer("/communication.service.example/v2/conversation") { request ->
            posted = request
            val id = Regex("\"activityId\":\"([0-9a-f]{24})\"").find(request)?.groupValues?.get(1)
            200 to """{"activity":${activity(id)},"conversation":$CONVERSATION}"""
        }
        // The override is set before the activity starts (controller.value on the next line), in
        // addition to the intent extra.
        flags.setOverrides(mapOf("kmp-migration-conversation-details" to true))
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        fun shown() = host.childFragmentManager.primaryNavigationFragment as? ConversationFragment
        // On timeout the message names the current destination and the texts seen, to show where
        // navigation stopped.
        waitFor({ "at ${host.navController.currentDestination}: ${text(shown())}" }) {
            text(shown()).containsAll(listOf("Ada", "Is the van free today", "Yes from noon"))
        }
        // The incoming message is earlier, so it must come before the outgoing one in the rendered
        // order.
        assertTrue(text(shown()).toString(), text(shown()).indexOf("Is the van free today") < text(shown()).indexOf("Yes from noon"))

        // The composer is the only node accepting SetText; single() fails if the screen ever shows
        // none or two.
        fun field() = texts(shown()).single { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Invoking SetText stands in for typing, then the wait confirms the state round-tripped
        // into the field.
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("On my way"))
        waitFor({ "composer: ${field().config.getOrNull(SemanticsProperties.EditableText)}" }) {
            field().config.getOrNull(SemanticsProperties.EditableText)?.text == "On my way"
        }
        // The Send button is found by its first text, and OnClick is invoked on that same merged
        // node.
        texts(shown()).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Send" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The recorded request text begins with method and path, so this prefix shows a POST
        // reached the send endpoint rather than the trailing-slash one.
        waitFor({ "posted: $posted" }) { posted.startsWith("POST /communication.service.example/v2/conversation ") }
        assertTrue(posted, "\"body\":\"On my way\"" in posted && "\"phoneNumberId\":\"PN1\"" in posted)
        // The field empties once the message is sent.
        waitFor({ "composer: ${field().config.getOrNull(SemanticsProperties.EditableText)}" }) {
            field().config.getOrNull(SemanticsProperties.EditableText)?.text == ""
        }
    }

    private companion object {
        /**
         * The participant JSON is shared by the Conversation answer and the "from" of every
         * message.
         */
        const val ADA = """{"__typename":"ContactParticipant","phoneNumber":{"id":"PN9","formatted":"(555) 000-1111","isBlocked":false},""" +
            """"contact":{"id":"CT1","displayName":"Ada Lovelace","initials":"AL","pictureUrl":null,"phoneNumbers":{"nodes":[]}}}"""

        /**
         * A conversation in the communication service's shape, returned by both the trailing-slash
         * route and the send reply.
         */
        const val CONVERSATION = """{"id":"CN1","lastActivity":null,"lastActivityId":null,"lastActivityAt":"2026-12-02T10:00:00.000Z",
                "deletedAt":null,"createdAt":"2026-11-01T10:00:00.000Z","updatedAt":"2026-12-02T10:00:00.000Z","snoozedUntil":null,
                "mutedUntil":null,"unreadActivities":null,"unreadCount":0,"phoneNumber":"+15550001111","userId":"US1",
                "phoneNumberId":"PN1","directNumberId":null,"sid":null,"name":"Ada"}"""

        /**
         * The activity returned for the sent message, carrying the id echoed from the request.
         */
        fun activity(id: String?) =
            """{"id":"$id","conversationId":"CN1","type":"message","status":"delivered","to":"+15550001111","from":"+15550002222",
                "direction":"outgoing","createdBy":"US1","createdAt":"2026-12-03T10:00:00.000Z","updatedAt":"2026-12-03T10:00:00.000Z",
                "meta":null,"body":"On my way","sentAt":"2026-12-03T10:00:00.000Z","enrichment":null,"reactions":[],"comments":null,
                "summarizationStatus":null,"callSummary":null,"callTranscript":null,"callStatus":null}"""
    }
}
