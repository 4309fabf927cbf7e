/*
 * Handles a long click in one of two ways chosen by kind: 0 passes the first reaction value of a
 * ReactionGroup to a callback, and any other value shows an emoji popup centred above the pressed
 * view. target and payload are cast to the types each branch needs, so a mismatched pair throws
 * ClassCastException. Both branches return true, so the long click is always consumed.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.View.OnLongClickListener
import android.view.WindowManager.BadTokenException
import android.widget.Toast
import com.telmelia.R
import kotlin.math.roundToInt

class LongClickDispatcher(
    val kind: Int,
    val target: Any,
    val payload: Any
) : OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        when (kind) {
            0 -> {
                val onReact = target as (ReactionValue) -> Unit
                val reactionGroup = payload as ReactionGroup
                // first() throws NoSuchElementException if the group holds no reactions.
                onReact.invoke(reactionGroup.reactions.first().value)
                return true
            }
            else -> {
                val emojiPickerViewItem = target as EmojiViewHolderItem
                val context = payload as Context
                val popupHelper = androidx.emoji2.emojipicker.b(
                    context,
                    view,
                    emojiPickerViewItem.emojiViewItem,
                    DispatchingClickListener(
                        3,
                        emojiPickerViewItem,
                        view
                    )
                )
                val popupHolder = PopupWindowHolder(
                    context = context,
                    bodyView = popupHelper,
                    parentView = view
                )
                // Replaces any holder already stored on the item.
                emojiPickerViewItem.popupHolder = popupHolder
                val popupWindow = popupHolder.popupWindow
                val location = IntArray(2)
                view.getLocationInWindow(location)
                val viewX = location[0].toFloat()
                // Centres the popup horizontally over the view: with the view at x 100, width 80
                // and popup width 120, x is 100 + 40 - 60 = 80.
                val x =
                    viewX + view.width / 2.0f - popupHelper.popupViewWidth / 2.0f
                // Places the popup's bottom edge on the view's top: a view top of 500 and popup
                // height 150 give y 350.
                val y = location[1] - popupHelper.popupViewHeight
                popupWindow.setBackgroundDrawable(
                    context.getDrawable(R.drawable.popup_view_rounded_background)
                )
                popupWindow.isOutsideTouchable = true
                popupWindow.isTouchable = true
                popupWindow.animationStyle = R.style.VariantPopupAnimation
                popupWindow.elevation = view.context.resources
                    .getDimensionPixelSize(R.dimen.emoji_picker_popup_view_elevation).toFloat()
                // A BadTokenException from showing the window becomes a long toast instead of a
                // crash.
                try {
                    popupWindow.showAtLocation(
                        view,
                        Gravity.NO_GRAVITY,
                        x.roundToInt(),
                        y
                    )
                } catch (e: BadTokenException) {
                    Toast.makeText(
                        context,
                        "Don't use EmojiPickerView inside a Popup",
                        Toast.LENGTH_LONG
                    ).show()
                }
                return true
            }
        }
    }
}
