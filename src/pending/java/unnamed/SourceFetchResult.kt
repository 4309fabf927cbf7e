/*
 * Groups a file entry, its nullable MIME type and a Coil data source.
 */
package unnamed

import coil3.decode.DataSource

public data class SourceFetchResult(
    public val source: FileEntry,
    public val mimeType: String?,
    public val dataSource: DataSource,
) : q67
