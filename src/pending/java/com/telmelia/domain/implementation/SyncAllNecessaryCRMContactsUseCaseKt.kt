/*
 * Splits contacts into batches, starts one async call per batch in the caller's scope and waits
 * for every one before reducing the results to Success or Failure.
 */
package com.telmelia.domain.implementation

import com.facebook.imageutils.d
import contact.Contact
import context.RequestContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import usecase.ContactLoadError
import usecase.Failure
import usecase.OperationResult
import usecase.Success

private suspend fun syncAllNecessaryCRMContacts(
  scope: CoroutineScope,
  contacts: List<Contact>,
  requestContext: RequestContext,
  service: ContactSyncService
): OperationResult {
  // Syncs the contacts in parallel batches of 30
  val contactsOperations = buildList {
    // For example, 65 contacts give batches of 30, 30 and 5, and an empty list gives no calls and
    // so Success.
    for (chunk in contacts.chunked(30)) {
      add(scope.async { service.d(chunk, requestContext.context) })
    }
  }.awaitAll()
  // One batch equal to ContactLoadError is enough to report Failure.
  return if (contactsOperations.any { it == ContactLoadError }) Failure else Success
}
