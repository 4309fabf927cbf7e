package bl

/** A holder of a Hilt component, created on first use. */
typealias b_2<T> = dagger.hilt.internal.GeneratedComponentManager<T>
