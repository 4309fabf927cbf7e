package unnamed

data class PhoneChannel20(val id: String, val name: String) {
    override fun toString(): String {
        // Prints as PhoneChannel, without the numeric suffix of the class name.
        return "PhoneChannel(id=$id, name=$name)"
    }
}
