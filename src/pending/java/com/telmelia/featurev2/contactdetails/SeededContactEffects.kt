/*
 * Starts handleSeededContact once when this composable enters composition, passing it state from
 * rememberSaveableState.
 */
package com.telmelia.featurev2.contactdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.MultiTypeWrapper
import unnamed.SeededContactProvider
import unnamed.TraceableState
import unnamed.rememberSaveableState

private val seededContactDelay = 1500.toDuration(DurationUnit.MILLISECONDS)

@Composable
internal fun HandleSeededContact(
    contactSource: MultiTypeWrapper,
    registry: TraceableStateRegistry,
    state: TraceableState,
    screen: ContactDetailScreen,
) {
    // remember(registry) rebuilds the provider only when registry changes.
    val seedState = rememberSaveableState(init = remember(registry) { SeededContactProvider(registry, 29) })

    // Keyed on Unit, so new screen, state or contactSource arguments do not restart the effect,
    // which is cancelled when the composable leaves.
    LaunchedEffect(Unit) {
        state.handleSeededContact(screen, seedState, contactSource)
    }
}
