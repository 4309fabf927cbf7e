/*
 * Adapts a String to CharSequence by forwarding length, indexing and subSequence to the wrapped
 * text, so out-of-range indexes fail exactly as they would on the String.
 */
package unnamed

import com.telmelia.identity.workspace.crypto.EncryptedStringCompanion

data class StringCharSequence(val text: String) : CharSequence {
    override val length: Int
        get() = text.length

    override fun get(index: Int): Char = text[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)

    override fun toString(): String = text

    companion object {
        val instance = EncryptedStringCompanion()
    }
}
