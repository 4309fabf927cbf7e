/*
 * Callback that sends a chosen upload method to the front or back image source reached through
 * viewModel.i, picked by side.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.stripe.android.identity.ui.UploadMethod
import com.stripe.android.identity.viewmodel.c

class UploadMethodSelectedAction(
    private val viewModel: c,
    private val context: Context,
    private val side: Int,
) : (UploadMethod) -> Unit {
    override fun invoke(uploadMethod: UploadMethod) {
        when (side) {
            // 0 is the front side, anything else the back side
            0 -> {
                // Ordinal 0 starts the photo taker with the context. Ordinal 1 launches the
                // chooser with a get-content intent limited to image MIME types. Any other ordinal
                // throws.
                when (uploadMethod.ordinal) {
                    0 -> viewModel.i.frontPhotoTaker.captureImage(context)
                    1 ->
                        viewModel.i.frontImageChooser.launch(
                            Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" },
                        )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Same mapping as the front branch, but with the back photo taker and the back
                // chooser.
                when (uploadMethod.ordinal) {
                    0 -> viewModel.i.backPhotoTaker.captureImage(context)
                    1 ->
                        viewModel.i.backImageChooser.launch(
                            Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" },
                        )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
