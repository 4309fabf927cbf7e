/*
 * One click listener serves two screens and picks its behaviour by kind: kind 0 handles a pick
 * from an emoji variant popup, and any other kind handles a keypad key press. On each click, the
 * target, view and payload given at construction are cast to the types that kind expects, so a
 * mismatch throws a ClassCastException.
 */
package unnamed

import android.view.View
import android.widget.PopupWindow
import com.telmelia.feature.keypad.KeypadFragment
import com.telmelia.feature.keypad.KeypadKeyView
import com.vanniktech.emoji.internal.EmojiImageView

class ViewClickListener(
    val target: Any,
    val view: View,
    val payload: Any,
    val kind: Int,
) : android.view.View.OnClickListener {
    override fun onClick(clickedView: View) {
        when (kind) {
            // An emoji variant was picked from the variant popup
            0 -> {
                val popup = target as VariantPopup
                val image = view as EmojiImageView
                val emoji = payload as TreeNode3
                val picker = (popup.delegate as VariantPopupDelegate).picker
                picker.onEmojiSelected(emoji, false)
                // The image is redrawn only when the picked emoji differs from the one it already
                // shows.
                if (emoji != image.currentEmoji) {
                    image.currentEmoji = emoji
                    image.contentDescription = emoji.description()
                    EmojiSetup.ensureInstalled()
                    image.setImageDrawable(EmojiDrawables.create(emoji, image.context))
                }
                val variantPopup = picker.variantPopup
                (variantPopup.popupWindow as PopupWindow?)?.dismiss()
                // Clearing the field after dismissing means the picker keeps no reference to a
                // closed popup.
                variantPopup.popupWindow = null
            }
            else -> {
                val fragment = target as KeypadFragment
                val keyView = view as KeypadKeyView
                val action = payload as KeypadActions
                // The key tone plays before the symbol is inserted.
                fragment.keypadHapticFeedbackManager.playKeyTone(keyView)
                fragment.insertSymbol(action, keyView.key.value)
            }
        }
    }
}
