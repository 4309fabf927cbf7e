/*
 * Uploads a file through internalUploadFile with UploadParams built from this data source, the
 * title, the file path and the value 8.
 */
package com.telmelia.network.ktor.datasource

import upload.UploadParams
import okio.Path

internal suspend fun FilesRemoteDataSourceImpl.uploadFileWithParams(endpoint: String,
   filePath: Path, contentType: String, title: String): UploadResultDo {
   val uploadParams = UploadParams(this, title, filePath, 8)
   return internalUploadFile(endpoint, filePath, contentType, uploadParams)
}
