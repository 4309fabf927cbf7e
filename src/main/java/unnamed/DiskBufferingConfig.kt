package unnamed

import java.io.File

/**
 * Configuration to control disk buffering for the exporter
 * @property enabled whether disk buffering is enabled
 * @property maxCacheSize maximum size of storage used to persist telemetry data in bytes. Default is 10MB
 * @property maxFileAgeForWriteMillis maximum age of a file before it is considered not writable.
 *                                    Default is 30 seconds = 30000 milliseconds.
 * @property minFileAgeForReadMillis minimum age of a file before it is considered readable.
 * @property maxFileAgeForReadMillis maximum age of a file before it is considered not readable.
 *                                   Default is 18 hours (18 * 60 * 60 * 1000).
 * @property maxCacheFileSize maximum size of a cache file
 * @property debugEnabled whether to enable internal SDK logging. Default is false
 */
public data class DiskBufferingConfig constructor(
  public val enabled: Boolean,
  public val maxCacheSize: Int = 10 * 1_048_576, // 10 Mb
  public val maxFileAgeForWriteMillis: Long = 30 * 1000, // 30 seconds
  public val minFileAgeForReadMillis: Long,
  public val maxFileAgeForReadMillis: Long = 18 * 60 * 60 * 1000, // 18 hours
  public val maxCacheFileSize: Int = 1_048_576, // 1Mb
  public val debugEnabled: Boolean = false,
  public val signalsBufferDir: File? = null,
  public val exportPeriodMillis: Long = 10 * 1000, // 10 seconds
)
