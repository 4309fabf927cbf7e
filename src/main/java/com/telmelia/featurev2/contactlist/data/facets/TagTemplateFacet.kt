package com.telmelia.featurev2.contactlist.data.facets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import unnamed.Facet

@Parcelize
data class TagTemplateFacet(
    val template: Template,
) : Facet, Parcelable {
    /**
     * Template is itself a Facet, so it can be used without its wrapper.
     */
    @Parcelize
    data class Template(
        val key: String,
        val name: String,
    ) : Facet, Parcelable {
        /** The template's key, by which the filters keep its chosen tags. */
        val id: String get() = key
    }
}
