package unnamed

import com.telmelia.storage.room.datasource.CommunicationLocalDataSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The user's phone numbers from the local store ([observeUserPhoneNumbersUseCase]), each with the
 * count of its unread conversations ([localDataSource]).
 */
class FeatureFlags(
    @JvmField val observeUserPhoneNumbersUseCase: ObserveUserPhoneNumbersUseCase,
    @JvmField val localDataSource: CommunicationLocalDataSource,
)

/** One of the user's phone numbers: its [id] and its stored row. */
data class UserPhoneNumberDetails(val id: String, val phoneNumber: PhoneNumberEntity)

/** A phone number of the user, as a list of the user's numbers holds it. */
data class UserPhoneNumberItem(val details: UserPhoneNumberDetails)

/**
 * Each of the user's phone numbers paired with its unread conversations count, in the stored
 * order; an empty list while the user has none. A change of the numbers starts over.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun FeatureFlags.observe(): Flow<List<Pair<UserPhoneNumberItem, Int>>> =
    observeUserPhoneNumbersUseCase().flatMapLatest { phoneNumbers ->
        if (phoneNumbers.isEmpty()) {
            flowOf(emptyList())
        } else {
            val context = ServiceContext(ServiceContext.Operation.Flow, "FeatureFlags")
            combine(
                phoneNumbers.map { phoneNumber ->
                    localDataSource.observeUnreadConversationsCountForPhoneNumber(context, phoneNumber.id)
                        .map { unreadCount -> UserPhoneNumberItem(UserPhoneNumberDetails(phoneNumber.id, phoneNumber)) to unreadCount }
                },
            ) { it.toList() }
        }
    }
