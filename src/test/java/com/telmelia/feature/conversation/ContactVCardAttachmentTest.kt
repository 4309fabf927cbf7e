/*
 * Covers turning a picked contact into a vCard attachment. The first test seeds one contact with
 * three items in a test-local Room database and opens conversation CN1. It types "/co" to raise
 * the command popup, clicks its single row, searches "ann" in the contact sheet and picks "Ann
 * Lee". The composer's attachment is then parsed with ez-vcard and checked field by field. The
 * second test calls VCardMapper.toVCard directly for the photo rules, needing no database or
 * activity.
 */
package com.telmelia.feature.conversation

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
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.waitFor
import com.telmelia.feature.contact.search.ContactSearchBottomSheetFragment
import com.telmelia.feature.conversation.single.ConversationFragment
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.legacy.commands.InputCommandSelectionDialogView
import com.telmelia.feature.main.MainActivity
import com.telmelia.models.contact.Contact
import com.telmelia.storage.room.OpenPhoneDatabase
import ezvcard.Ezvcard
import ezvcard.parameter.ImageType
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ContactEntity
import unnamed.ContactItemEntity
import unnamed.ContactPhoneNumberEntity
import unnamed.InMemoryCache
import unnamed.putTestDatabase

/**
 * In a conversation, the "/contact" command opens the contact search sheet; the picked
 * stored contact is written as a vCard file and held as the composer's attachment (its phone and
 * email items with their labels, its company; other kinds of item are left out).
 */
@RunWith(RobolectricTestRunner::class)
class ContactVCardAttachmentTest {
    /**
     * Measures and lays out the fragment's Compose root, then returns all nodes of its merged
     * semantics tree.
     */
    private fun Fragment.nodes(): List<SemanticsNode> =
        ((requireView() as ComposeView).getChildAt(0) as ViewRootForTest).apply { measureAndLayoutForTest() }
            .semanticsOwner.getAllSemanticsNodes(true)

