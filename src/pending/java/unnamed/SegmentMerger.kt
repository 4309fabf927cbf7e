package unnamed

/**
 * Merges a list of [ListPair]s into a single [ListPair].
 *
 * The lists are processed in reverse order and merged into an accumulator. Lists without
 * values are collected as pending names; the pending names are merged as one [ListPair]
 * before the next list that has values, and once more at the end.
 */
internal object SegmentMerger {
    /**
     * Lists with empty values count as names only and are held as pending.
     */
    private fun ListPair.hasValues() = values.isNotEmpty()

    fun merge(segmentLists: List<ListPair>): ListPair {
        var acc = ListPair(emptyList(), emptyList())
        val pending = mutableListOf<List<ValueParser2>>()

        fun flushPending() {
            if (pending.isNotEmpty()) {
                // Pending names were collected in reverse, so restore their original order.
                val names = buildList {
                    for (group in pending.reversed()) {
                        addAll(group)
                    }
                }
                acc = mergeSegments(ListPair(names, emptyList()), acc)
                pending.clear()
            }
        }

        // Merging runs from the last list backward, each list merged as L into the accumulated R.
        for (r in segmentLists.asReversed()) {
            if (r.hasValues()) {
                // Merge the pending names before merging a list that has values.
                flushPending()
                acc = mergeSegments(r, acc)
            } else {
                // Runs of names-only lists are merged together, e.g. [A, B, C(values)] merges C,
                // then A's and B's names as one.
                pending.add(r.names)
            }
        }
        // Flushes names-only lists at the start of the input, which no later list with values
        // would flush.
        flushPending()
        return acc
    }

    /**
     * Builds a ListPair with the names of [right] surrounded by the given items, keeping
     * [right]'s values.
     *
     * @param mergedChildren items put before the names of [right]
     * @param leadingContext context items merged into a leading ParseContext, or null for none
     * @param ctxAccumulator items put after the names of [right]
     * @param right the ListPair whose names and values are used
     */
    private fun combine(
        mergedChildren: List<ValueParser2>,
        leadingContext: List<ValueParser2>?,
        ctxAccumulator: MutableList<ValueParser2>,
        right: ListPair
    ): ListPair {
        val rNames = right.names
        val first = rNames.firstOrNull()
        val names = buildList {
            addAll(mergedChildren)
            when {
                leadingContext == null ->
                    addAll(rNames)
                first is ParseContext -> {
                    // The leading context's items go before the first child's own context items.
                    add(ParseContext(leadingContext + first.items))
                    // Skips index 0, already folded into the new context; for a single name the
                    // range is empty.
                    for (i in 1..rNames.lastIndex) {
                        add(rNames[i])
                    }
                }
                else -> {
                    add(ParseContext(leadingContext))
                    addAll(rNames)
                }
            }
            addAll(ctxAccumulator)
        }
        return ListPair(names, right.values)
    }

    /**
     * Merges [L] into [R].
     *
     * Each value of [L] is merged with [R] recursively. When [L] has no values, [R]'s values
     * are used, and if [R] has names, [L]'s names are combined with [R]'s names instead.
     * ParseContexts of [L] are merged into one, and are combined into each child that starts
     * with a ParseContext.
     */
    fun mergeSegments(L: ListPair, R: ListPair): ListPair {
        // Split L's names into contexts, text filters, and other items.
        val ctxAccumulator = mutableListOf<ValueParser2>()
        val textAccumulator = mutableListOf<ValueParser2>()
        var contextItems: MutableList<ValueParser2>? = null // null until first context seen
        for (item in L.names) {
            when (item) {
                is ParseContext -> {
                    // Consecutive contexts are merged in order into one item list.
                    if (contextItems != null) contextItems.addAll(item.items)
                    else contextItems = item.items.toMutableList()
                }
                is TextFilterAdapter -> textAccumulator.add(item)
                else -> {
                    // Flush: turn extracted contexts into a single ParseContext item.
                    if (contextItems != null) {
                        ctxAccumulator.add(ParseContext(contextItems))
                        // Held text filters go after the merged context, e.g. [TF, Ctx(a), X]
                        // gives [Ctx(a), TF, X].
                        ctxAccumulator.addAll(textAccumulator)
                        textAccumulator.clear()
                        contextItems = null
                    }
                    ctxAccumulator.add(item)
                }
            }
        }

        // Merge each value of L with R; a merged child without names contributes its own values.
        val branches = L.values.flatMap { child ->
            val merged = mergeSegments(child, R)
            if (merged.names.isEmpty()) {
                // A nameless child is spliced in as its values, or kept whole when it has none.
                merged.values.ifEmpty { listOf(merged) }
            } else {
                listOf(merged)
            }
        }
        val rValues2 = if (branches.isEmpty()) {
            if (R.names.isNotEmpty()) {
                // R has names; combine L into R.
                return combine(ctxAccumulator, contextItems, textAccumulator, R)
            }
            R.values
        } else {
            branches
        }
        // Broadcasts only when L carried contexts or no other items.
        if (contextItems != null || ctxAccumulator.isEmpty()) {
            if (rValues2.isNotEmpty() && rValues2.any {
                    it.names.firstOrNull() is ParseContext
                }) {
                // Broadcast L to each branch, preserving each branch's own ParseContext.
                return ListPair(ctxAccumulator, rValues2.map {
                    combine(emptyList(), contextItems, textAccumulator, it)
                })
            }
        }

        // Fallback: pass through L's entries with the merged children as the branches.
        if (contextItems != null) ctxAccumulator.add(ParseContext(contextItems))
        // Text filters not followed by a context-closing item end up after all other items, e.g.
        // [TF, X] gives [X, TF].
        ctxAccumulator.addAll(textAccumulator)
        return ListPair(ctxAccumulator, rValues2)
    }
}
