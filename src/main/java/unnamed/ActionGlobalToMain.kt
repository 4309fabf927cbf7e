/*
 * Navigation directions to the main destination that carry an optional link string; the action id
 * is fixed, and equality, hash and text form all rest on that one link.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telmelia.R

class ActionGlobalToMain(
    private val link: String? = null
) : NavDirections {
    override val actionId: Int get() = R.id.action_global_to_main

    override val arguments: Bundle get() = Bundle().apply {
        // A null link is still put under the "link" key, so the receiver finds the key present
        // with a null value.
        putString("link", link)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGlobalToMain) return false

        if (link != other.link) return false

        return true
    }

    override fun hashCode(): Int {
        return link?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ActionGlobalToMain(link=$link)"
    }
}
