package com.telmelia.feature.attachment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.room.Room
import com.telmelia.appHost
import com.telmelia.feature.main.MainActivity
import com.telmelia.storage.room.OpenPhoneDatabase
import unnamed.InMemoryCache
import unnamed.putTestDatabase
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The attachment sheet, opened by its link (quo://attachment/add) in the launcher's NavHost, with
 * its view model from the graph: "Attach a file", with the storage
 * permissions granted, opens the system's picker for any file; the picked file's uri goes back to
 * the opener under "REQUEST_ADD_ATTACHMENT" and the sheet closes.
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
}
