/*
 * Transforms or filters each value from an upstream flow and passes the result to a wrapped
 * collector, choosing the per-value logic from an integer fixed at construction. Most cases unwrap
 * a response holder, cast its data to one query result type and emit a derived value such as a
 * user summary, a count, a channel list or search results. Some cases first check the holder's
 * exception and throw a mapped FeatureError instead of emitting, while others act purely as
 * filters that forward only non-empty lists, true booleans, a finished status or a blocked state.
 * Each call to emit sends at most one value downstream, and a value whose runtime type does not
 * match the selected case fails at its cast with a ClassCastException.
 */
package unnamed

import com.telmelia.feature.splash.SplashState.Status
import com.telmelia.featurev2.globalsearch.data.SearchResultMapper
import com.telmelia.featurev2.home.Home.TodoTaskUrgency
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker.User
import com.telmelia.graphql.error.FeatureError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps or filters each value before passing it to [downstream]; [selector] picks the transformation.
 */
class FlowCollectorAdapter(
    val downstream: FlowCollector<Any?>,
    val selector: Int
) : FlowCollector<Any?> {

    /**
     * Every value is forwarded as a Boolean rather than filtered: a count of 0 (or a negative
     * count) emits false, and a count of 3 emits true.
     */
    private suspend fun emitIfPositive(value: Any?) {
        downstream.emit((value as InProgressCount).count > 0)
    }

    /**
     * This helper and the two below have identical bodies; a null user is not dropped but
     * forwarded as a null id.
     */
    private suspend fun emitOrganizationMemberId(value: Any?) {
        val user = value as SignedInUser?
        downstream.emit(user?.id)
    }

    private suspend fun emitOverdueTaskId(value: Any?) {
        val user = value as SignedInUser?
        downstream.emit(user?.id)
    }

    private suspend fun emitUnreadInboxId(value: Any?) {
        val user = value as SignedInUser?
        downstream.emit(user?.id)
    }

    override suspend fun emit(value: Any?) {
        when (selector) {
            0 -> {
                // Reads the current user's fields and copies them one-to-one into a UserSummary.
                val data = (value as ApolloResponseHolder).requireData()
                val user = data as MeData
                downstream.emit(
                    UserSummary(
                        id = user.me.id,
                        pictureUrl = user.me.pictureUrl,
                        initials = user.me.initials,
                        displayName = user.me.displayName
                    )
                )
            }
            1 -> {
                val response = value as ApolloResponseHolder
                val count = (response.requireData() as CurrentUserData5).me.count
                downstream.emit(count)
            }
            2 -> {
                // Accepts any Number, and toInt truncates a fractional value, so 2.9 becomes a
                // pending count of 2.
                val pendingCount = (value as Number).toInt()
                downstream.emit(InitialCountState(pendingCount))
            }
            3 -> {
                val response = value as ApolloResponseHolder
                val count = (response.requireData() as OverdueTaskCountChangedData)
                    .overdueTaskCountChanged.count
                downstream.emit(FlagEvent(count))
            }
            4 -> {
                val data = (value as ApolloResponseHolder).requireData()
                val response = data as PhoneChannelConnection
                // Edges whose node, group or phone channel is null are skipped, so the emitted
                // list can be shorter than the page; a page with no edges still emits an empty
                // list.
                val edges = response.page.edges
                val channels = mutableListOf<PhoneChannel>()
                for (edge in edges) {
                    val node = edge.node
                    val pc = node?.group?.phoneChannel
                    if (pc != null) {
                        // A missing symbol is replaced with an empty string so the emitted
                        // channel's symbol is never null.
                        channels.add(
                            PhoneChannel(
                                id = pc.id,
                                name = pc.name,
                                symbol = pc.symbol ?: "",
                                phoneNumber = pc.phoneNumber.formattedNumber
                            )
                        )
                    }
                }
                downstream.emit(channels)
            }
            5 -> {
                val responseHolder = value as ApolloResponseHolder
                // The exception is checked before any data is read, so a failed response never
                // reaches the mapper; the thrown FeatureError propagates out of emit to whatever
                // is collecting this flow.
                val exception = responseHolder.exception
                if (exception != null) {
                    val defaultError = FeatureError.defaultInstance
                    val errorResult = ErrorFactory.toFeatureError(defaultError, exception)
                    throw errorResult
                } else {
                    val data = responseHolder.requireData()
                    val searchResults = SearchResultMapper.toSearchResults(data as SearchData)
                    downstream.emit(searchResults)
                }
            }
            6 -> {
                val responseHolder = value as ApolloResponseHolder
                val exception = responseHolder.exception
                if (exception != null) {
                    val defaultError = FeatureError.defaultInstance
                    val errorResult = ErrorFactory.toFeatureError(defaultError, exception)
                    throw errorResult
                } else {
                    val data = responseHolder.requireData()
                    val count = (data as TasksData).tasks.count
                    downstream.emit(count)
                }
            }
            7 -> {
                val response = (value as ApolloResponseHolder).requireData()
                val contactProfile = response as ContactProfileWrapper
                downstream.emit(
                    User(
                        id = contactProfile.profile.id,
                        displayName = contactProfile.profile.displayName,
                        initials = contactProfile.profile.initials,
                        pictureUrl = contactProfile.profile.pictureUrl
                    )
                )
            }
            8 -> {
                val response = (value as ApolloResponseHolder).requireData()
                downstream.emit((response as TasksData2).tasks.count)
            }
            9 -> {
                // Unlike the other response cases, this reads data through a nullable cast, so a
                // holder without data, or a missing presence, emits a null status.
                val response = (value as ApolloResponseHolder).data as PresenceData?
                downstream.emit(response?.presence?.status)
            }
            10 -> {
                val response = (value as ApolloResponseHolder).requireData() as PhoneChannelResponse
                val c = response.channel
                // Absent counts default to 0. For example, pastDue 2, dueSoon 5, open 9 gives
                // PAST_DUE with count 9; pastDue 0, dueSoon 1 gives DUE_SOON; both 0 gives
                // DEFAULT. A null channel gives count 0 with DEFAULT.
                val pastDue = c?.pastDueTasks?.count ?: 0
                val dueSoon = c?.dueSoonTasks?.count ?: 0
                val open = c?.openTasks?.count ?: 0
                // Past-due takes priority over due-soon, and the emitted count is always the
                // open-task count, not the past-due or due-soon count.
                val urgency = if (pastDue > 0) {
                    TodoTaskUrgency.PAST_DUE
                } else {
                    if (dueSoon > 0) TodoTaskUrgency.DUE_SOON else TodoTaskUrgency.DEFAULT
                }
                downstream.emit(TodoCountResult(count = open, urgency = urgency))
            }
            11 -> {
                val response = value as ApolloResponseHolder
                val exception = response.exception
                if (exception != null) {
                    val defaultError = FeatureError.defaultInstance
                    val errorResult = ErrorFactory.toFeatureError(defaultError, exception)
                    throw errorResult
                } else {
                    val data = response.requireData() as ContactsData
                    downstream.emit(data.contactsV2.count)
                }
            }
            12 -> {
                // Emits true when no section is active and false otherwise, so every state
                // produces an emission.
                downstream.emit((value as StatusBannerState).activeSection == null)
            }
            // Cases 13 to 18 are pure filters that forward the original value unchanged: an empty
            // list or a false value produces no emission at all.
            13 -> if ((value as List<*>).isNotEmpty()) downstream.emit(value)
            14 -> if (value as Boolean) downstream.emit(value)
            15 -> if ((value as List<*>).isNotEmpty()) downstream.emit(value)
            16 -> if (value as Boolean) downstream.emit(value)
            17 -> if (value as Boolean) downstream.emit(value)
            18 -> if (value as Boolean) downstream.emit(value)
            19 -> {
                // A null phone number, or one with a null id, emits null rather than an empty
                // PhoneNumberId wrapper.
                val phoneNumber = value as PhoneNumber5?
                val phoneNumberId = phoneNumber?.phoneNumberId
                val phoneNumberIdObj = phoneNumberId?.let { PhoneNumberId(it) }
                downstream.emit(phoneNumberIdObj)
            }
            // Uses an equality check instead of a cast, so any other status, null, or a value of
            // another type is silently dropped.
            20 -> if (value == Status.FINISHED) downstream.emit(value)
            21 -> {
                val subscriptionDetails = value as SubscriptionDetails
                downstream.emit(subscriptionDetails.subscription)
            }
            22 -> {
                // Only states that are marked as blocked are forwarded; other states are dropped.
                if ((value as EnvironmentState).userBlocked) {
                    downstream.emit(value)
                }
            }
            23 -> {
                val accountId = (value as Account2).id
                downstream.emit(UserId3(accountId))
            }
            24 -> {
                downstream.emit((value as SessionState).valuesById)
            }
            25 -> emitIfPositive(value)
            26 -> emitOrganizationMemberId(value)
            27 -> emitOverdueTaskId(value)
            28 -> emitUnreadInboxId(value)
            else -> {
                // Handles any selector outside 0 to 28; the is-check drops values of other types
                // without throwing, unlike the casts in the numbered cases.
                if (value is TollFreeBlockedResult) downstream.emit(value)
            }
        }
    }
}
