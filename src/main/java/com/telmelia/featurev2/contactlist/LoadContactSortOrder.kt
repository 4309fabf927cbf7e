/*
 * Reads the stored contact sort order through the presenter's sort order settings.
 */
package com.telmelia.featurev2.contactlist

internal suspend fun loadContactSortOrder(presenter: ContactListPresenter) =
    presenter.sortOrderSettings.loadSortOrder()
