/*
 * Registers a variation listener for one flag and keeps the producer open until the flow closes.
 * The current value is sent first. The listener then joins the set stored for the flag key in
 * client.b.d, and awaitClose runs UnregisterVariationListener on close.
 */
package com.telmelia.feature.thirdparty.launchdarkly

import com.launchdarkly.sdk.android.A_2

import featureflag.FeatureFlag

import flags.UnregisterVariationListener
import flags.VariationChangeListener

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any>.observeVariationListener(
    owner: FeatureStatusProviderImpl,
    flag: FeatureFlag,
    defaultValue: Any,
    transform: (A_2, String, Any) -> Any
) {
    val client = owner.getClientOrDefault()
    val flagName = flag.key

    // Emits the current variation before any change arrives; trySend never suspends.
    trySend(transform(client, flagName, defaultValue))

    val listener = VariationChangeListener(flag, transform, client, defaultValue, this)
    val flagListeners = client.b
    // A concurrent set, so listeners for the same key can be added from several collectors.
    val listeners: MutableSet<Any> = Collections.newSetFromMap(ConcurrentHashMap())
    listeners.add(listener)
    // Reuses the set already registered for this key, if any
    val registered = flagListeners.d.putIfAbsent(flag.key, listeners)
    val logger = flagListeners.f
    if (registered != null) {
        registered.add(listener)
        logger.G("Added listener. Total count: [{}]", registered.size)
    } else {
        logger.F("Added listener. Total count: 1")
    }

    awaitClose(UnregisterVariationListener(client, flag, listener))
}
