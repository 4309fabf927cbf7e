package unnamed

/**
 * The second name the featurev2 Kotlin code gives the app's dispatchers (`QueryOperation`
 * subclasses pass it where [OperationContext2] is taken, `MiscUtils` passes an
 * [OperationContext2] where it is taken): one thing under two names.
 */
typealias OperationContext = OperationContext2
