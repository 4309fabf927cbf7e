/*
 * Holds a traversal's adapter and logger, an initially empty ArrayDeque named queue, and the
 * current node, which starts null.
 */
package unnamed;

import java.util.ArrayDeque;

public final class TraversalState {
    public final KindedAdapter adapter;
    public final RateLimitedLogger2 logger;
    public final ArrayDeque queue = new ArrayDeque();
    public TraversalNode current;

    public TraversalState(KindedAdapter kindedAdapter, RateLimitedLogger2 rateLimitedLogger2) {
        this.adapter = kindedAdapter;
        this.logger = rateLimitedLogger2;
    }
}
