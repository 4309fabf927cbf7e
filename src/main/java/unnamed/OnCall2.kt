/*
 * Wraps call activity fields together with a type name, id and from participant.
 */
package unnamed

data class OnCall2(
  @JvmField val __typename: String,
  @JvmField val id: String,
  @JvmField val from: ParticipantFrom,
  @JvmField val callActivityFields: CallActivityFields,
)
