package com.telmelia.feature.settings.contacts

import android.os.Bundle
import android.os.Parcelable
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.ServiceContext
import kotlinx.coroutines.flow.combine
import unnamed.EmptySerializer
import unnamed.FirstLastOrder
import unnamed.LastFirstOrder

/**
 * One function object for three call sites, picked by kind. Kinds 0 and 1 expect a result Bundle
 * and a ContactsSettingsFragment target. Any other kind expects a ServiceContext and a
 * ContactsSettingsViewModel target. A mismatched pair throws ClassCastException.
 */
internal class ContactsSettingsCallback(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val bundle = value as Bundle
                bundle.getParcelable<Parcelable>("payload")
                val fragment = target as ContactsSettingsFragment
                // Kind 0 applies first-last ordering, and kind 1 applies last-first.
                val sortOption = FirstLastOrder
                val vm = fragment.viewModel
                vm.updateSortOption(sortOption)
            }

            1 -> {
                val bundle = value as Bundle
                bundle.getParcelable<Parcelable>("payload")
                val sortOption = LastFirstOrder
                val fragment = target as ContactsSettingsFragment
                val vm = fragment.viewModel
                vm.updateSortOption(sortOption)
            }

            else -> {
                val loggingContext = value as ServiceContext
                val vm = target as ContactsSettingsViewModel
                // Recomputes the state whenever any of the three sources emits. The
                // ContactSuggestions flag defaults to false.
                return combine(
                    vm.observeContactsHasLocalSystemContact.observeWithContext(
                        EmptySerializer,
                        loggingContext
                    ),
                    vm.observeDedupeEnabledUseCase.observeWithContext(EmptySerializer, loggingContext),
                    vm.featureFlags.observeBooleanFeature(
                        FeatureStatusProvider.BooleanFeature.ContactSuggestions,
                        false
                    ),
                    ::contactsSettingsState,
                )
            }
        }
        // Kinds 0 and 1 return Unit, and only the else branch returns a Flow.
        return Unit
    }
}
