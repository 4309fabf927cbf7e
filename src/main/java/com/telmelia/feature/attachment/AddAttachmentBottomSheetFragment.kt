/*
 * Opens a bottom sheet where the user adds attachments: picking files, picking photos or videos,
 * taking a photo or recording a video. The Compose content reports the chosen type to the view
 * model. The view model answers with actions on its events flow, and this fragment turns them into
 * launcher calls, messages or a dismissal. Each launcher hands its result back to the view model
 * through an adapter. When the sheet dismisses, the collected attachments go to the caller as a
 * fragment result.
 */
package com.telmelia.feature.attachment

import unnamed.AppLogger
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telmelia.R
import com.telmelia.common.android.fragment.showToastMessage
import com.telmelia.common.android.fragment.showToastResource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.google.android.material.snackbar.Snackbar
import unnamed.AddAttachmentAction
import unnamed.ResultHandlerAdapter
import unnamed.openAppSettings

@AndroidEntryPoint
class AddAttachmentBottomSheetFragment : Hilt_AddAttachmentBottomSheetFragment() {
	private val viewModel: AddAttachmentBottomSheetViewModel by viewModels()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Launchers must be registered before the fragment reaches STARTED, and onCreateView runs
		// before that. Each adapter gets its own code so the view model can tell the four results
		// apart.
		val chooseImageResultLauncher =
			registerForActivityResult(ActivityResultContracts.GetMultipleContents(), ResultHandlerAdapter(viewModel, 1))

		val takePictureResultLauncher =
			registerForActivityResult(ActivityResultContracts.TakePicture(), ResultHandlerAdapter(viewModel, 3))

		val captureVideoResultLauncher =
			registerForActivityResult(ActivityResultContracts.CaptureVideo(), ResultHandlerAdapter(viewModel, 0))

		val pickupMediaIntentResultLauncher =
			registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(), ResultHandlerAdapter(viewModel, 2))

		// Collection is tied to the view lifecycle, so it stops when the view is destroyed.
		// Because of this, requireView in showSnackbar does not run without a view.
		viewModel.events.onEach { action ->
			when (action) {
				is AddAttachmentAction.SelectFileAction -> chooseImageResultLauncher.launch("*/*")
				// Opens the system photo picker, limited to images and videos, with multiple
				// selection.
				AddAttachmentAction.CaptureMediaAction.ChoosePictureIntent -> {
					pickupMediaIntentResultLauncher.launch(
						PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
					)
				}
				is AddAttachmentAction.CaptureMediaAction.TakePhotoIntent -> {
					captureMediaIntent(
						captureMediaResultLauncher = takePictureResultLauncher,
						MediaStore.ACTION_IMAGE_CAPTURE,
						uri = action.captureMediaUri,
						revokedMessage = "Camera permission revoked before take-picture intent could launch"
					)
				}
				is AddAttachmentAction.CaptureMediaAction.CaptureVideoIntent -> {
					captureMediaIntent(
						captureMediaResultLauncher = captureVideoResultLauncher,
						MediaStore.ACTION_VIDEO_CAPTURE,
						uri = action.captureMediaUri,
						revokedMessage = "Camera permission revoked before capture-video intent could launch"
					)
				}
				is AddAttachmentAction.DismissAction -> {
					// The caller has to listen on this same request key and read the array under
					// this argument key.
					setFragmentResult(
						"REQUEST_ADD_ATTACHMENT",
						bundleOf("ARG_ATTACHMENT_RESULT" to action.attachmentResultList.toTypedArray())
					)
					// Allows dismissal even after the state has been saved, so an action that
					// arrives late does not throw.
					dismissAllowingStateLoss()
				}

				is AddAttachmentAction.SnackBar -> showSnackbar(action.message)
				is AddAttachmentAction.Toast -> showToastMessage(action.message)
			}
		}.launchIn(viewLifecycleOwner.lifecycleScope)

		return ComposeView(requireContext()).apply {
			// Disposes the composition when the fragment's view lifecycle is destroyed, not when
			// the window detaches.
			setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
			setContent {
				AddAttachmentContent(
					onAttachmentTypeSelected = viewModel::handleAttachmentTypeSelection
				)
			}
		}
	}

	/**
	 * Checks that some camera app can handle the capture, then launches the capture so it writes
	 * to uri. A missing camera app shows a toast. A camera permission revoked at launch time is
	 * logged and shows a snackbar that leads to settings.
	 */
	private fun captureMediaIntent(
		captureMediaResultLauncher: ActivityResultLauncher<Uri>,
		intentAction: String,
		uri: Uri,
		revokedMessage: String
	) {
		// Only used to check that a camera app can handle the request
		val intent = Intent(intentAction)
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
		if (intent.resolveActivity(requireActivity().packageManager) == null) {
			showToastResource(R.string.error_resolving_take_picture)
		} else {
			try {
				// TakePicture and CaptureVideo write the captured media into this uri and only
				// report success or failure.
				captureMediaResultLauncher.launch(uri)
			} catch (e: SecurityException) {
				AppLogger.error(revokedMessage, e)
				showSnackbar(R.string.pick_photo_permissions_denied)
			}
		}
	}

	private fun showSnackbar(@StringRes message: Int) {
		val view = requireView()
		// A duration of 0 is Snackbar.LENGTH_LONG.
		val snackbar = Snackbar.make(view, view.resources.getText(message), 0)
		snackbar.setAction(snackbar.context.getText(R.string.settings)) {
			// openAppSettings returns a Result, and a failure to open settings is shown as a
			// toast.
			if (openAppSettings(requireContext()).exceptionOrNull() != null) showToastResource(R.string.error_unable_to_open)
		}
		snackbar.show()
	}
}