    @Test
    fun aPickedContactIsAttachedAsItsVCard() {
        val application = ApplicationProvider.getApplicationContext<BaseApplication>()
        // Made inside the test rather than as a field, so the photo test runs without a database.
        val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        runBlocking {
            // Contact c1 of user u1, named Ann Lee with company Acme, whose number +14155550100 is
            // also stored as a phone-number row.
            database.contactDao().insert(listOf(ContactEntity("c1", "u1", "Ann", "Lee", null, "Acme", null, null, "openphone", null,
                null, null, null, null, "org1", null, emptyList(), null, false, true)), listOf(ContactPhoneNumberEntity("c1", "+14155550100")))
            // mapIndexed gives items i0, i1 and i2 labelled "Work phone-number", "Work email" and
            // "Work url"; only the first two are expected in the vCard.
            database.contactDao().insertItems(listOf("phone-number" to "+14155550100", "email" to "ann@acme.test", "url" to "https://acme.test")
                .mapIndexed { i, (type, value) -> ContactItemEntity("i$i", "c1", null, null, null, "Work $type", null, type, value) })
        }
        // setup() runs the activity through create, start and resume.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The finally block releases the activity and the database even when an assertion fails.
        try {
            shadowOf(Looper.getMainLooper()).idle()
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
            // Navigates again on each poll while CN1 is not the primary destination, because the
            // start routing can replace it.
            waitFor({ "no conversation" }) {
                if (host.childFragmentManager.primaryNavigationFragment !is ConversationFragment) {
                    host.navController.navigate(R.id.conversationFragment, bundleOf("conversationId" to "CN1"))
                }
                host.childFragmentManager.primaryNavigationFragment is ConversationFragment
            }
            val conversation = host.childFragmentManager.primaryNavigationFragment as ConversationFragment
            // messageInput is the text field inside the composer's view binding.
            val input = conversation.requireView().findViewById<SendMessageView>(R.id.sendMessageView_conversation)!!.binding.messageInput
            input.setText("/co")
            // The caret is placed at 3, right after "/co".
            input.setSelection(3)
            // The popup is looked for among the direct children of the activity's content view.
            val content = controller.get().findViewById<android.view.ViewGroup>(android.R.id.content)!!
            // measure(0, 0) passes an unspecified spec and layout gives a 1000 by 1000 box, so the
            // RecyclerView creates its rows and childCount counts them.
            val list = { (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<InputCommandSelectionDialogView>().singleOrNull()
                ?.findViewById<RecyclerView>(R.id.recycler_view)?.apply { measure(0, 0); layout(0, 0, 1000, 1000) } }
            // Exactly one command row must be listed for "/co".
            waitFor({ "no popup" }) { list()?.childCount == 1 }
            list()!!.getChildAt(0).performClick()

            // The sheet is a child fragment of the nav host; this gives null until it is added.
            val sheet = { host.childFragmentManager.fragments.filterIsInstance<ContactSearchBottomSheetFragment>().firstOrNull() }
            val field = { sheet()!!.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "contact_search_query" } }
            // field() throws while the sheet is null or has no node tagged contact_search_query,
            // so a successful runCatching is the condition.
            waitFor({ "no field" }) { runCatching { field() }.isSuccess }
            // Types the query "ann" through SetText.
            field().config[SemanticsActions.SetText].action!!(AnnotatedString("ann"))
            val row = { sheet()!!.nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Ann Lee" } } }
            waitFor({ "no result" }) { row() != null }
            // Invokes the row's own click action, so the text node itself must carry OnClick.
            row()!!.config[SemanticsActions.OnClick].action!!()

            // Read from the conversation's view model, not from the screen.
            val attachments = { conversation.viewModel.getSendMessageViewState().value.attachments }
            waitFor({ "attachments: ${attachments()}" }) { attachments().isNotEmpty() }
            // The single attachment is a file Uri whose path names the written vCard.
            val file = File((attachments().single() as Uri).path!!)
            assertTrue(file.name.endsWith(".vcf"))
            // first() takes the first vCard in the file.
            val vCard = Ezvcard.parse(file.toPath()).first()
            assertEquals("Ann Lee", vCard.formattedName.value)
            assertEquals("Ann" to "Lee", vCard.structuredName.given to vCard.structuredName.family)
            // Only the phone item's value is listed, once.
            assertEquals(listOf("+14155550100"), vCard.telephoneNumbers.map { it.text })
            assertEquals(listOf("ann@acme.test"), vCard.emails.map { it.value })
            assertEquals(listOf("Acme"), vCard.organization.values)
            // Each kept item's label goes into an X-ABLabel property whose group ties it to the
            // item, here "0" for the phone and "1" for the email.
            assertEquals(listOf("0" to "Work phone-number", "1" to "Work email"), vCard.getExtendedProperties("X-ABLabel").map { it.group to it.value })
            // The url item i2 leaves no trace in the vCard.
            assertTrue(vCard.urls.isEmpty())
        } finally {
            controller.destroy()
            // Runs the destroyed activity's leftover work before the database closes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    @Test
    fun aPictureWithAnExtensionBecomesATypedPhoto() = runBlocking {
        // Builds a Contact with only the id, first name and picture URL set; the URL is the fifth
        // argument.
        val contact = { url: String? -> Contact("c1", null, "Ann", null, url, null, null, null, null, null, null, null, null, null, null,
            emptyList(), emptyList(), null, null, null, null, null, emptyList(), emptyList()) }
        // The ".png" ending gives ImageType.PNG, and the URL is kept as the photo's link.
        val photo = VCardMapper.toVCard(contact("https://cdn.test/ann.png")).photos.single()
        assertEquals("https://cdn.test/ann.png" to ImageType.PNG, photo.url to photo.contentType)
        // With no picture URL the vCard has no photo.
        assertTrue(VCardMapper.toVCard(contact(null)).photos.isEmpty())
    }
}
