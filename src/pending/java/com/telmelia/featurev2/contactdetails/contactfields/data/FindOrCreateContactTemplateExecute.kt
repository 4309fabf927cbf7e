/*
 * Resolves a contact field to a template key. It fetches the organization's templates from the
 * network and reuses a matching one after adding any options it lacks. Otherwise it creates a
 * template whose item kind follows the field type. The create response is folded into an error the
 * same way as the options update, with an extra check for a missing success branch, and that error
 * is thrown.
 */
package com.telmelia.featurev2.contactdetails.contactfields.data

import com.apollographql.cache.normalized.FetchPolicy
import com.apollographql.cache.normalized.fetchPolicy
import com.telmelia.featurev2.contactdetails.editproperty.ContactTagOption
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import com.telmelia.graphql.operation.invoke
import unnamed.ContactCreateTemplateItemInput
import unnamed.ContactCreateTemplateItemMutation
import unnamed.ContactFieldType
import unnamed.ContactTemplateAddressItemInput
import unnamed.ContactTemplateBooleanItemInput
import unnamed.ContactTemplateDateItemInput
import unnamed.ContactTemplateItemInput
import unnamed.ContactTemplateMultiSelectItemOptionInput
import unnamed.ContactTemplateNumberItemInput
import unnamed.ContactTemplateOptionsParams
import unnamed.ContactTemplateStringItemInput
import unnamed.ContactTemplateUrlItemInput
import unnamed.ContactTemplatesQuery
import unnamed.FieldParams
import unnamed.Present
import unnamed.TemplateOptionsInput
import unnamed.fromErrors
import unnamed.fromThrowable
import unnamed.toFieldTemplate

/**
 * Looks up a template by type and name (ignoring case), returning its key. Options the existing
 * template lacks are added to it. Only when absent does it create one.
 */
internal suspend fun FindOrCreateContactTemplateOperation.findOrCreateTemplate(
    params: FieldParams,
): String {
    // NetworkOnly skips the normalized cache, so matching runs against the server's current
    // templates rather than possibly stale cached ones.
    val response = client.query(ContactTemplatesQuery())
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .execute()
    // A missing organization or template list gives an empty list, which leads to creation;
    // templates that toFieldTemplate cannot map are dropped.
    val templates = response.dataOrThrow().me.organizationData.organization
        ?.contactTemplate?.templates.orEmpty().mapNotNull { it.toFieldTemplate() }

    // Name matching ignores case, so a label of status reuses a template named Status of the same
    // type.
    val existing = templates.firstOrNull {
        it.type == params.fieldType && it.name.equals(params.label, ignoreCase = true)
    }
    if (existing != null) {
        val mergedOptions = existing.tagOptions.map { ContactTagOption(it.name, it.colorHexCode) }
        // Options are matched by exact name only, so existing ones keep their colors; e.g.
        // existing [Red, Blue] and requested [Blue, Green] send [Red, Blue, Green].
        val missing = params.options.filterNot { option -> mergedOptions.any { it.name == option.name } }
        if (missing.isNotEmpty()) {
            // The update replaces the whole option list, which is why the existing options are
            // sent along with the missing ones.
            updateOperation.invoke(
                ContactTemplateOptionsParams(
                    templateKey = existing.key,
                    label = existing.name,
                    options = mergedOptions + missing,
                ),
            ).getOrThrow()
        }
        return existing.key
    }

    val input = when (params.fieldType) {
        ContactFieldType.Text -> ContactTemplateItemInput(
            stringItem = Present(ContactTemplateStringItemInput(label = params.label)),
        )
        ContactFieldType.Address -> ContactTemplateItemInput(
            addressItem = Present(ContactTemplateAddressItemInput(label = params.label)),
        )
        ContactFieldType.Boolean -> ContactTemplateItemInput(
            booleanItem = Present(ContactTemplateBooleanItemInput(label = params.label)),
        )
        ContactFieldType.Url -> ContactTemplateItemInput(
            urlItem = Present(ContactTemplateUrlItemInput(label = params.label)),
        )
        ContactFieldType.Number -> ContactTemplateItemInput(
            numberItem = Present(ContactTemplateNumberItemInput(label = params.label)),
        )
        ContactFieldType.Date -> ContactTemplateItemInput(
            dateItem = Present(ContactTemplateDateItemInput(label = params.label)),
        )
        ContactFieldType.MultiSelect -> ContactTemplateItemInput(
            multiSelectItem = Present(
                TemplateOptionsInput(
                    label = params.label,
                    options = params.options.map { ContactTemplateMultiSelectItemOptionInput(it.name, it.colorHexCode) },
                ),
            ),
        )
        // Phone and Email throw before any mutation is sent.
        ContactFieldType.Phone, ContactFieldType.Email -> error("${params.fieldType} is not template-backed")
    }
    val createResponse = client.mutation(ContactCreateTemplateItemMutation(ContactCreateTemplateItemInput(input)))
        .execute()
    val result = createResponse.let { response ->
        val payload = response.data?.contactCreateTemplateItem
        when {
            payload?.onValidationError != null -> UnexpectedError(
                payload.onValidationError?.message ?: payload.onValidationError?.code?.message,
            )
            payload?.onUnexpectedError != null -> UnexpectedError(payload.onUnexpectedError?.message)
            // A payload with neither an error branch nor a success branch still fails, carrying
            // its typename.
            payload?.onSuccess == null && payload != null -> UnexpectedError(payload.__typename)
            response.data != null -> null
            response.exception != null -> FeatureError.fromThrowable(response.exception!!)
            else -> FeatureError.fromErrors(response.errors)
        }
    }

    result?.let { throw it }
    // Reaching here means the when found data with a success branch, so the new template's id is
    // returned as its key.
    return createResponse.data!!.contactCreateTemplateItem.onSuccess!!.template.id
}
