package unnamed

data class Params5(
    val flags: FlagSet2
) : UseCaseParams {
    /**
     * toString prints Params, without the trailing 5.
     */
    override fun toString(): String = "Params(flags=$flags)"
}
