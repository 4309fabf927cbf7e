package com.telmelia.data.implementation.repository

import com.telmelia.network.ktor.datasource.AccountRemoteDataSourceImpl
import unnamed.AccountEntity
import unnamed.AccountLocalDataSource
import unnamed.AlertEntity
import unnamed.AlertId
import unnamed.PhoneNumberEntity
import unnamed.PhoneNumberValue
import com.telmelia.network.api.model.response.account.BlocklistResponse
import com.telmelia.network.api.model.response.account.PhoneNumberResponse
import unnamed.ServiceContext
import com.telmelia.network.api.model.response.account.VoicemailResponse

// The account store's writes under the names the account repository calls them by.

/** Stores the account row. */
internal suspend fun AccountLocalDataSource.saveAccount(serviceContext: ServiceContext, account: AccountEntity) =
    insertAccount(serviceContext, account)

/** Stores the greeting the server answers with. */
internal suspend fun AccountLocalDataSource.saveVoicemail(serviceContext: ServiceContext, voicemail: VoicemailResponse) =
    insertVoicemail(serviceContext, voicemail.toVoicemailEntity())

/** Stores the number the server answers with. */
internal suspend fun AccountLocalDataSource.savePhoneNumber(serviceContext: ServiceContext, phoneNumber: PhoneNumberResponse) =
    savePhoneNumber(serviceContext, phoneNumber.toPhoneNumberEntity())

/** Stores the numbers the server answers with. */
internal suspend fun AccountLocalDataSource.savePhoneNumbers(serviceContext: ServiceContext, phoneNumbers: List<PhoneNumberResponse>) =
    savePhoneNumbers(serviceContext, phoneNumbers.map { it.toPhoneNumberEntity() })

/** Replaces the stored blocklist with the server's entries. */
internal suspend fun AccountLocalDataSource.saveBlocklist(serviceContext: ServiceContext, blocklist: BlocklistResponse) =
    setBlocklist(serviceContext, blocklist.toBlockedNumberEntities())

/** Stores the alerts. */
internal suspend fun AccountLocalDataSource.saveAlerts(serviceContext: ServiceContext, alerts: List<AlertEntity>) =
    insertAll(serviceContext, alerts)

/** Removes the blocked number from the stored blocklist. */
internal suspend fun AccountLocalDataSource.deleteBlockedNumber(serviceContext: ServiceContext, phoneNumber: String) =
    unblockNumber(serviceContext, phoneNumber)

/** Clears the opened time of the stored alerts. */
internal suspend fun AccountLocalDataSource.markAlertsAsUnopened(serviceContext: ServiceContext, alertIds: List<AlertId>) =
    updateAlertOpenedAt(serviceContext, null, alertIds.map { it.value })

/** Stores each entry of the blocklist the server answers with. */
internal suspend fun AccountLocalDataSource.saveBlockedNumber(serviceContext: ServiceContext, blocklist: BlocklistResponse) =
    blocklist.toBlockedNumberEntities().forEach { saveBlockedNumber(serviceContext, it) }

// The account service's calls on the number as the account repository holds it.

internal suspend fun AccountRemoteDataSourceImpl.blockPhoneNumber(serviceContext: ServiceContext, phoneNumber: PhoneNumberValue) =
    blockPhoneNumber(serviceContext, phoneNumber.value)

internal suspend fun AccountRemoteDataSourceImpl.unmute(serviceContext: ServiceContext, phoneNumber: PhoneNumberEntity) =
    unmute(serviceContext, phoneNumber.id)

internal suspend fun AccountRemoteDataSourceImpl.mutePhoneNumber(serviceContext: ServiceContext, phoneNumber: PhoneNumberEntity, until: String) =
    mutePhoneNumber(serviceContext, phoneNumber.id, until)
