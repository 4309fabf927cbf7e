package unnamed

/**
 * The contact [contactId] to fetch again from the server.
 */
data class SyncContactInput(val contactId: String) : UseCaseParams {
    override fun toString(): String = "Params(contactId=$contactId)"
}
