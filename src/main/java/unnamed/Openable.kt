package unnamed

/**
 * What a contact note's menu opens or does (CopyNote, ShareNote, OpenAttachment, OpenUserProfile,
 * ToggleReaction); its implementations add no member to it.
 */
interface Openable
