/*
 * Display values for one conversation preview row: date, subtitle styling, icon and two AI status
 * flags.
 */
package unnamed

data class ConversationPreviewInfo(
    val dateText: String,
    val subtitle: CharSequence,
    val subtitleColor: ColorValue,
    val fontRes: Int,
    val iconRes: Int,
    val iconColor: Int,
    val isAiInProgressIconVisible: Boolean,
    val isAiHandledIconVisible: Boolean,
)
