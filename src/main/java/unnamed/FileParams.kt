/*
 * Use-case parameters carrying one file path, printed as Params.
 */
package unnamed

data class FileParams(val filePath: String) : UseCaseParams {
    override fun toString(): String = "Params(filePath=$filePath)"
}
