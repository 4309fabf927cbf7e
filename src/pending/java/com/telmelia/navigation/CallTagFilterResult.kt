package com.telmelia.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ScopedLifecycle

/**
 * selectedTagIds is parcelled as given, keeping order and any duplicates.
 */
@Parcelize
data class CallTagFilterResult(val selectedTagIds: List<String>) : ScopedLifecycle, Parcelable
