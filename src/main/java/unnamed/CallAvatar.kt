package unnamed

/**
 * What an avatar shows (an emoji, ...); its callers hold it, cast to it and pass it on, and its
 * implementations (EmojiEntry) add no member to it.
 */
interface CallAvatar
