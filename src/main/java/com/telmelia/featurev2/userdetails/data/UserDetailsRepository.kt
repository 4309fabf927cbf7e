package com.telmelia.featurev2.userdetails.data

import com.apollographql.apollo.ApolloClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import unnamed.Member4
import unnamed.UserByIdQuery

/**
 * A teammate's details as the user-details presenter reads them: [load] asks GraphQL `UserById` for
 * the user and publishes the member ([userDetails], its profile) or the failure ([loadError]). The member is
 * built as LoadUser builds it (a blank role is none); LoadUser itself, which
 * adds the user's numbers from REST `workspace/phoneNumbers`, waits in src/pending.
 */
class UserDetailsRepository(private val apolloClient: ApolloClient) {
    private val result = MutableStateFlow<UserDetails?>(null)
    private val error = MutableStateFlow<Throwable?>(null)

    val userDetails: Flow<UserDetails> = result.filterNotNull()
    val loadError: Flow<Throwable?> = error

    /** Loads [userId]; a refresh ([isSubsequentRefresh]) keeps what is shown until the new answer. */
    suspend fun load(userId: String, isSubsequentRefresh: Boolean) {
        try {
            val response = apolloClient.query(UserByIdQuery(userId)).execute()
            response.exception?.let { throw it }
            val user = response.data?.node?.onUser ?: error("User $userId not found")
            result.value = UserDetails(
                Member4(
                    id = user.id,
                    avatarUrl = user.pictureUrl,
                    initials = user.initials,
                    displayName = user.displayName,
                    email = user.email.orEmpty(),
                    phoneNumbers = emptyList(),
                    role = user.userOrganization.role.ifBlank { null },
                    isOnline = user.presence.isOnline,
                ),
            )
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error.value = e
        }
    }
}

/** A loaded teammate: their [profile]. */
class UserDetails(val profile: Member4)
