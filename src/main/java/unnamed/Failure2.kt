package unnamed

import com.telmelia.navigation.NavigationFailureException
import kotlinx.parcelize.Parcelize

/**
 * Navigation result for an action that failed; such a result is always consumed.
 *
 * @param reason - [NavigationFailureException] indicating why this action failed.
 */
@Parcelize
public data class Failure2(
    public val reason: NavigationFailureException?
) : NavigationResult {
	// The always-true "consumed" flag takes part in the hash.
	override fun hashCode(): Int = true.hashCode() * 31 + (reason?.hashCode() ?: 0)

	/**
	 * Prints consumed=true to match the fixed flag in hashCode; equals still compares only reason.
	 */
	override fun toString(): String = "Failure(consumed=true, reason=$reason)"
}
