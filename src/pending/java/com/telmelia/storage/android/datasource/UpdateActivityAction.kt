/*
 * Passes the activity model through d_2.u0 and hands the result to the DAO's update method.
 */
package com.telmelia.storage.android.datasource

import aw.ActivityModel
import com.bumptech.glide.d_2
import yu.ActivityDao2

internal suspend fun updateActivity(activityDao: ActivityDao2, activity: ActivityModel) {
    activityDao.update(d_2.u0(activity))
}
