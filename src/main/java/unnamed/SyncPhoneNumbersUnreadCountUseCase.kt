package unnamed

import com.telmelia.storage.room.datasource.AccountLocalDataSourceImpl
import kotlinx.coroutines.flow.first

/**
 * The unread-count sync that SyncPhoneNumbersUnreadCountWorker runs (its use case type,
 * [NavigationViewClipListener], has no other implementation in the tree; it follows
 * the worker, the communication service's `conversation/unreadCount` call and the
 * `PhoneNumberUnreadCount` table): the unread conversation counts of the user's stored phone
 * numbers are fetched in one call and stored by phone number. With no user number stored nothing is
 * fetched.
 */
internal class SyncPhoneNumbersUnreadCountUseCase(
    private val remoteDataSource: CommunicationRemoteDataSourceImpl,
    private val localDataSource: AccountLocalDataSourceImpl,
) : NavigationViewClipListener {
    override val name: String
        get() = "SyncPhoneNumbersUnreadCountUseCase"

    override suspend fun onInvoke(context: UseCaseContext, params: Any?): UseCaseResult<Any?> {
        val phoneNumberIds = localDataSource.observeUserPhoneNumbersWithUnreadCounts(context.serviceContext).first()
            .orEmpty().map { it.id }
        if (phoneNumberIds.isEmpty()) return SuccessResult(Unit)
        return when (val result = remoteDataSource.getConversationUnreadCounts(context.serviceContext, phoneNumberIds)) {
            is SuccessResult -> {
                localDataSource.upsertPhoneNumberUnreadCounts(
                    context.serviceContext,
                    result.value.map { (phoneNumberId, count) -> PhoneNumberUnreadCountEntity(phoneNumberId, count) },
                )
                SuccessResult(Unit)
            }
            else -> result
        }
    }
}
