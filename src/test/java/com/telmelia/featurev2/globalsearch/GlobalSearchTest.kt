/*
 * Exercises the global search screen inside MainActivity, with GraphQL answered by a local server.
 * Tests navigate the NavHostFragment to a search route, drive the Compose UI through semantics
 * actions, and count GlobalSearch requests. They cover suggestions, the keywords search and recent
 * searches, date presets, route entity types, and RecentSearchStorage on its own. The `requests`
 * getter only counts GlobalSearch operations, so the request sizes asserted here are counts of
 * searches.
 */
package com.telmelia.featurev2.globalsearch

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.main.MainActivity
import com.telmelia.navigation.GlobalSearchEntityType
import com.telmelia.navigation.GlobalSearchScreen
import com.telmelia.navigation.deeplink.AppDeepLinks
import java.time.Duration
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

/**
 * The route the Home screen's search opens (AppDeepLinks.globalSearchUri) shows the global
 * search (GlobalSearchPresenter); a typed query is sent as GlobalSearch to the graph's GraphQL
 * client (a local server here) and its suggestions show; "Search all keywords" searches messages
 * and keeps the query as a recent search.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GlobalSearchTest {
    private val server = LocalHostServer()
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    /**
     * A getter, re-filtered on each read, so waits observe new requests.
     */
    private val requests get() = server.requests.filter { "/graphql" in it && """"operationName":"GlobalSearch"""" in it }
    /**
     * No intent, so the activity starts at its default destination; the tests then navigate.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
    }

    /**
     * Wraps waitFor so a timeout reports the current value of what().
     */
    private fun await(what: () -> Any?, done: () -> Boolean) = waitFor({ "timed out at ${what()}" }, done)

    /**
     * Unlike nullable lookups, requireView and the casts throw if the fragment has no Compose view
     * yet.
     */
    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    private fun texts(fragment: Fragment) = nodes(fragment).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * Finds the first node whose text contains the substring, then walks up to the nearest
     * ancestor (or itself) with OnClick, since text often sits inside a clickable row. first()
     * throws if no ancestor is clickable.
     */
    private fun click(fragment: Fragment, text: String) =
        nodes(fragment).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun typedQueryShowsSuggestionsAndIsKeptAsRecentSearch() {
        server.answer("/api.voiceapp.example/graphql", 200, """{"data":{"predictiveSearch":{"suggestions":[
                {"__typename":"SearchPredictionContact","contact":{"id":"C1","displayName":"Acme Support","company":"Acme"}},
                {"__typename":"SearchPredictionMessage","message":{"id":"M1","body":[{"rawText":"acme invoice"}],"createdAt":"2024-05-02T09:30:00Z","conversation":{"id":"CV1","name":"Billing","participants":[]}}}]}}}""")
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(Uri.parse(AppDeepLinks(graph.featureStatusProvider()).globalSearchUri()))
        shadowOf(Looper.getMainLooper()).idle()
        val search = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(search is GlobalSearchFragment)

        // The query is padded with spaces; the request below shows it sent trimmed as "acme".
        nodes(search).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" acme "))
        // Suggestion rows join the contact name and company, or the conversation name and message
        // body, as the second assertion shows.
        await({ texts(search) }) { "Acme Support · Acme" in texts(search) }
        assertTrue("Billing: acme invoice" in texts(search))
        // single() also proves exactly one GlobalSearch was sent for the typed query.
        assertTrue(requests.single().contains(""""input":{"query":"acme","filters":{"""))
        assertTrue(requests.single().contains(""""types":["CONVERSATION","CONTACT","USER"]"""))

        click(search, "Search all keywords")
        // The keywords search is the second GlobalSearch, limited to MESSAGE.
        await({ requests }) { requests.size == 2 }
        assertTrue(requests[1].contains(""""types":["MESSAGE"]"""))
        val prefs = graph.application.getSharedPreferences("feature_global_search_recent_searches", 0)
        // Waits for the asynchronous preference write; the stored value is then just "acme".
        await({ prefs.all }) { prefs.getString("recent_searches_v1", null) != null }
        assertEquals("acme", prefs.getString("recent_searches_v1", null))

        // An emptied query shows the recent searches; a tap on one searches it again (after the
        // emptied query's own search).
        nodes(search).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
        // With an empty query, the recent search "acme" appears as text.
        await({ texts(search) }) { "acme" in texts(search) }
        click(search, "acme")
        // Request 2 is the emptied query's own search, and request 3 the tapped recent search.
        await({ requests.size }) { requests.size == 4 }
        assertTrue(requests[3].contains(""""query":"acme""""))
    }

    /** A date preset narrows the search to whole days, from a day's start through the end of today. */
    @Test
    fun aDatePresetNarrowsTheSearchToItsDays() {
        server.answer("/api.voiceapp.example/graphql", 200, """{"data":{"predictiveSearch":{"suggestions":[]}}}""")
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(Uri.parse(AppDeepLinks(graph.featureStatusProvider()).globalSearchUri()))
        shadowOf(Looper.getMainLooper()).idle()
        val search = host.childFragmentManager.primaryNavigationFragment as GlobalSearchFragment
        nodes(search).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("acme"))
        await({ requests }) { requests.size == 1 }
        // Before a preset is chosen, the search carries no date bound.
        assertTrue(requests.single(), "afterDate" !in requests.single())

        click(search, "Search date last 7 days")
        await({ requests }) { requests.size == 2 }
        // Reads an ISO instant out of the second request's JSON field of that name.
        fun bound(name: String) = java.time.Instant.parse(Regex(""""$name":"([^"]+)"""").find(requests[1])!!.groupValues[1])
        val zone = java.time.ZoneId.systemDefault()
        val today = java.time.LocalDate.now(zone)
        // The upper bound is the last representable instant of today in the system zone.
        assertEquals(today.atTime(java.time.LocalTime.MAX).atZone(zone).toInstant(), bound("beforeDate"))
        val after = bound("afterDate").atZone(zone)
        // The lower bound falls exactly at local midnight, on a day before today.
        assertEquals(java.time.LocalTime.MIDNIGHT, after.toLocalTime())
        assertTrue(requests[1], after.toLocalDate() < today)
    }

    /** The keypad's route limits the search to contacts; unknown type names are skipped. */
    @Test
    fun routeEntityTypesBecomeTheScreensTypes() {
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // "Nope" matches no entity type, so only Contact should survive.
        host.navController.navigate(Uri.parse("quo://global-search?entityTypes=Contact,Nope"))
        shadowOf(Looper.getMainLooper()).idle()
        val search = host.childFragmentManager.primaryNavigationFragment as GlobalSearchFragment
        assertEquals(GlobalSearchScreen(listOf(GlobalSearchEntityType.Contact)), search.rootScreen)
    }

    /** A saved query goes first, without its older copy and with newlines as spaces; ten are kept. */
    @Test
    fun savedQueryGoesFirstOnceAndTenAreKept() = kotlinx.coroutines.runBlocking {
        val prefs = graph.application.getSharedPreferences("recent_test", 0)
        // A separate preferences file keeps this storage test apart from the screen's recent
        // searches.
        val storage = com.telmelia.featurev2.globalsearch.data.RecentSearchStorage(unnamed.PreferenceStore(prefs))
        val save = unnamed.SaveRecentSearchOperation(storage, this)
        // Seeds "b", "a", "c" plus blank entries. Saving "a" below must move it first, drop its
        // older copy and drop the blanks, giving a, b, c.
        prefs.edit().putString("recent_searches_v1", "b\na\nc\n\n").commit()
        save.invoke(unnamed.QueryParams("a"))
        assertEquals(listOf("a", "b", "c"), storage.loadRecentSearches())
        (1..10).forEach { save.invoke(unnamed.QueryParams("q\n$it")) }
        assertEquals((10 downTo 1).map { "q $it" }, storage.loadRecentSearches())
    }
}
