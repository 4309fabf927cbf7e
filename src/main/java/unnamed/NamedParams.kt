/*
 * Use-case parameters that pair a name with an optional phone number entity.
 */
package unnamed

data class NamedParams(
    val name: String,
    val number: PhoneNumberEntity?,
) : UseCaseParams {
    override fun toString(): String = "Params(name=$name, number=$number)"
}
