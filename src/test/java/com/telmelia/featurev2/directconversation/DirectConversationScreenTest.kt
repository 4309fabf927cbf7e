/*
 * Drives the direct-conversation screens under Robolectric against a local GraphQL server. A lazy
 * controller launches MainActivity either on a deep link (signed in) or with no link, and helpers
 * read the Compose semantics of the shown fragment. Tests cover the header and @-mention composer,
 * a new conversation that issues no queries, and the team tab opening a conversation. serve must
 * run before host(), because host() launches the activity. Teardown only clears tokens and
 * restores the session key when a link was set, mirroring the launch.
 */
package com.telmelia.featurev2.directconversation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.text.AnnotatedString
import auth.AuthSessionEntity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.feature.main.MainFragment
import com.telmelia.featurev2.team.TeamFragment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.navigation.DirectConversationEntryPoint
import com.telmelia.navigation.DirectConversationScreen
import com.telmelia.navigation.LegacyScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.navigation.navigateSafely
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The KMP direct conversation (its flag on): a `quo://kmp/direct-conversation/{id}` link opens
 * DirectConversationFragment on DirectConversationPresenter, whose header shows the conversation
 * and whose message composer suggests the workspace's users for the "@" typed (GraphQL
 * WorkspaceUsers and WorkspaceGroups through the graph's client, pointed at a local server) and
 * puts the mention picked into the text; a new conversation shows the participant search's title;
 * from the start, the KMP team tab lists the direct conversations (LoadDirectConversations) and a
 * tap opens one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DirectConversationScreenTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val flags = graph.featureStatusProvider() as FeatureStatusProviderImpl
    /**
     * Recomputed on every read, so each check sees all GraphQL requests made so far.
     */
    private val requests get() = server.requests.filter { "/graphql" in it }
    /**
     * Null means launching without a data Uri and without saved tokens; set it before the
     * controller is first read.
     */
    private var link: String? = null
    private val context = RequestContext("DirectConversationScreenTest")
    private val sessionKey = SessionTokenKey()
    /**
     * Lazy, so link and serve() are in effect before the activity starts.
     */
    private val controller = lazy {
        if (link != null) {
            sessionKey.swap()
            runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        }
        val intent = Intent(Intent.ACTION_VIEW, link?.let(Uri::parse))
            .putExtra("featureFlagOverrides", "kmp-migration-direct-conversation-details=true")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        flags.setOverrides(emptyMap())
        // Mirrors the launch condition, so only state that was actually changed is undone.
        if (link != null) {
            runBlocking { graph.authenticationLocalDataSource().clear(context) }
            sessionKey.restore()
        }
    }

    /**
     * Installs the GraphQL router and turns on exactly the given flags. With no arguments, the
     * overrides become an empty map and only the intent extra turns a flag on.
     */
    private fun serve(vararg flagsOn: String) {
        server.answer("/api.voiceapp.example/graphql") { request ->
            200 to when {
                "LoadDirectConversations" in request ->
                    """{"data":{"directConversations":{"pageInfo":{"__typename":"PageInfo","startCursor":"a","endCursor":"a","hasPreviousPage":false,"hasNextPage":false},"edges":[{"node":{"id":"CN7","unreadActivityCount":2,"participants":[{"id":"US2","displayName":"Dana Cole","initials":"DC","presence":{"isOnline":true}},{"id":"US2","displayName":"Dana Cole","initials":"DC","presence":{"isOnline":true}}]}}]}}}"""
                "WorkspaceUsers" in request ->
                    """{"data":{"me":{"id":"US1","userOrganization":{"organization":{"id":"OR1","users":{"pageInfo":{"hasNextPage":false,"endCursor":null},"edges":[{"node":{"__typename":"User","id":"US2","displayName":"Dana Cole","isDeleted":false,"initials":"DC","pictureUrl":null,"presence":{"__typename":"UserPresence","isOnline":true,"snoozedUntil":null}}},{"node":{"__typename":"User","id":"US3","displayName":"Lee Park","isDeleted":false,"initials":"LP","pictureUrl":null,"presence":{"__typename":"UserPresence","isOnline":false,"snoozedUntil":null}}}]}}}}}}"""
                "WorkspaceGroups" in request ->
                    """{"data":{"me":{"id":"US1","userOrganization":{"organization":{"id":"OR1","workspaceGroups":{"pageInfo":{"hasNextPage":false,"endCursor":null},"edges":[{"node":{"id":"GR1","isDeleted":false,"name":"Sales","symbol":null}}]}}}}}}"""
                else -> """{"data":null}"""
            }
        }
        // Each name maps to true, for example ("a", "b") becomes {a=true, b=true}.
        flags.setOverrides(flagsOn.associateWith { true })
    }

    private fun texts(fragment: Fragment?) = ((fragment?.view as ComposeView?)?.getChildAt(0) as ViewRootForTest?)
        ?.apply { measureAndLayoutForTest() }?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()

    private fun text(fragment: Fragment?) = texts(fragment).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * The first call launches the activity through the lazy controller.
     */
    private fun host() = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment

    /**
     * Navigates to screen and waits until a DirectConversationFragment shows text. Navigation is
     * only retried while no such fragment is primary, so polling does not stack destinations, and
     * idling the looper lets each navigation complete.
     */
    private fun open(screen: LegacyScreen, text: String) {
        serve("kmp-migration-direct-conversation-details")
        val host = host()
        waitFor({ "shows ${text(host.childFragmentManager.primaryNavigationFragment)}" }) {
            val fragment = host.childFragmentManager.primaryNavigationFragment as? DirectConversationFragment
            if (fragment == null) {
                runBlocking { host.navController.navigateSafely(AppDeepLinks(flags), screen) }
                shadowOf(Looper.getMainLooper()).idle()
            }
            text in text(fragment)
        }
    }

    @Test
    fun theLinkOpensTheConversationAndTheComposerMentionsAUser() {
        link = "quo://kmp/direct-conversation/CN7"
        serve()
        val host = host()
        fun shown() = host.childFragmentManager.primaryNavigationFragment as? DirectConversationFragment
        // The header shows the conversation id CN7 once the deep link has opened the screen.
        waitFor({ "at ${host.navController.currentDestination}" }) { "CN7" in text(shown()) }
        fun field() = texts(shown()).single { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Typing "@da" is what should make the composer suggest matching workspace users.
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("hi @da"))
        waitFor({ "suggests ${text(shown())}" }) { "Dana Cole" in text(shown()) }
        // Lee Park does not match "da", so the suggestion list is filtered by the typed text.
        assertTrue("Lee Park" !in text(shown()))
        texts(shown()).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Dana Cole" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor({ "text ${field().config.getOrNull(SemanticsProperties.EditableText)}" }) {
            // Picking the suggestion replaces "@da" with the full name plus a trailing space.
            field().config.getOrNull(SemanticsProperties.EditableText)?.text == "hi @Dana Cole "
        }
        // The distinct, sorted operation names show that both workspace queries ran and nothing
        // else. The !! fails if any GraphQL request lacks an operationName.
        assertEquals(listOf("WorkspaceGroups", "WorkspaceUsers"), requests.map { Regex(""""operationName":"(\w+)"""").find(it)!!.groupValues[1] }.distinct().sorted())
    }

    @Test
    fun aNewConversationSearchesParticipantsWithoutLoading() {
        // A NEW entry point carries no ids, so the screen shows the participant search.
        open(DirectConversationScreen(null, null, DirectConversationEntryPoint.NEW), "Search participants")
        // No GraphQL request at all, not even the workspace queries.
        assertTrue(requests.isEmpty())
    }

    @Test
    fun theTeamTabListsDirectConversationsAndATapOpensOne() {
        serve("kmp-migration-team", "kmp-migration-direct-conversation-details")
        val host = host()
        // The variable is kept outside the lambda so the timeout message can show the last team
        // fragment seen.
        var team: TeamFragment? = null
        waitFor({ "team tab shows ${text(team)}" }) {
            val main = host.childFragmentManager.primaryNavigationFragment as? MainFragment
            // Until MainFragment is primary, each poll navigates to it; the tab selection below
            // only takes effect once it exists.
            if (main == null) host.navController.navigate(R.id.mainFragment)
            // The team tab is selected on every poll, since the main view may not exist on the
            // first ones.
            main?.view?.findViewById<BottomNavigationView>(R.id.main_tabs)?.selectedItemId = R.id.nav_team_kmp
            // TeamFragment sits one level down, inside a child fragment of MainFragment's
            // children, so each child's own fragments are searched.
            team = main?.childFragmentManager?.fragments?.firstNotNullOfOrNull { f -> f.childFragmentManager.fragments.firstOrNull { it is TeamFragment } } as TeamFragment?
            "Dana Cole (2)" in text(team)
        }
        texts(team).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Dana Cole (2)" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Tapping the row must land on a DirectConversationFragment showing CN7.
        waitFor({ "no conversation" }) { "CN7" in text(host.childFragmentManager.primaryNavigationFragment as? DirectConversationFragment) }
    }
}
