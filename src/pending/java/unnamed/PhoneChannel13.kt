/*
 * PhoneChannelKey identified only by its name: instances with the same name are equal and hash
 * alike.
 */
package unnamed

class PhoneChannel13(val name: String) : PhoneChannelKey {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is PhoneChannel13) return false
    return name == other.name
  }

  override fun hashCode(): Int {
    return name.hashCode()
  }

  override fun toString(): String {
    return "PhoneChannel(name=$name)"
  }
}
