/*
 * CallDestination variant that carries a ContentBinding.
 */
package unnamed

data class Normal(val binding: ContentBinding) : CallDestination
