package unnamed

/**
 * Holds the app's relative date formatter, set once by the app start (AppStartupInitializer) from
 * the object graph, so code that is not handed one (item view models, mappers) reads it through
 * [dateWrapper].
 */
object DateWrapperHolder {
    lateinit var cachedValue: RelativeDateFormatting
}

/** The app's relative date formatter; only valid once the app start has set it. */
val dateWrapper: RelativeDateFormatting
    get() = DateWrapperHolder.cachedValue
