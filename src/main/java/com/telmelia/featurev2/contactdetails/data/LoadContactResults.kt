package com.telmelia.featurev2.contactdetails.data

import com.apollographql.apollo.api.ApolloResponse
import com.telmelia.graphql.error.FeatureError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.Contact
import unnamed.ContactWrapper
import unnamed.from

/**
 * LoadContact's mapping of its responses: a failed response is thrown as a FeatureError, and a
 * response without the contact fails with "Contact not found".
 */
object LoadContactResults {
    @JvmStatic
    fun contact(responses: Flow<*>): Flow<Contact> = responses.map { value ->
        val response = value as ApolloResponse<*>
        response.exception?.let { throw FeatureError.from(it) }
        (response.dataOrThrow() as ContactWrapper).contact ?: throw NoSuchElementException("Contact not found")
    }
}
