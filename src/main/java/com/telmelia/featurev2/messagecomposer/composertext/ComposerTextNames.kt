package com.telmelia.featurev2.messagecomposer.composertext

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlin.reflect.KProperty
import unnamed.PropertyHolder

/**
 * A presenter's traced value (`var x by rememberRetained { registry.mutableStateOf(initial) }`),
 * recorded in the registry under the property's name once written.
 */
class TracedValue<T>(initial: T, registry: TraceableStateRegistry) {
    internal val holder = PropertyHolder(initial, registry)
}

/** The traced value's current value. */
operator fun <T> TracedValue<T>.getValue(thisRef: Any?, property: KProperty<*>): T = holder.value

/** Writes [newValue] to the traced value, recording it under [property]'s name. */
operator fun <T> TracedValue<T>.setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
    holder.setValue(thisRef, property, newValue)
}

/** A traced value recorded in this registry, starting at [value]. */
fun <T> TraceableStateRegistry.mutableStateOf(value: T): TracedValue<T> = TracedValue(value, this)
