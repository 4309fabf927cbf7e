/*
 * Opens user details through the route AppDeepLinks.userDetails builds while the
 * kmp-migration-user-details override is true. A LocalHostServer answers the GraphQL UserById
 * request with a given role and, in one test, lists the workspace's phone numbers. open polls the
 * screen until the name appears and returns every text in order. The tests compare whole lists, so
 * any extra or missing text fails them. close destroys the activity, lets the looper settle, stops
 * the server and clears the overrides.
 */
package com.telmelia.featurev2.userdetails

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.featureflag.FeatureStatusProviderImpl
import com.telmelia.navigation.deeplink.AppDeepLinks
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

/**
 * The route AppDeepLinks.userDetails gives (the KMP one, its flag on) opens
 * UserDetailsFragment, which asks the graph's GraphQL client (pointed at a local server) for
 * UserById and the graph's HTTP client for the workspace's numbers, and shows the user's name,
 * role and numbers (those the user is on, formatted).
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UserDetailsScreenTest {
    private val server = LocalHostServer()
    /**
     * The component comes from the application, and its feature provider is cast to the Impl to
     * reach setOverrides.
     */
    private val graph = ApplicationProvider.getApplicationContext<BaseApplication>().generatedComponent() as AppComponent
    private val flags = graph.featureStatusProvider() as FeatureStatusProviderImpl
    private val requests get() = server.requests.filter { "/graphql" in it }
    /**
     * Lazy, so the activity is built inside open, after the server answer and the flag override
     * are set.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        // Clears the override open sets, so the flag doesn't stay on in this provider after the
        // test.
        flags.setOverrides(emptyMap())
    }

    private fun open(role: String): List<String> {
        // The role is placed into the JSON as given, so open(" ") sends a role that is only a
        // space.
        server.answer("/api.voiceapp.example/graphql", 200, """{"data":{"actor":{"__typename":"User","id":"US2","displayName":"Dana Cole","firstName":"Dana","lastName":"Cole","initials":"DC","pictureUrl":null,"email":"dana@example.com","userOrganization":{"role":"$role"},"presence":{"isOnline":true}}}}""")
        // Set before userDetails is called, since AppDeepLinks builds the route from these flags.
        flags.setOverrides(mapOf("kmp-migration-user-details" to true))
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        // userDetails is a suspend call, so runBlocking waits for the route string before it is
        // parsed and navigated to.
        host.navController.navigate(Uri.parse(runBlocking { AppDeepLinks(flags).userDetails("US2") }))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment as UserDetailsFragment
        // Polls for up to 60 s. Each round idles the main looper 20 ms and sleeps 20 ms, giving
        // network work on other threads time to post its result. On timeout, check throws
        // IllegalStateException with the texts seen so far.
        val deadline = System.currentTimeMillis() + 60_000
        while ("Dana Cole" !in texts(screen)) {
            check(System.currentTimeMillis() < deadline) { "timed out at ${texts(screen)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return texts(screen)
    }

    private fun texts(fragment: Fragment) = ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
        .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    @Test
    fun theRouteOpensTheUserByIdName() {
        // Exactly the name, then the role: the user has no numbers here, so no number texts
        // follow.
        assertEquals(listOf("Dana Cole", "Admin"), open("Admin"))
        // single also requires that exactly one GraphQL request was made, with the user id as its
        // only variable.
        assertTrue(requests.single().contains(""""operationName":"UserById","variables":{"userId":"US2"}"""))
    }

    @Test
    fun theUsersNumbersFollowTheName() {
        // The workspace's numbers: the user is on PN1 and PN2, not on PN3.
        server.answer("/account.service.example/v2/workspace/phoneNumbers", 200, """[
            {"id":"PN1","number":"+14155550100","name":"Sales","users":[{"id":"US2"},{"id":"US7"}]},
            {"id":"PN2","number":"+442071838750","name":"London","users":[{"id":"US2"}]},
            {"id":"PN3","number":"+14155550199","name":"Support","users":[{"id":"US7"}]}]""")
        // PN3 is left out because the user is not on it. The US number shows in national form and
        // the UK number in international form, after the name and role.
        assertEquals(listOf("Dana Cole", "Admin", "(415) 555-0100", "+44 20 7183 8750"), open("Admin"))
        // The numbers come from a GET to the workspace endpoint, separate from the GraphQL
        // request.
        assertTrue(server.requests.any { it.startsWith("GET /account.service.example/v2/workspace/phoneNumbers") })
    }

    @Test
    fun aBlankRoleIsNotShown() {
        // A role of only whitespace leaves the name as the only text.
        assertEquals(listOf("Dana Cole"), open(" "))
    }
}
