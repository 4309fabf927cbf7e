/*
 * Parcelable screen arguments for editing one contact field: its id, type, optional template key,
 * label, optional value and new-flag.
 */
package com.telmelia.featurev2.contactdetails.editproperty

import kotlinx.parcelize.Parcelize

@Parcelize
public data class EditContactFieldScreen(
    public val fieldId: String,
    public val fieldType: String,
    public val templateKey: String?,
    public val label: String,
    public val value: String?,
    public val isNew: Boolean,
) : EditContactPropertyScreen
