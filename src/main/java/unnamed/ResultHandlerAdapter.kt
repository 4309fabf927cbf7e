package unnamed

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import com.telmelia.feature.attachment.AddAttachmentBottomSheetViewModel
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl

// Routes an activity result to the AddAttachmentBottomSheetViewModel handler selected by kind:
// 0 capture video, 1 and 2 pick content, any other take picture.
internal class ResultHandlerAdapter<O>(
    private val owner: AddAttachmentBottomSheetViewModel,
    private val kind: Int
) : ActivityResultCallback<O>, FunctionAdapter {
    override fun onActivityResult(result: O) {
        when (kind) {
            1, 2 -> {
                // For kinds 1 and 2, a result that is not a List throws ClassCastException here.
                result as List<*>
                // trySend never suspends, and a failed send is ignored here.
                owner.eventChannel.trySend(AddAttachmentAction.DismissAction(result as List<Uri>))
            }

            else -> {
                // For every kind other than 1 and 2, the result must be a Boolean. Only true sends
                // mediaUri, and false sends nothing.
                if (result as Boolean) {
                    owner.eventChannel.trySend(AddAttachmentAction.DismissAction(listOf(owner.mediaUri)))
                }
            }
        }
    }

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            0 -> FunctionReferenceImpl(
                1, owner, AddAttachmentBottomSheetViewModel::class.java, "handleCaptureVideoResult",
                "handleCaptureVideoResult(Z)V", 0
            )

            1, 2 -> FunctionReferenceImpl(
                1, owner, AddAttachmentBottomSheetViewModel::class.java, "handlePickContentResult",
                "handlePickContentResult(Ljava/util/List;)V", 0
            )

            else -> FunctionReferenceImpl(
                1, owner, AddAttachmentBottomSheetViewModel::class.java, "handleTakePictureResult",
                "handleTakePictureResult(Z)V", 0
            )
        }

    /**
     * Equality and hash go through functionDelegate, so adapters on the same owner with kinds 1
     * and 2 are equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ActivityResultCallback<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
