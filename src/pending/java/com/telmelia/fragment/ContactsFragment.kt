/*
 * Lists contacts through a filtered source created from the repository's contacts and kept in
 * filter so the search listener can reach it. The search listener is added to the activity's token
 * listeners on resume and removed on pause. While a search is active the add button is hidden. The
 * button pushes a new CreateContactFragment, and every resume reloads the source.
 */
package com.telmelia.fragment

import android.os.Bundle
import android.view.View
import app.core.data.source.FilterSource
import app.core.data.source.ListSource
import app.core.lists.ContactViewHolder
import app.core.lists.SearchListener
import app.core.ui.list.ItemViewHolder
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.telmelia.R
import com.telmelia.data.Contact
import com.telmelia.network.Repo
import com.telmelia.ui.DataActivity

class ContactsFragment: AdaptableViewFragment<Contact>(R.layout.fragment_contacts) {

	private lateinit var filter: FilterSource<Contact>
	lateinit var fab: FloatingActionButton

	/**
	 * The filter is supplied through a lambda because it is lateinit and only assigned once
	 * createSource runs.
	 */
	private val searchListener = object : SearchListener(emptyList(), { filter }) {
		override fun onSearchActiveChanged(active: Boolean) {
			// Relies on fab having been assigned in onViewCreated.
			fab.visibility = if (active) View.GONE else View.VISIBLE
		}
	}

	override fun createViewHolder(itemView: View): ItemViewHolder<Contact> = ContactViewHolder(itemView)

	override val labelSelector: (Contact) -> String = ContactIdExtractor

	/**
	 * Also stores the created filter for the search listener.
	 */
	override fun createSource(repo: Repo): ListSource<Contact> = repo.contacts.createFilter().also { filter = it }

	override fun onPause() {
		super.onPause()
		dataActivity.tokenListeners.remove(searchListener)
	}

	override fun onResume() {
		super.onResume()
		dataActivity.tokenListeners.add(searchListener)
		// Reloads on every resume, not only the first.
		source.reload()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		fab = view.findViewById(R.id.fab)
		fab.setOnClickListener {
			dataActivity.pushFragment(CreateContactFragment.newInstance(null, false, null, false), DataActivity.fragmentTag("new"))
		}
	}

	override val itemLayoutId = R.layout.cell_contact

	override fun onDestroy() {
		super.onDestroy()
	}

	override fun onDataCleared() {

	}
}
