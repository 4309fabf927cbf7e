/*
 * Assembles, as Apollo compiled selections, the fields read for a task's Call activity: id,
 * creation time, direction, voicemail id, and a status that branches by its concrete type. Small
 * builders make plain fields, object fields and inline fragments. Shared pieces such as
 * answeredBy, phoneMenu and forwardDestination are rebuilt for each fragment that uses them. The
 * private status list is built first and nested under the public selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.notNull
import com.telmelia.graphql.api.type.ActivityDirection
import com.telmelia.graphql.api.type.CallCompletionStep
import com.telmelia.graphql.api.type.CallInProgressStep
import com.telmelia.graphql.api.type.ForwardCallReason
import com.telmelia.graphql.api.type.MissedCallReason

/**
 * The compiled selections of the CallActivityFields fragment (of LoadTask's document),
 * which TaskSelections spreads on a task's Call activity: `id createdAt direction voicemail { id }` and the call
 * `status` by kind, on the schema types the build's CallFieldDefinitions gives the same fields.
 */
object CallFields {
  /**
   * With no alias, alias(null) leaves the response keyed by the field name. An alias renames the
   * key, as with step becoming "completedStep".
   */
  private fun scalar(name: String, type: CompiledType, alias: String? = null) =
    CompiledField.Builder(name, type).alias(alias).build()

  private fun obj(name: String, type: CompiledType, selections: List<CompiledSelection>) =
    CompiledField.Builder(name, type).selections(selections).build()

  /**
   * The fragment lists only its own type condition as a possible type, so it applies to that one
   * concrete type name.
   */
  private fun on(typeCondition: String, selections: List<CompiledSelection>) =
    CompiledFragment.Builder(typeCondition, listOf(typeCondition)).selections(selections).build()

  /**
   * This returns a fresh list on each call. It backs the user, contact and contact suggestion
   * objects, each of which reads id and displayName.
   */
  private fun idDisplayName(): List<CompiledSelection> =
    listOf(scalar("id", IdFieldHolder.idField.notNull()), scalar("displayName", StringScalarType.TYPE))

  private fun answeredBy() =
    obj("answeredBy", AnsweredByHolder.INSTANCE, listOf(obj("user", UserType.type, idDisplayName())))

  private fun phoneMenu() = obj("phoneMenu", PhoneMenuHolder.INSTANCE, listOf(scalar("selection", StringScalarType.TYPE)))

  /**
   * Selecting __typename first lets the response be matched to one of the four participant
   * fragments. Any other participant type yields only __typename. The anonymous case has no id of
   * its own and reads a contact suggestion and phone number instead.
   */
  private fun forwardDestination() = obj("forwardDestination", ParticipantTypeHolder.INSTANCE, listOf(
    scalar("__typename", StringScalarType.TYPE.notNull()),
    on("ContactParticipant", listOf(obj("contact", ConnectionArguments.contactType, idDisplayName()))),
    on("UserParticipant", listOf(obj("user", UserType.type, idDisplayName()))),
    on("PhoneChannelParticipant", listOf(obj("phoneChannel", PaginationArguments.phoneChannel, listOf(
      scalar("id", IdFieldHolder.idField.notNull()),
      scalar("symbol", StringScalarType.TYPE),
      scalar("name", StringScalarType.TYPE.notNull()),
    )))),
    on("AnonymousParticipant", listOf(
      obj("contactSuggestion", ContactSuggestionHolder.contactSuggestion, idDisplayName()),
      obj("phoneNumber", PhoneNumberType2.type.notNull(), listOf(
        scalar("id", IdFieldHolder.idField.notNull()),
        scalar("formatted", StringScalarType.TYPE.notNull()),
      )),
    )),
  ))

  /**
   * Sibling fragments alias step and reason per type ("completedStep", "inProgressStep",
   * "forwardReason", "missedCallReason"). Under GraphQL merging rules, fields sharing a response
   * name must have the same type, and these do not. A status type outside these five kinds yields
   * only __typename.
   */
  private val status: List<CompiledSelection> = listOf(
    scalar("__typename", StringScalarType.TYPE.notNull()),
    on("CallStatusCompleted", listOf(answeredBy(), phoneMenu(), scalar("branchName", StringScalarType.TYPE),
      scalar("step", CallCompletionStep.type.notNull(), "completedStep"))),
    on("CallStatusInProgress", listOf(answeredBy(), phoneMenu(), scalar("branchName", StringScalarType.TYPE),
      scalar("step", CallInProgressStep.type.notNull(), "inProgressStep"))),
    on("CallStatusForwarded", listOf(forwardDestination(), scalar("reason", ForwardCallReason.type.notNull(), "forwardReason"))),
    on("CallStatusPhoneMenuAbandoned", listOf(scalar("atVoicemail", BooleanDescriptors.type.notNull()))),
    on("CallStatusMissed", listOf(forwardDestination(), phoneMenu(), scalar("branchName", StringScalarType.TYPE),
      scalar("reason", MissedCallReason.type.notNull(), "missedCallReason"),
      scalar("wasPrivatePhoneChannel", BooleanDescriptors.type.notNull()))),
  )

  /**
   * Kotlin runs an object's property initializers in textual order. The status list above must
   * therefore stay declared before this one, or it would still be null when this list is built.
   */
  @JvmField
  val selections: List<CompiledSelection> = listOf(
    scalar("id", IdFieldHolder.idField.notNull()),
    scalar("createdAt", LongScalar.TYPE.notNull()),
    scalar("direction", ActivityDirection.type.notNull()),
    obj("voicemail", VoicemailDefaults.VOICEMAIL, listOf(scalar("id", IdFieldHolder.idField.notNull()))),
    obj("status", CallStatusHolder.CALL_STATUS.notNull(), status),
  )
}
