/*
 * View effect asking to validate a navigation to the given root destination.
 */
package unnamed

data class ValidateNavigateRequest(val direction: RootDestination) : ViewEffect
