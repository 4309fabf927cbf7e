package com.telmelia.featurev2.contactlist.data

/** The all-filters screen's loader: the contact tag templates (LoadContactTagTemplates). */
typealias ContactFilterFacetLoader = ContactTagTemplatesLoader
