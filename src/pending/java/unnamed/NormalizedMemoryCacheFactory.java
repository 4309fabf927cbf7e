/*
 * Each build() call first builds the held SqlCacheFactory, then passes that result to a new
 * com.apollographql.cache.normalized.memory.a.
 */
package unnamed;

public final class NormalizedMemoryCacheFactory extends StateFactory {
    public final SqlCacheFactory cacheSource;

    public NormalizedMemoryCacheFactory(SqlCacheFactory sqlCacheFactory) {
        this.cacheSource = sqlCacheFactory;
    }

    @Override
    public final ItemLoader build() {
        return new com.apollographql.cache.normalized.memory.a(this.cacheSource.build());
    }
}
