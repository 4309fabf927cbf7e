package com.telmelia.featurev2.taskdetail

import unnamed.StateEmitter
import unnamed.TaskParams

// Hands the task id to the producer's data source.
internal suspend fun TaskDetailStateProducer.loadTaskDetail(taskId: String) {
    // The id is passed through unchecked, so an empty id is emitted as given.
    dataSource.emit(StateEmitter, TaskParams(taskId))
}
