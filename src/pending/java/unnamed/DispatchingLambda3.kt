/*
 * Bundles several unrelated one-argument callbacks into one Function1. The operation code picks a
 * branch, which casts the captured payload and the argument to that branch's types. The branch
 * then either returns Unit after side effects or returns a new value. Branches fill an Extras
 * object for calls, suggestions and voicemail, merge contact field edits, replace tag values on
 * matching properties, or render content. A payload or argument of the wrong type fails with
 * ClassCastException at the cast.
 */
package unnamed

import android.telecom.ConnectionRequest

import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption

import io.ktor.client.engine.cio.b
import io.ktor.utils.io.ByteWriteChannel

// Runs one of several lambda bodies, chosen by [operation], on the captured [payload].
internal class DispatchingLambda3(private val payload: Any, private val operation: Int) : Function1<Any, Any> {
    override fun invoke(p0: Any): Any {
        when (operation) {
            0 -> {
                val holder = payload as ContentHolder
                renderContent(p0 as ContentScope, holder.content)
                return Unit
            }

            1 -> {
                val update = payload as ContactFieldsUpdate
                val contact = p0 as Contact
                // A null field in the update keeps the contact's current value, so an update with
                // only firstName set leaves lastName, company and role unchanged.
                val firstName = update.firstName ?: contact.firstName
                val lastName = update.lastName ?: contact.lastName
                val company = update.company ?: contact.company
                val role = update.role ?: contact.role
                val displayName = joinNonBlank(firstName, lastName)
                // The display name is rebuilt from the merged first and last names, and if
                // joinNonBlank yields null the old display name is kept.
                return contact.copy(
                    displayName = displayName ?: contact.displayName,
                    firstName = firstName,
                    lastName = lastName,
                    company = company,
                    role = role,
                )
            }

            2 -> {
                val suggestion = payload as SuggestedContact
                (p0 as Extras).put("phoneNumber", suggestion.phoneNumber.value)
                return Unit
            }

            3 -> {
                val update = payload as TagSelectionUpdate
                @Suppress("UNCHECKED_CAST")
                val properties = p0 as List<ContactPropertyItem>
                return properties.map { property ->
                    if (property.key == update.propertyKey && property.tagsValue != null) {
                        property.copy(
                            tagsValue = TagsPropertyValue(
                                update.name,
                                update.options.map { option: ContactTagOption ->
                                    TagOptionValue(option.name, option.color)
                                }
                            )
                        )
                    } else {
                        property
                    }
                }
            }

            4 -> {
                return b(payload as ByteWriteChannel, p0 as Throwable)
            }

            5 -> {
                val request = payload as ConnectionRequest
                val extras = p0 as Extras
                extras.tags.add("CALL_FLOW")
                extras.tags.add("CALL_OUTBOUND")
                extras.put("extras", request.extras.toString())
                return Unit
            }

            6 -> {
                // The payload must be a success whose value is CallDetails. Each participant's
                // fields go under keys suffixed with its list index, so the first participant
                // writes participantId0, removedAt0, status0 and identifier0.
                val call = (payload as UseCaseSuccess<*>).value as CallDetails
                val extras = p0 as Extras
                extras.setId(call.id)
                call.participants.forEachIndexed { index, participant ->
                    extras.put("participantId$index", participant.participantId)
                    extras.put("removedAt$index", participant.removedAt.toString())
                    extras.put("status$index", participant.status.toString())
                    extras.put("identifier$index", participant.identifier)
                }
                extras.tags.add("CALL_FLOW")
                return Unit
            }

            else -> {
                // Any operation code other than 0 through 6 lands here, including negative codes.
                val viewModel = payload as VoicemailSettingsViewModel
                (p0 as Extras).put("phoneNumberId", viewModel.phoneNumberId)
                return Unit
            }
        }
    }
}
