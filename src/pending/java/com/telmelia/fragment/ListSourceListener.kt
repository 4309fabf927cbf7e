/*
 * Passes a list source's current items to the callback whenever the watched data source reports
 * Loaded; null items are skipped.
 */
package com.telmelia.fragment

import app.core.data.source.DataSource
import app.core.data.source.ListSource
import com.telmelia.data.source.UpdateManager

class ListSourceListener<Data>(private val source: ListSource<Data>, private val callback: (List<Data>) -> Unit, dataSource: DataSource) : UpdateManager.SourceListener(dataSource) {
	override fun onStateChanged(state: DataSource.State) {
		if (state is DataSource.State.Loaded) {
			source.items()?.let { callback(it) }
		}
	}
}
