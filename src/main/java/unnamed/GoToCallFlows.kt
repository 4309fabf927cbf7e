/*
 * An Action4 value that carries only a phone number id.
 */
package unnamed

data class GoToCallFlows (
	val phoneNumberId: String
): Action4
