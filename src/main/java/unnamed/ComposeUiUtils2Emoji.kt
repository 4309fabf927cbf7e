@file:JvmMultifileClass
@file:JvmName("ComposeUiUtils2")

package unnamed

import com.telmelia.common.emoji.Emoji
import com.telmelia.common.emoji.EmojiSkinTone

// The emoji piece of ComposeUiUtils2 (the rest waits in ComposeUiUtils2.kt); the Java callers call
// it as ComposeUiUtils2.emojiWithSkinTone(emoji, skinTone).

/**
 * The skin-tone code follows the base emoji, in that order.
 */
fun Emoji.emojiWithSkinTone(skinTone: EmojiSkinTone): String =
    this.unicode + skinTone.unicode
