/*
 * Wraps a remote file as one FileType variant.
 */
package unnamed

public data class File(
    public val value: RemoteFile,
) : FileType
