/*
 * Fetches the workspace's phone numbers over HTTP, keeps only those whose ids are in the filter,
 * collects the users attached to them, and emits them once as picker users. The URL is built from
 * the operation's query, and the operation also supplies the client. Users are deduplicated by id
 * before they are mapped.
 */
package com.telmelia.featurev2.phoneuserpicker.data

import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.flow.FlowCollector
import unnamed.FilterParams
import com.telmelia.network.api.model.response.account.PhoneNumberResponse
import com.telmelia.network.api.model.response.account.UserResponse

internal suspend fun FlowCollector<List<PhoneUserPicker.User>>.emitPhoneUsers(
    operation: SearchPhoneUsersOperation,
    filter: FilterParams
) {
    val client = operation.httpClient
    val url = "${operation.query}/workspace/phoneNumbers"
    val execution = client.get(url)
    val innerResponse = execution.call.body<List<PhoneNumberResponse>>()

    // filter.filter.phoneNumberIds: empty => no filtering.
    // Non-empty => only numbers whose id is in the list.

    val allowedPhoneIds = filter.filter.phoneNumberIds
    val filteredNumbers = if (allowedPhoneIds.isEmpty()) {
        innerResponse
    } else {
        innerResponse.filter { it.id in allowedPhoneIds }
    }

    // A number with null users adds nothing, and a user on several numbers is kept once, by its
    // first occurrence.
    val userDtos: List<UserResponse> = filteredNumbers
        .flatMap { it.users ?: emptyList() }
        .distinctBy { it.id }
    val result = userDtos.map { user ->
        val name = listOfNotNull(
            user.firstName.takeIf { !it.isNullOrEmpty() },
            user.lastName.takeIf { !it.isNullOrEmpty() }
        ).joinToString(" ")
        // For example, first name "ann" with a null last name gives "A", and both names null or
        // empty give the dash fallback.
        val initials = ("${user.firstName?.firstOrNull() ?: ""}" +
            "${user.lastName?.firstOrNull() ?: ""}")
            .uppercase()
            .ifEmpty { "\u2013" }
        PhoneUserPicker.User(
            id = user.id,
            displayName = name,
            initials = initials,
            pictureUrl = null
        )
    }
    emit(result)
}
