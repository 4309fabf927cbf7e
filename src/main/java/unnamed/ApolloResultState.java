/*
 * A plain mutable record of cache and network flags, an Apollo exception, a cache-miss exception
 * and three long values, with no methods of its own.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.CacheMissException;

public final class ApolloResultState {
    public boolean isFromCache;
    public boolean isComplete;
    public boolean isNetworkFetch;
    public ApolloException apolloError;
    public CacheMissException cacheMiss;
    public long requestId;
    public long retryCount;
    public long cacheTimestamp;
}
