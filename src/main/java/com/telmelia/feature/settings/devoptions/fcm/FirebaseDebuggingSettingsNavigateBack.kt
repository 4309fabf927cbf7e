/*
 * Leaves the debugging screen by popping the fragment's navigation back stack.
 */
package com.telmelia.feature.settings.devoptions.fcm

import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

internal fun FirebaseDebuggingSettingsFragment.navigateBack() {
    findNavController().popBackStack()
}
