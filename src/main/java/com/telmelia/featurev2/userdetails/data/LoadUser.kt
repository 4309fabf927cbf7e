/*
 * Loads one workspace member's profile by combining a GraphQL user query with a REST phone-number
 * listing, and returns it as a one-item flow. createObservable starts the phone lookup
 * concurrently, runs the user query, then copies the user into a new Member carrying the awaited
 * numbers. A failed phone lookup, other than cancellation, yields no numbers, while a query
 * exception or missing user fails the flow. Each number keeps its raw value beside a display form.
 */
package com.telmelia.featurev2.userdetails.data

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.telmelia.network.api.model.response.account.PhoneNumberResponse
import com.telmelia.graphql.error.FeatureError
import com.telmelia.graphql.operation.QueryOperation
import com.telmelia.graphql.operation.`QueryOperation$special$$inlined$flatMapLatest$2`
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import unnamed.EmergencyNumbers
import unnamed.GraphQlClient
import unnamed.Member4 as Member
import unnamed.MemberResult
import unnamed.OperationContext2
import unnamed.PersonPhoneNumber
import unnamed.PhoneFormatter
import unnamed.UserByIdQuery
import unnamed.from

/**
 * Errors from the operation are mapped through FeatureError.from, and workspaceId prefixes the
 * REST path.
 */
internal class LoadUser(
    private val apolloClient: GraphQlClient,
    private val httpClient: HttpClient,
    private val workspaceId: String,
    dispatcher: OperationContext2,
) : QueryOperation(FeatureError.Companion::from, dispatcher) {
    /**
     * Also serves as the operation name returned by getOperationName.
     */
    val tag = "LoadUser"

    override fun getOperationName(): String = tag

    suspend fun createObservable(
        params: UserParams,
    ): Flow<MemberResult> =
        flow {
            // coroutineScope ties the async phone lookup to this block, so if findMember throws,
            // the pending lookup is cancelled and the error leaves the flow.
            val member =
                coroutineScope {
                    // Phone numbers are empty if this request fails.
                    val phoneNumbers =
                        async {
                            try {
                                findPhoneNumbers(params.userId)
                            } catch (e: CancellationException) {
                                // Rethrowing keeps cancellation of the scope working instead of
                                // turning it into an empty list.
                                throw e
                            } catch (e: Throwable) {
                                emptyList()
                            }
                        }

                    // The user query runs while the phone request is in flight; the member it
                    // returns has no numbers, so a new one is built with the awaited list.
                    findMember(params.userId).let {
                        val numbers = phoneNumbers.await()

                        Member(
                            id = it.id,
                            avatarUrl = it.avatarUrl,
                            initials = it.initials,
                            displayName = it.displayName,
                            email = it.email,
                            phoneNumbers = numbers,
                            role = it.role,
                            isOnline = it.isOnline,
                        )
                    }
                }

            // Exactly one item is emitted, then the flow completes.
            emit(MemberResult(member))
        }

    private suspend fun findMember(userId: String): Member {
        val query =
            UserByIdQuery(
                userId = userId,
            )

        val user = apolloClient.query(query).execute()

        // A transport-level exception is converted to FeatureError before any data is read.
        user.exception?.let { throw FeatureError.from(it) }

        // A missing node or user falls through to error(), which throws IllegalStateException
        // naming the id; a blank role is stored as null.
        return user.dataAssertNoErrors.node?.user?.let {
            Member(
                id = it.id,
                avatarUrl = it.pictureUrl,
                initials = it.initials,
                displayName = it.displayName,
                email = it.email,
                phoneNumbers = emptyList(),
                role = it.userOrganization.role.ifBlank { null },
                isOnline = it.presence.isOnline,
            )
        }
            ?: error("User $userId not found")
    }

    private suspend fun findPhoneNumbers(userId: String): List<PersonPhoneNumber> {
        // Every workspace number is fetched, then only those whose phoneUsers include userId are
        // kept; null phoneUsers never matches, and entries with a null value are dropped.
        val result =
            httpClient.get(urlString = "$workspaceId/workspace/phoneNumbers")
                .body<List<PhoneNumberResponse>>()
                .filter { response -> response.phoneUsers.orEmpty().any { it.userId == userId } }
                .mapNotNull { response ->
                    val value = response.value ?: return@mapNotNull null
                    // Example: "+14155550123" is parsed and formatted NATIONAL as "(415)
                    // 555-0123"; a number not starting with +1 gets INTERNATIONAL format with its
                    // country code.
                    val formattedValue =
                        if (EmergencyNumbers.EMERGENCY_NUMBERS.contains(value)) {
                            value // Don't format emergency numbers
                        } else {
                            try {
                                // Numbers starting with +1 use the national format
                                val format =
                                    if (value.startsWith("+1")) {
                                        PhoneNumberFormat.NATIONAL
                                    } else {
                                        PhoneNumberFormat.INTERNATIONAL
                                    }
                                // The default region "US" means a value without a leading + is
                                // read as a US number.
                                PhoneFormatter.phoneUtil.format(
                                    PhoneFormatter.phoneUtil.parse(value, Locale.US.country),
                                    format,
                                )
                            } catch (e: NumberParseException) {
                                // If we can't format it, we just use the raw value
                                value
                            }
                        }
                    // numberValue keeps the unformatted string for use beyond display, and a null
                    // label becomes an empty string.
                    PersonPhoneNumber(
                        numberId = response.id,
                        numberLabel = response.label.orEmpty(),
                        numberValue = value,
                        formattedNumber = formattedValue,
                    )
                }
        // Empty when no workspace number lists this user.
        return result
    }

    /** The operation's fetch (QueryOperation's compiled form): the flow of [createObservable]. */
    override fun fetch(input: Any?, continuation: `QueryOperation$special$$inlined$flatMapLatest$2`): Any =
        flow { emitAll(createObservable(input as UserParams)) }
}
