/*
 * Boots MainActivity signed in, with a local server answering the GraphQL calls and an in-memory
 * database, then switches the bottom tabs to the contact list. That Compose screen is driven only
 * through its semantics nodes: reading texts, setting search text and invoking click actions. Each
 * test registers one handler for two host paths that picks a canned reply from the operation name
 * and filter values in the request body. The assertions cover the visible texts, the count node,
 * the nav destination and the request bodies the server recorded. The After step tears down the
 * server, stored tokens, sort setting, session key and database.
 */
package com.telmelia.di

import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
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
import com.telmelia.feature.main.MainActivity
import com.telmelia.featurev2.contactlist.ContactListFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.storage.room.datasource.ContactsSettingsLocalDataSourceImpl
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.ContactEntity
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.RequestContext
import unnamed.ServiceContext
import unnamed.SessionTokenKey
import unnamed.contactsDataStore
import unnamed.putTestDatabase

/**
 * From the program's start: signed in, the Contacts tab of MainFragment (the KMP
 * ContactListFragment, its screen run by ContactListPresenter) lists the
 * contacts the local GraphQL server gives for ContactsV2, in the stored sort order (last name
 * first), under their count; typed search text narrows the list and the count then gives the matches
 * of the total; a tap on one opens the contact's route in the app's graph; its new-contact button
 * opens the contact screen on a new contact. The filter sheet's choices (a company; an access, a
 * creator and a tag, from the server's facets) narrow the list through the contacts query.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactsTabTest {
    /**
     * The server keeps each request body in server.requests, which the assertions search by
     * operation name.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    /**
     * Registered with putTestDatabase as soon as it is built, before any screen can read the
     * store; close() closes whatever database is cached under db.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build().also { putTestDatabase(it) }
    private val context = RequestContext("ContactsTabTest")
    /**
     * Each test calls swap before saving tokens, and close() calls restore.
     */
    private val sessionKey = SessionTokenKey()
    /**
     * Holds the contact list's stored sort option. The first test saves LastFirst here, and
     * close() clears it.
     */
    private val contactsSettings = ContactsSettingsLocalDataSourceImpl(application.contactsDataStore)
    private val settingsContext = ServiceContext(ServiceContext.Operation.Action, "ContactsTabTest")

    @Before
    fun resources() {
        // The count text is a compose-resources string, read through the provider the manifest declares.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
    }

    @After
    fun close() {
        // Lets main-looper work left by the destroyed activity run before the server closes and
        // the stores are cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        // Stored tokens and the sort choice outlive the test instance, so they are cleared here to
        // keep a later test from starting signed in or already sorted.
        runBlocking {
            graph.authenticationLocalDataSource().clear(context)
            contactsSettings.clear(settingsContext)
        }
        sessionKey.restore()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Measures and lays out first so the semantics reflect the latest composition, then returns
     * the nodes with merging enabled.
     */
    private fun nodes(list: ContactListFragment): List<SemanticsNode> =
        ((list.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).also { it.measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true)

    /**
     * Flattens every node's text pieces into plain strings. Their order follows the traversal, so
     * the checks use membership rather than positions.
     */
    private fun texts(list: ContactListFragment) = nodes(list).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /**
     * Finds the count by its test tag; single fails when that node is missing or repeated. Its
     * text pieces are joined with ", ", so a one-piece "1 of 2" reads as is.
     */
    private fun count(list: ContactListFragment) = nodes(list).single { it.config.getOrNull(SemanticsProperties.TestTag) == "contact_list_count" }
        .config[SemanticsProperties.Text].joinToString { it.text }

    @Test
    fun theContactsTabListsTheContactsThroughThePresenter() {
        // Both host paths get the same handler, so the replies do not depend on which API host the
        // build uses.
        for (host in listOf("api.voiceapp.example", "api.voiceapp-dev.example")) {
            // Branches are tested in order. Any operation other than ContactsV2 gets a bare
            // totalMatches of 2, a ContactsV2 request whose search text is Ann gets only Ann, and
            // any other ContactsV2 request gets both contacts. The matches compare exact JSON text
            // with no spaces after the colons.
            server.answer("/$host/graphql") { request ->
                200 to when {
                    """"operationName":"ContactsV2"""" !in request -> """{"data":{"contactsV2":{"totalMatches":2}}}"""
                    """"searchText":"Ann"""" in request -> ANN
                    else -> CONTACTS
                }
            }
        }
        sessionKey.swap()
        runBlocking {
            // The legacy contact screen a tap opens reads the contact from the store.
            database.contactDao().insert(listOf(ContactEntity("c1", "u1", "Ann", "Lee", null, "Acme", null, null,
                "app", null, null, null, null, null, "org1", null, emptyList(), null, false, true)), emptyList())
            // Saved in the same blocking call as the contact row, so the contact, tokens and sort
            // order are all stored before MainActivity starts.
            graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1"))
            // The stored LastFirst is what shows up as sortBy LAST_NAME in the first request
            // below.
            contactsSettings.saveSortOption(settingsContext, "LastFirst")
        }
        // setup() takes the activity through create, start and resume, and the looper idle after
        // it lets its first navigation run.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            shadowOf(Looper.getMainLooper()).idle()
            // The app-level NavHostFragment holds MainFragment as its primary fragment.
            // MainFragment hosts the tab NavHostFragment, whose primary fragment is the contact
            // list.
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            val main = host.childFragmentManager.primaryNavigationFragment!!
            // Setting selectedItemId acts as a tab tap and navigates the inner host to the KMP
            // contact list; the idle after it lets that navigation complete.
            main.requireView().requireViewById<BottomNavigationView>(R.id.main_tabs).selectedItemId = R.id.nav_contact_list_kmp
            shadowOf(Looper.getMainLooper()).idle()
            val tabs = main.childFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment
            val list = tabs.childFragmentManager.primaryNavigationFragment as ContactListFragment
            // Waits for a loaded name before asserting the full text set, since the list fills
            // only after the query is answered.
            waitFor({ "not listed: ${texts(list)} ${server.requests}" }) { "Ann Lee" in texts(list) }
            assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Contacts", "Ann Lee", "Acme", "Bo Park")))
            // The first ContactsV2 request is the initial load; the body doubles as the assertion
            // message so a failure prints it.
            val request = server.requests.first { """"operationName":"ContactsV2"""" in it }
            assertTrue(request, """"first":50""" in request && """"sortBy":"LAST_NAME"""" in request)
            // With no search text, the count reads the bare total "2".
            waitFor({ "count: ${count(list)}" }) { count(list) == "2" }

            // Search text narrows the list, and the count then reads as the matches of the total.
            nodes(list).single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Ann"))
            // The search "Ann" brings the one-contact reply, and the count then reads "1 of 2":
            // one match out of the total of 2. Bo Park must also leave the list.
            waitFor({ "count: ${count(list)} ${texts(list)}" }) { count(list) == "1 of 2" && "Bo Park" !in texts(list) }
            assertTrue(texts(list).toString(), "Ann Lee" in texts(list))

            // A tap on the contact opens the app graph's contact screen (the legacy one while the KMP flag is off).
            nodes(list).single { "Ann Lee" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
                .config[SemanticsActions.OnClick].action!!()
            // The tap opens contactFragment in the app-level host rather than the tab host, so the
            // outer controller's destination is the one checked.
            waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactFragment }
            // The contact's id c1 travels as the contactId argument of the new back stack entry.
            assertEquals("c1", host.navController.currentBackStackEntry?.arguments?.getString("contactId"))

            // Back on the tab, the new-contact button opens the contact screen on a new contact (no id).
            host.navController.popBackStack()
            // After popping back, the idle lets the tab screen return before it is searched again.
            shadowOf(Looper.getMainLooper()).idle()
            // The list fragment is looked up again through both hosts after popping back, rather
            // than reusing the earlier reference.
            val tab = (host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment)
                .childFragmentManager.primaryNavigationFragment as ContactListFragment
            // The button is found by its content description, because it has no text node.
            nodes(tab).single { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Add new contact") }
                .config[SemanticsActions.OnClick].action!!()
            waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactFragment }
            // A missing contactId argument is what marks the screen as opened on a new contact.
            assertEquals(null, host.navController.currentBackStackEntry?.arguments?.getString("contactId"))
        } finally {
            // Destroyed in finally so that a failed step still tears down the activity before
            // close() runs.
            controller.destroy()
        }
    }

    /**
     * Waits until a clickable node matching the predicate exists, then invokes the first such
     * node's click action and drains the main looper. The next step therefore sees the resulting
     * composition.
     */
    private fun click(list: ContactListFragment, match: (SemanticsNode) -> Boolean) {
        waitFor({ "nothing to tap in ${texts(list)}" }) { nodes(list).any { SemanticsActions.OnClick in it.config && match(it) } }
        nodes(list).first { SemanticsActions.OnClick in it.config && match(it) }.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Matches a whole text piece exactly, unlike the substring checks used on texts().
     */
    private fun SemanticsNode.hasText(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    @Test
    fun aCompanyChosenInTheFilterSheetNarrowsTheList() {
        for (host in listOf("api.voiceapp.example", "api.voiceapp-dev.example")) {
            // Branch order matters here. The company facet query gets two companies, other
            // operations except ContactsV2 get a total of 2, and a ContactsV2 body that mentions
            // Acme anywhere gets only Ann.
            server.answer("/$host/graphql") { request ->
                200 to when {
                    """"operationName":"ContactCompanyFacet"""" in request -> """{"data":{"contactFacets":{"company":[{"value":"Acme"},{"value":"Globex"}]}}}"""
                    """"operationName":"ContactsV2"""" !in request -> """{"data":{"contactsV2":{"totalMatches":2}}}"""
                    "Acme" in request -> ANN
                    else -> CONTACTS
                }
            }
        }
        sessionKey.swap()
        // Only tokens are stored here; with no saved sort option, the list loads with its default
        // order.
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            shadowOf(Looper.getMainLooper()).idle()
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            val main = host.childFragmentManager.primaryNavigationFragment!!
            main.requireView().requireViewById<BottomNavigationView>(R.id.main_tabs).selectedItemId = R.id.nav_contact_list_kmp
            shadowOf(Looper.getMainLooper()).idle()
            val tabs = main.childFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment
            val list = tabs.childFragmentManager.primaryNavigationFragment as ContactListFragment
            // Bo Park appears only in the unfiltered reply, so seeing him shows the first load
            // finished before the filters open.
            waitFor({ "not listed: ${texts(list)}" }) { "Bo Park" in texts(list) }

            // The filter button opens the sheet; its company row opens the company filter, where a
            // search lists the matching companies.
            click(list) { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Filters") }
            click(list) { it.hasText("Company") }
            // Types Ac into the only node accepting SetText, the company search. single fails if
            // that field is not open or if two text fields show.
            nodes(list).single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Ac"))
            click(list) { it.hasText("Acme") }
            click(list) { it.hasText("Done") }
            // Back on all filters, the company row shows the pick; applying closes the sheet.
            waitFor({ "filters: ${texts(list)}" }) { "Acme" in texts(list) && "Globex" !in texts(list) }
            // This second Done applies the filters and closes the sheet.
            click(list) { it.hasText("Done") }

            waitFor({ "not narrowed: ${texts(list)} ${server.requests}" }) { "Ann Lee" in texts(list) && "Bo Park" !in texts(list) }
            // Takes the last ContactsV2 request because the filtered load comes after the
            // unfiltered one.
            val request = server.requests.last { """"operationName":"ContactsV2"""" in it }
            assertTrue(request, "Acme" in request)
        } finally {
            controller.destroy()
        }
    }

    @Test
    fun accessCreatorAndTagChosenInTheFilterSheetNarrowTheList() {
        for (host in listOf("api.voiceapp.example", "api.voiceapp-dev.example")) {
            // The tag templates reply gives template t1 named Industry, which becomes a filter
            // row, and the tag facet reply gives its options Retail and Health. A ContactsV2
            // request gets Ann alone only when it mentions Retail, PRIVATE and u9 together. If any
            // one is missing it gets both contacts, so all three picks must reach the query.
            server.answer("/$host/graphql") { request ->
                200 to when {
                    """"operationName":"ContactTagTemplates"""" in request ->
                        """{"data":{"contactFacets":{"tag":[{"template":{"key":"t1","name":"Industry"},"facets":{"count":2}}]}}}"""
                    """"operationName":"ContactAccessFacet"""" in request -> """{"data":{"contactFacets":{"access":[{"value":"EVERYONE"},{"value":"PRIVATE"}]}}}"""
                    """"operationName":"ContactCreatedByFacet"""" in request ->
                        """{"data":{"contactFacets":{"createdBy":[{"user":{"id":"u9","pictureUrl":null,"initials":"CC","displayName":"Cy Cole"}}]}}}"""
                    """"operationName":"ContactTagFacet"""" in request ->
                        """{"data":{"contactFacets":{"tag":[{"template":{"key":"t1","name":"Industry"},"facets":[{"option":{"name":"Retail","color":"red"}},{"option":{"name":"Health","color":"blue"}}]}]}}}"""
                    """"operationName":"ContactsV2"""" !in request -> """{"data":{"contactsV2":{"totalMatches":2}}}"""
                    "Retail" in request && "PRIVATE" in request && "u9" in request -> ANN
                    else -> CONTACTS
                }
            }
        }
        sessionKey.swap()
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            shadowOf(Looper.getMainLooper()).idle()
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            val main = host.childFragmentManager.primaryNavigationFragment!!
            main.requireView().requireViewById<BottomNavigationView>(R.id.main_tabs).selectedItemId = R.id.nav_contact_list_kmp
            shadowOf(Looper.getMainLooper()).idle()
            val tabs = main.childFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment
            val list = tabs.childFragmentManager.primaryNavigationFragment as ContactListFragment
            // Bo Park is in the unfiltered reply only, so the filters open after the first load.
            waitFor({ "not listed: ${texts(list)}" }) { "Bo Park" in texts(list) }

            // The access row opens the access filter, where a search lists the access values.
            click(list) { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("Filters") }
            click(list) { it.hasText("Contact access") }
            // Types p into the access search, the only SetText node on screen at that point.
            nodes(list).single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("p"))
            click(list) { it.hasText("Access private") }
            click(list) { it.hasText("Done") }
            // The creator row opens the creators.
            click(list) { it.hasText("Filter creator") }
            // Cy Cole comes from the created-by facet, and his user id u9 is what the filtered
            // query must carry.
            nodes(list).single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("C"))
            click(list) { it.hasText("Cy Cole") }
            click(list) { it.hasText("Done") }
            // The tag template's row (from ContactTagTemplates) opens its tags.
            click(list) { it.hasText("Industry") }
            nodes(list).single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("R"))
            click(list) { it.hasText("Retail") }
            click(list) { it.hasText("Done") }
            // All three picks must show in the summary before the final Done applies them.
            waitFor({ "filters: ${texts(list)}" }) { "Access private" in texts(list) && "Cy Cole" in texts(list) && "Retail" in texts(list) }
            click(list) { it.hasText("Done") }

            waitFor({ "not narrowed: ${texts(list)} ${server.requests}" }) { "Ann Lee" in texts(list) && "Bo Park" !in texts(list) }
            val request = server.requests.last { """"operationName":"ContactsV2"""" in it }
            // Checks the template key t1 alongside the option name Retail, as well as the access
            // value and the creator id.
            assertTrue(request, "PRIVATE" in request && "u9" in request && "Retail" in request && "t1" in request)
        } finally {
            controller.destroy()
        }
    }

    @Test
    fun aSelectedContactIsDeletedAfterItsConfirmation() {
        // Set by the handler when the delete mutation arrives and read by every later reply; an
        // atomic flag keeps that value visible across the handler's calls.
        val deleted = java.util.concurrent.atomic.AtomicBoolean(false)
        for (host in listOf("api.voiceapp.example", "api.voiceapp-dev.example")) {
            server.answer("/$host/graphql") { request ->
                200 to when {
                    """"operationName":"ContactDeleteBulk"""" in request -> deleted.set(true).let {
                        """{"data":{"contactDeleteBulk":{"__typename":"ContactDeleteBulkSuccess"}}}"""
                    }
                    """"operationName":"ContactsV2"""" !in request -> """{"data":{"contactsV2":{"totalMatches":${if (deleted.get()) 1 else 2}}}}"""
                    // Cuts Ann's edge out of CONTACTS, leaving only Bo Park's. The cut runs from
                    // its cursor a through its phone count and the comma after it. DOT_MATCHES_ALL
                    // lets the lazy .*? cross the line breaks inside the string, and it stops at
                    // the first place the end matches.
                    deleted.get() -> CONTACTS.replace(Regex("""\{"cursor":"a".*?"phoneNumbers":\{"totalCount":1}}},""", RegexOption.DOT_MATCHES_ALL), "")
                    else -> CONTACTS
                }
            }
        }
        sessionKey.swap()
        runBlocking { graph.authenticationLocalDataSource().saveTokens(context, AuthSessionEntity("u1", "access-1", "id-1", "refresh-1")) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            shadowOf(Looper.getMainLooper()).idle()
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            val main = host.childFragmentManager.primaryNavigationFragment!!
            main.requireView().requireViewById<BottomNavigationView>(R.id.main_tabs).selectedItemId = R.id.nav_contact_list_kmp
            shadowOf(Looper.getMainLooper()).idle()
            val tabs = main.childFragmentManager.findFragmentById(R.id.main_fragment_host) as NavHostFragment
            val list = tabs.childFragmentManager.primaryNavigationFragment as ContactListFragment
            // Both contacts must show before one is selected, so that the delete has something to
            // remove and something to keep.
            waitFor({ "not listed: ${texts(list)}" }) { "Ann Lee" in texts(list) && "Bo Park" in texts(list) }

            // Ann's box selects her: the selection bar counts one, with select all. Delete asks first,
            // naming the count, and only the confirmation deletes.
            click(list) { it.config.getOrNull(SemanticsProperties.TestTag) == "contact_list_select_c1" }
            // The selection bar shows the count 1 and the select-all label.
            assertTrue(texts(list).toString(), texts(list).containsAll(listOf("1", "Bulk select all")))
            click(list) { "Content description delete" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            // The confirmation title carries the selected count, 1.
            assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Delete contacts title: 1", "Delete contacts subtitle", "Delete contacts confirmation footer")))
            // Before confirming, the server must not have seen any delete request, so opening the
            // dialog alone sends nothing.
            assertTrue(server.requests.toString(), server.requests.none { """"operationName":"ContactDeleteBulk"""" in it })
            click(list) { it.config.getOrNull(SemanticsProperties.TestTag) == "contact_list_delete_confirm" }

            // After deletion the list refreshes from the post-delete replies: Ann is gone, Bo
            // stays and the count reads 1.
            waitFor({ "not deleted: ${texts(list)} ${count(list)}" }) { "Ann Lee" !in texts(list) && "Bo Park" in texts(list) && count(list) == "1" }
            val request = server.requests.single { """"operationName":"ContactDeleteBulk"""" in it }
            // single also proves that exactly one delete was sent, carrying the one selected id as
            // a list.
            assertTrue(request, """"contactIds":["c1"]""" in request)
        } finally {
            controller.destroy()
        }
    }

    /**
     * ANN is a one-edge ContactsV2 page holding Ann Lee; CONTACTS adds Bo Park, who has no company
     * and is shared with one group only. Both pages set hasNextPage to false.
     */
    private companion object {
        val ANN = """{"data":{"contactsV2":{"pageInfo":{"__typename":"PageInfo","startCursor":"a","endCursor":"a","hasPreviousPage":false,"hasNextPage":false},"edges":[
            {"cursor":"a","node":{"id":"c1","displayName":"Ann Lee","company":"Acme","pictureUrl":null,"initials":"AL","sourceIconUrl":null,"isEditable":true,
              "sharedWithV2":{"entireOrganization":true,"groups":[],"users":[]},"emails":{"totalCount":0},"phoneNumbers":{"totalCount":1}}}]}}}"""
        /**
         * The delete test's regex depends on Ann's edge here starting with cursor a and ending
         * with a phone count of 1 and a comma, so edits to that edge must keep those.
         */
        val CONTACTS = """{"data":{"contactsV2":{"pageInfo":{"__typename":"PageInfo","startCursor":"a","endCursor":"b","hasPreviousPage":false,"hasNextPage":false},"edges":[
            {"cursor":"a","node":{"id":"c1","displayName":"Ann Lee","company":"Acme","pictureUrl":null,"initials":"AL","sourceIconUrl":null,"isEditable":true,
              "sharedWithV2":{"entireOrganization":true,"groups":[],"users":[]},"emails":{"totalCount":0},"phoneNumbers":{"totalCount":1}}},
            {"cursor":"b","node":{"id":"c2","displayName":"Bo Park","company":null,"pictureUrl":null,"initials":"BP","sourceIconUrl":null,"isEditable":true,
              "sharedWithV2":{"entireOrganization":false,"groups":[{"id":"g1"}],"users":[]},"emails":{"totalCount":1},"phoneNumbers":{"totalCount":0}}}]}}}"""
    }
}
