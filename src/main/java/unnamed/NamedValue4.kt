/*
 * Use-case parameters holding one name; toString prints it as Name.
 */
package unnamed

data class NamedValue4(val name: String) : UseCaseParams {
    override fun toString(): String {
        return "Name(name=$name)"
    }
}
