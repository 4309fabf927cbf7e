package unnamed

data class Data2(
    val contactFacets: ContactFacets
) : QueryData {

    /**
     * Prints as Data, so logs omit the numeric suffix of the class.
     */
    override fun toString(): String = "Data(contactFacets=$contactFacets)"
}
