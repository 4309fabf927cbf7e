package unnamed

/** Looks up remote files for the list rows: a file's size as its server reports it (a HEAD request). */
class FileFetcher {
    /** The file's length in bytes; 0 when the request fails, -1 when the server sends none. */
    suspend fun getFileSize(url: String): Long = fetchContentLength(url).toLong()
}
