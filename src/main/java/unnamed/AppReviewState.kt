/*
 * Holds a review prompt's title with its positive and negative options.
 */
package unnamed

data class AppReviewState(
    val title: String,
    val positiveOption: ReviewOption,
    val negativeOption: ReviewOption,
)
