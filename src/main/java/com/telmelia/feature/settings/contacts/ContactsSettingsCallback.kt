package com.telmelia.feature.settings.contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telmelia.featureflag.FeatureStatusProvider
import unnamed.ServiceContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.FirstLastMode
import unnamed.LastFirstMode
import unnamed.NoParams
import unnamed.contactsSettingsState

/**
 * One function object for three call sites, picked by kind. Kinds 0 and 1 expect a result Bundle
 * and the contacts settings fragment as target. Any other kind expects a ServiceContext and a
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
                val fragment = target as Fragment
                // Kind 0 applies first-last ordering, and kind 1 applies last-first.
                val sortOption = FirstLastMode.INSTANCE
                // The fragment's own view model (the one its viewModels() delegate gives).
                val vm = ViewModelProvider(fragment)[ContactsSettingsViewModel::class.java]
                vm.updateSortOption(sortOption)
            }

            1 -> {
                val bundle = value as Bundle
                bundle.getParcelable<Parcelable>("payload")
                val sortOption = LastFirstMode.INSTANCE
                val fragment = target as Fragment
                val vm = ViewModelProvider(fragment)[ContactsSettingsViewModel::class.java]
                vm.updateSortOption(sortOption)
            }

            else -> {
                val loggingContext = value as ServiceContext
                val vm = target as ContactsSettingsViewModel
                // Recomputes the state whenever any of the three sources emits. The
                // ContactSuggestions flag defaults to false.
                return combine(
                    vm.observeContactsHasLocalSystemContact.observeWithContext(
                        NoParams,
                        loggingContext
                    ) as Flow<Boolean>,
                    vm.observeDedupeEnabledUseCase.observeWithContext(NoParams, loggingContext) as Flow<Boolean>,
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
