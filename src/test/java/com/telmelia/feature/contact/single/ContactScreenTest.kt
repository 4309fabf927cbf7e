/*
 * Opens ContactFragment in MainActivity's app NavHost through routes built by AppDeepLinks,
 * against an in-memory database and a LocalHostServer. The tests check which rows the screen shows
 * for stored data. They also check that a contact created from the create link is stored and sent
 * with the same id. For the photo flow, they follow the upload to the contact update, or the
 * refused upload to its message. JUnit builds a new instance for each test, so every test gets its
 * own server, database and started activity. The close method tears these down after each test.
 */
package com.telmelia.feature.contact.single

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.appHost
import com.telmelia.feature.attachment.AddAttachmentBottomSheetFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.storage.room.OpenPhoneDatabase
import java.io.File
import java.time.Duration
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
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase

/**
 * From the route the program opens for a contact (AppDeepLinks with the KMP flag off), opened
 * in the launcher's NavHost: its destination is the contact screen, which shows the stored contact's name and the rows
 * GetContactDetailUseCase builds for it: company, its number (not a deleted one), an empty email row, its field of a
 * stored template, its access and the add row. A contact opened from the create link is stored and sent under
 * the id the screen gave it. Deleting the contact (now with its confirmation): EditContactItemTest.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContactScreenTest {
    /**
     * Stands in for the backend, and its requests list records every call made to it for the
     * assertions.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Started when the instance is built, so rows inserted later in a test are only read once a
     * route is opened.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()

    @After
    fun close() {
        activity.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The contact screen of CT1, opened from the program's contact route. */
    private fun open(): ContactFragment {
        // runBlocking waits for the route string. contactDetails builds it from the feature status
        // provider, so the route it yields depends on the flags.
        val route = runBlocking { AppDeepLinks(graph.featureStatusProvider()).contactDetails("CT1") }
        val host = activity.appHost()
        host.navController.navigate(Uri.parse(route))
        shadowOf(Looper.getMainLooper()).idle()
        // Fails right away if the route led somewhere other than the contact screen.
        assertEquals(R.id.contactFragment, host.navController.currentDestination?.id)
        return host.childFragmentManager.primaryNavigationFragment as ContactFragment
    }

    /**
     * Sending Snapshot apply notifications before each check pushes pending state changes to
     * Compose, so recomposition can catch up between polls.
     */
    private fun await(what: () -> String, done: () -> Boolean) = waitFor(what) { Snapshot.sendApplyNotifications(); done() }

    /**
     * Uses the same merged semantics tree as the other helpers here, without forcing a layout
     * pass.
     */
    private fun ContactFragment.nodes() =
        ((requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)

    private fun stored(): Int = database.openHelper.readableDatabase.query("SELECT count(*) FROM Contact WHERE id = 'CT1'")
        .use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun theContactRouteShowsTheStoredContactsFieldRows() {
        // Raw SQL seeds the contact CT1 and three items. CI1 is a live number, and CI2 has
        // deletedAt set. CI3 is a string value linked by templateKey 'industry' to template TP1.
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Contact (id, firstName, lastName, company) VALUES ('CT1', 'Ann', 'Lee', 'Acme')")
            execSQL("INSERT INTO contact_item (id, contactId, name, type, value) VALUES ('CI1', 'CT1', '', 'phone-number', '+15550001111')")
            execSQL("INSERT INTO contact_item (id, contactId, name, type, value, deletedAt) VALUES ('CI2', 'CT1', 'Old', 'phone-number', " +
                "'+15550002222', '2026-12-01T10:00:00Z')")
            execSQL("INSERT INTO Template (id, clientId, createdAt, updatedAt, `key`, name, options, `order`, orgId, type) VALUES " +
                "('TP1', 'c1', '2026-01-01', '2026-01-01', 'industry', 'Industry', '[]', 1, 'OR1', 'string')")
            execSQL("INSERT INTO contact_item (id, contactId, name, type, value, templateKey) VALUES ('CI3', 'CT1', 'Industry', 'string', " +
                "'Retail', 'industry')")
        }
        val fragment = open()
        var texts = emptyList<String>()
        // The condition both collects every node text into texts and waits for "Add a property",
        // the last row, so every earlier row is present when the assertions run.
        await({ "texts = fragment.nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }; \"Add a property\" in texts" }) { texts = fragment.nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }; "Add a property" in texts }
        // The rows in the use case's order, each title over its value (the email row is empty).
        val rows = listOf("Company", "Acme", "Role", "", "Phone", "+15550001111", "Email", "", "Industry", "Retail",
            "Contact access", "Access everyone", "Add a property")
        // dropWhile skips the header texts, such as the name, up to "Company". take(13) then
        // compares exactly the thirteen texts in rows, so the order, the empty Role and Email
        // values and any extra rows all count.
        assertEquals(rows, texts.dropWhile { it != "Company" }.take(rows.size))
        // A deleted number is left out.
        assertFalse(texts.contains("+15550002222"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aContactFromTheCreateLinkIsStoredAndSentUnderTheIdItOpenedWith() {
        // The saved contact is sent back as the server's answer.
        server.answer("/contact.service.example/v2/contact/") { request -> 200 to request.split(" ", limit = 3)[2] }
        // contactCreate is given null for both arguments, so the screen opens on a new contact.
        val route = runBlocking { AppDeepLinks(graph.featureStatusProvider()).contactCreate(null, null) }
        val host = activity.appHost()
        host.navController.navigate(Uri.parse(route))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = host.childFragmentManager.primaryNavigationFragment as ContactFragment
        var save: SemanticsNode? = null
        await({ "save = fragment.nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == \"Save\" } }; save != null" }) { save = fragment.nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Save" } }; save != null }
        // Walks from the Save text node up through its parents, itself included, to the first node
        // that has OnClick, and clicks it.
        generateSequence(save) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        await({ "server.requests.any { it.startsWith(\"PUT /contact.service.example/v2/contact/\") }" }) { server.requests.any { it.startsWith("PUT /contact.service.example/v2/contact/") } }
        // The id the screen gave the new contact when it opened is the one stored and sent.
        val id = database.openHelper.readableDatabase.query("SELECT id FROM Contact").use { it.moveToFirst(); it.getString(0) }
        assertTrue(id.isNotEmpty())
        // The space after the id keeps a longer id that starts with it from matching.
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("PUT /contact.service.example/v2/contact/$id ") })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Collects the text of every TextView under a view, depth first. It is used on the window's
     * decor view to read the snackbar, which is not part of the Compose tree.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Photo on the contact CT1's screen, then "Choose from photos" in the sheet, whose picker answers with an image. */
    private fun pickPhoto() {
        // Only the name is stored for CT1. The media permissions are granted before the screen
        // opens.
        database.openHelper.writableDatabase.execSQL("INSERT INTO Contact (id, firstName, lastName) VALUES ('CT1', 'Ann', 'Lee')")
        shadowOf(application).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_EXTERNAL_STORAGE")
        val fragment = open()
        // A local function, so each poll searches the current nodes again.
        fun photo() = fragment.nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Photo" } }
        await({ "no Photo" }) { photo() != null }
        generateSequence(photo()) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.appHost()
        // single() fails unless exactly one attachment sheet is shown.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<AddAttachmentBottomSheetFragment>().single()
        // The link asks for the photo ways only: take a photo and choose from photos.
        val asked = host.navController.currentBackStackEntry!!.arguments!!
        // The four flags are read in this order: take a photo, attach a photo, attach a file and
        // capture video. Only the first two may be true.
        assertEquals(listOf(true, true, false, false), listOf("canTakePhoto", "canAttachPhoto", "canAttachFile", "canCaptureVideo").map { asked.getBoolean(it) })
        val sheetNodes = ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
        sheetNodes.first { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Choose from photos" } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The intent the picker was started with, needed to route the result back to the same
        // request.
        val picker = shadowOf(activity.get()).nextStartedActivityForResult
        // The temp file holds "hello", which the upload request body is later searched for.
        val image = Uri.fromFile(File.createTempFile("photo", ".jpg").apply { writeText("hello") })
        // Delivers RESULT_OK with the image's file Uri as the picker's answer.
        shadowOf(activity.get()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPickedPhotoIsUploadedAndBecomesTheContactsPhoto() {
        server.answer("/share.links.example/v1/resource", 200,
            """{"resources":[{"resourceType":"file","key":"k1","mimeType":"image/jpeg","size":5,"url":"https://cdn.example/k1"}]}""")
        server.answer("/contact.service.example/v2/contact/") { request -> 200 to request.split(" ", limit = 3)[2] }
        pickPhoto()
        // The trailing space limits the match to CT1's own path.
        val update = "/contact.service.example/v2/contact/CT1 "
        await({ "requests ${server.requests}" }) { server.requests.any { update in it } }
        val upload = server.requests.indexOfFirst { it.startsWith("POST /share.links.example/v1/resource/file ") }
        assertTrue(server.requests.toString(), upload >= 0 && "hello" in server.requests[upload])
        // The contact is updated after the upload, with the uploaded address.
        val sent = server.requests.indexOfFirst { update in it }
        // sent > upload checks the order of the requests. The update must come after the upload
        // and carry the uploaded address.
        assertTrue(server.requests.toString(), sent > upload && "https://cdn.example/k1" in server.requests[sent])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aRefusedUploadIsToldAndTheContactIsNotUpdated() {
        // The upload is refused with 500 and a message containing "Storage".
        server.answer("/share.links.example/v1/resource", 500, """{"message":"Storage is down"}""")
        pickPhoto()
        await({ "no snackbar: ${activity.get().window.decorView.texts()}" }) {
            // Waits until some visible text contains "Storage" from the server's message. Empty
            // texts are skipped.
            activity.get().window.decorView.texts().any { it.isNotEmpty() && "Storage" in it }
        }
        // After the refusal, no request may reach the contact service.
        assertTrue(server.requests.toString(), server.requests.none { "/contact.service.example/" in it })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
