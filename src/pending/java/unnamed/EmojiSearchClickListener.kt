/*
 * Click listener tied to an EmojiView2, with its behaviour fixed by the action code passed at
 * construction. Action 0 posts a handler to the view's edit text and opens an EmojiSearchDialog on
 * the Activity found by unwrapping the view's context. The dialog gets the view's theming, a
 * listener and the search emoji. Any other action sends a synthetic key event to the edit text, if
 * one is set.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.vanniktech.emoji.internal.EmojiSearchDialog

class EmojiSearchClickListener(emojiView: EmojiView2, action: Int) : View.OnClickListener {
    private val emojiView: EmojiView2
    private val action: Int

    init {
        this.emojiView = emojiView
        this.action = action
    }

    public override fun onClick(view: View) {
        if (this.action == 0) {
            val editText = emojiView.editText
            if (editText != null)
                // The posted handler runs later from the edit text's message queue, after this
                // click returns.
                editText.post(ResultHandlerImpl(editText, 1))
            var context: Context = emojiView.getContext()
            val listener = VariantListener(emojiView)
            val searchEmoji = emojiView.searchEmoji
            val theming = emojiView.theming
            val emojiSearchDialog = EmojiSearchDialog()
            val arguments = Bundle(1)
            arguments.putParcelable("arg-theming", theming)
            emojiSearchDialog.setArguments(arguments)
            emojiSearchDialog.c = listener
            emojiSearchDialog.e = searchEmoji
            // A view's context may be a ContextWrapper around the Activity, so base contexts are
            // followed until an Activity turns up, whose fragment manager then shows the dialog.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    emojiSearchDialog.show((context as FragmentActivity).supportFragmentManager, "EmojiSearchDialog")
                    return
                } else {
                    context = context.getBaseContext()
                }
            }
            // Reached only when the wrapper chain ends without finding an Activity.
            ImageHelper.throwIllegalStateMessage("The passed Context is not an Activity.")
            return
        }
        val editText2 = emojiView.editText
        editText2?.dispatchKeyEvent(KeyEvent(0, 0, 0, 67, 0, 0, 0, 0, 6))
    }
}
