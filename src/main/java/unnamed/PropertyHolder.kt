package unnamed

import com.telmelia.traceable.circuit.TraceableStateRegistry
import kotlin.reflect.KProperty

/**
 * Typed form of [TraceableState] for source-form callers: holds one value of type [T] in a
 * Compose state that the registry records under the property's name once the delegate is first
 * written (`var x by PropertyHolder(...)`). Writes through [value] register no name.
 */
class PropertyHolder<T>(initial: T, registry: TraceableStateRegistry) : androidx.compose.runtime.State<T> {
    /** The traced state that holds the value. */
    val traceable = TraceableState(initial, registry)

    @Suppress("UNCHECKED_CAST")
    override var value: T
        get() = traceable.getValue() as T
        set(newValue) = traceable.setValue(newValue)

    /** The Compose state that holds the value. */
    @Suppress("UNCHECKED_CAST")
    val state: androidx.compose.runtime.State<T>
        get() = traceable.state as androidx.compose.runtime.State<T>

    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        traceable.setValueFor(newValue, property)
    }
}
