/*
 * Shows the repository's blocklist source, drawing each item in cell_blocklist with
 * BlocklistViewHolder and labeling it by id; its onDestroy and onDataCleared overrides add no
 * behavior.
 */
package com.telmelia.fragment

import android.view.View
import app.core.data.source.ListSource
import app.core.lists.BlocklistViewHolder
import app.core.ui.list.ItemViewHolder
import com.telmelia.R
import com.telmelia.data.Blocklist
import com.telmelia.network.Repo

class BlocklistFragment : AdaptableViewFragment<Blocklist>(R.layout.fragment_blocklist) {

	override fun createSource(repo: Repo): ListSource<Blocklist> = repo.blocklist

	override fun createViewHolder(itemView: View): ItemViewHolder<Blocklist> = BlocklistViewHolder(itemView)

	override val labelSelector: (Blocklist) -> String = BlocklistIdExtractor
	override val itemLayoutId = R.layout.cell_blocklist

	override fun onDestroy() {
		super.onDestroy()
	}

	override fun onDataCleared() {

	}
}
