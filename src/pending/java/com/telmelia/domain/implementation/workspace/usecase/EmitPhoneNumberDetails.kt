package com.telmelia.domain.implementation.workspace.usecase

import com.telmelia.data.implementation.repository.AccountRepositoryImpl
import com.telmelia.data.implementation.repository.RegistrationRepository
import com.telmelia.featureflag.FeatureStatusProvider.BooleanFeature
import com.telmelia.featureflag.FeatureStatusProviderImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import unnamed.AdminRole
import unnamed.CustomRole
import unnamed.IndexLookup
import unnamed.KeyComparator
import unnamed.MappedFlow
import unnamed.MemberKind
import unnamed.OwnerMarker
import unnamed.PhoneNumberId
import unnamed.PhoneNumberRow
import unnamed.SelectedSettingsKind
import unnamed.SortingComparator
import unnamed.UseCaseContext

/**
 * Emits the user's phone numbers with unread counts, resolved role and flags, sorted by the
 * account's saved order.
 */
private suspend fun FlowCollector<List<Pair<PhoneNumberRow, Int>>>.emitPhoneNumberDetails(
    trigger: Unit,
    accountRepository: AccountRepositoryImpl,
    context: UseCaseContext,
    registrationRepository: RegistrationRepository,
    featureFlags: FeatureStatusProviderImpl,
) {
    val accountId = context.accountId
    // combine waits until all five flows have emitted once, so nothing is emitted before a
    // non-null account arrives. The flag defaults to false.
    val rows = combine(
        MappedFlow(
            accountRepository
                .localDataSource
                .observeUserPhoneNumbersWithUnreadCounts(accountId),
            19
        ),
        accountRepository
            .observeAccount(accountId)
            .filterNotNull(),
        accountRepository.observeOrganizations(accountId),
        registrationRepository.observeRegistrationProfile(accountId),
        featureFlags.observeBooleanFeature(BooleanFeature.A2PBlockMessaging, false),
        transform = { phoneNumbers, account, selectedPhoneNumber, registration, blockMessagingEnabled ->
            val flags = phoneNumbers.map { (phoneNumber, unreadCount) ->
                val phoneNumberId = phoneNumber.phoneNumberId
                // A custom role is resolved from the current user's entry in users. If no entry
                // matches, this yields CustomRole(null).
                val phoneNumberWithRole = if (phoneNumber.role is CustomRole) {
                    val roleName =
                        phoneNumber.users.find { it.userId == account.id }?.role
                    phoneNumber.copy(
                        role = when (roleName) {
                            "owner" -> OwnerMarker
                            "admin" -> AdminRole
                            "member" -> MemberKind
                            else -> CustomRole(roleName)
                        }
                    )
                } else {
                    phoneNumber
                }
                // With no selection, selectedId is null and no row is marked selected.
                val selectedId = selectedPhoneNumber?.phoneNumberId
                val isSelected = selectedId != null && phoneNumberId == selectedId
                // Only marked when the block flag is on and the registration picks a specific
                // number that matches this one.
                val isRegistrationSource =
                    blockMessagingEnabled && registration?.kind == SelectedSettingsKind &&
                        registration?.selectedId.let { it != null && phoneNumberId == it }
                PhoneNumberRow(
                    phoneNumber = phoneNumberWithRole,
                    isSelected = isSelected,
                    isRegistrationSource = isRegistrationSource
                ) to unreadCount
            }
            // Position of each phone number in the account's saved order.
            val order = account.settings.phoneNumberOrders
                .sortedWith(SortingComparator(3))
                .map { PhoneNumberId(it.phoneNumberId) }
                .withIndex()
                .associate { it.value to it.index }
            flags.sortedWith(KeyComparator(IndexLookup(order, 11), 2))
        }
    )
    // Suspends for as long as the combined flow keeps emitting.
    emitAll(rows)
}
