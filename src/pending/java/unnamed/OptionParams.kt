/*
 * Use-case parameters wrapping a single LinkedFieldOption.
 */
package unnamed

data class OptionParams(val option: LinkedFieldOption) : UseCaseParams {
    override fun toString(): String {
        return "Params(option=$option)"
    }
}
