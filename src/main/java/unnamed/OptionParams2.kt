/*
 * Use-case parameters carrying one option. Equality and hashCode rest entirely on option, so two
 * params match whenever their options are equal.
 */
package unnamed

class OptionParams2(
    val option: NamedBase2,
) : UseCaseParams {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionParams2) return false
        return option == other.option
    }

    override fun hashCode(): Int {
        return option.hashCode()
    }

    override fun toString(): String {
        return "Params(option=$option)"
    }
}
