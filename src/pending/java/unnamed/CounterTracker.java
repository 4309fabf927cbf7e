/*
 * Counts lifecycle start and stop callbacks with atomic counters, so concurrent calls are not
 * lost. It also holds an unmodifiable list of two DiagnosticsFacade objects, each built with
 * argument 29.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class CounterTracker implements LifecycleCallbacks2 {
    public final List pool;
	public final AtomicLong startCount = new AtomicLong(0L);
	public final AtomicLong stopCount = new AtomicLong(0L);

	public CounterTracker() {
		ArrayList list = new ArrayList(2);
		list.add(new DiagnosticsFacade(29));
		list.add(new DiagnosticsFacade(29));
		this.pool = (List) Collections.unmodifiableList(list);
	}

	@Override
	public final void onStart() {
		startCount.incrementAndGet();
	}

	@Override
	public final void onStop() {
		stopCount.incrementAndGet();
	}
}
