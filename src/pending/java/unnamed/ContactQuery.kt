package unnamed

/** Query: Contact */
data class ContactQuery(
  val id: String,
) : ViewListener {

  override fun name(): String = "Contact"

  /**
   * Phone numbers and emails request first: 1 and read only totalCount, so just the counts come
   * back.
   */
  override fun document(): String =
    "query Contact(\$id: ID!) { contact(id: \$id) { id displayName firstName lastName initials pictureUrl company role isEditable source sourceIconUrl sourceUrl createdBy { id pictureUrl initials displayName } sharedWithV2 { entireOrganization groups { id } users { id } } phoneNumbers(first: 1) { totalCount } emails(first: 1) { totalCount } } }"

  override fun adapter(): MultiRoleHolder = ContactQuery_ADAPTER

  /**
   * Fixed id string returned as is for this operation alongside the document text.
   */
  override fun id(): String = "ea911154f16197378a57cf629505d8a9f4c70a2fba27945a188a8058ad75577f"

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: KeyedConfig) {
    // Writes only the "id" variable, matching the document's single $id: ID! parameter.
    writer.name("id")
    Adapters.StringAdapter.write(writer, customScalarAdapters, id)
  }

  override operator fun invoke(): ResponseField = ContactQuery_OPERATION

  companion object {
    private val ContactQuery_ADAPTER = MultiRoleHolder(WrappedObjectAdapter(ContactQueryDataAdapter, false))

    private val ContactQuery_OPERATION =
      ResponseField(
        "data",
        ContactDirectives.type,
        null,
        listOf(),
        listOf(),
        ContactFieldSelections.root,
      )
  }
}
