/*
 * Groups a verification page with the ID detector file and an optional face detector file.
 */
package unnamed

import com.stripe.android.identity.networking.models.VerificationPage
import java.io.File

internal data class PageAndModelFiles(
    val page: VerificationPage,
    val idDetectorFile: File,
    val faceDetectorFile: File?
)
