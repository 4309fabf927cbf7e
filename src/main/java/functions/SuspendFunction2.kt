package functions

/**
 * The name of a two-argument function type, used for composable slots
 * (`(Composer, Int) -> Unit`); it stands for Kotlin's own [Function2].
 */
public typealias SuspendFunction2<P1, P2, R> = Function2<P1, P2, R>
