/*
 * Builds a flag-variation stream: the callback flow registers the listener, any error is logged
 * and replaced by the default value, and consecutive equal values are dropped.
 */
package com.telmelia.feature.thirdparty.launchdarkly

import com.launchdarkly.sdk.android.A_2
import com.telmelia.common.catchWithLog

import featureflag.FeatureFlag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun FeatureStatusProviderImpl.observeVariationFlow(
    flag: FeatureFlag,
    defaultValue: Any,
    transform: (A_2, String, Any) -> Any
): Flow<Any> = callbackFlow {
    observeVariationListener(this@observeVariationFlow, flag, defaultValue, transform)
}
    .catchWithLog { observeVariationError(it, defaultValue) }
    .distinctUntilChanged()
