/*
 * Abstract base that adds nothing to Guava's AbstractFuture; subclasses inherit all of its
 * completion behaviour.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class ListenableFutureBase extends AbstractFuture {
}
