/*
 * Carries the inputs for a use case that assigns a new symbol string to an optional phone number,
 * compared and hashed on both values.
 */
package unnamed

class NewSymbolParams(
    val number: PhoneNumber5?,
    val newSymbol: String,
) : UseCaseParams {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is NewSymbolParams) return false

        if (newSymbol != other.newSymbol) return false
        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing starts from newSymbol rather than number, and a null number adds 0 after the
        // multiplication by 31.
        var result = newSymbol.hashCode()
        result = 31 * result + (number?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Params(newSymbol=$newSymbol, number=$number)"
    }
}
