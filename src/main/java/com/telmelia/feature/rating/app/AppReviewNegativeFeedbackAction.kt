/*
 * Handles a negative review answer by logging a warning, showing a thank-you toast and closing the
 * dialog.
 */
package com.telmelia.feature.rating.app

import com.telmelia.R
import com.telmelia.common.android.fragment.showToastResource
import unnamed.AppLogger

internal fun AppReviewDialogFragment.handleNegativeFeedback() {
    AppLogger.logWarning(
        message = "AppReview -> Negative feedback given.",
        block = {}
    )

    showToastResource(R.string.thanks_for_the_feedback)
    dismiss()
}
