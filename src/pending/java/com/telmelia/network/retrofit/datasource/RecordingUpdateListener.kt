/*
 * Acts as a function-typed callback that forwards each socket recording update straight to the
 * data source's recordingUpdateHandler.
 */
package com.telmelia.network.retrofit.datasource

import com.telmelia.network.api.model.response.call.SocketRecordingUpdateResponse

internal class RecordingUpdateListener(val dataSource: VoiceRemoteDataSourceImpl) : (SocketRecordingUpdateResponse) -> Unit {
    override fun invoke(p1: SocketRecordingUpdateResponse) {
        dataSource.recordingUpdateHandler.handle(p1)
    }
}
