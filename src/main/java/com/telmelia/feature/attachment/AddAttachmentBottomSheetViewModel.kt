/*
 * Maps the attachment option picked in the sheet to a permission request and, once the user
 * answers, to a one-shot event. handleAttachmentTypeSelection chooses the permission set by option
 * and API level. Photo and video capture go through captureMedia, which creates a temp file,
 * stores its content URI in mediaUri and only then sends the event. Any denial becomes a SnackBar
 * event on the same channel.
 */
package com.telmelia.feature.attachment

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telmelia.R
import com.telmelia.feature.permissions.PermissionResult
import com.telmelia.common.AttachmentType

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import attachments.ErrorMessage
import unnamed.AddAttachmentAction

import com.telmelia.feature.permissions.PermissionRequester
import unnamed.PermissionsUtil

/**
 * Turns an attachment-type choice into permission requests and one-shot UI events. uiState carries
 * error messages, and events carries the AddAttachmentAction the sheet runs.
 */
class AddAttachmentBottomSheetViewModel(
    private val context: Context,
    private val permissions: PermissionsUtil,
    private val permissionRequestLauncher: PermissionRequester
): ViewModel() {

    /**
     * Starts with an empty message list, so collectors see no error until a new ErrorMessage is
     * set.
     */
    private val mutableUiState = MutableStateFlow<ErrorMessage>(ErrorMessage(emptyList()))
    val uiState: StateFlow<ErrorMessage> = mutableUiState.asStateFlow()

    /**
     * A Channel built with no arguments has no buffer, so each send suspends until a collector of
     * events takes the value; receiveAsFlow hands each event to one collector only, so an intent
     * or snackbar is not delivered twice.
     */
    internal val eventChannel = Channel<Any>()
    val events: Flow<Any> = eventChannel.receiveAsFlow()

    /**
     * Holds the content URI of the latest capture file; it stays Uri.EMPTY until captureMedia
     * succeeds, and each new capture overwrites it.
     */
    internal var mediaUri: Uri = Uri.EMPTY

    /**
     * Branches on the enum ordinal, so reordering the AttachmentType constants changes which
     * action runs; ordinals outside 0 to 3 match no branch and do nothing.
     */
    fun handleAttachmentTypeSelection(attachmentType: AttachmentType) {
        // 0: pick a photo, 1: take a photo, 2: pick any file, 3: capture a video
        when (attachmentType.ordinal) {
            0 -> {
                // From API 33 media reads use separate image and video permissions; older versions
                // need the single external storage permission.
                val mediaPermissions = if (Build.VERSION.SDK_INT >= 33) {
                    arrayOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
                } else {
                    arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                }
                // The result arrives in a callback, so it is handled in viewModelScope, where send
                // may suspend and is cancelled along with the ViewModel.
                permissionRequestLauncher.requestPermissions(mediaPermissions) {
                    viewModelScope.launch {
                        // all returns true on an empty result list, so an empty answer counts as
                        // granted.
                        val allGranted = it.all { it.state == PermissionResult.State.GRANTED }
                        if (allGranted) {
                            eventChannel.send(AddAttachmentAction.CaptureMediaAction.ChoosePictureIntent)
                        } else {
                            eventChannel.send(AddAttachmentAction.SnackBar(R.string.external_storage_permissions_denied))
                        }
                    }
                }
            }
            2 -> {
                // Unlike the photo branch, read access to audio is requested as well.
                val mediaPermissions = if (Build.VERSION.SDK_INT >= 33) {
                    arrayOf(
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO",
                        "android.permission.READ_MEDIA_AUDIO",
                    )
                } else {
                    arrayOf("android.permission.READ_EXTERNAL_STORAGE")
                }
                permissionRequestLauncher.requestPermissions(mediaPermissions) {
                    viewModelScope.launch {
                        val allGranted = it.all { it.state == PermissionResult.State.GRANTED }
                        if (allGranted) {
                            eventChannel.send(AddAttachmentAction.SelectFileAction)
                        } else {
                            eventChannel.send(AddAttachmentAction.SnackBar(R.string.external_storage_permissions_denied))
                        }
                    }
                }
            }
            1 -> {
                // Photos go to the app's Pictures files directory and videos to DCIM; the event
                // reads mediaUri, which captureMedia has just set to the same URI it passes in.
                captureMedia(fileSuffix = ".jpg", directoryType = Environment.DIRECTORY_PICTURES) {
                    eventChannel.send(AddAttachmentAction.CaptureMediaAction.TakePhotoIntent(mediaUri))
                }
            }
            3 -> {
                captureMedia(fileSuffix = ".mp4", directoryType = Environment.DIRECTORY_DCIM) {
                    eventChannel.send(AddAttachmentAction.CaptureMediaAction.CaptureVideoIntent(mediaUri))
                }
            }
        }
    }

    /**
     * Requests the camera permissions, creates a temporary file for the capture and
     * passes its content URI to [onResult].
     */
    private fun captureMedia(
        fileSuffix: String,
        directoryType: String,
        onResult: suspend (Uri) -> Unit
    ) {
        // Below API 30 the camera flow also asks for write access to external storage; from 30 on
        // only CAMERA is requested.
        val cameraPermissions = if (Build.VERSION.SDK_INT >= 30) {
            arrayOf("android.permission.CAMERA")
        } else {
            arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
        }
        permissionRequestLauncher.requestPermissions(cameraPermissions) {
            viewModelScope.launch {
                val allGranted = it.all { it.state == PermissionResult.State.GRANTED }
                if (!allGranted) {
                    eventChannel.send(AddAttachmentAction.SnackBar(R.string.pick_photo_permissions_denied))
                    return@launch
                }
                // The file is created on the IO dispatcher and the URI is assigned after
                // withContext returns, back in the launching coroutine.
                mediaUri = withContext(Dispatchers.IO) {
                    val timeStamp: String =
                        SimpleDateFormat(
                            "yyyyMMdd_HHmmss",
                            context.resources.configuration.locale,
                        ).format(Date())
                    // The prefix is "OP_" plus a yyyyMMdd_HHmmss stamp in the current locale;
                    // createTempFile inserts random digits after it, so two captures in the same
                    // second still get distinct files.
                    val imageFileName = "OP_$timeStamp"
                    // getExternalFilesDir can return null when external storage is unavailable,
                    // and createTempFile then uses the default temp directory.
                    val storageDir = context.getExternalFilesDir(directoryType)
                    val finalFile =
                        File.createTempFile(
                            imageFileName,
                            fileSuffix,
                            storageDir,
                        )
                    // The authority must match a FileProvider declared for this app and the file
                    // must lie under a path it exposes; the content URI lets a camera app write
                    // the file without seeing its path.
                    FileProvider.getUriForFile(
                        context.applicationContext,
                        context.packageName + ".android.fileprovider",
                        finalFile,
                    )
                }
                // No capture event is sent unless a URI was actually produced.
                if (Uri.EMPTY != mediaUri) {
                    onResult(mediaUri)
                }
            }
        }
    }
}
