package unnamed

/** A participant status the app has no name for, kept by its server [value]. */
class OtherStatus(value: String) : StatusBase(value) {
    override fun equals(other: Any?): Boolean = other is OtherStatus && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "OtherStatus(value=$value)"
}
