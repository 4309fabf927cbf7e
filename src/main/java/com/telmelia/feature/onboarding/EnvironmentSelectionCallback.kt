package com.telmelia.feature.onboarding

import android.os.Build
import android.os.Bundle
import com.telmelia.models.parcelable.StringParcelable
import com.jakewharton.processphoenix.ProcessPhoenix
import com.telmelia.sharedui.components.bottomsheet.SimpleBottomSheetItem
import com.telmelia.sharedui.components.bottomsheet.showBottomSheet
import environment.ApiEnvironment

class EnvironmentSelectionCallback(private val fragment: OnboardingFragment) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        val environmentTitle = bundle.getParcelable<StringParcelable>("payload")?.value
        // A missing payload or null value is ignored.
        if (environmentTitle != null) {
            // The local environment needs the local network permission on newer platform versions
            if (environmentTitle == "local" && Build.VERSION.SDK_INT >= 37) {
                // Selection and restart are deferred to PermissionResultCallback, which applies
                // them only if granted.
                fragment.permissionLauncher.launch("android.permission.ACCESS_LOCAL_NETWORK")
            } else {
                fragment.viewModel.onEnvironmentSelected(environmentTitle)
                ProcessPhoenix.triggerRebirth(fragment.requireContext())
            }
        }
    }
}

/**
 * The environment sheet of the onboarding screen's ShowBottomSheet action, as the sign-in
 * screen's own environment sheet: each API
 * environment's name, posted under "requestSelectApiEnvironment" to [EnvironmentSelectionCallback].
 */
internal fun OnboardingFragment.showBottomSheet() {
    showBottomSheet(null) {
        ApiEnvironment.entries.forEach { environment ->
            add(SimpleBottomSheetItem(null, environment.name, null, false, "requestSelectApiEnvironment", StringParcelable(environment.name)))
        }
    }
}
