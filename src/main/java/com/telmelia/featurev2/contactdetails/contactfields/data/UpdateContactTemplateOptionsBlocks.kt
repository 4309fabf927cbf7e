package com.telmelia.featurev2.contactdetails.contactfields.data

import com.telmelia.graphql.api.type.ContactTemplateItemValidationErrorCode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.ContactUnexpectedError3
import unnamed.TemplateParams3

/**
 * The block UpdateContactTemplateOptionsOperation runs as its action (built there as
 * `new UpdateContactTemplateOptions$execute$2(params, this, null)`): [updateTemplateOptions]. The
 * completion argument is the compiled lambda's; a class of its own needs none.
 */
@Suppress("UNUSED_PARAMETER", "ClassName")
internal class `UpdateContactTemplateOptions$execute$2`(
    private val params: TemplateParams3,
    private val operation: UpdateContactTemplateOptionsOperation,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = operation.updateTemplateOptions(params)
}

/** The unexpected error's text, as the template operations report it. */
internal val ContactUnexpectedError3.message: String?
    get() = reason

/** A validation error code as the text reported when the error has no message of its own. */
internal val ContactTemplateItemValidationErrorCode.message: String
    get() = rawValue
