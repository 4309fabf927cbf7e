/*
 * Use-case parameters naming one banner by its id; it prints as Params.
 */
package unnamed

data class BannerParams(val bannerId: String) : UseCaseParams {
    override fun toString(): String = "Params(bannerId=$bannerId)"
}
