package com.telmelia.featurev2.contactdetails.data

import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import unnamed.ContactCreateInput
import unnamed.ContactCreateMutation
import unnamed.ContactDeleteInput
import unnamed.ContactItemsUpdate
import unnamed.ContactShare
import unnamed.FieldType3
import unnamed.ContactUnexpectedError2
import unnamed.ContactUnexpectedError3
import unnamed.ContactParams3
import unnamed.DeleteContactParams
import unnamed.DeleteContactMutation
import unnamed.Absent
import unnamed.Present
import unnamed.ReasonPayload
import unnamed.combineErrors
import unnamed.toFeatureError
import com.telmelia.common.StorageResourceType
import com.telmelia.domain.api.usecase.invokeWithDefaults
import unnamed.AvatarUpload
import unnamed.Failure
import unnamed.FileUriParams
import unnamed.SuccessResult
import unnamed.UpdateAvatarInput
import unnamed.UploadFileUseCase

/** The avatar change operation under the name the contact screen's presenter takes it by. */
internal typealias UpdateContactAvatarMutation = UpdateContactAvatar

/** The contact operation under the name its execute blocks' receiver uses. */
internal typealias BlockPhoneNumberUseCase = ContactMutationOperation

/** The ContactShare result's unexpected error, as the share block reads it. */
internal val ContactShare.contactUnexpectedError: ContactUnexpectedError2?
    get() = onContactUnexpectedError

internal val ContactUnexpectedError2.message: String?
    get() = reason

/** The ContactItemsUpdate result's validation error, whose reason is shown to the user. */
internal val ContactItemsUpdate.error: ReasonPayload?
    get() = onContactItemValidationError

internal val ReasonPayload.message: String?
    get() = reason

/** The ContactItemsUpdate result's unexpected error. */
internal val ContactItemsUpdate.notice: ContactUnexpectedError3?
    get() = onContactUnexpectedError

internal val ContactUnexpectedError3.message: String?
    get() = reason

/** The ContactItemsUpdate result's refusal of a contact that cannot be edited. */
internal val ContactItemsUpdate.items: Any?
    get() = onContactNotEditableError

/**
 * Creates a contact through GraphQL ContactCreate with the given names (a null one is not sent) and
 * gives the new contact's id; a payload's unexpected error, or else the transport or GraphQL
 * errors, are thrown.
 */
internal suspend fun BlockPhoneNumberUseCase.createContactExecute(
    params: ContactParams3,
): String {
    val mutation = ContactCreateMutation(
        ContactCreateInput(
            firstName = params.firstName?.let { Present(it) } ?: Absent,
            lastName = params.lastName?.let { Present(it) } ?: Absent,
            company = params.company?.let { Present(it) } ?: Absent,
            role = params.role?.let { Present(it) } ?: Absent,
        ),
    )

    val response = apolloClient
        .mutation(mutation)
        .execute()

    val data = response.data
    if (data != null) {
        val contactId = data.contactCreate.onContactCreateSuccess?.contactId
        if (contactId != null) {
            return contactId
        }
        throw UnexpectedError(data.contactCreate.onContactUnexpectedError?.reason)
    }
    val exception = response.exception
    throw if (exception != null) {
        FeatureError.toFeatureError(exception)
    } else {
        FeatureError.combineErrors(response.errors) ?: UnexpectedError()
    }
}

/**
 * Deletes the contact through GraphQL DeleteContact; a payload's unexpected error, or else the
 * transport or GraphQL errors, are thrown.
 */
internal suspend fun BlockPhoneNumberUseCase.deleteContactExecute(
    params: DeleteContactParams,
) {
    val mutation = DeleteContactMutation(ContactDeleteInput(params.contactId))

    val response = apolloClient
        .mutation(mutation)
        .execute()

    val data = response.data
    val error: FeatureError? = if (data != null) {
        data.contactDelete.error?.let { UnexpectedError(it.reason) }
    } else {
        val exception = response.exception
        if (exception != null) {
            FeatureError.toFeatureError(exception)
        } else {
            FeatureError.combineErrors(response.errors)
        }
    }

    error?.let { throw it }
}

/** The contact field kinds as the values the fields mutation matches. */
internal val EmailType: FieldType3
    get() = unnamed.EmailPropertyType

internal val PhoneNumberKey: FieldType3
    get() = unnamed.PhonePropertyType

internal val TextType: FieldType3
    get() = unnamed.TextPropertyType

internal val DateOption: FieldType3
    get() = unnamed.DatePropertyType

/**
 * What the contact page does with an event its fields tab leaves to it: the tab handles each kind
 * of [com.telmelia.featurev2.contactdetails.contactfields.ContactFieldsEvent] itself, so none
 * reaches the page and there is nothing to do.
 */
internal suspend fun accessLabel(
    scope: kotlinx.coroutines.CoroutineScope,
    event: com.telmelia.featurev2.contactdetails.contactfields.ContactFieldsEvent,
) = Unit

/**
 * Uploads each picked image of [media] as a [resourceType] resource through the file upload use case (copied to the
 * cache, then sent to storage); their addresses in order, or the first failure.
 */
internal suspend fun UploadFileUseCase.upload(media: List<AvatarUpload>, resourceType: StorageResourceType): Result<List<String>> =
    runCatching {
        media.map { picked ->
            when (val result = invokeWithDefaults(FileUriParams(uri = picked.uri, resourceType = resourceType))) {
                is SuccessResult -> result.value
                is Failure -> throw result.throwable ?: IllegalStateException(result.message)
            }
        }
    }

/** The avatar change's image to upload, or null to remove the avatar. */
internal val UpdateAvatarInput.media: AvatarUpload?
    get() = upload
