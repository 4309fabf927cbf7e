package unnamed

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Whom a contact is shared with (ContactMutationOperation's share variant, GraphQL ContactShare):
 * the users and groups, or the entire organization.
 */
data class ShareContactAccessParams(
    val contactId: String,
    val userIds: List<String>,
    val groupIds: List<String>,
    val entireOrganization: Boolean,
) {
    override fun toString(): String =
        "Params(contactId=$contactId, userIds=$userIds, groupIds=$groupIds, entireOrganization=$entireOrganization)"
}

/** An operation's response, as the contact operations read it. */
typealias ApolloResponseHolder<D> = ApolloResponse<D>

/** A transport failure as the error the contact operations report. */
fun FeatureError.Companion.toDomainError(throwable: Throwable): FeatureError = toFeatureError(throwable)

/** GraphQL errors as one error; null when there are none. */
fun FeatureError.Companion.fromErrors(errors: List<*>?): FeatureError? = combineErrors(errors)

/**
 * Throws the ContactUpdate payload's unexpected error, or without data the transport or GraphQL
 * errors; returns normally otherwise.
 */
fun ApolloResponse<ContactUpdateData>.throwIfError() {
    val data = data
    val error: FeatureError? = if (data != null) {
        data.contactUpdate.onContactUnexpectedError?.let { UnexpectedError(it.reason) }
    } else {
        exception?.let { FeatureError.toFeatureError(it) } ?: FeatureError.combineErrors(errors)
    }
    error?.let { throw it }
}

/** The contact field kinds under the names the fields mutation matches them by. */
val PhoneTemplateKind: FieldType3
    get() = NumberPropertyType

val TagTemplateKind: FieldType3
    get() = UrlPropertyType

val LinkTemplateKind: FieldType3
    get() = AddressPropertyType

val BooleanType: FieldType3
    get() = BooleanPropertyType

val OptionsTemplateKind: FieldType3
    get() = TagsPropertyType

/** The contact data operations' texts (their compose-resources file `strings.kmpcontactdata.cvr`). */
@OptIn(InternalResourceApi::class)
object ContactStrings {
    private const val FILE = "composeResources/com.telmelia.resources/values/strings.kmpcontactdata.cvr"

    val itemsUpdateFailed: StringResource =
        StringResource("string:items_update_failed", "items_update_failed", setOf(ResourceItem(setOf(), FILE, 0, 79)))

    val sharedWithEveryone: StringResource = StringResource(
        "string:contact_details_access_everyone",
        "contact_details_access_everyone",
        setOf(ResourceItem(setOf(), CONTACT_DETAILS_FILE, 142, 51)),
    )
}

private const val CONTACT_DETAILS_FILE = "composeResources/com.telmelia.resources/values/strings.kmpcontactdetails.cvr"

/** The contact data operations' plural texts. */
@OptIn(InternalResourceApi::class)
object ContactPlurals {
    val sharedWithCount: PluralStringResource = PluralStringResource(
        "plurals:contact_details_access_people",
        "contact_details_access_people",
        setOf(ResourceItem(setOf(), CONTACT_DETAILS_FILE, 194, 81)),
    )
}
