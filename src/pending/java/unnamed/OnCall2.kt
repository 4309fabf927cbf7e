package unnamed

/**
 * __typename holds the GraphQL type name; the other fields are non-null.
 */
data class OnCall2(
  val __typename: String,
  val id: String,
  val from: ParticipantFrom,
  val callActivityFields: CallActivityFields,
)
