/*
 * Holds the contact list's event marker type and the filter choice it returns as a parcelable
 * screen result: companies, creators, one optional access choice and tag values per template.
 */
package com.telmelia.featurev2.contactlist

import android.os.Parcelable
import com.telmelia.featurev2.contactlist.data.facets.AccessFacet
import com.telmelia.featurev2.contactlist.data.facets.CreatorFacet
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet
import kotlinx.parcelize.Parcelize
import unnamed.ScreenResult

class ContactList {
    /** What the contact list's UI sends its presenter (the events stand in `unnamed`, beside the handler's names for them). */
    interface Event

    @Parcelize
    data class ContactFilters(
      val company: List<String>,
      val creator: List<CreatorFacet>,
      val access: AccessFacet?,
      val tags: Map<TagTemplateFacet.Template, List<String>>,
    ): ScreenResult, Parcelable {
      /**
       * True when any criterion is set; empty lists and maps count as unset, so Empty gives false.
       */
      val hasFilters = company.isNotEmpty()
          || creator.isNotEmpty()
          || access != null
          || tags.isNotEmpty()

      constructor() : this(
        company = emptyList(),
        creator = emptyList(),
        access = null,
        tags = emptyMap(),
      )

      companion object {
        val Empty = ContactFilters()
      }
    }
  }
