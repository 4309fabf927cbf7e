/*
 * Do-not-disturb action carrying an error message string.
 */
package unnamed

private data class ShowError(val message: String) : DoNotDisturbAction
