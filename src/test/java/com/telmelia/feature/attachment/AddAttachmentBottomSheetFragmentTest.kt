package com.telmelia.feature.attachment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import com.telmelia.appHost
import com.telmelia.di.waitFor
import com.telmelia.feature.permissions.PermissionRequestActivity
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The attachment sheet, opened by its link (quo://attachment/add) in the launcher's NavHost, with
 * its view model from the graph: "Attach a file", with the storage
 * permissions granted, opens the system's picker for any file; the picked file's uri goes back to
 * the opener under "REQUEST_ADD_ATTACHMENT" and the sheet closes. "Take photo" starts the camera on a new file
 * of the app's file provider; refused media permissions are told in a snackbar.
 */
@RunWith(RobolectricTestRunner::class)
class AddAttachmentBottomSheetFragmentTest {
    @Test
    fun aPickedFileGoesBackToTheOpener() {
        val database = Room.inMemoryDatabaseBuilder(androidx.test.core.app.ApplicationProvider.getApplicationContext(), OpenPhoneDatabase::class.java).build()
        putTestDatabase(database)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(activity.application).grantPermissions("android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
        val host = controller.appHost()
        var result: Bundle? = null
        // The opener's fragment manager: the NavHost's, where the sheet is shown.
        host.childFragmentManager.setFragmentResultListener("REQUEST_ADD_ATTACHMENT", activity) { _, bundle -> result = bundle }
        host.navController.navigate(Uri.parse("quo://attachment/add?canTakePhoto=false&canCaptureVideo=false&canAttachPhoto=false&canAttachFile=true"))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.childFragmentManager.fragments.filterIsInstance<AddAttachmentBottomSheetFragment>().single()

        ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Attach a file" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT to "*/*", picker.intent.action to picker.intent.type)

        val file = Uri.parse("content://files.example/report.pdf")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(file))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(file), result?.getParcelableArray("ARG_ATTACHMENT_RESULT")?.toList())
        assertFalse(sheet.isAdded)
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
    }

    /** The sheet opened from MainActivity by its link with every option on; [test] runs on it, then the activity goes. */
    private fun withSheet(test: (Activity, AddAttachmentBottomSheetFragment) -> Unit) {
        putTestDatabase(Room.inMemoryDatabaseBuilder(androidx.test.core.app.ApplicationProvider.getApplicationContext(), OpenPhoneDatabase::class.java).build())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            val host = controller.appHost()
            host.navController.navigate(Uri.parse("quo://attachment/add?canTakePhoto=true&canCaptureVideo=true&canAttachPhoto=true&canAttachFile=true"))
            shadowOf(Looper.getMainLooper()).idle()
            test(controller.get(), host.childFragmentManager.fragments.filterIsInstance<AddAttachmentBottomSheetFragment>().single())
        } finally {
            controller.destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (InMemoryCache.remove("db") as OpenPhoneDatabase?)?.close()
        }
    }

    private fun tap(sheet: AddAttachmentBottomSheetFragment, label: String) {
        ((sheet.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == label }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** "Take photo", with the camera allowed, starts the camera on a new file of the app's file provider. */
    @Test
    fun takePhotoStartsTheCameraOnANewFileOfTheFileProvider() = withSheet { activity, sheet ->
        shadowOf(activity.application).grantPermissions("android.permission.CAMERA")
        // The device's camera app.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" } })
        // FileProvider keeps the roots it first read until the app's provider is attached, which the
        // first use of the provider in this test's app does; the roots are then this app's files directory.
        activity.contentResolver.getType(Uri.parse("content://com.telmelia.android.fileprovider/media/none"))
        tap(sheet, "Take photo")

        var camera: Intent? = null
        waitFor({ "no camera started" }) {
            camera = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }.firstOrNull { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
            camera != null
        }
        val uri = camera!!.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.telmelia.android.fileprovider", uri.authority)
        assertTrue(uri.toString(), uri.lastPathSegment!!.startsWith("OP_") && uri.lastPathSegment!!.endsWith(".jpg"))
    }

    /** "Choose from photos" with the media permissions refused tells so in a snackbar. */
    @Test
    fun refusedMediaPermissionsAreTold() = withSheet { activity, sheet ->
        tap(sheet, "Choose from photos")
        var request: Intent? = null
        waitFor({ "no permission request" }) {
            request = generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == PermissionRequestActivity::class.java.name }
            request != null
        }
        val asking = Robolectric.buildActivity(PermissionRequestActivity::class.java, request).setup().get()
        val asked = shadowOf(asking).lastRequestedPermission
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { -1 })

        waitFor({ "no snackbar" }) { "External storage permissions denied" in sheet.requireDialog().window!!.decorView.texts() }
    }
}
