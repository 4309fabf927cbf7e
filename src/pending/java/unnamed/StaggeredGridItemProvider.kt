/*
 * Adapts a staggered grid's item provider to ListAdapterDelegate. Size, keys and content come from
 * itemsProvider, while lookups go through keyIndexMap. bindItem composes each item in a
 * restartable group. Equality and hashing depend only on itemsProvider.
 */
package unnamed

class StaggeredGridItemProvider(
    val state: androidx.compose.foundation.lazy.staggeredgrid.d,
    val itemsProvider: LazyLayoutBuilder2,
    val keyIndexMap: androidx.compose.foundation.lazy.layout.j
)
: ListAdapterDelegate
{
     override fun size(): Int {
         return itemsProvider.intervals().size
    }

    override fun getKey(index: Int): Any {
         return itemsProvider.getKey(index)
    }

    override fun bindItem(index: Int, key: Any, composer: Composer2, changed: Int){
        composer.startRestartGroup(89098518)
        // change flags for the index, the key and this provider, merged with the caller's flags
        val dirty = (if (composer.changed(index)) 4 else 2) or changed or
            (if (composer.changed(key)) 32 else 16) or
            (if (composer.changedInstance(this)) 256 else 128)
        // Each argument gets a changed or unchanged bit: index 4/2, key 32/16, this 256/128. With
        // all three unchanged and changed at 0, dirty masked by 0x93 is 146, so the body is
        // skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            ListItemRow(
                key,
                index,
                state.s,
                ComposableLambdas.create(
                    608834466,
                    { itemComposer: Composer2, itemChanged: Int ->
                        itemsProvider.itemContent(index, itemComposer, itemChanged)
                    },
                    composer
                ),
                composer,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = { nextComposer, _ ->
                bindItem(index, key, nextComposer as Composer2, changed or 1)
            }
        }
    }

    override fun indexOf(key: Any): Int {
        return keyIndexMap.a(key)
    }

    override fun getItem(index: Int): Any {
        // keyIndexMap's result is preferred, and itemsProvider is consulted only when that result
        // is null.
        return keyIndexMap.b(index) ?: itemsProvider.getItem(index)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StaggeredGridItemProvider) {
            return false
        }
        return itemsProvider == other.itemsProvider
    }

    override fun hashCode(): Int {
        return itemsProvider.hashCode()
    }
}
