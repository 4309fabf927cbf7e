/*
 * Exercises the internal thread from a deep link: a local server answers the comments query and
 * records what the communication service receives, while the test reads and drives the Compose
 * semantics tree. The activity is built lazily, so the server routes and flag overrides are in
 * place before MainActivity starts, and teardown destroys it only if it was built. Comments appear
 * as "author: text", and sending from the field posts the trimmed body for the link's activity.
 */
package com.telmelia.featurev2.internalthread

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
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.featureflag.FeatureStatusProviderImpl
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
import unnamed.LocalHostServer
import unnamed.RequestContext
import unnamed.SessionTokenKey

/**
 * The KMP internal thread (its flag on): a `quo://kmp/internal-thread/{conversation}/{activity}`
 * link opens InternalThreadFragment on InternalThreadPresenter, which lists the activity's comments
 * (GraphQL InternalThreadComments through the graph's client, pointed at a local server), and a
 * comment sent from it is posted to the communication service's `comment` endpoint.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class InternalThreadScreenTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    /**
     * Cast to the implementation so flag overrides can be set; close resets them to an empty map.
     */
    private val flags = graph.featureStatusProvider() as FeatureStatusProviderImpl
    private val context = RequestContext("InternalThreadScreenTest")
    private val sessionKey = SessionTokenKey()
    /**
     * Holds the latest raw request received by the communication service handler, and stays empty
     * until one arrives.
     */
    private var posted = ""
    /**
     * Built on the first access of controller.value, which the test makes only after the server
     * answers and overrides are set; the session key is swapped and tokens saved just before
     * launch.
     */
    private val controller = lazy {
        sessionKey.swap()
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("quo://kmp/internal-thread/CN1/AC1"))
            .putExtra("featureFlagOverrides", "kmp-migration-internal-thread=true")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    @After
    fun close() {
        // Checking isInitialized keeps teardown from launching the activity when a test never
        // touched it.
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        flags.setOverrides(emptyMap())
        runBlocking { graph.authenticationLocalDataSource().clear(context) }
        sessionKey.restore()
    }

    /**
     * Builds one comment edge as JSON from the given id, cursor, author name and text; every
     * comment shares actor id US2 and initials "DC".
     */
    private fun comment(id: String, cursor: String, author: String, text: String) =
        """{"cursor":"$cursor","node":{"__typename":"Comment","id":"$id","actor":{"__typename":"User","id":"US2","displayName":"$author","initials":"DC","pictureUrl":null},""" +
            """"body":[{"__typename":"TextSegment","rawText":"$text"}],"reactionGroups":[]}}"""

    /**
     * Returns an empty list while the fragment or its view is missing, so waits can poll before
     * the screen appears; otherwise it measures the Compose root and returns the merged semantics
     * nodes.
     */
    private fun texts(fragment: Fragment?) = ((fragment?.view as ComposeView?)?.getChildAt(0) as ViewRootForTest?)
        ?.apply { measureAndLayoutForTest() }?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()

    private fun text(fragment: Fragment?) = texts(fragment).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun theLinkListsTheThreadsCommentsAndACommentSentIsPosted() {
        // Activity AC9 has no thread and AC1 holds both comments, so the comments come only from
        // the activity matching the link: CM1 by "Dana Cole" at cursor c1, then CM2 by "Lee Park"
        // at c2. Every other request gets a body with null data.
        server.answer("/api.voiceapp.example/graphql") { request ->
            200 to when {
                "InternalThreadComments" in request ->
                    """{"data":{"conversation":{"id":"CN1","activities":{"edges":[""" +
                        """{"node":{"__typename":"Message","id":"AC9","activityThread":null}},""" +
                        """{"node":{"__typename":"Message","id":"AC1","activityThread":{"comments":{"pageInfo":{"__typename":"PageInfo","startCursor":"c1","endCursor":"c2","hasPreviousPage":false,"hasNextPage":false},""" +
                        """"edges":[${comment("CM1", "c1", "Dana Cole", "Looking into it")},${comment("CM2", "c2", "Lee Park", "Done")}]}}}}]}}}}"""
                else -> """{"data":null}"""
            }
        }
        // Records the raw request and answers 200 with an empty body.
        server.answer("/communication.service.example/v2/") { posted = it; 200 to "" }
        flags.setOverrides(mapOf("kmp-migration-internal-thread" to true))
        // This is the first touch of the lazy controller, and it builds and starts MainActivity.
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        fun shown() = host.childFragmentManager.primaryNavigationFragment as? InternalThreadFragment
        waitFor({ "at ${host.navController.currentDestination}: ${text(shown())}" }) {
            text(shown()).containsAll(listOf("Lee Park: Done", "Dana Cole: Looking into it"))
        }
        // Lee Park's comment comes after Dana Cole's in the answer but must be listed above it, so
        // the screen shows comments in reverse of the payload order.
        assertTrue(text(shown()).toString(), text(shown()).indexOf("Lee Park: Done") < text(shown()).indexOf("Dana Cole: Looking into it"))

        // The composer is taken to be the only node that accepts SetText; the leading and trailing
        // spaces let the final assertion check that the body is sent as "On it".
        texts(shown()).single { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("  On it "))
        texts(shown()).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Send" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The recorded text is expected to start with the method and path, so this waits for a
        // POST to the comment endpoint.
        waitFor({ "posted: $posted" }) { posted.startsWith("POST /communication.service.example/v2/comment ") }
        assertTrue(posted, "\"activityId\":\"AC1\"" in posted && "\"body\":\"On it\"" in posted)
    }
}
