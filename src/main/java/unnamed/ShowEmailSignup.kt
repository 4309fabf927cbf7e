/*
 * Auth action telling the screen to open email signup at url.
 */
package unnamed

data class ShowEmailSignup(val url: String) : AuthAction
