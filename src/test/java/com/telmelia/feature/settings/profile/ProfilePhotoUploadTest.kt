/*
 * Checks the profile photo flow end to end under Robolectric. Going from Settings to Profile to
 * the photo row opens the attachment sheet, and choosing from photos starts an activity for
 * result, which the test answers with a temporary file. The upload goes to the resource endpoint,
 * whose answer supplies the picture URL. That URL is then posted to the account endpoint, and the
 * account answer ends up in the Room database. Both endpoints are answered before the activity is
 * built, the account is seeded through the graph's local data source, and close destroys the
 * activity before closing the server and the database.
 */
package com.telmelia.feature.settings.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.di.AppComponent
import com.telmelia.di.waitFor
import com.telmelia.feature.attachment.AddAttachmentBottomSheetFragment
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import unnamed.ServiceContext
import unnamed.putTestDatabase

/**
 * The profile photo: Settings -> Profile -> Photo opens the attachment sheet; the photo
 * picked there (the picker's answer given here) is uploaded to storage and its address saved on the
 * account (POST account), whose answer is stored.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "h2000dp")
class ProfilePhotoUploadTest {
    private val server = LocalHostServer()
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val graph = application.generatedComponent() as AppComponent
    private val database = Room.inMemoryDatabaseBuilder(application, OpenPhoneDatabase::class.java).build()
        .also { putTestDatabase(it) }
    private val controller = lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }

    @After
    fun close() {
        if (controller.isInitialized()) controller.value.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        server.close()
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    private fun click(fragment: Fragment, text: String) =
        ((fragment.requireView() as ComposeView).getChildAt(0) as ViewRootForTest)
            .apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true)
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun aPickedPhotoIsUploadedAndSavedOnTheAccount() {
        // The resource answer gives the uploaded file a key and a URL, and that URL is what the
        // account post must carry.
        server.answer("/share.links.example/v1/resource", 200,
            """{"resources":[{"resourceType":"file","key":"k1","mimeType":"image/jpeg","size":5,"url":"https://cdn.example/k1"}]}""")
        // The account answer returns the same URL as pictureUrl, which the final check reads back
        // from the database.
        server.answer("/account.service.example/v2/account", 200,
            """{"id":"u1","email":"ann@example.com","firstName":"Ann","lastName":"Lee","pictureUrl":"https://cdn.example/k1"}""")
        runBlocking {
            // Seeds the account with no picture, so the URL stored at the end can only come from
            // this flow.
            graph.accountLocalDataSource().insertAccount(ServiceContext(ServiceContext.Operation.Action, "test"),
                AccountEntity("u1", "ann@example.com", "Ann", "Lee", null, null, false, null, null))
        }
        // Reading the lazy controller sets up the activity after the seed.
        val activity = controller.value.get()
        // Grants the per-media read permissions and the older storage one, so whichever of them
        // the photo choice checks on the emulated SDK level is already held.
        shadowOf(application).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_EXTERNAL_STORAGE")
        val host = activity.supportFragmentManager.findFragmentById(R.id.app_fragment_host) as NavHostFragment
        host.navController.navigate(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        click(host.childFragmentManager.primaryNavigationFragment!!, application.getString(R.string.profile))
        shadowOf(Looper.getMainLooper()).idle()
        val profile = host.childFragmentManager.primaryNavigationFragment as ProfileSettingsFragment
        // The profile loads asynchronously, so the photo row is clicked only after the account's
        // email has reached the state.
        waitFor({ "no account" }) { profile.viewModel.uiState.value.accountEmail == "ann@example.com" }

        click(profile, application.getString(R.string.profile_photo))
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the sheet did not open or opened twice.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<AddAttachmentBottomSheetFragment>().single()
        click(sheet, application.getString(R.string.choose_from_photos))
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing from photos launched an activity for result, and Robolectric records that
        // intent instead of starting anything.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // A five-byte file, matching the size in the resource answer, whose text the upload must
        // carry.
        val photo = Uri.fromFile(File.createTempFile("photo", ".jpg").apply { writeText("hello") })
        // Delivers RESULT_OK with the file's Uri for the recorded intent, as a real picker would.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        shadowOf(Looper.getMainLooper()).idle()

        val saved = "POST /account.service.example/v2/account "
        // In this flow the account post follows the upload, so once the post is seen the upload
        // request is on record too.
        waitFor({ "requests ${server.requests}" }) { server.requests.any { it.startsWith(saved) } }
        // The file goes to the resource file path, and its body must contain the file's text.
        val upload = server.requests.first { it.startsWith("POST /share.links.example/v1/resource/file ") }
        assertTrue(upload, "hello" in upload)
        // Exactly one account post is allowed, and it must carry the URL from the resource answer.
        assertTrue(server.requests.toString(), server.requests.single { it.startsWith(saved) }.contains("\"pictureUrl\":\"https://cdn.example/k1\""))
        // Waits until the stored account row holds the URL returned by the account answer.
        waitFor({ "not stored" }) { runBlocking { database.accountDao().observeAccount().first()?.pictureUrl } == "https://cdn.example/k1" }
    }
}
