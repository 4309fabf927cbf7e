package unnamed

import com.telmelia.common.emoji.Emoji

/**
 * One answer the app review dialog offers: its emoji and label (its
 * fields are the ones the view model and the dialog's content use).
 */
data class ReviewOption(
    val emoji: Emoji,
    val label: String,
)
