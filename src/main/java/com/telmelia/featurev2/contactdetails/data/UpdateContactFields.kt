/*
 * Sends a contact's staged field changes as one ContactItemsUpdate mutation and throws a domain
 * error picked from the reply. execute converts each LabeledItem upsert with toUpsertInput, passes
 * the delete ids through, and checks the executed response with successOrThrow. toUpsertInput
 * picks the contact item type from the item's class and field type, and fills the value field that
 * type uses. An unsupported item throws IllegalStateException while the mutation is built, before
 * any request is sent.
 */
package com.telmelia.featurev2.contactdetails.data

import com.telmelia.graphql.api.type.ContactItemType
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import com.telmelia.graphql.error.UserFacingError
import kotlin.time.Instant
import kotlinx.coroutines.coroutineScope
import org.jetbrains.compose.resources.getString
import unnamed.Absent
import unnamed.ApolloResponseHolder
import unnamed.BooleanType
import unnamed.ContactItemUpsertInput
import unnamed.ContactItemsUpdateInput
import unnamed.ContactItemsUpdateMutation
import unnamed.ContactItemsUpdated
import unnamed.ContactStrings
import unnamed.ContactSyncParams
import unnamed.DateOption
import unnamed.EmailType
import unnamed.GraphQlClient
import unnamed.LabeledItem
import unnamed.LinkTemplateKind
import unnamed.OptionsTemplateKind
import unnamed.PhoneNumberKey
import unnamed.PhoneTemplateKind
import unnamed.Present
import unnamed.ScalarFieldEdit
import unnamed.TagTemplateKind
import unnamed.Tags2
import unnamed.TextType
import unnamed.fromErrors
import unnamed.toDomainError

class UpdateContactFields(private val service: GraphQlClient) {

    suspend fun execute(input: ContactSyncParams) {
        coroutineScope {
            val mutation = ContactItemsUpdateMutation(
                input = ContactItemsUpdateInput(
                    contactId = input.contactId,
                    upserts = input.upserts.takeIf { it.isNotEmpty() }?.map { it.toUpsertInput() }?.let { Present(it) } ?: Absent,
                    deleteIds = input.deleteIds.takeIf { it.isNotEmpty() }?.let { Present(it) } ?: Absent,
                )
            )
            // Throws the FeatureError chosen by successOrThrow. Otherwise the call returns
            // normally.
            service.mutation(mutation).execute().successOrThrow()
        }
    }
}

private fun LabeledItem.toUpsertInput(): ContactItemUpsertInput {
    // This line still reads the receiver's key, because the local key is only declared on the next
    // line. An enabled item sends no id, and any other item sends its key as id. From the next
    // line on, key means the description, sent as templateKey and Absent when null.
    val id = if (isEnabled) Absent else Present(key)
    val key = description?.let { Present(it) } ?: Absent
    val label = Present(label)

    return when (this) {
        is Tags2 -> ContactItemUpsertInput(
            id = id,
            type = ContactItemType.MULTI_SELECT,
            name = label,
            templateKey = key,
            multiSelectValues = Present(selectedNames),
        )

        is ScalarFieldEdit -> {
            // Copied into a local so that every branch below uses the same string.
            val value = value

            when (fieldType) {
                EmailType -> ContactItemUpsertInput(
                    id = id,
                    type = ContactItemType.EMAIL,
                    name = label,
                    templateKey = key,
                    emailAddress = Present(value),
                )

                PhoneNumberKey -> ContactItemUpsertInput(
                    id = id,
                    type = ContactItemType.PHONE_NUMBER,
                    name = label,
                    templateKey = key,
                    phoneNumberRawValue = Present(value),
                )

                PhoneTemplateKind -> ContactItemUpsertInput(
                    id = id,
                    type = ContactItemType.NUMBER,
                    name = label,
                    templateKey = key,
                    numberValue = Present(value),
                )

                TagTemplateKind -> ContactItemUpsertInput(
                    id = id,
                    type = ContactItemType.URL,
                    name = label,
                    templateKey = key,
                    stringValue = Present(value),
                )

                LinkTemplateKind -> ContactItemUpsertInput(
                    id = id,
                    type = ContactItemType.ADDRESS,
                    name = label,
                    templateKey = key,
                    stringValue = Present(value),
                )

                TextType -> ContactItemUpsertInput(
                    id = id,
                    type = ContactItemType.STRING,
                    name = label,
                    templateKey = key,
                    stringValue = Present(value),
                )

                // Blank or unparsable text clears the date: a new item omits dateValue, and an
                // existing one sends Present(null). For example, "" on an existing item gives
                // Present(null), while text that Instant.parse accepts is sent as the parsed
                // Instant.
                DateOption -> ContactItemUpsertInput(
                    id = id,
                    type = ContactItemType.DATE,
                    name = label,
                    templateKey = key,
                    dateValue = value
                        .takeIf { it.isNotBlank() }
                        ?.let { raw -> runCatching { Instant.parse(raw) }.getOrNull() }
                        ?.let { Present(it) }
                        ?: if (isNew) Absent else Present(null),
                )

                // Only an exact lowercase "true" or "false" parses. Anything else, such as "TRUE"
                // or "", is sent as false.
                BooleanType -> ContactItemUpsertInput(
                    id = id,
                    type = ContactItemType.BOOLEAN,
                    name = label,
                    templateKey = key,
                    booleanValue = Present(value.toBooleanStrictOrNull() ?: false),
                )

                // Option fields must arrive as Tags2, so a scalar edit for one throws
                // IllegalStateException, as does any unlisted field type.
                OptionsTemplateKind -> error("Tags must stage as Upsert.Tags, not Upsert.Scalar")

                else -> error("No contact item type for field type $fieldType")
            }
        }

        else -> error("No contact item upsert for $this")
    }
}

/**
 * Picks at most one error from the mutation response. With no data, a transport exception wins
 * over GraphQL errors. With data, a payload error that has a message becomes a UserFacingError,
 * and one without a message becomes an UnexpectedError.
 */
internal suspend fun ApolloResponseHolder<ContactItemsUpdated>.successOrThrow() {
	val data = data
	val errorToThrow: FeatureError? = if (data == null) {
		exception?.let { FeatureError.toDomainError(it) } ?: FeatureError.fromErrors(errors)
	} else {
		val update = data.contactItemsUpdate
		val error = update.error
		val notice = update.notice
		when {
			error != null -> error.message?.let { UserFacingError(it) } ?: UnexpectedError()
			// Without items a notice, if any, is reported as unexpected
			update.items == null -> notice?.let { UnexpectedError(it.message) }
			else -> UserFacingError(getString(ContactStrings.itemsUpdateFailed))
		}
	}
	// When no error was chosen, the elvis operator returns from the function, so the throw is
	// reached only with a non-null error.
	throw errorToThrow ?: return
}
