/*
 * Drives the contact screen's property editors and action sheets end to end under Robolectric, on
 * a tall "h2000dp" screen. Each test seeds an in-memory Room database and has a LocalHostServer
 * echo the contact service; MainActivity is created lazily in openContact, so rows a test inserts
 * beforehand are present when the activity starts. Compose screens are driven through their
 * semantics tree (nodes, node, click, type), bottom sheets through tapRow, and enqueued work
 * through runWork, which the test runs itself. Assertions compare the contact requests, shortened
 * to "METHOD /path body" strings, with rows read back from the database.
 */
package com.telmelia.feature.contact.single.property.edit

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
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
import androidx.work.ListenableWorker
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.runQueuedWork
import com.telmelia.feature.call.CallRecipientParcelable
import com.telmelia.feature.contact.single.DeleteContactConfirmationDialogFragment
import com.telmelia.feature.contact.single.property.add.AddPropertyBottomSheetFragment
import com.telmelia.feature.legacy.bottomsheet.rowTexts
import com.telmelia.feature.legacy.bottomsheet.shownBottomSheet
import com.telmelia.feature.legacy.bottomsheet.tapRow
import com.telmelia.feature.main.MainActivity
import com.telmelia.navigation.deeplink.AppDeepLinks
import com.telmelia.storage.room.OpenPhoneDatabase
import com.telmelia.models.contact.Contact
import unnamed.create
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import unnamed.InMemoryCache
import unnamed.LocalHostServer
import unnamed.putTestDatabase
import com.telmelia.di.waitFor

