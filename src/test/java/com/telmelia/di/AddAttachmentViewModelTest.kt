package com.telmelia.di

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.telmelia.BaseApplication
import com.telmelia.R
import com.telmelia.common.AttachmentType
import com.telmelia.feature.attachment.AddAttachmentBottomSheetViewModel
import com.telmelia.feature.permissions.PermissionRequester
import com.telmelia.feature.permissions.PermissionResult
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import unnamed.AddAttachmentAction
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The attachment sheet's view model as the graph makes it: without the storage permissions the
 * user is told why; with the camera permission a photo is taken into a new file that the app's
 * file provider hands out.
 */
@RunWith(RobolectricTestRunner::class)
class AddAttachmentViewModelTest {
    private val application = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val viewModel = ViewModelProvider(activity, HiltViewModelFactory(ViewModelComponentImpl.KEYS,
        activity.defaultViewModelProviderFactory, ViewModelComponentImpl.Builder(application.generatedComponent() as AppComponent)),
    )[AddAttachmentBottomSheetViewModel::class.java]

    @After
    fun close() = activity.viewModelStore.clear()

    /** The event the view model sends after [select], collected on the main thread as the sheet would. */
    private fun eventAfter(select: () -> Unit): Any {
        var event: Any? = null
        activity.lifecycleScope.launch { event = viewModel.events.first() }
        select()
        val deadline = System.currentTimeMillis() + 60_000
        while (event == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return event!!
    }

    @Test
    fun aRefusedStoragePermissionIsTold() {
        PermissionRequester.pendingPermissionCallbacks.clear()
        viewModel.handleAttachmentTypeSelection(AttachmentType.ATTACH_PHOTO)
        val refuse = PermissionRequester.pendingPermissionCallbacks.values.single()

        assertEquals(AddAttachmentAction.SnackBar(R.string.external_storage_permissions_denied), eventAfter {
            refuse(listOf(PermissionResult("android.permission.READ_MEDIA_IMAGES", PermissionResult.State.DENIED)))
        })
    }

    @Test
    fun takingAPhotoGivesTheProvidersUriOfANewFile() {
        shadowOf(application).grantPermissions("android.permission.CAMERA")

        val uri = (eventAfter { viewModel.handleAttachmentTypeSelection(AttachmentType.TAKE_PHOTO) } as AddAttachmentAction.CaptureMediaAction.TakePhotoIntent).captureMediaUri
        assertEquals("com.telmelia.android.fileprovider", uri.authority)
        assertEquals(true, uri.lastPathSegment!!.startsWith("OP_") && uri.lastPathSegment!!.endsWith(".jpg"))
    }
}
