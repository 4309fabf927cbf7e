/*
 * Describes the MarkPhoneNumberAsNotSpam GraphQL mutation: its name, query text and id, how its
 * one phoneNumber variable is written, and the shared adapter and root field used for the reply.
 */
package unnamed

import kotlin.collections.emptyList

data class MarkPhoneNumberAsNotSpamMutation3(val phoneNumber: String) : bua {

  override fun name(): String = "MarkPhoneNumberAsNotSpam"

  /**
   * The input object is written inline in the query text, so phoneNumber is the only variable, and
   * the reply carries either reason or phoneNumber depending on __typename.
   */
  override fun b(): String =
      "mutation MarkPhoneNumberAsNotSpam(\$phoneNumber: String!) { phoneNumberMarkAsNotSpam(input: { phoneNumber: \$phoneNumber } ) { __typename ... on ContactUnexpectedError { reason } ... on PhoneNumberMarkAsNotSpamSuccess { phoneNumber } } }"

  override fun id(): String = "95eca17412099ffaa62738f852f1cf50618416faf80a960b57858e5f6269055a"

  override fun c(writer: b59, customScalarAdapters: di5) {
    // This key must match $phoneNumber in b().
    writer.h0("phoneNumber")
    oj.a.z(writer, customScalarAdapters, phoneNumber)
  }

  override fun a(): hv7 = ADAPTER

  override fun d(): jz2 = RESPONSE_FIELD

  /**
   * Prints the mutation's name without the 3 suffix.
   */
  override fun toString(): String = "MarkPhoneNumberAsNotSpamMutation(phoneNumber=$phoneNumber)"

  companion object {
    @JvmField
    val ADAPTER: hv7 = hv7(sh7(MarkPhoneNumberAsNotSpamDataAdapter.INSTANCE, false))

    @JvmField
    val RESPONSE_FIELD: jz2 =
        jz2(
            "data",
            MutationType.type,
            null,
            emptyList(),
            emptyList(),
            MarkPhoneNumberAsNotSpamSelections.fieldsList)
  }
}
