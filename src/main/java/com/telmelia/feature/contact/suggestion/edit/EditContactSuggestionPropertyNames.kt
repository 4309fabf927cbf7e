package com.telmelia.feature.contact.suggestion.edit

import unnamed.ResourceHelper

/*
 * Names that the contact suggestion's property editor calls.
 */

/** The text of the string resource [id]. */
internal fun ResourceHelper.getString(id: Int): String = getString2(id)
