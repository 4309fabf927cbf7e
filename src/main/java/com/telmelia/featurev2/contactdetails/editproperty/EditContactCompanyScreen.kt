/*
 * Parcelable edit-property screen carrying the current company, which may be null.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import kotlinx.parcelize.Parcelize

@Parcelize
data class EditContactCompanyScreen(val company: String?) : EditContactPropertyScreen
