/*
 * A parcelable Circuit pop result that hands back the list of selected tag ids.
 */
package com.telmelia.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.slack.circuit.runtime.screen.PopResult

@Parcelize
data class CallTagFilterResult(val selectedTagIds: List<String>) : PopResult, Parcelable
