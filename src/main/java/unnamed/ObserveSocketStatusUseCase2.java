/*
 * Use case that exposes the socket client's connected-state flow, takes no parameters and requires
 * no keys. observe returns that flow directly, while invoke goes through observeWithContext with
 * the service context. It logs at DEBUG level under the name "ObserveSocketStatusUseCase" and
 * reports an empty parameter map for every call.
 */
package unnamed;

import com.telmelia.logging.logger.LogLevel;
import com.telmelia.network.ktor.socket.SocketClient;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class ObserveSocketStatusUseCase2 implements FlowUseCase<EmptySerializer> {
	
	public final SocketClient socket;
	
	public ObserveSocketStatusUseCase2(final SocketClient socket) {
		this.socket = socket;
	}
	
	@Override
	public final Set getRequiredKeys() {
		return SetsKt.emptySet();
	}
	
	@Override
	public final LogLevel getLogLevel() {
		return LogLevel.DEBUG;
	}
	
	@Override
	public final Flow observe(final UseCaseContext useCaseContext, final EmptySerializer emptySerializer) {
		// getClass() acts only as a null check; the params carry nothing that is used.
		emptySerializer.getClass();
		return this.socket.connectedState;
	}
	
	public final Flow invoke(final EmptySerializer emptySerializer, final ServiceContext serviceContext) {
		emptySerializer.getClass();
		// This routes through observeWithContext, unlike observe, which returns the raw flow.
		return observeWithContext(emptySerializer, serviceContext);
	}
	
	@Override
	public final String getName() {
		return "ObserveSocketStatusUseCase";
	}
	
	@Override
	public final Map getParams(final EmptySerializer emptySerializer) {
		emptySerializer.getClass();
		return MapsKt.emptyMap();
	}
}
