package unnamed

/** The context of one tracked operation, under the name the performance callers build it by. */
typealias OperationContext = ServiceContext
