/*
 * Pairs a data file with an optional companion meta file.
 */
package unnamed

import java.io.File

public data class Batch(val file: File, val metaFile: File?)
