package unnamed

import androidx.work.Data

/** A worker's input: WorkManager's key/value [Data]. */
typealias InputData = Data
