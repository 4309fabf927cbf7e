package unnamed

internal data class NamedParams(
    val name: String,
    val number: PhoneNumber?,
) : UseCaseParams {
    /**
     * Log text uses the label Params, not the class name.
     */
    override fun toString(): String = "Params(name=$name, number=$number)"
}