/**
 * Editing a field, the name: from the contact route's screen, a tapped number's sheet offers
 * Edit, which opens the item editor; Save is off for a blank value; the value saved there reaches the
 * server (PushContactItemWorker) and the store. A tapped name opens the name editor; the saved name is
 * stored and sent (PushContactWorker).
 * The company editor (its quo:// link) offers the companies the server finds for the text typed.
 * The sheet's Copy puts the number (display format) on the clipboard; its confirmed Delete removes the
 * stored item and sends DELETE. Its Call starts the call from the user's number; its Message opens the
 * conversation with the number. The more-options Delete asks (the confirmation dialog), then deletes the
 * contact and leaves. The item editor's Delete removes the stored item, sends DELETE and leaves. Its Add a property lists the item kinds; a kind picked opens the item editor on
 * a new item, whose saved value is stored, sent (POST) and shown; a new item of a templated kind (URL)
 * gets its template first (POST contact/template). A new contact (the contact-create route) saved is stored and sent (PUT).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class EditContactItemTest {
    /**
     * JUnit builds a new instance for each test, so the server, database and activity controller
     * are per test.
     */
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    /**
     * Cast to AppComponent to reach featureStatusProvider, syncRemoteManager and the worker
     * factory that runQueuedWork uses.
     */
    private val graph = application.generatedComponent() as AppComponent
    /**
     * In-memory, so rows exist only for this test; seeded with raw SQL through the open helper.
     */
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * Lazy so tests can insert Account or PhoneNumber rows before the activity starts; close
     * destroys it only if a test created it.
     */
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
    /** The contact requests, each as "METHOD /path body". */
    private val requests get() = server.requests.filter { " /contact.service.example/v2/contact/" in it }
        .map { it.replace("/contact.service.example/v2/", "/") }

    @After
    fun close() {
        // Destroying the activity and then advancing the main looper by 100 ms lets teardown tasks
        // run while the server is still open.
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }


    /**
     * Measures and lays out the ComposeView's root before reading, so the merged semantics tree
     * reflects the latest composition.
     */
    private fun nodes(fragment: Fragment): List<SemanticsNode> =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)

    /**
     * First node whose Text values include exactly [text], or null when none is composed yet.
     */
    private fun node(fragment: Fragment, text: String) =
        nodes(fragment).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /**
     * Text usually sits inside a clickable container, so this walks from the text node up through
     * its parents to the first one with OnClick and invokes it; it throws when the text is absent
     * or no ancestor is clickable.
     */
    private fun click(fragment: Fragment, text: String) =
        generateSequence(node(fragment, text)!!) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * The WorkManager instance the app enqueues its push work on, read from the graph.
     */
    private fun workManager() = graph.syncRemoteManager().workManager

    /** The contact screen of CT1 (stored with its number CI1 and email CI2); the contact service answers what it is sent. */
    private fun openContact(): NavHostFragment {
        // The contact with a phone item and an email item, both with an empty name.
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Contact (id, firstName, lastName) VALUES ('CT1', 'Ann', 'Lee')")
            execSQL("INSERT INTO contact_item (id, contactId, name, type, value) VALUES ('CI1', 'CT1', '', 'phone-number', '+15550001111')")
            execSQL("INSERT INTO contact_item (id, contactId, name, type, value) VALUES ('CI2', 'CT1', '', 'email', 'ann@example.com')")
        }
        // Answers each contact request with its own body: an entry "METHOD /path body" loses the
        // method and then the path, so "PUT /x {...}" answers "{...}" and a bodiless DELETE
        // answers an empty string.
        server.answer("/contact.service.example/v2/contact/") { request -> 200 to request.substringAfter(' ').substringAfter(' ') }
        // The NavHostFragment inside the activity's fragment host; idling first lets the start
        // destination settle before navigating.
        val host = controller.value.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        shadowOf(Looper.getMainLooper()).idle()
        host.navController.navigate(Uri.parse(runBlocking { AppDeepLinks(graph.featureStatusProvider()).contactDetails("CT1") }))
        shadowOf(Looper.getMainLooper()).idle()
        // The screen has loaded once the stored number is shown.
        waitFor({ "no number" }) { node(host.childFragmentManager.primaryNavigationFragment!!, "+15550001111") != null }
        return host
    }

    /** Types [text] into the editor's [index]th field, once it shows [old]. */
    private fun type(editor: Fragment, old: String, text: String, index: Int = 0) {
        // Re-evaluated on each poll: the [index]th node that accepts SetText, in semantics tree
        // order.
        fun field() = nodes(editor).filter { SemanticsActions.SetText in it.config }[index]
        // Waiting for [old] means the field has loaded its value, so the typed text replaces known
        // content.
        waitFor({ "no field with $old" }) { field().config.getOrNull(SemanticsProperties.EditableText)?.text == old }
        // SetText replaces the whole field value rather than appending.
        field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [text] into the editor's [index]th field, then taps Save. */
    private fun typeAndSave(editor: Fragment, old: String, text: String, index: Int = 0) {
        type(editor, old, text, index)
        click(editor, "Save")
    }

    /** Whether the editor's Save button is enabled. */
    private fun saveEnabled(editor: Fragment) = SemanticsProperties.Disabled !in
        generateSequence(node(editor, "Save")!!) { it.parent }.first { SemanticsActions.OnClick in it.config }.config

    /** Runs the work enqueued under [tag] with the graph's worker factory (WorkManager's scheduler does not run it under Robolectric). */
    private fun runWork(tag: String) {
        // Polls until work with [tag] is enqueued; single() then asserts exactly one such request,
        // which must finish with success.
        waitFor({ "no work $tag" }) { workManager().getWorkInfosByTag(tag).get().isNotEmpty() }
        assertEquals(ListenableWorker.Result.success(), runQueuedWork(graph, workManager().getWorkInfosByTag(tag).get().single()))
    }

    /**
     * First column of the first row as a string, so a count reads as "0" or "1".
     */
    private fun stored(sql: String): String? = database.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getString(0) }

    @Test
    fun aNumberEditedFromTheContactScreenReachesTheServerAndTheStore() {
        val host = openContact()
        // Tapping the number opens its action sheet; row 3 is Edit.
        click(host.childFragmentManager.primaryNavigationFragment!!, "+15550001111")
        waitFor({ "no sheet" }) { host.requireActivity().shownBottomSheet() != null }
        host.requireActivity().shownBottomSheet()!!.tapRow(3)
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.editContactItemFragment }
        shadowOf(Looper.getMainLooper()).idle()
        val editor = host.childFragmentManager.primaryNavigationFragment!!
        // A blank value cannot be saved.
        type(editor, "+15550001111", "   ")
        waitFor({ "Save enabled for a blank value" }) { !saveEnabled(editor) }
        // Restoring the original number must turn Save back on before the real edit.
        type(editor, "   ", "+15550001111")
        waitFor({ "Save disabled for the number" }) { saveEnabled(editor) }
        // Edits the existing item CI1 and saves.
        typeAndSave(editor, "+15550001111", "+15550002222")

        // The work tag joins the contact and item ids, here CT1 and CI1.
        runWork("SEND_CONTACT_ITEM_WORKER_CT1_CI1")
        assertEquals("+15550002222", stored("SELECT value FROM contact_item WHERE id = 'CI1'"))
        // An existing item is sent with PUT to its own path.
        assertEquals("PUT /contact/CT1/item/CI1", requests.single().substringBefore(" {"))
        assertEquals(true, requests.single().contains("\"value\":\"+15550002222\""))
        // The editor leaves after Save.
        waitFor({ "still at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** ⋮ -> Add a property -> [kind]: the new item's editor opens; returns the item's id. */
    private fun addProperty(host: NavHostFragment, kind: String): String {
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        // The more-options button opens a sheet whose row 0 is Add a property.
        click(screen, "⋮")
        waitFor({ "no sheet" }) { host.requireActivity().shownBottomSheet() != null }
        host.requireActivity().shownBottomSheet()!!.tapRow(0)
        shadowOf(Looper.getMainLooper()).idle()
        // The kind picker is a child of the contact screen, not of the activity.
        val sheet = screen.childFragmentManager.fragments.filterIsInstance<AddPropertyBottomSheetFragment>().single()
        waitFor({ "no options" }) { node(sheet, kind) != null }
        click(sheet, kind)
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.editContactItemFragment }
        // The new item's id is read from the editor destination's "fieldId" argument.
        val itemId = host.navController.currentBackStackEntry!!.arguments!!.getString("fieldId")!!
        shadowOf(Looper.getMainLooper()).idle()
        return itemId
    }

    @Test
    fun aPhoneAddedFromTheMoreSheetIsStoredSentAndShown() {
        val host = openContact()
        val itemId = addProperty(host, "Phone")
        // A new item's editor starts with an empty value.
        typeAndSave(host.childFragmentManager.primaryNavigationFragment!!, "", "+15550003333")

        runWork("SEND_CONTACT_ITEM_WORKER_CT1_$itemId")
        assertEquals("Phone +15550003333", stored("SELECT name || ' ' || value FROM contact_item WHERE id = '$itemId'"))
        // A new item is sent with POST to the contact's item list, not to an item path.
        assertEquals("POST /contact/CT1/item", requests.single().substringBefore(" {"))
        waitFor({ "still at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactFragment }
        // After leaving the editor, the contact screen shows the new number.
        waitFor({ "not shown" }) { node(host.childFragmentManager.primaryNavigationFragment!!, "+15550003333") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aUrlAddedFromTheMoreSheetGetsATemplateThenIsSentAndShown() {
        // A template is made for the organisation of the signed-in account.
        database.openHelper.writableDatabase.execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
        // The Account row is inserted before openContact starts the activity, which the lazy
        // controller allows.
        val host = openContact()
        val itemId = addProperty(host, "URL")
        typeAndSave(host.childFragmentManager.primaryNavigationFragment!!, "", "https://example.com")

        runWork("SEND_CONTACT_ITEM_WORKER_CT1_$itemId")
        // The new item has no template key, so its template is created first, then the item is sent with the template's key.
        assertEquals(listOf("POST /contact/template", "POST /contact/CT1/item"), requests.map { it.substringBefore(" {") })
        // After the work, the stored item carries the key used in both requests.
        val templateKey = stored("SELECT templateKey FROM contact_item WHERE id = '$itemId'")!!
        assertEquals(true, requests[0].contains("\"key\":\"$templateKey\"") && requests[0].contains("\"name\":\"URL\""))
        assertEquals(true, requests[1].contains("\"templateKey\":\"$templateKey\""))
        assertEquals("URL https://example.com", stored("SELECT name || ' ' || value FROM contact_item WHERE id = '$itemId'"))
        waitFor({ "still at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactFragment }
        waitFor({ "not shown" }) { node(host.childFragmentManager.primaryNavigationFragment!!, "https://example.com") != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Taps the number, then the sheet's [index]th action (Call, Message, Copy, Edit, Delete). */
    private fun chooseAction(host: NavHostFragment, index: Int) {
        click(host.childFragmentManager.primaryNavigationFragment!!, "+15550001111")
        waitFor({ "no sheet" }) { host.requireActivity().shownBottomSheet() != null }
        host.requireActivity().shownBottomSheet()!!.tapRow(index)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun copyPutsTheDisplayedNumberOnTheClipboard() {
        // Row 2 of the number's sheet is Copy.
        chooseAction(openContact(), 2)
        val clipboard = application.getSystemService(ClipboardManager::class.java)!!
        // The clipboard holds the number as displayed, not the stored E.164 value.
        assertEquals("(555) 000-1111", clipboard.primaryClip?.getItemAt(0)?.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aConfirmedDeleteRemovesTheStoredItemAndTellsTheServer() {
        // Row 4 is Delete, which asks first; the test confirms with the dialog's positive button.
        chooseAction(openContact(), 4)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor({ "not sent: $requests" }) { requests.isNotEmpty() }
        // The trailing space is the empty body of the DELETE in the "METHOD /path body" form.
        assertEquals("DELETE /contact/CT1/item/CI1 ", requests.single())
        // The item row is gone once the request has been seen.
        assertEquals("0", stored("SELECT count(*) FROM contact_item WHERE id = 'CI1'"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun deleteInTheItemEditorRemovesTheStoredItemTellsTheServerAndLeaves() {
        val host = openContact()
        // Row 3 is Edit, opening the item editor on CI1.
        chooseAction(host, 3)
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.editContactItemFragment }
        shadowOf(Looper.getMainLooper()).idle()
        val editor = host.childFragmentManager.primaryNavigationFragment!!
        // contactData is a lateinit filled when the screen first collects its state; read before that it throws.
        waitFor({ "not loaded" }) { runCatching { (editor as EditContactItemFragment).viewModel.contactData }.isSuccess }
        // The editor's own Delete, with no confirmation step before the request.
        click(editor, "Delete")
        waitFor({ "not sent: $requests" }) { requests.isNotEmpty() }
        assertEquals("DELETE /contact/CT1/item/CI1 ", requests.single())
        // The local removal is polled, since it need not be done when the request arrives.
        waitFor({ "still stored" }) { stored("SELECT count(*) FROM contact_item WHERE id = 'CI1'") == "0" }
        // The editor leaves back to the contact screen.
        waitFor({ "still at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aNewContactSavedIsStoredAndSent() {
        val host = openContact()
        // A draft contact CT9 with only a first name, serialized to JSON and passed into the
        // contact-create route.
        val draft = Json.encodeToString(Contact.serializer(), Contact.create("CT9", "").copy(firstName = "Bo"))
        host.navController.navigate(Uri.parse(runBlocking { AppDeepLinks(graph.featureStatusProvider()).contactCreate(draft, null) }))
        shadowOf(Looper.getMainLooper()).idle()
        val screen = host.childFragmentManager.primaryNavigationFragment!!
        waitFor({ "no Save" }) { node(screen, "Save") != null }
        click(screen, "Save")
        waitFor({ "not sent: $requests" }) { requests.isNotEmpty() }
        // A new contact is sent with PUT to its own id path.
        assertEquals("PUT /contact/CT9", requests.single().substringBefore(" {"))
        assertEquals(true, requests.single().contains("\"firstName\":\"Bo\""))
        // The created contact is stored under the draft's id.
        assertEquals("Bo", stored("SELECT firstName FROM Contact WHERE id = 'CT9'"))
        // The screen then shows the stored contact (no Save).
        waitFor({ "Save still shown" }) { node(screen, "Save") == null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aNameEditedFromTheContactScreenIsStoredAndSent() {
        val host = openContact()
        // Tapping the full name opens the name editor, a different destination from the item
        // editor.
        click(host.childFragmentManager.primaryNavigationFragment!!, "Ann Lee")
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.editContactPropertyFragment }
        shadowOf(Looper.getMainLooper()).idle()
        // The first editable field holds the first name.
        typeAndSave(host.childFragmentManager.primaryNavigationFragment!!, "Ann", "Anne")

        // The name is stored locally before the tagged work sends it, so the store check comes
        // before runWork.
        waitFor({ "not stored" }) { stored("SELECT firstName FROM Contact WHERE id = 'CT1'") == "Anne" }
        runWork("SEND_CONTACT_WORKER_CT1")
        assertEquals("PUT /contact/CT1", requests.single().substringBefore(" {"))
        assertEquals(true, requests.single().contains("\"firstName\":\"Anne\""))
        waitFor({ "still at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.contactFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aCompanyTypedInItsEditorGetsTheCompaniesFoundAsSuggestions() {
        // The same handler is registered under both API hosts, so the answer does not depend on
        // which one the app calls.
        for (api in listOf("api.voiceapp.example", "api.voiceapp-dev.example")) {
            server.answer("/$api/graphql") { request ->
                200 to if (""""operationName":"ContactCompanyFacet"""" in request && """"Ac"""" in request)
                    """{"data":{"contactFacets":{"company":[{"value":"Acme"},{"value":"Acorn"}]}}}"""
                else """{"data":{"contactFacets":{"company":[]}}}"""
            }
        }
        val host = openContact()
        // contactPropertyEditUri is called without runBlocking, unlike contactDetails, and opens
        // the company editor directly with an empty value.
        host.navController.navigate(Uri.parse(AppDeepLinks.contactPropertyEditUri("CT1", "COMPANY", "", null, null)))
        shadowOf(Looper.getMainLooper()).idle()
        val editor = host.childFragmentManager.primaryNavigationFragment as EditContactPropertyFragment
        // Types "Ac", the text the handler answers with two companies; any other query gets an
        // empty list.
        nodes(editor).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Ac"))
        // The companies are searched once typing pauses (400 ms).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // The suggestions come from the view model's options, in the server's order.
        waitFor({ "suggested: ${editor.viewModel.options.value.toList()}" }) { editor.viewModel.options.value.toList() == listOf("Acme", "Acorn") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The signed-in account (US1) is the user of one number, PN1, with a stored conversation CN1 to the contact's number. */
    private fun storeUserNumber() = database.openHelper.writableDatabase.apply {
        // The signed-in account is inserted before openContact, so the activity starts with it.
        execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
        // PN1 is the user's own number, distinct from the contact's number CI1.
        execSQL("INSERT INTO PhoneNumber (id, number, voicemail) VALUES ('PN1', '+15550002222', 0)")
        // Links the user US1 to PN1, so calls and messages can start from it.
        execSQL("INSERT INTO PhoneNumberUser (id, phoneNumberId) VALUES ('US1', 'PN1')")
        // CN1 is the conversation from PN1 to the contact's number, which Message must open.
        execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, phoneNumber, " +
            "isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, 'US1', 'PN1', '+15550001111', 0, 0)")
    }

    @Test
    fun callStartsTheCallFromTheUsersNumber() {
        storeUserNumber()
        // Row 0 of the number's sheet is Call.
        chooseAction(openContact(), 0)
        val activity = controller.value.get()
        // peekNextStartedActivity does not consume the intent, so the next line can still take it.
        waitFor({ "no call" }) { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        // The call intent's action and its caller id, which must be the user's number PN1.
        assertEquals("make_call" to "PN1", intent.action to intent.getStringExtra("param_from_id"))
        // single() asserts the call has exactly one recipient, the contact's number.
        val recipient = intent.getParcelableArrayListExtra<CallRecipientParcelable>("param_to_recipients")!!.single()
        assertEquals("+15550001111", recipient.number.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun messageOpensTheStoredConversationWithTheNumber() {
        storeUserNumber()
        val host = openContact()
        // Row 1 of the number's sheet is Message.
        chooseAction(host, 1)
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.conversationFragment }
        // The conversation screen opens on the stored conversation, not a new draft.
        assertEquals("CN1", host.navController.currentBackStackEntry!!.arguments!!.getString("conversationId"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun deletingTheContactAsksFirstThenDeletesItAndLeaves() {
        val host = openContact()
        click(host.childFragmentManager.primaryNavigationFragment!!, "⋮")
        waitFor({ "no sheet" }) { host.requireActivity().shownBottomSheet() != null }
        // Row 1 of the more-options sheet is Delete, which only opens the confirmation dialog.
        host.requireActivity().shownBottomSheet()!!.tapRow(1)
        waitFor({ "at ${host.navController.currentDestination}" }) { host.navController.currentDestination?.id == R.id.deleteContactConfirmationDialog }
        // Nothing is sent before the user confirms.
        assertEquals(emptyList<String>(), requests)
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog fragment is a child of the NavHost's fragment manager; "Yes" confirms.
        click(host.childFragmentManager.fragments.filterIsInstance<DeleteContactConfirmationDialogFragment>().single(), "Yes")
        waitFor({ "not sent: $requests" }) { requests.isNotEmpty() }
        // The whole contact is deleted with an empty body.
        assertEquals("DELETE /contact/CT1 ", requests.single())
        // getBackStackEntry throws once the contact screen is off the back stack, so a failure
        // means the screen has left.
        waitFor({ "at ${host.navController.currentDestination}" }) { runCatching { host.navController.getBackStackEntry(R.id.contactFragment) }.isFailure }
        // The contact row is removed locally as well.
        assertEquals("0", stored("SELECT count(*) FROM Contact WHERE id = 'CT1'"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun anEmailsSheetOffersEmailWhichOpensTheEmailApp() {
        val host = openContact()
        click(host.childFragmentManager.primaryNavigationFragment!!, "ann@example.com")
        waitFor({ "no sheet" }) { host.requireActivity().shownBottomSheet() != null }
        val sheet = host.requireActivity().shownBottomSheet()!!
        // An email's sheet has four rows, with Email in place of Call and Message.
        assertEquals(listOf("Email", "Copy", "Edit", "Delete"), sheet.rowTexts())
        sheet.tapRow(0)
        val intent = shadowOf(controller.value.get()).nextStartedActivity
        // Email starts an ACTION_SENDTO intent with the stored address as its mailto URI.
        assertEquals(Intent.ACTION_SENDTO to "mailto:ann@example.com", intent.action to intent.dataString)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
