package com.telmelia.storage.room.datasource

import com.telmelia.storage.room.dao.CallFiltersDao

import kotlinx.coroutines.flow.first

import unnamed.CallFilter
import unnamed.CallFiltersEntity
import unnamed.CallFiltersLabelEntity
import unnamed.ImageHelper

/**
 * Writes one account's call filters and their labels. Returns Unit once the write has been issued,
 * or null when no DAO could be picked.
 */
internal suspend fun AccountLocalDataSourceImpl.insertCallFiltersQuery(
    accountId: String,
    params: CallFiltersEntity
): Unit? {
    // Suspends until the database state flow emits, then uses that single snapshot; later
    // emissions are not seen by this call.
    val roomDatabase = roomDatabase.observeState().first()
    // Picks the DAO accessor of the database that matches the requested DAO type
    val dao: CallFiltersDao = when (CallFiltersDao::class) {

        CallFiltersDao::class -> roomDatabase.callFiltersDao()

        else -> {
            // Reached only if the subject matches no branch above.
            ImageHelper.throwIllegalArgument("Not implemented dao mapping for " + CallFiltersDao::class)
            // Covers the case where the call above returns; null then tells the caller nothing was
            // written.
            return null
        }
    }
    // The filter row and its labels go to the DAO in one call. accountId comes from the argument,
    // not from params, so every written row is tied to that account. Note that
    // isHandledByAiAgentActive feeds handledByActive.
    dao.setCallFilters(
        callFilter = CallFilter(
            accountId = accountId,
            missedActive = params.isMissedActive,
            voicemailActive = params.isVoicemailActive,
            unrespondedActive = params.isUnrespondedActive,
            handledByActive = params.isHandledByAiAgentActive,
            outgoingActive = params.isOutgoingActive,
            incomingActive = params.isIncomingActive,
            anyActive = params.isAnyActive,
            openActive = params.isOpenActive,
            doneActive = params.isDoneActive
        ),
        labels = params.labels.map {
            // One label row per id, in the same order. For example, labels ["a", "b"] give two
            // rows with the same accountId. An empty list gives no label rows.
            CallFiltersLabelEntity(
                accountId = accountId,
                labelId = it
            )
        },
    )
    // Unit marks success, as opposed to the null returned above.
    return Unit
}
