package ko

import com.telmelia.data.Account
import kotlinx.coroutines.flow.Flow
import kotlin.time.Instant
import unnamed.MemberEntity
import unnamed.PhoneNumberEntity
import unnamed.PhoneSettingsResponse
import unnamed.RequestResult
import unnamed.ServiceContext
import unnamed.Voicemail

/**
 * The signed-in account and its phone numbers, voicemails and alerts. The observe
 * members read the local store only; the others send a change or fetch from the server and keep
 * the local store in step, giving their outcome as a [RequestResult]. Every call runs under the
 * caller's [ServiceContext].
 */
interface AccountRepository {
    /** The signed-in account, or null while none is stored. */
    fun observeAccount(serviceContext: ServiceContext): Flow<Account?>

    /** The signed-in user's own member row in the organization, or null while none is stored. */
    fun observeAccountMember(serviceContext: ServiceContext): Flow<MemberEntity?>

    /** The phone number the user has selected, or null while none is. */
    fun observeSelectedNumber(serviceContext: ServiceContext): Flow<PhoneNumberEntity?>

    fun observeUserPhoneNumbersWithUnreadCounts(serviceContext: ServiceContext): Flow<List<PhoneNumberEntity>?>

    /** One of the account's phone numbers by id, or null while it is not stored. */
    fun observePhoneNumber(serviceContext: ServiceContext, phoneNumberId: String): Flow<PhoneNumberEntity?>

    suspend fun fetchAccount(serviceContext: ServiceContext): RequestResult<Unit>

    suspend fun fetchPhoneNumbers(serviceContext: ServiceContext): RequestResult<Unit>

    suspend fun fetchOrganizations(serviceContext: ServiceContext): RequestResult<Unit>

    suspend fun fetchMembers(serviceContext: ServiceContext): RequestResult<Unit>

    suspend fun fetchAlerts(
        serviceContext: ServiceContext,
        sortOrder: Int?,
        timeframe: Instant,
        phoneNumberId: String,
    ): RequestResult<Unit>

    suspend fun updatePhoneNumberSettings(
        serviceContext: ServiceContext,
        phoneNumberId: String,
        payload: PhoneSettingsResponse,
    ): RequestResult<Unit>

    /** Renames the greeting [voicemail] to [name]. */
    suspend fun updateVoicemail(serviceContext: ServiceContext, voicemail: Voicemail, name: String): RequestResult<Unit>

    suspend fun createVoicemail(serviceContext: ServiceContext, voicemail: Voicemail): RequestResult<Unit>

    suspend fun deleteVoicemail(serviceContext: ServiceContext, voicemail: Voicemail): RequestResult<Unit>
}
