package com.telmelia.featurev2.contactdetails.data

import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.error.UnexpectedError
import com.telmelia.graphql.error.UserFacingError
import org.jetbrains.compose.resources.getString
import unnamed.ApolloResponseHolder
import unnamed.ContactItemsUpdated
import unnamed.ContactStrings
import unnamed.fromErrors
import unnamed.toDomainError

internal suspend fun ApolloResponseHolder<ContactItemsUpdated>.successOrThrow() {
	val data = data
	// Without data, an exception is preferred over GraphQL errors as the source.
	val errorToThrow: FeatureError? = if (data == null) {
		exception?.let { FeatureError.toDomainError(it) } ?: FeatureError.fromErrors(errors)
	} else {
		val update = data.contactItemsUpdate
		val error = update.error
		val notice = update.notice
		when {
			// A server error with no message still fails, as UnexpectedError.
			error != null -> error.message?.let { UserFacingError(it) } ?: UnexpectedError()
			// Without items a notice, if any, is reported as unexpected
			update.items == null -> notice?.let { UnexpectedError(it.message) }
			else -> UserFacingError(getString(ContactStrings.itemsUpdateFailed))
		}
	}
	// A null error returns normally; any other is thrown.
	throw errorToThrow ?: return
}
