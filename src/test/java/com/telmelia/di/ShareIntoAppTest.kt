package com.telmelia.di

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import auth.AuthSessionEntity
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.feature.conversation.start.NewConversationFragment
import com.telmelia.feature.home.HomeFragment
import com.telmelia.feature.legacy.SendMessageView
import com.telmelia.feature.main.MainActivity
import com.telmelia.feature.main.MainFragment
import com.telmelia.storage.room.OpenPhoneDatabase
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.LocalHostServer
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.InMemoryCache
import unnamed.LocalAttachment
import unnamed.SessionTokenKey
import unnamed.RequestContext
import unnamed.ServiceContext
import unnamed.putTestDatabase
import unnamed.putUserPhoneNumbers

/**
 * From the program's start: a file and text shared in from another app (ACTION_SEND to
 * MainActivity) open the new-conversation sheet with the text in its composer and a cached copy
 * of the file among its attachments; send to a typed number uploads the file and posts the text with its url. A share
 * that starts the app opens the sheet over the start screen. Then the rules: a share of text alone
 * is ignored; of the files shared, one that cannot be copied is skipped, and one above 20 MB is not
 * attached and the user is warned about it.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ShareIntoAppTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private var started: org.robolectric.android.controller.ActivityController<*>? = null

    private val sessionKey = SessionTokenKey().swap()

    @After
    fun close() {
        started?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        runBlocking { graph.authenticationLocalDataSource().clear(RequestContext("ShareIntoAppTest")) }
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        sessionKey.restore()
    }

    /** The user (member US1, selected number PN1) signed in; the server keeps an uploaded file and knows nothing else. */
    private fun signIn() {
        // Storage keeps an uploaded file under its url.
        server.answer("/share.links.example/v1/resource", 200,
            """{"resources":[{"resourceType":"file","key":"k1","mimeType":"image/jpeg","size":3,"url":"https://cdn.example/k1"}]}""")
        database.openHelper.writableDatabase.apply {
            execSQL("INSERT INTO Account (id, email) VALUES ('US1', 'ann@example.com')")
            execSQL("INSERT INTO Member (id, firstName, directNumber) VALUES ('US1', 'Ann', '+15550003333')")
            execSQL("INSERT INTO PhoneNumber (id, number, voicemail, groupId) VALUES ('PN1', '+15550002222', 0, 'GR1')")
        }
        putUserPhoneNumbers(database, "US1", "PN1")
        runBlocking {
            graph.accountLocalDataSource().selectPhoneNumber(ServiceContext(ServiceContext.Operation.Action, "test"), "PN1")
            graph.authenticationLocalDataSource().saveTokens(RequestContext("ShareIntoAppTest"), AuthSessionEntity("US1", "a", "i", "r"))
        }
    }

    private fun sheet(host: NavHostFragment): NewConversationFragment {
        waitFor({ "timed out" }) { host.navController.currentDestination?.id == R.id.newConversationFragment }
        waitFor({ "timed out" }) { host.childFragmentManager.fragments.any { it is NewConversationFragment && it.view != null } }
        return host.childFragmentManager.fragments.filterIsInstance<NewConversationFragment>().single()
    }

    private fun share(intent: Intent): NavHostFragment {
        signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        waitFor({ "timed out" }) { (host.childFragmentManager.primaryNavigationFragment as? MainFragment)
            ?.navHostFragment?.childFragmentManager?.primaryNavigationFragment is HomeFragment }
        // The share target is singleTask: a share while the app runs arrives as a new intent.
        controller.newIntent(intent)
        return host
    }

    private fun file(name: String, bytes: Long, dir: File = application.cacheDir) = File(dir, name).apply { RandomAccessFile(this, "rw").use { it.setLength(bytes) } }

    @Test
    fun sharedFileAndTextOpenTheNewConversationSheetWithThem() {
        val photo = file("photo.jpg", 3).apply { writeText("jpg") }
        val host = share(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo)).putExtra(Intent.EXTRA_TEXT, "See%20this"))

        val sheet = sheet(host)
        waitFor({ "timed out" }) { sheet.viewModel.sendMessageViewState.value.attachments.isNotEmpty() }

        val composer = sheet.requireView().requireViewById<SendMessageView>(R.id.sendMessageView_newConversation).binding
        assertEquals("See%20this", composer.messageInput.text.toString())
        val attachment = sheet.viewModel.sendMessageViewState.value.attachments.single() as LocalAttachment
        val copy = attachment.file!!.toFile()
        assertEquals("${application.filesDir} jpg ${Uri.fromFile(photo)}", "${copy.parentFile} ${copy.readText()} ${attachment.uri}")

        // Send to a typed number: the file is uploaded first and the message goes out with its stored url.
        val uri = Uri.fromFile(copy).toString()
        sheet.requireView().requireViewById<EditText>(R.id.searchEditText).setText("(415) 555-0100")
        val results = sheet.requireView().requireViewById<LinearLayout>(R.id.layout_newConversation_results)
        waitFor({ "no result" }) { results.childCount == 1 }
        results.getChildAt(0).performClick()
        waitFor({ "not enabled" }) { composer.buttonSendMessageSend.isEnabled }
        composer.buttonSendMessageSend.performClick()
        waitFor({ "posted: ${server.requests}" }) { server.requests.any { "See%20this" in it } }
        assertTrue(server.requests.toString(), server.requests.any { "See%20this" in it && "https://cdn.example/k1" in it && uri !in it })
        // The server refused it: the send (on the application scope) ends with the message stored as failed.
        waitFor({ "not failed" }) { database.openHelper.readableDatabase.query("SELECT status FROM Activity WHERE body = 'See%20this'").use { it.moveToFirst() && it.getString(0) == "failed" } }
    }

    @Test
    fun aShareThatStartsTheAppOpensTheSheetOverTheStartScreen() {
        signIn()
        val photo = file("start.jpg", 3)
        val intent = Intent(application, MainActivity::class.java).setAction(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo))
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { started = it }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment

        sheet(host)
        assertEquals(R.id.mainFragment, host.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun aShareOfTextAloneIsIgnoredAndOfSharedFilesOnesAbove20MbAreLeftOutWithAWarning() {
        // Text alone: the app stays where it is.
        val host = share(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "hello"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.mainFragment, host.navController.currentDestination?.id)

        // Files, as another app shares them (content uris with their sizes): one that is gone is
        // skipped, the one above 20 MB is left out with a warning naming it, the rest are attached.
        val dir = application.getExternalFilesDir(null)!!
        val files = listOf(file("big.bin", 20L * 1024 * 1024 + 1, dir), File(dir, "gone.txt"), file("a.txt", 1, dir), file("b.txt", 2, dir))
        // FileProvider keeps the roots it first read until the app's provider is attached, which the
        // first use of the provider in this test's app does; the roots are then this app's files directory.
        application.contentResolver.getType(Uri.parse("content://com.telmelia.android.fileprovider/media/none"))
        val uris = files.map { FileProvider.getUriForFile(application, "com.telmelia.android.fileprovider", it) }
        started!!.newIntent(Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris)))
        val viewModel = sheet(host).viewModel

        waitFor({ "attachments: ${viewModel.sendMessageViewState.value.attachments}" }) { viewModel.sendMessageViewState.value.attachments.size == 2 }
        val attachments = viewModel.sendMessageViewState.value.attachments.map { it as LocalAttachment }
        assertEquals(listOf("a.txt 1 1 ${uris[2]}", "b.txt 2 2 ${uris[3]}"), attachments.map { "${it.file!!.name} ${it.size} ${it.file!!.toFile().length()} ${it.uri}" })
        assertEquals(application.getString(R.string.error_attachment_over_size_limit, "big.bin"), ShadowToast.getTextOfLatestToast())
    }
}
