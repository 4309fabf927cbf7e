/*
 * Builds a cache key for local file data from the data's string form plus the file's last-modified
 * millis, so an edited file gets a new key. Other schemes, null paths, android_asset file URIs and
 * a false option value give null.
 */
package unnamed

import okio.Path.Companion.toPath

class FileMetadataKeyer : Keyer<NetworkUriFetcher> {
    override fun key(
        data: NetworkUriFetcher,
        options: ImageLoadOptions,
    ): String? {
        if ((data.scheme == "file" || data.scheme == null) &&
            data.path != null
        ) {
            // Skip `file:///android_asset/` URIs.
            if (data.scheme == "file" && AppHelpers.splitPathSegments(data).firstOrNull() == "android_asset") return null

            val cacheEnabled = CallCommands.getValue(options, CachedStateConstants.falseState)
            if (!cacheEnabled) return null

            // Include the last modified time in the key.
            val absolutePathString = AppHelpers.joinPathSegments(data) ?: return null
            val absolutePath = absolutePathString.toPath()
            val lastModifiedMillis = options.fileSystem.metadata(absolutePath).lastModifiedAtMillis
            // For example, a file modified at 5000 ms gives "<data>-5000".
            return "$data-$lastModifiedMillis"
        }

        return null
    }

}
