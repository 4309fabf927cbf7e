/*
 * Keeps four inset values in Compose state and reports them as padding. A setInsets call replaces
 * the whole record, and readers of that state see the change. Each padding method returns one side
 * of the current insets unchanged, with density and layout direction unused. equals compares only
 * the insets.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.LayoutDirection

class MutablePaddingValues(
    insets: PersistableRecord,
    val name: String
) : ButtonColors {
    val insetsState = mutableStateOf(insets)

    override fun calculateTopPadding(density: Density2): Int {
        return getInsets().top
    }

    /**
     * direction is not consulted, so left stays left in right-to-left layouts as well.
     */
    override fun calculateLeftPadding(density: Density2, direction: LayoutDirection): Int {
        return getInsets().left
    }

    override fun calculateBottomPadding(density: Density2): Int {
        return getInsets().bottom
    }

    override fun calculateRightPadding(density: Density2, direction: LayoutDirection): Int {
        return getInsets().right
    }

    fun getInsets() = insetsState.value

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other is MutablePaddingValues) {
            return getInsets() == other.getInsets()
        }
        return false
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    fun setInsets(insets: PersistableRecord) {
        insetsState.value = insets
    }

    /**
     * Example: name "nav" with insets left 0, top 24, right 0, bottom 48 prints "nav(left=0,
     * top=24, right=0, bottom=48)".
     */
    override fun toString(): String {
        val it = getInsets()
        return "$name(left=${it.left}, top=${it.top}, right=${it.right}, bottom=${it.bottom})"
    }
}
