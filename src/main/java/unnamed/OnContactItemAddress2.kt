/*
 * Contact address entry exposed to Java as plain fields, and addressValue may be null.
 */
package unnamed

data class OnContactItemAddress2(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val addressValue: String?,
)
