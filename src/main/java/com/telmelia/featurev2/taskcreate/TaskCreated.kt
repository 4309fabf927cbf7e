/*
 * Declares a parcelable lifecycle marker object, nested in CreateTask, for a created task.
 */
package com.telmelia.featurev2.taskcreate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ScopedLifecycle

public object CreateTask {
  @Parcelize
  public data object TaskCreated : ScopedLifecycle, Parcelable
}
