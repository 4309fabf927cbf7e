package com.telmelia.featurev2.contactdetails.contactfields

import com.telmelia.featurev2.contactlist.data.ContactTagTemplatesLoader
import com.telmelia.featurev2.contactlist.filters.load
import com.telmelia.featurev2.contactlist.filters.results
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import unnamed.FieldTemplate
import unnamed.TagsPropertyType

/**
 * The organization's tag templates (ContactTagTemplates) as field templates of the tags kind, null
 * until they have loaded. Collecting them starts their load.
 */
val ContactTagTemplatesLoader.data: Flow<List<FieldTemplate>?>
    get() {
        val loader = this
        return loader.results
            .onStart { loader.load() }
            .map { facets -> facets?.map { FieldTemplate(it.template.key, it.template.name, TagsPropertyType) } }
    }
