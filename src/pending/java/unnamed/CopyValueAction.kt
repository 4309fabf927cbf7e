/*
 * Display-value action carrying the string to copy, printed as CopyValue.
 */
package unnamed

data class CopyValueAction(val value: String) : DisplayValueAction {
    override fun toString(): String = "CopyValue(value=$value)"
}
