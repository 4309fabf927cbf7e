/*
 * Stores a single activity record as an entity with no message records attached.
 */
package com.telmelia.storage.android.datasource

import com.bumptech.glide.toEntity
import model.ActivityRecord

internal suspend fun CommunicationLocalDataSourceImpl.insertActivity(activity: ActivityRecord) =
    insertActivityEntity(activity.toEntity(), emptyList())
