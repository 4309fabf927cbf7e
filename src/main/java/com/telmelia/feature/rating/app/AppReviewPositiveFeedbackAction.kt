package com.telmelia.feature.rating.app

import com.google.android.play.core.review.ReviewManagerFactory
import com.telmelia.R
import com.telmelia.common.android.fragment.showToastResource
import unnamed.AppLogger

/**
 * Triggers the Google Play review flow when user gives a positive feedback.
 */
internal fun AppReviewDialogFragment.requestPlayReview() {
    AppLogger.logInfo(
        message = "AppReview -> Positive feedback triggers Google Play review flow.",
        block = {}
    )

    val reviewManager = ReviewManagerFactory.create(requireContext())

    reviewManager.requestReviewFlow().addOnCompleteListener { task ->
        // Shows the Play review card once the review info is available
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(requireActivity(), task.result)
        }
        // This runs whether or not the request succeeded, so a failed review request still closes
        // the dialog.
        dismiss()
    }

    // The toast shows at once, before the review request completes.
    showToastResource(R.string.thanks_for_the_feedback)
}
