package unnamed

/**
 * All four variant fields are nullable; __typename is the only field always present.
 */
data class Node(
    val __typename: String,
    val onContactItemPhoneNumber: OnContactItemPhoneNumber3?,
    val onContactItemEmail: OnContactItemEmail3?,
    val onContactItemUrl: OnContactItemUrl3?,
    val onContactItemAddress: OnContactItemAddress2?
)
