/*
 * Drives MainActivity, with a contact-details feature-flag override, through the KMP contact
 * routes against a local server that stubs GraphQL and storage uploads, with an in-memory Room
 * database. launch swaps the session key, saves tokens and builds the activity from an intent; the
 * tests then read ContactDetailsFragment's semantics tree, find nodes by test tag, click them
 * through their OnClick actions and poll with waitFor. answerContact stubs both API hosts alike
 * and records every mutation body, and the tests assert on those bodies. close undoes setup after
 * each test: it destroys the activity, idles, closes the server, clears the tokens, restores the
 * session key and closes the database.
 */
package com.telmelia.featurev2.contactdetails

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.feature.main.MainActivity
import com.telmelia.featurev2.contactlist.ContactListFragment
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.storage.room.OpenPhoneDatabase
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ContactDetailsStrings
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.RequestContext
import unnamed.SessionTokenKey
import unnamed.putTestDatabase

/**
 * The KMP contact routes (its flag on through MainActivity's "featureFlagOverrides" extra): a tap on a
 * contact of the Contacts tab goes to `quo://kmp/contact?contactId=`, and a launch link
 * `quo://kmp/contact?contactSeed=` opens a new contact from its seed; both open ContactDetailsFragment on the
 * screen its arguments name. An image picked with the screen's Photo is uploaded to storage and sent as the contact's
 * picture (ContactUpdate); a refused upload shows the screen's error and updates nothing.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactDetailsRouteTest {
    /**
     * Shared by every test; the handlers registered on it record the requests that the tests
     * inspect.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * The same request context is used to save the tokens in launch and to clear them in close.
     */
    private val context = RequestContext("ContactDetailsRouteTest")
    /**
     * Built for each test instance and passed to putTestDatabase; close takes it back from
     * InMemoryCache under "db" and closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build().also { putTestDatabase(it) }
    /**
     * Null until launch runs, so close destroys an activity only if one was built.
     */
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null
    private val sessionKey = SessionTokenKey()

    @After
    fun close() {
        // The activity is destroyed before the idle, so its teardown work runs while the server
        // can still answer.
        controller?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        runBlocking { graph.authenticationLocalDataSource().clear(context) }
        // Undoes the swap that launch makes.
        sessionKey.restore()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun launch(link: String?): NavHostFragment {
        // The key is swapped before the tokens are saved; close restores it after clearing them.
        sessionKey.swap()
        // The tokens are saved before the activity is built, so they are stored when it starts.
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        // A null link gives an intent with no data; the extras request impersonation and turn on
        // the KMP contact-details flag.
        val intent = Intent(Intent.ACTION_VIEW, link?.let(Uri::parse))
            .putExtra("isImpersonation", true).putExtra("featureFlagOverrides", "kmp-migration-contact-details=true")
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // Reached only after controller has been assigned just above.
        return controller!!.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
    }

    /**
     * what is evaluated only for the failure message; the loop advances the main looper's clock
     * and sleeps in turns so answers from other threads can land, and it gives up after 60
     * seconds.
     */
    private fun waitFor(what: () -> Any?, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out at ${what()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun aContactOfTheTabOpensTheKmpContactScreen() {
        // The tab lists the contacts of GraphQL ContactsV2 (its counts: FilteredContactsCount).
        for (host in listOf("api.voiceapp.example", "api.voiceapp-dev.example")) {
            // Both hosts get the same answers, so the test does not depend on which one the app
            // targets.
            server.answer("/$host/graphql") { request ->
                200 to if (""""operationName":"ContactsV2"""" in request) {
                    """{"data":{"contactsV2":{"pageInfo":{"__typename":"PageInfo","startCursor":"a","endCursor":"a","hasPreviousPage":false,"hasNextPage":false},
                    "edges":[{"cursor":"a","node":{"id":"c1","displayName":"Ann Lee","company":"Acme","pictureUrl":null,"initials":"AL","sourceIconUrl":null,
                    "isEditable":true,"sharedWithV2":{"entireOrganization":true,"groups":[],"users":[]},"emails":{"totalCount":0},"phoneNumbers":{"totalCount":1}}}]}}}"""
                } else {
                    """{"data":{"contactsV2":{"totalMatches":1}}}"""
                }
            }
        }
        // No link, so the app opens on its main screen with the tabs.
        val host = launch(null)
        val main = host.childFragmentManager.primaryNavigationFragment!!
        // Selecting the KMP contacts tab in the bottom navigation; the idle then runs its fragment
        // transaction.
        main.requireView().requireViewById<BottomNavigationView>(R.id.main_tabs).selectedItemId = R.id.nav_contact_list_kmp
        shadowOf(Looper.getMainLooper()).idle()
        // The tabs have their own nav host nested in the main fragment.
        val tabs = main.childFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment
        val list = tabs.childFragmentManager.primaryNavigationFragment as ContactListFragment
        // singleOrNull gives null when no node, or more than one node, shows the name, so waitFor
        // keeps polling.
        fun row() = ((list.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true).singleOrNull { "Ann Lee" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        waitFor({ "no row" }) { row() != null }
        row()!!.config[SemanticsActions.OnClick].action!!()

        // The destination changes at navigate(); its fragment is shown once the fragment manager runs the transaction.
        waitFor({ host.navController.currentDestination }) {
            host.navController.currentDestination?.id == R.id.contactDetailsFragment &&
                host.childFragmentManager.primaryNavigationFragment is ContactDetailsFragment
        }
        val screen = host.childFragmentManager.primaryNavigationFragment as ContactDetailsFragment
        // A tapped row opens the screen with only the contact id set.
        assertEquals(ContactDetailScreen("c1", null, null), screen.rootScreen)
    }

    /**
     * The as? and ?. casts give an empty list while the primary fragment is something else or its
     * view is not yet created, so polling callers never throw here.
     */
    private fun texts(host: NavHostFragment) = ((host.childFragmentManager.primaryNavigationFragment as? ContactDetailsFragment)?.view as ComposeView?)
        ?.let { it.getChildAt(0) as ViewRootForTest? }?.apply { measureAndLayoutForTest() }?.semanticsOwner?.getAllSemanticsNodes(true).orEmpty()

    private fun text(host: NavHostFragment) = texts(host).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * A single-page cursor, reused by every connection in the answers below.
     */
    private val pageInfo = """"pageInfo":{"__typename":"PageInfo","startCursor":"a","endCursor":"a","hasPreviousPage":false,"hasNextPage":false}"""
    /**
     * Written on the server thread and read by the test, hence a CopyOnWriteArrayList.
     */
    private val mutations = java.util.concurrent.CopyOnWriteArrayList<String>()

    /** The contact c1 as the local GraphQL server gives it; mutations are recorded and succeed. */
    private fun answerContact(sharing: String = """{"entireOrganization":true,"groups":[],"users":[]}""") =
        listOf("api.voiceapp.example", "api.voiceapp-dev.example").forEach { host ->
        server.answer("/$host/graphql") { request ->
            200 to when {
                """"operationName":"ContactUpdate"""" in request -> mutations.add(request).let {
                    """{"data":{"contactUpdate":{"__typename":"ContactUpdateSuccess","contactId":"c1"}}}"""
                }
                """"operationName":"DeleteContact"""" in request -> mutations.add(request).let {
                    """{"data":{"contactDelete":{"__typename":"ContactDeleteSuccess"}}}"""
                }
                """"operationName":"ContactShare"""" in request -> mutations.add(request).let {
                    """{"data":{"contactShare":{"__typename":"ContactShareSuccess"}}}"""
                }
                """"operationName":"ContactItemsUpdate"""" in request -> mutations.add(request).let {
                    """{"data":{"contactItemsUpdate":{"__typename":"ContactItemsUpdateSuccess","contact":{"id":"c1","items":{$pageInfo,"edges":[]},
                    "phoneNumbers":{$pageInfo,"edges":[]},"emails":{$pageInfo,"edges":[]}}}}}"""
                }
                // What the access edit loads: the contact's sharing, the organization and the groups, and the members.
                """"operationName":"ContactAccess"""" in request ->
                    """{"data":{"me":{"id":"u1"},"contact":{"id":"c1","displayName":"Ann Lee","createdBy":{"id":"u1","displayName":"Bo","initials":"BO","pictureUrl":null},
                    "sharedWithV2":{"entireOrganization":true,"groups":[],"users":[]}}}}"""
                """"operationName":"LoadAccessWorkspace"""" in request ->
                    """{"data":{"me":{"id":"u1","workspace":{"organization":{"id":"o1","name":"Acme Org","imageUrl":null}},
                    "userGroups":[{"access":{"group":{"id":"g2","memberCount":3,"phoneChannel":{"name":"Support","symbol":null,"phoneNumber":{"number":"+15550002"}}}}}]}}}"""
                """"operationName":"ContactAccessMembers"""" in request ->
                    """{"data":{"me":{"id":"u1","userOrganization":{"organization":{"id":"o1","users":{$pageInfo,"edges":[]}}}}}}"""
                // The user's one inbox.
                """"operationName":"PhoneChannelList"""" in request ->
                    """{"data":{"me":{"id":"u1","userGroups":[{"group":{"__typename":"PhoneChannelGroup","id":"g1",
                    "phoneChannel":{"id":"pn1","name":"Sales","symbol":null,"phoneNumber":{"id":"n9","formatted":"(555) 000-0001"}}}}]}}}"""
                """"operationName":"Contact"""" in request ->
                    """{"data":{"contact":{"id":"c1","displayName":"Ann Lee","firstName":"Ann","lastName":"Lee","initials":"AL","pictureUrl":null,"company":"Acme","role":"Buyer",
                    "isEditable":true,"source":null,"sourceIconUrl":null,"sourceUrl":null,"createdBy":{"id":"u1","pictureUrl":null,"initials":"BO","displayName":"Bo"},
                    "sharedWithV2":$sharing,"phoneNumbers":{"totalCount":1},"emails":{"totalCount":1}}}}"""
                """"operationName":"ContactPhoneNumbers"""" in request ->
                    """{"data":{"contact":{"id":"c1","phoneNumbers":{$pageInfo,"edges":[{"cursor":"a","node":{"id":"p1","label":"Mobile","phoneNumber":{"id":"n1","number":"+15550100","formatted":"(555) 0100"}}}]}}}}"""
                """"operationName":"ContactEmails"""" in request ->
                    """{"data":{"contact":{"id":"c1","emails":{$pageInfo,"edges":[{"cursor":"a","node":{"id":"e1","label":"Work","address":"ann@acme.example"}}]}}}}"""
                """"operationName":"ContactFields"""" in request ->
                    """{"data":{"contact":{"id":"c1","items":{$pageInfo,"edges":[
                    {"cursor":"a","node":{"__typename":"ContactItemPhoneNumber","id":"p1","label":"Mobile","phoneNumber":{"id":"n1","formatted":"(555) 0100","number":"+15550100"}}},
                    {"cursor":"b","node":{"__typename":"ContactItemEmail","id":"e1","label":"Work","address":"ann@acme.example"}},
                    {"cursor":"c","node":{"__typename":"ContactItemString","id":"f1","name":"Nickname","stringValue":"Annie","stringTemplate":{"key":"t1"}}},
                    {"cursor":"d","node":{"__typename":"ContactMultiSelectItem","id":"f2","name":"Tier","multiSelectValue":[{"name":"Silver","color":"#C0C0C0"}],
                    "multiSelectTemplate":{"key":"t2","options":[{"name":"Silver","color":"#C0C0C0"},{"name":"Gold","color":"#FFD700"}]}}}]}}}}"""
                else -> """{"data":null}"""
            }
        }
    }

    /**
     * The first node with the exact test tag, or null while it is not shown.
     */
    private fun node(host: NavHostFragment, tag: String) = texts(host).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /**
     * tap waits until the node has a click action and lacks the Disabled property, so a button
     * that is shown but disabled is never clicked.
     */
    private fun tap(host: NavHostFragment, tag: String) {
        waitFor({ "no $tag in ${text(host)}" }) {
            node(host, tag)?.config?.let { it.getOrNull(SemanticsActions.OnClick) != null && it.getOrNull(SemanticsProperties.Disabled) == null } == true
        }
        node(host, tag)!!.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun aContactLinkShowsTheContactWithItsNumbersAndFields() {
        // The contact (GraphQL Contact), its numbers and emails (ContactPhoneNumbers, ContactEmails), and its
        // fields (ContactFields), here a template's text; its sharing with a user and a group reads "2 people".
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        // Sharing with one group and one user is expected to read "2 people".
        answerContact("""{"entireOrganization":false,"groups":[{"id":"g2"}],"users":[{"id":"u2"}]}""")
        val host = launch("quo://kmp/contact?contactId=c1")
        waitFor({ "at ${host.navController.currentDestination}: ${text(host)}" }) {
            text(host).containsAll(listOf("Ann Lee", "Acme", "(555) 0100", "ann@acme.example", "Nickname", "Annie", "2 people"))
        }
    }

    @Test
    fun aNameEditedOnTheContactIsSavedWithContactUpdate() {
        answerContact()
        val host = launch("quo://kmp/contact?contactId=c1")
        waitFor({ text(host) }) { "Ann Lee" in text(host) }
        tap(host, "contact_details_name")
        waitFor({ text(host) }) { node(host, "edit_contact_first_name") != null }
        // The SetText action puts the new first name into the field, replacing its text.
        node(host, "edit_contact_first_name")!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Anna"))
        tap(host, "edit_contact_save")
        // The edited name is expected to show on the details screen before anything is sent; the
        // mutation is awaited only after the screen's save.
        waitFor({ text(host) }) { "Anna Lee" in text(host) }
        tap(host, "contact_details_save")
        waitFor({ "mutations: $mutations" }) { mutations.any { """"operationName":"ContactUpdate"""" in it } }
        // single also checks that exactly one ContactUpdate was sent.
        val update = mutations.single { """"operationName":"ContactUpdate"""" in it }
        assertTrue(update, """"contactId":"c1"""" in update && """"firstName":"Anna"""" in update)
    }

    @Test
    fun aCompanyEditedOnTheContactIsSavedWithContactUpdate() {
        answerContact()
        val host = launch("quo://kmp/contact?contactId=c1")
        waitFor({ text(host) }) { "Acme" in text(host) }
        tap(host, "contact_details_company")
        waitFor({ text(host) }) { node(host, "edit_contact_company") != null }
        node(host, "edit_contact_company")!!.config[SemanticsActions.SetText].action!!(AnnotatedString("Globex"))
        tap(host, "edit_contact_save")
        // The wait requires both that the edit has closed and that the new company shows.
        waitFor({ text(host) }) { node(host, "edit_contact_company") == null && "Globex" in text(host) }
        tap(host, "contact_details_save")
        waitFor({ "mutations: $mutations" }) { mutations.any { """"operationName":"ContactUpdate"""" in it } }
        val update = mutations.single { """"operationName":"ContactUpdate"""" in it }
        assertTrue(update, """"contactId":"c1"""" in update && """"company":"Globex"""" in update)
    }

    @Test
    fun anAccessEditedOnTheContactIsSavedWithContactShare() {
        // The organization's title is a compose-resources string.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        answerContact()
        val host = launch("quo://kmp/contact?contactId=c1")
        waitFor({ text(host) }) { "Ann Lee" in text(host) }
        tap(host, "contact_details_access")
        // The access edit lists the organization and the group (LoadAccessWorkspace), the organization checked once the
        // contact's access (ContactAccess, shared with the entire organization) is loaded.
        waitFor({ "${text(host)}; requests: ${server.requests.filter { "ContactAccess" in it || "LoadAccessWorkspace" in it }.size}" }) {
            // The group row must exist and the organization row must hold a child whose toggle is
            // On, which is only the case after the contact's access has loaded.
            node(host, "edit_access_g2") != null && node(host, "edit_access_o1")?.children.orEmpty()
                .any { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        }
        // Tapping the group adds it to the access, alongside the organization that is already
        // checked.
        tap(host, "edit_access_g2")
        tap(host, "edit_contact_access_save")
        waitFor({ text(host) }) { node(host, "edit_access_g2") == null }
        tap(host, "contact_details_save")
        waitFor({ "mutations: $mutations" }) { mutations.any { """"operationName":"ContactShare"""" in it } }
        val share = mutations.single { """"operationName":"ContactShare"""" in it }
        // The share keeps the organization and adds the group, with no users.
        assertTrue(share, """"contactId":"c1","shareWith":{"groups":["g2"],"organization":true,"users":[]}""" in share)
    }

    @Test
    fun aTagChosenOnTheContactIsSavedWithContactItemsUpdate() {
        answerContact()
        val host = launch("quo://kmp/contact?contactId=c1")
        // The tag already chosen in the contact's fields, shown once they have loaded.
        waitFor({ text(host) }) { "Silver" in text(host) }
        tap(host, "contact_details_field_Tier")
        // The tags edit offers the template's options not picked yet, each a row that picks it.
        fun option(name: String) = texts(host).firstOrNull {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == name } &&
                it.config.getOrNull(SemanticsActions.OnClick) != null
        }
        waitFor({ text(host) }) { node(host, "edit_contact_tags_search") != null && option("Gold") != null }
        option("Gold")!!.config[SemanticsActions.OnClick].action!!()
        tap(host, "edit_contact_save")
        waitFor({ text(host) }) { node(host, "edit_contact_tags_search") == null }
        tap(host, "contact_details_save")
        waitFor({ "mutations: $mutations" }) { mutations.any { """"operationName":"ContactItemsUpdate"""" in it } }
        val update = mutations.single { """"operationName":"ContactItemsUpdate"""" in it }
        // The new option follows the existing one in the values sent.
        assertTrue(update, """"contactId":"c1"""" in update && """"multiSelectValues":["Silver","Gold"]""" in update)
    }

    @Test
    fun aNumberOfTheContactIsCalledFromTheUsersOneInbox() {
        answerContact()
        val host = launch("quo://kmp/contact?contactId=c1")
        // A tap before the inboxes (PhoneChannelList) have loaded shows an error, so the number is tapped until a call starts.
        var started: Intent? = null
        waitFor({ "no call: ${server.requests.filter { "PhoneChannelList" in it }}" }) {
            // Each pass taps the number, idles 200 ms, and drains the started activities until the
            // call activity is found; other started activities are dropped.
            tap(host, "contact_details_phone_0")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            started = generateSequence { shadowOf(application).nextStartedActivity }
                .firstOrNull { it.component?.className == "com.telmelia.feature.call.CallActivity" }
            started != null
        }
        // The call is placed from the id of the user's only phone channel.
        assertEquals("pn1", started!!.getStringExtra("param_from_id"))
    }

    @Test
    fun aContactDeletedAfterItsConfirmationRunsDeleteContact() {
        answerContact()
        val host = launch("quo://kmp/contact?contactId=c1")
        waitFor({ text(host) }) { "Ann Lee" in text(host) }
        tap(host, "contact_details_delete")
        // Deletion runs only after this confirmation tap.
        tap(host, "contact_details_delete_confirm")
        waitFor({ "mutations: $mutations" }) { mutations.any { """"operationName":"DeleteContact"""" in it } }
        assertTrue(mutations.toString(), mutations.any { """"contactId":"c1"""" in it })
        // After deletion the app navigates away from the details destination.
        waitFor({ host.navController.currentDestination }) { host.navController.currentDestination?.id != R.id.contactDetailsFragment }
    }

    @Test
    fun aSeedLinkOpensANewContactWithTheSeed() {
        // The seed JSON is URI-encoded so it survives as a single query value.
        val host = launch("quo://kmp/contact?contactSeed=" + Uri.encode("""{"firstName":"Ann","company":"Acme"}"""))
        // The destination changes at navigate(); its fragment is shown once the fragment manager runs the transaction.
        waitFor({ host.navController.currentDestination }) {
            host.navController.currentDestination?.id == R.id.contactDetailsFragment &&
                host.childFragmentManager.primaryNavigationFragment is ContactDetailsFragment
        }
        val screen = host.childFragmentManager.primaryNavigationFragment as ContactDetailsFragment
        // The seed's fields are parsed into ContactSeed, with no contact id.
        assertEquals(ContactDetailScreen(null, null, ContactDetailScreen.ContactSeed(firstName = "Ann", company = "Acme")), screen.rootScreen)
    }

    /** Photo on the contact c1's screen; the system's photo picker answers with an image. */
    private fun pickPhoto(): NavHostFragment {
        answerContact()
        val host = launch("quo://kmp/contact?contactId=c1")
        waitFor({ "${host.navController.currentDestination?.displayName}: ${text(host)}; requests: ${server.requests}" }) { "Ann Lee" in text(host) }
        // The avatar tap starts the system photo picker for a result.
        tap(host, "contact_details_avatar")
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller!!.get()
        // Robolectric records the picker intent; receiveResult answers it with RESULT_OK and a
        // temp file's URI, as a real picker would.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // A five-byte file whose text the upload test then looks for in the request.
        val image = Uri.fromFile(File.createTempFile("photo", ".jpg").apply { writeText("hello") })
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    @Test
    fun aPickedPhotoIsUploadedAndSentAsTheContactsPicture() {
        // The upload answer's url is what the ContactUpdate must send as pictureUrl.
        server.answer("/share.links.example/v1/resource", 200,
            """{"resources":[{"resourceType":"file","key":"k1","mimeType":"image/jpeg","size":5,"url":"https://cdn.example/k1"}]}""")
        pickPhoto()
        waitFor({ "mutations: $mutations; requests: ${server.requests}" }) { mutations.any { """"operationName":"ContactUpdate"""" in it } }
        // Exactly one POST to the file upload path is expected, and the picked file's text must be
        // in it.
        val upload = server.requests.single { it.startsWith("POST /share.links.example/v1/resource/file ") }
        assertTrue(upload, "hello" in upload)
        val update = mutations.single { """"operationName":"ContactUpdate"""" in it }
        assertTrue(update, """"contactId":"c1"""" in update && """"pictureUrl":"https://cdn.example/k1"""" in update)
    }

    @Test
    fun aRefusedUploadShowsTheScreensError() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        // The upload is refused with a 500 status.
        server.answer("/share.links.example/v1/resource", 500, """{"message":"Storage is down"}""")
        val host = pickPhoto()
        // The screen's error is shown in the node tagged contact_details_flash.
        waitFor({ "requests: ${server.requests}; ${text(host)}" }) { node(host, "contact_details_flash") != null }
        val error = node(host, "contact_details_flash")!!.config[SemanticsProperties.Text].joinToString { it.text }
        // The screen's own error text (contact_details_default_error).
        assertEquals(runBlocking { getString(ContactDetailsStrings.errorMessage.value) }, error)
        // A failed upload must not send any picture update.
        assertTrue(mutations.toString(), mutations.none { """"operationName":"ContactUpdate"""" in it })
    }
}
