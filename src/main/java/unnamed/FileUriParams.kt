package unnamed

import com.telmelia.common.StorageResourceType

/** Params identifying a file by its [uri]. */
data class FileUriParams(
    val uri: String,
    val resourceType: StorageResourceType = StorageResourceType.FILE,
) : UseCaseParams {
    /**
     * Printed under the generic name Params rather than the class name.
     */
    override fun toString(): String = "Params(uri=$uri, resourceType=$resourceType)"
}
