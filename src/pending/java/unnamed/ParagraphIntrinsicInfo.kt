/*
 * Pairs one paragraph's intrinsics with a start index and an end index.
 */
package unnamed

internal data class ParagraphIntrinsicInfo(
    val intrinsics: ParagraphIntrinsics,
    val startIndex: Int,
    val endIndex: Int,
)
