package unnamed

import com.telmelia.feature.legacy.ViewState

/**
 * Zero or negative moreNumber gives empty text and hasMore false; 3 gives "+3".
 */
internal data class MoreNumberState(
    val item: ViewState?,
    val moreNumber: Int
) {
    /** Text to be displayed for more number. */
    val moreText = if (moreNumber > 0) "+$moreNumber" else ""

    /** Whether the more number is positive. */
    val hasMore = moreNumber > 0

    override fun toString() = "State(item=$item, moreNumber=$moreNumber)"
}
