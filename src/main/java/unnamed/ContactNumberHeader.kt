package unnamed

/** The picker's title: the contact's name and, when it has one, a subtitle (its company). */
data class ContactNumberHeader(
    val name: String,
    val subtitle: String?,
)
