package com.telmelia.featurev2.userdetails.data

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import unnamed.Member4

/**
 * A teammate's details as the user-details presenter reads them: [load] runs [LoadUser] (GraphQL
 * `UserById`, with the user's numbers from REST `workspace/phoneNumbers`) and publishes the member
 * ([userDetails], its profile) or the failure ([loadError]).
 */
class UserDetailsRepository internal constructor(private val loadUser: LoadUser) {
    private val result = MutableStateFlow<UserDetails?>(null)
    private val error = MutableStateFlow<Throwable?>(null)

    val userDetails: Flow<UserDetails> = result.filterNotNull()
    val loadError: Flow<Throwable?> = error

    /** Loads [userId]; a refresh ([isSubsequentRefresh]) keeps what is shown until the new answer. */
    suspend fun load(userId: String, isSubsequentRefresh: Boolean) {
        try {
            result.value = UserDetails(loadUser.createObservable(UserParams(userId)).first().member)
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
