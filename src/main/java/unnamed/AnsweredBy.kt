/*
 * Pairs the GraphQL type name with the answering caller's info, exposed as a Java field.
 */
package unnamed

data class AnsweredBy(
  val __typename: String,
  @JvmField
  val callUserInfo: CallUserInfo,
)
