/*
 * Update action bound to a FragmentActivity; toString labels it StartFlexibleUpdate.
 */
package unnamed

import androidx.fragment.app.FragmentActivity

data class StartFlexibleUpdateAction(
    override val activity: FragmentActivity
) : StartUpdateAction {
    override fun toString(): String = "StartFlexibleUpdate(activity=$activity)"
}
