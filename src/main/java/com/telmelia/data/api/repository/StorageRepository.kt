package com.telmelia.data.api.repository

/**
 * File storage as the data layer sees it.
 */
interface StorageRepository {
    /** Why an upload failed: the file was over the service's size limit, or anything else. */
    enum class UploadFailure {
        General,
        FileTooLarge,
    }
}
