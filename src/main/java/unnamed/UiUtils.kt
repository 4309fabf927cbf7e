package unnamed

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes

/**
 * The theme's colour for [attr], or the colour resource [fallback] when the theme sets none.
 * EmojiPopupFactory uses it.
 */
@ColorInt
fun resolveAttrColor(context: Context, @AttrRes attr: Int, @ColorRes fallback: Int): Int {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) return context.getColor(fallback)
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}
