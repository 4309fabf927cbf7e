package unnamed

import android.net.Uri
import androidx.annotation.StringRes

/**
 * What the attachment sheet's view model asks of its sheet (AddAttachmentBottomSheetFragment runs
 * each): pick files, pick photos and videos, take a photo or record a video into a uri, hand the
 * result back and close, or tell the user something.
 */
sealed interface AddAttachmentAction {
    data object SelectFileAction : AddAttachmentAction

    sealed interface CaptureMediaAction : AddAttachmentAction {
        data object ChoosePictureIntent : CaptureMediaAction

        data class TakePhotoIntent(val captureMediaUri: Uri) : CaptureMediaAction

        data class CaptureVideoIntent(val captureMediaUri: Uri) : CaptureMediaAction
    }

    /** The picked or captured content's uris, for the screen that opened the sheet. */
    data class DismissAction(val attachmentResultList: List<Uri>) : AddAttachmentAction

    data class SnackBar(@StringRes val message: Int) : AddAttachmentAction

    data class Toast(val message: String) : AddAttachmentAction
}
