/*
 * Runs the app from its main activity against a local server and an in-memory database. The
 * database is seeded with an account, a member, a phone number and a conversation. The picked uri
 * is served with fixed bytes by Robolectric's content resolver and handed to the conversation
 * screen as a fragment result. The test checks that the view model's attachment points into the
 * app's cache or files directory. After the send, the recorded upload request must contain those
 * bytes, which shows the copy was read. Each wait polls until its condition holds, and a failing
 * one reports the text passed with it.
 */
package com.telmelia.feature.conversation.single

import android.net.Uri
import android.os.Looper
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.appHost
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import unnamed.InMemoryCache
import unnamed.LocalAttachment
import unnamed.LocalHostServer
import unnamed.ServiceContext
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * A file picked in the conversation composer's attachment sheet (a content:// uri) is copied into
 * the app's cache, and the send uploads that copy to storage.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ConversationAttachmentSendTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    /**
     * The activity is created only when the test first reads activity.value, after the rows are
     * inserted and the number is selected.
     */
    private val activity = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (activity.isInitialized()) activity.value.destroy()
        // Idling runs the work posted during destroy before the server and database close.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /**
     * Each call passes the source text of its condition as the first lambda, so a failed wait
     * names what it was waiting for.
     */
    private fun await(what: () -> String, done: () -> Boolean) = waitFor(what, done)

    @Test
    fun aPickedFileIsUploadedFromTheCacheWhenSent() {
        // The upload answers with one file resource. Its size, 16, is the length of the text
        // "quarterly report" served for the picked uri.
        server.answer("/share.links.example/v1/resource", 200,
            """{"resources":[{"resourceType":"file","key":"k1","mimeType":"text/plain","size":16,"url":"https://cdn.example/k1"}]}""")
        // The path ending in a slash stands for the whole service, so the message send and other
        // calls to it get an empty 200 answer.
        server.answer("/communication.service.example/", 200, "{}")
        database.openHelper.writableDatabase.apply {
            // The account and the member share the id US1, which is also the conversation's
            // userId.
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO Member (id, firstName, directNumber) VALUES ('US1', 'Ann', '+15550003333')")
            // PN1 is the number the conversation belongs to. putUserPhoneNumbers below ties it to
            // US1 so it counts as the user's number.
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+15550002222', 0, 'GR1')")
            putUserPhoneNumbers(database, "US1", "PN1")
            execSQL("INSERT INTO Conversation (id, createdAt, updatedAt, unreadActivities, unreadCount, userId, phoneNumberId, " +
                "phoneNumber, isLocalDraft, isLikelySpam) VALUES ('CN1', '2026-11-01T10:00:00Z', '2026-12-02T10:00:00Z', '{}', 0, " +
                "'US1', 'PN1', '+15550001111', 0, 0)")
        }
        // PN1 is selected through the data source before the lazy activity is first read.
        runBlocking { graph.accountLocalDataSource().selectPhoneNumber(ServiceContext(ServiceContext.Operation.Action, "test"), "PN1") }
        val picked = Uri.parse("content://files.example/report.txt")
        // Opening the content uri now returns these bytes, so the later copy has real content to
        // read.
        shadowOf(application.contentResolver).registerInputStream(picked, ByteArrayInputStream("quarterly report".toByteArray()))

        val host = activity.value.appHost()
        host.navController.navigate(Uri.parse("quo://conversation/CN1"))
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the link opened anything other than a conversation as the primary
        // navigation fragment.
        val fragment = host.childFragmentManager.primaryNavigationFragment as ConversationFragment
        // The conversation is loaded into the view model's state asynchronously, so the test waits
        // for it before reaching the composer.
        await({ "fragment.viewModel.state.value.conversation != null" }) { fragment.viewModel.state.value.conversation != null }
        val composer = fragment.requireView().findViewById<SendMessageView>(R.id.sendMessageView_conversation)!!.binding

        // The attach button opens the sheet; its pick comes back as the sheet's result.
        composer.buttonSendMessageAttach.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Sets the result on the nav host's child fragment manager under the sheet's request key,
        // with an array holding the one picked uri. This is how a pick would come back from the
        // sheet.
        host.childFragmentManager.setFragmentResult("REQUEST_ADD_ATTACHMENT", bundleOf("ARG_ATTACHMENT_RESULT" to arrayOf<Parcelable>(picked)))
        await({ "fragment.viewModel.getSendMessageViewState().value.attachments.isNotEmpty()" }) { fragment.viewModel.getSendMessageViewState().value.attachments.isNotEmpty() }
        val attachment = fragment.viewModel.getSendMessageViewState().value.attachments.single() as LocalAttachment
        // Either the cache or the files directory is accepted. An attachment still pointing at the
        // content uri fails, which is how the copy is checked.
        assertTrue(attachment.toString(), attachment.file.toString().startsWith(application.cacheDir.path) ||
            attachment.file.toString().startsWith(application.filesDir.path))

        await({ "composer.buttonSendMessageSend.isEnabled" }) { composer.buttonSendMessageSend.isEnabled }
        composer.buttonSendMessageSend.performClick()
        // A recorded request holds the method, the exact path and the body text together, so one
        // check covers the POST, the upload path and the file's content.
        await({ "server.requests.any { it.startsWith(\"POST /share.links.example/v1/resource/message \") && \"quarterly report\" in it }" }) { server.requests.any { it.startsWith("POST /share.links.example/v1/resource/message ") && "quarterly report" in it } }
    }
}
