package androidx.compose.runtime

/*
 * The runtime calls a presenter in compiled form makes with the composer it is handed.
 */

/** [newValue] as a state that always holds the latest value given (Compose's rememberUpdatedState). */
@Suppress("UNCHECKED_CAST")
fun <T> rememberUpdatedState(newValue: T, composer: Composer): State<T> =
    ((@Composable { rememberUpdatedState(newValue) }) as (Composer, Int) -> State<T>).invoke(composer, 0)
