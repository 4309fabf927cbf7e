/*
 * Turns a base64 data URI into an in-memory SourceFetchResult. await finds ";base64," and the
 * first colon, and logs a report and returns null if either is missing. It takes the text between
 * the two as the MIME type, then decodes everything after the marker into a Buffer.
 */
package unnamed

import coil3.decode.DataSource
import kotlin.io.encoding.Base64
import okio.Buffer

/**
 * Simple decoder for data URI used for loading base64 encoded images.
 *
 * URI syntax: "data:[\<mime type\>][;\<encoding\>],\<data\>"
 */
internal class DataUriFetcher(
    private val source: NetworkUriFetcher,
    private val options: ImageLoadOptions,
) : SuspendTask {

    override suspend fun await(): SourceFetchResult? {
        val data = source.`data`
        // Get index of `;base64,`, if it exists.
        val endIndex = data.indexOf(";base64,")
        if (endIndex == -1) {
            LogUtils.report(source, "invalid data uri: ")
            return null
        }

        val startIndex = data.indexOf(':')
        if (startIndex == -1) {
            LogUtils.report(source, "invalid data uri: ")
            return null
        }
        val mediaType = data.substring(startIndex + 1, endIndex)

        // 8 is the length of ";base64,". For "data:image/png;base64,AAAA", endIndex is 14, so the
        // MIME type is "image/png" and decoding starts at 22.
        val bytes = Base64.Default.decode(data, startIndex = endIndex + 8)
        val source = Buffer().write(bytes)
        return SourceFetchResult(
            source = ModelUtils.fromSource(source, options.fileSystem),
            mimeType = mediaType,
            dataSource = DataSource.MEMORY,
        )
    }
}
