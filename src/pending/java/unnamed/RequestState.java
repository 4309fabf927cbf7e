/*
 * Mutable per-request record; loader is volatile, so its updates are visible across threads.
 */
package unnamed;

public final class RequestState {
   public boolean isLoading;
   public boolean isCancelled;
   public ElapsedTimeTracker cacheEntry;
   public long expiresAt;
   public volatile Span2 loader;
}
