/*
 * A shared zero-argument callback whose invoke does nothing.
 */
package com.torderio.abhimanyu.composeemojipicker

internal object ComposeEmojiPickerSearchBarNoOp : () -> Unit {
    override fun invoke() {
    }
}
