/*
 * Deletes contacts through two GraphQL mutations: one for every contact matching a filter, one for
 * an explicit id list. Each function runs its mutation, reduces the response to at most one
 * `FeatureError`, and throws it. Returning normally means no error was found. When a payload is
 * present, only its own error field counts. Without a payload, a transport exception is used
 * before GraphQL errors.
 */
package com.telmelia.featurev2.contactlist.data

import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import unnamed.Absent
import unnamed.ContactAction
import unnamed.ContactBulkDeleteInput
import unnamed.ContactDeleteAllInput
import unnamed.ContactDeleteAllMutation
import unnamed.ContactDeleteBulkMutation
import unnamed.ContactFilter
import unnamed.Present
import unnamed.Repository
import unnamed.fromErrors
import unnamed.fromException

/**
 * The five filter fields are copied one to one. Excluded ids are sent only when non-empty, so an
 * empty list is sent as `Absent`.
 */
suspend fun Repository.deleteAllMatches(request: ContactAction.AllMatches) {
  val filter = request.filter
  val mutationInput = ContactDeleteAllInput(
    filter = ContactFilter(
      access = filter.access,
      company = filter.company,
      createdBy = filter.createdBy,
      searchText = filter.searchText,
      tags = filter.tags,
    ),
    ignoredIds = request.excludedContactIds
      .takeIf { it.isNotEmpty() }
      ?.let { Present(it) }
      ?: Absent,
  )

  val response = mutate(ContactDeleteAllMutation(mutationInput)).execute()
  val data = response.data
  // A returned payload is checked for its own error; otherwise the transport or GraphQL errors are mapped
  val error: FeatureError? = if (data != null) {
    // With a payload and a null error field, the call counts as success, even if `response.errors`
    // is non-empty.
    data.contactDeleteAllMatches.error?.let { UnexpectedError(it.message) }
  } else {
    val exception = response.exception
    if (exception != null) FeatureError.fromException(exception) else FeatureError.fromErrors(response.errors)
  }

  // Errors surface only by throwing, so callers must catch `FeatureError`.
  if (error != null) {
    throw error
  }
}

/**
 * The id list is passed through unchanged, with no emptiness check.
 */
suspend fun Repository.deleteByIds(request: ContactAction.ContactIds) {
  val mutationInput = ContactBulkDeleteInput(
    contactIds = request.contactIds,
  )

  val response = mutate(ContactDeleteBulkMutation(mutationInput)).execute()
  val data = response.data
  // A returned payload is checked for its own error; otherwise the transport or GraphQL errors are mapped
  val error: FeatureError? = if (data != null) {
    data.contactDeleteBulk.error?.let { UnexpectedError(it.message) }
  } else {
    val exception = response.exception
    if (exception != null) FeatureError.fromException(exception) else FeatureError.fromErrors(response.errors)
  }

  if (error != null) {
    throw error
  }
}
