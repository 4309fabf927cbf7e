/*
 * Use case parameters wrapping a single identifier.
 */
package unnamed

data class IdentifierParams(val identifier: Identifier) : UseCaseParams {

    override fun toString(): String {
        return "Params(identifier=$identifier)"
    }
}
