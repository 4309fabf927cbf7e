/*
 * Carries an only-emoji flag together with a mutable list of Int emoji values.
 */
package unnamed

import java.util.ArrayList

data class EmojiInformation(val isOnlyEmojis: Boolean, val emojis: ArrayList<Int>)
