/*
 * Display state for a team member row: texts, colour, avatar and direct number; subtitle
 * highlighting defaults off.
 */
package unnamed

data class TeamMemberRowState(
    val id: String,
    val title: CharSequence,
    val subtitle: String,
    val subtitleColorRes: ColorValue,
    val shouldHighlightSubtitleDraft: Boolean = false,
    val firstAvatarState: AvatarState,
    @JvmField
    val directNumber: PhoneNumberValue,
)
