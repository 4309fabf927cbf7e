package unnamed

/** Caches one content lambda per key, rebuilt when the index or content type changes. */
class ComposeLambdaCache(val stateHolder: ComposableSlot5, val slotTableSupplier: StateUpdateAction) {
	init {
		HashTables.emptyGroup
	}

	val cache: CacheStore = CacheStore()

	/** Returns the content lambda for [key], reusing the cached one while [index] and [contentType] still match. */
	fun composableLambda(index: Int, key: Any?, contentType: Any?): Function2<*, *, *> {
		val cache = cache
		// A missing entry and an entry whose index or content type changed both fall through to
		// building a new entry.
		val entry = cache.get(key) as ComposableEntry?
		if (entry != null && entry.index == index && entry.contentType == contentType) {
			// The lambda is built once per entry and stored. Later calls with the same index and
			// content type return that same instance.
			return entry.lambda ?: androidx.compose.runtime.internal.a(818252804, ContentBlock(25, entry.owner, entry), true)
				.also { entry.lambda = it }
		}

		val newEntry = ComposableEntry(this, index, key, contentType)
		// Overwrites any stale entry for this key, so its old lambda is dropped.
		cache.set(key, newEntry)
		return newEntry.lambda ?: androidx.compose.runtime.internal.a(818252804, ContentBlock(25, this, newEntry), true)
			.also { newEntry.lambda = it }
	}

	/** Returns the content type for [key], from the cache or else from the provider. */
	fun getCachedValue(key: Any?): Any? {
		// A null key always yields null without asking the provider.
		if (key != null) {
			val entry = cache.get(key) as ComposableEntry?
			if (entry != null) {
				return entry.contentType
			}
			val provider = slotTableSupplier.invoke() as KeyIndexProvider
			val index = provider.getIndex(key)
			// -1 means the provider does not know the key.
			if (index != -1) {
				return provider.getContentType(index)
			}
		}
		return null
	}
}
