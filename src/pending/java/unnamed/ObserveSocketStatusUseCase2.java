package unnamed;

import com.telmelia.logging.logger.LogLevel;
import com.telmelia.network.ktor.socket.SocketClient;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class ObserveSocketStatusUseCase2 implements ObserveSocketStatusUseCase {
	
	public final SocketClient socket;
	
	public ObserveSocketStatusUseCase2(final SocketClient socket) {
		this.socket = socket;
	}
	
	@Override
	public final Set getTags() {
		return SetsKt.emptySet();
	}
	
	@Override
	public final LogLevel getLogLevel() {
		return LogLevel.DEBUG;
	}
	
	@Override
	public final Flow execute(final UseCaseContext useCaseContext, final UseCaseParams useCaseParams) {
		// The cast and getClass() act only as a type and null check; the params carry nothing that
		// is used.
		final EmptySerializer emptySerializer = (EmptySerializer) useCaseParams;
		emptySerializer.getClass();
		// Returns the socket client's connected-state flow directly, with no mapping.
		return this.socket.connectedState;
	}
	
	@Override
	public final Flow observe(final UseCaseParams useCaseParams, final ServiceContext serviceContext) {
		final EmptySerializer emptySerializer = (EmptySerializer) useCaseParams;
		emptySerializer.getClass();
		// observe routes through trackedFlow, unlike execute, which returns the raw flow.
		return CallDiagnosticsUiKt.trackedFlow(this, emptySerializer, serviceContext);
	}
	
	@Override
	public final String getName() {
		return "ObserveSocketStatusUseCase";
	}
	
	@Override
	public final Map getLogParams(final UseCaseParams useCaseParams) {
		final EmptySerializer emptySerializer = (EmptySerializer) useCaseParams;
		emptySerializer.getClass();
		// There are no params to log, so the map is always empty.
		return MapsKt.emptyMap();
	}
}
