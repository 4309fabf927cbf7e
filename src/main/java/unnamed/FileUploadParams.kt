/*
 * Use-case input that describes a file to upload by its okio path, MIME type and storage resource
 * type.
 */
package unnamed

import com.telmelia.common.StorageResourceType
import okio.Path

data class FileUploadParams(
    val file: Path,
    val mimeType: String,
    val resourceType: StorageResourceType
) : UseCaseParams {
    override fun toString(): String =
        "Params(file=$file, mimeType=$mimeType, resourceType=$resourceType)"
}
