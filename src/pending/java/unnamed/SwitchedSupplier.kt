/*
 * No-argument function whose behaviour is chosen by kind: 0 keeps the list entries whose
 * destination navigator is named composable, 1 and 2 rebuild an Offset from the packed value in
 * source, 3 to 7 pass a fixed action object to the function held in source, and any other kind
 * reports whether the number in source is above zero.
 */
package unnamed

class SwitchedSupplier(
    val source: ValueProvider8,
    val kind: Int,
) : () -> Any? {
    /**
     * source.value is read on each call and cast to the type the kind expects, so a kind paired
     * with the wrong kind of value throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val value = source.value as List<*>
            val filtered = ArrayList<Any?>()
            for (item in value) {
                val entry = item as BackStackEntryParams
                if (entry.destination.navigatorName == "composable") filtered.add(entry)
            }
            filtered
        }

        1 -> {
            val packed = (source.value as Offset).packedValue
            Offset(packed)
        }

        2 -> {
            LayoutDefaults2.UNSPECIFIED_SIZE
            val packed = (source.value as Offset).packedValue
            Offset(packed)
        }

        3 -> {
            (source.value as (ClearAction) -> Unit)(ClearAction)
            Unit
        }

        4 -> {
            (source.value as (CompleteAction) -> Unit)(CompleteAction)
            Unit
        }

        5 -> {
            (source.value as (CompleteAction) -> Unit)(CompleteAction)
            Unit
        }

        6 -> {
            (source.value as (RetryAction) -> Unit)(RetryAction)
            Unit
        }

        7 -> {
            (source.value as (RefreshAction) -> Unit)(RefreshAction)
            Unit
        }

        8 -> (source.value as Number).toFloat() > 0f
        else -> (source.value as Number).toFloat() > 0f
    }

}
