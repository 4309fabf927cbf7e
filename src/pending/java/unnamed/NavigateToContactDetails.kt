/*
 * A NavigationAction2 that carries one contact id.
 */
package unnamed

internal data class NavigateToContactDetails(
    val contactId: String,
) : NavigationAction2
