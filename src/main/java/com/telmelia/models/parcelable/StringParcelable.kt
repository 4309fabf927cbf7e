package com.telmelia.models.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A single String value.
 */
@Parcelize
@Serializable
class StringParcelable(val value: String) : Parcelable
