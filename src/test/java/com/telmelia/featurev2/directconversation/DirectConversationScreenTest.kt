package com.telmelia.featurev2.directconversation

import android.os.Looper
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.LocalHostServer

/**
 * A DirectConversationScreen opened as the team screens open it (navigateSafely, the KMP
 * direct-conversation flag on) shows DirectConversationFragment, whose presenter asks the graph's
 * GraphQL client (pointed at a local server) for the conversation and shows its member's name;
 * from the start, the KMP team tab lists the direct conversations (LoadDirectConversations) and a
 * tap opens one.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DirectConversationScreenTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val flags = graph.featureStatusProvider() as FeatureStatusProviderImpl
    private val requests get() = server.requests.filter { "/graphql" in it }
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        flags.setOverrides(emptyMap())
    }

    private fun serve(vararg flagsOn: String) {
        server.answer("/api.voiceapp.example/graphql") { request ->
            200 to (if ("LoadDirectConversations" in request)
                """{"data":{"directConversations":{"pageInfo":{"__typename":"PageInfo","startCursor":"a","endCursor":"a","hasPreviousPage":false,"hasNextPage":false},"edges":[{"node":{"id":"CN7","unreadActivityCount":2,"participants":[{"id":"US2","displayName":"Dana Cole","initials":"DC","presence":{"isOnline":true}},{"id":"US2","displayName":"Dana Cole","initials":"DC","presence":{"isOnline":true}}]}}]}}}"""
            else """{"data":{"conversation":{"id":"CN7","name":null,"isLikelySpam":false,"participants":[{"__typename":"UserParticipant","user":{"id":"US2","displayName":"Dana Cole","initials":"DC","pictureUrl":null,"presence":{"isOnline":true,"snoozedUntil":null}},"phoneChannel":null}]}}}""")
        }
        flags.setOverrides(flagsOn.associateWith { true })
    }

    private fun texts(fragment: Fragment?) = ((fragment?.view as ComposeView?)?.getChildAt(0) as ViewRootForTest?)
        ?.apply { measureAndLayoutForTest() }?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()

    private fun text(fragment: Fragment?) = texts(fragment).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    private fun host() = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment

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
    fun anExistingConversationShowsItsMember() {
        open(DirectConversationScreen("CN7", null, DirectConversationEntryPoint.EXISTING), "Dana Cole")
        assertTrue(requests.single().contains(""""operationName":"Conversation","variables":{"id":"CN7"}"""))
    }

    @Test
    fun aNewConversationSearchesParticipantsWithoutLoading() {
        open(DirectConversationScreen(null, null, DirectConversationEntryPoint.NEW), "Search participants")
        assertTrue(requests.isEmpty())
    }

    @Test
    fun theTeamTabListsDirectConversationsAndATapOpensOne() {
        serve("kmp-migration-team", "kmp-migration-direct-conversation-details")
        val host = host()
        var team: TeamFragment? = null
        waitFor({ "team tab shows ${text(team)}" }) {
            val main = host.childFragmentManager.primaryNavigationFragment as? MainFragment
            if (main == null) host.navController.navigate(R.id.mainFragment)
            main?.view?.findViewById<BottomNavigationView>(R.id.main_tabs)?.selectedItemId = R.id.nav_team_kmp
            team = main?.childFragmentManager?.fragments?.firstNotNullOfOrNull { f -> f.childFragmentManager.fragments.firstOrNull { it is TeamFragment } } as TeamFragment?
            "Dana Cole (2)" in text(team)
        }
        texts(team).first { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text == "Dana Cole (2)" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor({ "no conversation" }) { "Dana Cole" in text(host.childFragmentManager.primaryNavigationFragment as? DirectConversationFragment) }
        assertTrue(requests.last().contains(""""operationName":"Conversation","variables":{"id":"CN7"}"""))
    }
}
