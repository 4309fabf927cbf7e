/*
 * Wraps one string as a DateValue; toString labels it Call.
 */
package unnamed

data class Call2(val value: String) : DateValue {
    override fun toString(): String = "Call(value=$value)"
}
