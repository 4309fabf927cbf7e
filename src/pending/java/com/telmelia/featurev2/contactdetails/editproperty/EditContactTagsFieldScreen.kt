package com.telmelia.featurev2.contactdetails.editproperty

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class EditContactTagsFieldScreen(
    val fieldId: String,
    val templateKey: String?,
    val label: String,
    val isNew: Boolean,
    val selectedNames: List<String>,
    val options: List<ContactTagOption>,
) : EditContactPropertyScreen
