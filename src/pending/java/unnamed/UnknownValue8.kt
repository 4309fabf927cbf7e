/*
 * Account subtype holding a raw string value that it also passes to Account's constructor.
 */
package unnamed

data class UnknownValue8(val unknownValue: String) : Account(unknownValue) {
    override fun toString(): String = "Unknown(unknownValue=$unknownValue)"
}
