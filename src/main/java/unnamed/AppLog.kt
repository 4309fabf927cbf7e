package unnamed

/** Message-only log calls at the info, debug and warning levels. */
typealias AppLog = AppLogger
