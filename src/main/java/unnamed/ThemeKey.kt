/*
 * Combines a Resources.Theme and an integer id into one key compared on both.
 */
package unnamed

import android.content.res.Resources

data class ThemeKey(val theme: Resources.Theme, val id: Int) {
    override fun toString(): String = "Key(theme=$theme, id=$id)"
}
