/*
 * An update action that starts a forced update from the given Activity, compared and hashed by
 * that Activity alone.
 */
package unnamed

import android.app.Activity

class StartForceUpdate(
    override val activity: Activity,
) : StartUpdateAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StartForceUpdate) return false

        // Activity inherits reference equality, so two actions are equal only when they hold the
        // same Activity instance.
        if (activity != other.activity) return false

        return true
    }

    override fun hashCode(): Int = activity.hashCode()

    override fun toString(): String = "StartForceUpdate(activity=$activity)"
}
