/*
 * Use case that exposes the device's internet status as a Flow taken from the injected
 * InternetStatusProvider. It needs no parameter keys, logs at debug level and reports an empty
 * parameter map.
 */
package unnamed;

import com.telmelia.logging.logger.LogLevel;

import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.Flow;

public final class ObserveInternetStatusUseCase implements FlowUseCase<UseCaseParams> {

	public final InternetStatusProvider connectivity;

	public ObserveInternetStatusUseCase(InternetStatusProvider connectivity) {
		this.connectivity = connectivity;
	}

	@Override
	public final String getName() {
		return "ObserveInternetStatusUseCase";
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
	public final Map getParams(UseCaseParams params) {
		EmptySerializer parameters = (EmptySerializer) params;
		return MapsKt.emptyMap();
	}

	@Override
	public final Flow observe(UseCaseContext context, UseCaseParams params) {
		// params must be an EmptySerializer or the cast throws, but its value is never read. The
		// returned flow is whatever the provider gives, passed on unchanged.
		EmptySerializer parameters = (EmptySerializer) params;
        AppLogger.logDebug("Start observing internet status.");

        return connectivity.getInternetStatusFlow();
	}
}
