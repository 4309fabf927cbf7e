/*
 * Adapts a typed callback to ObservableValue.Observer by casting each new value to Data without
 * checking.
 */
package com.telmelia.fragment

import app.core.util.ObservableValue

@Suppress("UNCHECKED_CAST")
class ValueListener<Data>(private val callback: (Data) -> Unit) : ObservableValue.Observer() {
	override fun onChanged(observable: ObservableValue<*>, observer: ObservableValue.Observer, value: Any?) {
		callback(value as Data)
	}
}
