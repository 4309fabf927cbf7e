/*
 * Uploads a file through internalUploadFile, handing it a new UploadBuffer with bufferSize 20 that
 * is created on each call.
 */
package com.telmelia.network.ktor.datasource

import okio.Path
import buffer.UploadBuffer

internal suspend fun FilesRemoteDataSourceImpl.uploadFileWithBuffer(endpoint: String,
   filePath: Path, contentType: String): UploadResultDo {
   val uploadBuffer = UploadBuffer(bufferSize = 20)
   return internalUploadFile(endpoint, filePath, contentType, uploadBuffer)
}
