/*
 * Stores an activity model and its message records by converting the model to an entity and
 * passing both to insertActivityEntity.
 */
package com.telmelia.storage.android.datasource

import com.bumptech.glide.toActivityEntity
import model.ActivityModel

internal suspend fun CommunicationLocalDataSourceImpl.insertActivity(
    activity: ActivityModel,
    messages: List<MessageRecord>,
) {
    insertActivityEntity(activity.toActivityEntity(), messages)
}
