/*
 * Immutable pair of a Flow and a Function1 handler; the getClass call rejects a null flow, while
 * handler may be null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public final class FlowHandler {
	public final Flow flow;
	public final Function1 handler;

	public FlowHandler(Flow flow, Function1 handler) {
		flow.getClass();
		this.flow = flow;
		this.handler = handler;
	}
}
