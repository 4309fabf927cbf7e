/*
 * One click listener class runs one of many unrelated actions, chosen by an integer kind, on a
 * target cast to the type that kind expects. Target and kind are fixed at construction, so a
 * target of the wrong type makes the cast in onClick throw. The actions include opening an
 * activity or the app settings, clearing text, toggling a dropdown or a password mask, emoji
 * picks, navigation, keypad taps, dismissal, sending and player controls.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.telmelia.R
import com.telmelia.common.android.fragment.showToastResource
import com.telmelia.feature.attachment.AddAttachmentBottomSheetFragment
import com.telmelia.feature.conversation.single.thread.ActivityThreadFragment
import com.telmelia.feature.keypad.KeypadFragment
import com.telmelia.feature.legacy.SendMessageView
import com.vanniktech.emoji.internal.EmojiImageView

/** Shared click listener; [kind] selects which action runs on [target]. */
class ClickHandler(
    val target: Any?,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Keypad shortcut that stores the actions as target with kind 8; the fragment argument is not
     * kept.
     */
    constructor(fragment: KeypadFragment, actions: KeypadActions) : this(actions, 8)

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ActivityThreadFragment).threadViewModel.openActivity()
            1 -> {
                val fragment: Fragment = target as AddAttachmentBottomSheetFragment
                val requireContext: Context = fragment.requireContext()
                // When opening the app settings fails, a toast reports the error instead of an
                // exception escaping.
                val exceptionOrNull = AppHelpers.openAppSettings(requireContext).exceptionOrNull()
                if (exceptionOrNull != null) {
                    showToastResource(fragment, R.string.error_unable_to_open)
                }
            }
            2 -> (target as LazyArgumentProvider).invoke()
            3 -> {
                val handler = target as ClearTextIconHandler
                val editText: EditText? = handler.editText
                if (editText != null) {
                    val text: Editable? = editText.text
                    // Focus returns to the field only when the clicked icon held focus; the text
                    // is then cleared and the handler is told.
                    if (view.hasFocus()) {
                        handler.editText!!.requestFocus()
                    }
                    if (text != null) {
                        text.clear()
                    }
                    handler.onClearClicked()
                }
            }
            4 -> (target as DropdownMenuIconHandler).toggleDropdownPopup()
            5 -> {
                val emojiView = target as EmojiImageView
                val listener = emojiView.v
                // Nothing happens when no listener is set.
                if (listener != null) {
                    listener.onResult(emojiView.n!!)
                }
            }
            6 -> {
                val item = target as EmojiViewHolderItem
                // An accessibility event is sent before the item's click callback receives the
                // item and its emoji view item.
                view.sendAccessibilityEvent(16384)
                item.clickHandler.invoke(item, item.emojiViewItem)
            }
            7 -> {
                val navigator = target as ScreenNavigator
                // Opens the app's push-notification permissions deep link through the navigate
                // helper.
                ComposeHelpers2.safeNavigateToUri(navigator, Uri.parse("quo://application/permissions/push-notifications"), null)
            }
            8 -> {
                val actions = target as KeypadActions
                // Simulates two taps, with arguments 0 and then 1, in that order.
                KeypadFragment.simulateTap(actions, 0)
                KeypadFragment.simulateTap(actions, 1)
            }
            9 -> (target as DismissibleLayout).dismissListener.invoke()
            10 -> {
                val toggle = target as PasswordVisibilityToggle
                val editText3: EditText? = toggle.editText
                if (editText3 != null) {
                    var isMaskResettable = false

                    // The cursor end is saved before the mask changes and restored afterwards; a
                    // negative value means no selection and is skipped.
                    val position = editText3.selectionEnd
                    val editText4: EditText? = toggle.editText
                    // The mask counts as on when the method is a PasswordTransformationMethod; it
                    // is then removed to show the text, and otherwise the shared instance is set
                    // to hide it.
                    isMaskResettable =
                        (editText4 != null && (editText4.transformationMethod is PasswordTransformationMethod))
                    val editText5: EditText = toggle.editText!!
                    if (isMaskResettable) {
                        editText5.transformationMethod = null
                    } else {
                        editText5.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (position >= 0) {
                        val editText6: EditText = toggle.editText!!
                        editText6.setSelection(position)
                    }
                    // The icon is refreshed last so that it matches the new mask state.
                    toggle.updateIcon()
                }
            }
            // Any kind other than 0 to 11 falls through to the player control view's handler.
            11 -> SendMessageView.onSendClick(target as SendMessageView)
            else -> StyledPlayerControlView.b(target as StyledPlayerControlView, view)
        }
    }
}
