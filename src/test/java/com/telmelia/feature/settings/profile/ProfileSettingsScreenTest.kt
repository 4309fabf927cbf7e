/*
 * Drives the profile editors reached from the settings menu and checks what they post to the local
 * account service and what ends up stored. serve answers one account-service path and seeds
 * account u1. openFromProfile walks Settings, Profile and one profile row and returns the editor
 * fragment, and the tests then act on fields through their semantics test tags. nodes, texts,
 * click and tagged all read the merged Compose semantics tree after a fresh layout, and sent
 * filters the recorded requests down to POSTs under the account service. The second test also
 * shows that the workspace save button stays hidden while the name is unchanged or blank.
 */
package com.telmelia.feature.settings.profile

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
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.AccountEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.OrganizationEntity
import unnamed.ServiceContext
import unnamed.putTestDatabase
import com.telmelia.di.waitFor

/**
 * From the settings menu: its "Profile" row opens the profile screen, the name row the name
 * editor; a changed first name is saved to the account on a local server and the answer stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProfileSettingsScreenTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /** What is posted to the account service. */
    private val sent get() = server.requests.filter { it.startsWith("POST /account.service.example/v2/") }
    /**
     * Lazy, so serve seeds the account before MainActivity is set up.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        // Destroys the activity only if a test built it, then idles 100ms so pending main-looper
        // work runs before the server and database close.
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }


    /**
     * Every helper starts here, so each search sees a freshly measured layout and the merged tree,
     * where a clickable row includes its children's texts.
     */
    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * All texts on screen, flattened; used in wait messages and to see when the email has
     * appeared.
     */
    private fun texts(fragment: Fragment) =
        nodes(fragment).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Exact text match, then the nearest node up the parent chain, itself included, that has a
     * click action.
     */
    private fun click(fragment: Fragment, text: String) =
        nodes(fragment).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * first throws when no node has the tag, so a check that must allow absence uses any instead,
     * as saveShown does.
     */
    private fun tagged(fragment: Fragment, tag: String) =
        nodes(fragment).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** The account service answers [answer] at [path]; the stored account "u1". */
    private fun serve(path: String, answer: String) {
        // Answers that path with 200 and the given JSON body.
        server.answer("/account.service.example/v2/$path", 200, answer)
        // The account is inserted on every call, so the profile screen has an email to show.
        runBlocking { graph.accountLocalDataSource().insertAccount(sc, AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null)) }
    }

    /**
     * serve above reads this; property initializers run at construction, before any test calls
     * serve, so it is set by then.
     */
    private val sc = ServiceContext(ServiceContext.Operation.Action, "test")

    /** Opens Settings, then its "Profile" row, then the profile row named [row]: the editor it opens. */
    private fun openFromProfile(row: Int): Fragment {
        // controller.value sets up the activity on first use, which here comes after serve has
        // seeded the account.
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        click(host.childFragmentManager.primaryNavigationFragment!!, application.getString(R.string.profile))
        shadowOf(Looper.getMainLooper()).idle()
        val profile = host.childFragmentManager.primaryNavigationFragment as ProfileSettingsFragment
        // The profile row is clicked only once the seeded email shows, which means the screen has
        // loaded the account.
        waitFor({ "shown: ${texts(profile)}" }) { "ann@example.com" in texts(profile) }
        // row is a string resource id, and its text locates the row.
        click(profile, application.getString(row))
        shadowOf(Looper.getMainLooper()).idle()
        // The editor now current in the NavHost; callers cast it to the fragment type they expect.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    @Test
    fun theEditedNameIsSavedFromTheSettingsMenu() {
        // The account answer returns the new first name with the last name unchanged, and the
        // stored row must end up matching it.
        serve("account", """{"id":"u1","email":"ann@example.com","firstName":"Bo","lastName":"Lee"}""")
        val edit = openFromProfile(R.string.name) as EditNameFragment
        // Waits for the field to be prefilled from the stored account before its text is replaced.
        waitFor({ "no name" }) { tagged(edit, "first_name").config.getOrNull(SemanticsProperties.EditableText)?.text == "Ann" }
        // SetText replaces the field's whole content with the new name.
        tagged(edit, "first_name").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Bo"))
        shadowOf(Looper.getMainLooper()).idle()
        tagged(edit, "save_name").config[SemanticsActions.OnClick].action!!.invoke()

        waitFor({ "nothing sent" }) { sent.isNotEmpty() }
        // single: one save must produce exactly one POST.
        val request = sent.single()
        // The body carries both names, the unchanged last name included.
        assertTrue(request, "\"firstName\":\"Bo\"" in request && "\"lastName\":\"Lee\"" in request)
        waitFor({ "not stored" }) { runBlocking { database.accountDao().observeAccount().first()?.firstName } == "Bo" }
        // The last name survives the stored update.
        assertEquals("Lee", runBlocking { database.accountDao().observeAccount().first()?.lastName })
    }

    /** The workspace row opens the workspace editor; a changed, non-blank name is saved (POST organizations) and the answer stored. */
    @Test
    fun theWorkspaceNameIsSavedFromTheProfileScreen() {
        // The organizations answer renames workspace o1 to Beta, with null in its other fields.
        serve("organizations", """{"id":"o1","createdAt":null,"employees":null,"industry":null,"name":"Beta","pictureUrl":null,"slug":null,"updatedAt":null,"membership":null,"analyticsUseCase":null}""")
        // Seeds workspace o1 with the old name; the editor prefills from it, and the save targets
        // its id.
        runBlocking { graph.accountLocalDataSource().saveOrganizations(sc, listOf(OrganizationEntity("o1", name = "Acme"))) }
        val edit = openFromProfile(R.string.workspace) as EditWorkspaceFragment
        // Uses any rather than tagged, so a missing button gives false instead of an exception.
        val saveShown = { nodes(edit).any { it.config.getOrNull(SemanticsProperties.TestTag) == "save_workspace" } }
        waitFor({ "no name" }) { tagged(edit, "workspace_name").config.getOrNull(SemanticsProperties.EditableText)?.text == "Acme" }
        assertFalse(saveShown()) // the stored name is not saved again
        tagged(edit, "workspace_name").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(" "))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(saveShown()) // nor a blank one
        // A changed, non-blank name makes the save button appear; otherwise tagged below throws.
        tagged(edit, "workspace_name").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Beta"))
        shadowOf(Looper.getMainLooper()).idle()
        tagged(edit, "save_workspace").config[SemanticsActions.OnClick].action!!.invoke()

        waitFor({ "nothing sent" }) { sent.isNotEmpty() }
        val request = sent.single()
        // The workspace id travels as the orgId query parameter, and the new name travels in the
        // body.
        assertTrue(request, request.startsWith("POST /account.service.example/v2/organizations?orgId=o1 ") && "\"name\":\"Beta\"" in request)
        // The stored list must hold just the one organization, renamed to Beta from the answer.
        waitFor({ "not stored" }) { runBlocking { graph.accountLocalDataSource().observeOrganizations(sc).first() }?.single()?.name == "Beta" }
    }
}
