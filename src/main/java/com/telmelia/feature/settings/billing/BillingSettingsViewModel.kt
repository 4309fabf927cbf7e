/*
 * An empty view model with no state and no logic.
 */
package com.telmelia.feature.settings.billing

import androidx.lifecycle.ViewModel

class BillingSettingsViewModel : ViewModel()
