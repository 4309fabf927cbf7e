package unnamed

/**
 * Queries for a list of Contact's Phone Numbers
 */
data class ContactPhoneNumbersQuery(
  val id: String,
  val last: oj8<Int> = bob.e,
  val before: oj8<String> = bob.e,
  val first: oj8<Int> = bob.e,
  val after: oj8<String> = bob.e
) : tqc {
  override fun a(): hv7 = responseAdapter

  /**
   * The names written in c() must match the $ variables declared here, for example "last" for
   * $last.
   */
  override fun b(): String =
      "query ContactPhoneNumbers(\$id: ID!, \$last: Int, \$before: String, \$first: Int, \$after: String) { contact(id: \$id) { id phoneNumbers(last: \$last, before: \$before, first: \$first, after: \$after) { pageInfo { __typename ...PageInfo } edges { cursor node { id label phoneNumber { id number formatted } } } } } }  fragment PageInfo on PageInfo { startCursor endCursor hasPreviousPage hasNextPage }"

  override fun c(writer: b59, customScalarAdapters: di5) {
    writer.h0("id")
    // id is declared ID!, so unlike the four paging arguments it is always written.
    oj.a.z(writer, customScalarAdapters, id)
    // Optional variables are only written when present
    if (last is cob) {
      writer.h0("last")
      oj.b(oj.e).y(writer, customScalarAdapters, last)
    }
    if (before is cob) {
      writer.h0("before")
      oj.b(oj.d).y(writer, customScalarAdapters, before)
    }
    if (first is cob) {
      writer.h0("first")
      oj.b(oj.e).y(writer, customScalarAdapters, first)
    }
    if (after is cob) {
      writer.h0("after")
      oj.b(oj.d).y(writer, customScalarAdapters, after)
    }
  }

  override fun d(): jz2 = rootField

  /**
   * This identifies this exact document text. It must be regenerated whenever the query in b()
   * changes.
   */
  override fun id(): String = "dccbec9685ebad33994e8e9ede700eaf28550078ab739f6f68a1e63a32c22afd"

  override fun name(): String = "ContactPhoneNumbers"

  companion object {
    @JvmField
    val responseAdapter: hv7 = hv7(sh7(ContactPhoneNumbersQueryDataAdapter, false))

    @JvmField
    val rootField: jz2 = jz2(
        "data",
        QueryTypes.query,
        null,
        emptyList(),
        emptyList(),
        ContactPhoneNumbersQuerySelections.root
    )
  }
}
