package com.telmelia.featurev2.contactdetails.data

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.ContactParams2
import unnamed.ContactParams3
import unnamed.ContactSyncParams
import unnamed.DeleteContactParams
import unnamed.ShareContactAccessParams

/*
 * The blocks ContactMutationOperation runs as its actions, one per variant, built there as
 * `new X$execute$2(...)` with the operation and the call's params. The completion argument is the
 * compiled lambda's; a class of its own needs none.
 */

/** Creates the contact and gives its new id. */
@Suppress("UNUSED_PARAMETER", "ClassName")
internal class `CreateContact$execute$2`(
    private val operation: ContactMutationOperation,
    private val params: ContactParams3,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = operation.createContactExecute(params)
}

@Suppress("UNUSED_PARAMETER", "ClassName")
internal class `DeleteContact$execute$2`(
    private val params: DeleteContactParams,
    private val operation: ContactMutationOperation,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = operation.deleteContactExecute(params)
}

@Suppress("UNUSED_PARAMETER", "ClassName")
internal class `ShareContactAccess$execute$2`(
    private val operation: ContactMutationOperation,
    private val params: ShareContactAccessParams,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = operation.shareContactExecute(params)
}

@Suppress("UNUSED_PARAMETER", "ClassName")
internal class `UpdateContact$execute$2`(
    private val params: ContactParams2,
    private val operation: ContactMutationOperation,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = operation.updateContactExecute(params)
}

/**
 * Sends the contact's field edits through [UpdateContactFields] (that class's own execute block
 * holds the JVM name `UpdateContactFields$execute$2`).
 */
@Suppress("UNUSED_PARAMETER")
internal class UpdateContactFieldsAction(
    private val params: ContactSyncParams,
    private val operation: ContactMutationOperation,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = UpdateContactFields(operation.apolloClient).execute(params)
}
