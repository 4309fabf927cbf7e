/*
 * Turns option params into a multi-select update input and sends it as one mutation. It then folds
 * the response into either no error or a FeatureError and throws that error, so callers see only
 * success or an exception.
 */
package com.telmelia.featurev2.contactdetails.contactfields.data

import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import unnamed.ContactTemplateItemInput
import unnamed.ContactTemplateMultiSelectItemOptionInput
import unnamed.TemplateParams3 as ContactTemplateOptionsParams
import unnamed.ContactUpdateTemplateItemInput
import unnamed.ContactUpdateTemplateItemMutation
import unnamed.Present
import unnamed.TemplateOptionsInput
import unnamed.fromErrors
import unnamed.fromThrowable

/** Sets the template's options to the given set, replacing whatever it had before. */
internal suspend fun UpdateContactTemplateOptionsOperation.updateTemplateOptions(
    params: ContactTemplateOptionsParams,
) {
    // Only the multi-select item is set, so the option list in params replaces the stored one,
    // each option carrying just its name and color.
    val input = ContactUpdateTemplateItemInput(
        templateKey = params.templateKey,
        templateItem = ContactTemplateItemInput(
            multiSelectItem = Present(
                TemplateOptionsInput(
                    label = params.label,
                    options = params.options.map {
                        ContactTemplateMultiSelectItemOptionInput(it.name, it.colorHexCode)
                    },
                ),
            ),
        ),
    )
    val result = client.mutation(ContactUpdateTemplateItemMutation(input))
        .execute()
        .let { response ->
            val payload = response.data?.contactUpdateTemplateItem
            // Branch order matters: typed payload errors are checked before data presence, so a
            // response with data but a validation error still fails.
            when {
                // A validation error with a null message falls back to its code's message.
                payload?.onValidationError != null -> UnexpectedError(
                    payload.onValidationError?.message ?: payload.onValidationError?.code?.message,
                )
                payload?.onUnexpectedError != null -> UnexpectedError(payload.onUnexpectedError?.message)
                response.data != null -> null
                response.exception != null -> FeatureError.fromThrowable(response.exception!!)
                else -> FeatureError.fromErrors(response.errors)
            }
        }

    result?.let { throw it }
}
