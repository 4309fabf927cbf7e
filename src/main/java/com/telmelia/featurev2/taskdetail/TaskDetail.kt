/*
 * Holds the result a task-detail screen returns when it is popped: DeletedResult carries the
 * deleted task's id as a parcelable Circuit PopResult.
 */
package com.telmelia.featurev2.taskdetail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.slack.circuit.runtime.screen.PopResult

object TaskDetail {
  @Parcelize
  data class DeletedResult(val taskId: String) : PopResult, Parcelable
}
