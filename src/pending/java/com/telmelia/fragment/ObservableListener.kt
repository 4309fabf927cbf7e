/*
 * Adapts a typed callback to Observable.Observer by casting each value to Data without checking.
 */
package com.telmelia.fragment

import app.core.util.Observable

@Suppress("UNCHECKED_CAST")
class ObservableListener<Data>(private val callback: (Data) -> Unit) : Observable.Observer() {
	override fun onChanged(observable: Observable<*>, observer: Observable.Observer, value: Any?) {
		callback(value as Data)
	}
}
