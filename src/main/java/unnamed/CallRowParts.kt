package unnamed

/**
 * What a call row's avatar shows.
 */
interface AvatarImage

/** An avatar drawn from a drawable resource. */
data class AvatarResourceImage(val resId: Int) : AvatarImage

/** A badge drawn over an avatar. */
data class Badge(val backgroundColorResId: Int, val icon: Any)

/** A color resource, as a row's icon tint. */
data class ColorRes(val resId: Int) {
    /** The resource id, under the name OneOnOneCallState hashes it by. */
    val value: Int get() = resId
}

/** The mark between a row's parts of secondary text (a middle dot or an arrow). */
interface SeparatorIcon

/** An action on a message or call shown in a conversation. */
interface MessageAction
