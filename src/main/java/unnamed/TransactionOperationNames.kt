package unnamed

/** The name the transaction body gives a queued operation: the socket processor's queued handler. */
typealias DbOperation = SocketEventHandler

/** The context a transaction body runs under: the query's [ServiceContext]. */
typealias DbScope = com.telmelia.storage.room.datasource.DbScope

/** The name the transaction body logs through: the build's [AppLogger]. */
typealias Logger = AppLogger
