/*
 * Pairs a deep link with whether the back stack should reset to main.
 */
package unnamed

data class PreparedDeepLink(
  val link: String,
  val shouldResetBackStackToMain: Boolean,
)
