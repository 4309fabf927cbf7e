/*
 * Use-case parameters holding channel ids; toString prints the class as Params.
 */
package unnamed

data class Params8(val channelIds: List<String>) : UseCaseParams {
    override fun toString() = "Params(channelIds=$channelIds)"
}
