/*
 * One Function1 class serves as several Ktor configuration blocks, chosen by mode. Modes 0 and 2
 * configure an HttpClientConfig: they turn on expectSuccess, install HttpTimeout with a new block
 * in mode 1 or 3 that carries the same three durations, and install Logging. Mode 2 also installs
 * ContentNegotiation and a default request. Mode 1, mode 3 and any other mode receive the
 * HttpTimeoutConfig and set its three timeouts.
 */
package unnamed;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.DefaultRequestKt;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.client.plugins.logging.LoggingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;

public final class TimeoutConfigBlock implements Function1 {
    /**
     * The argument must match the mode: HttpClientConfig for 0 and 2, and HttpTimeoutConfig for
     * all others. Otherwise the cast throws a ClassCastException.
     */
    public final int mode;
    /**
     * The timeouts are kotlin Duration values in raw long form and are converted to milliseconds
     * only when applied.
     */
    public final long connectTimeout;
    public final long requestTimeout;
    public final long socketTimeout;

    public TimeoutConfigBlock(long connectTimeout, long requestTimeout, long socketTimeout, int mode) {
        this.mode = mode;
        this.connectTimeout = connectTimeout;
        this.requestTimeout = requestTimeout;
        this.socketTimeout = socketTimeout;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.mode;
        long socketMs = this.socketTimeout;
        long requestMs = this.requestTimeout;
        long connectMs = this.connectTimeout;
        switch (n) {
            case 0: {
                HttpClientConfig config = (HttpClientConfig) object;
                config.getClass();
                // With expectSuccess on, Ktor treats responses that are not 2xx as exceptions
                // instead of returning them.
                config.setExpectSuccess(true);
                // The nested block passes this block's durations on; mode 1 is the branch that
                // writes them into the timeout plugin.
                config.install(HttpTimeoutKt.getHttpTimeout(), new TimeoutConfigBlock(this.connectTimeout, this.requestTimeout, this.socketTimeout, 1));
                config.install(LoggingKt.getLogging(), new ConfigInitializer(1));
                return Unit.INSTANCE;
            }
            case 1: {
                HttpTimeoutConfig httpTimeoutConfig = (HttpTimeoutConfig) object;
                httpTimeoutConfig.getClass();
                // Whole milliseconds are taken from each Duration; for example, a 30-second
                // duration becomes 30000.
                httpTimeoutConfig.setConnectTimeoutMillis(Duration.getInWholeMilliseconds_impl(connectMs));
                httpTimeoutConfig.setRequestTimeoutMillis(Duration.getInWholeMilliseconds_impl(requestMs));
                httpTimeoutConfig.setSocketTimeoutMillis(Duration.getInWholeMilliseconds_impl(socketMs));
                return Unit.INSTANCE;
            }
            case 2: {
                HttpClientConfig config = (HttpClientConfig) object;
                config.getClass();
                config.setExpectSuccess(true);
                // Mode 3 is the timeout branch for this second client setup and applies the same
                // durations as mode 1.
                config.install(HttpTimeoutKt.getHttpTimeout(), new TimeoutConfigBlock(this.connectTimeout, this.requestTimeout, this.socketTimeout, 3));
                config.install(ContentNegotiationKt.getContentNegotiation(), new ConfigDispatcher(14));
                // defaultRequest applies the given block to every request this client builds.
                DefaultRequestKt.defaultRequest(config, new ConfigDispatcher(15));
                config.install(LoggingKt.getLogging(), new ConfigDispatcher(16));
                return Unit.INSTANCE;
            }
            case 3: {
                HttpTimeoutConfig httpTimeoutConfig = (HttpTimeoutConfig) object;
                httpTimeoutConfig.getClass();
                httpTimeoutConfig.setConnectTimeoutMillis(Duration.getInWholeMilliseconds_impl(connectMs));
                httpTimeoutConfig.setRequestTimeoutMillis(Duration.getInWholeMilliseconds_impl(requestMs));
                httpTimeoutConfig.setSocketTimeoutMillis(Duration.getInWholeMilliseconds_impl(socketMs));
                return Unit.INSTANCE;
            }
            // Modes above 3 also set the timeouts, identically to modes 1 and 3.
            default: {
                HttpTimeoutConfig httpTimeoutConfig = (HttpTimeoutConfig) object;
                httpTimeoutConfig.getClass();
                httpTimeoutConfig.setConnectTimeoutMillis(Duration.getInWholeMilliseconds_impl(connectMs));
                httpTimeoutConfig.setRequestTimeoutMillis(Duration.getInWholeMilliseconds_impl(requestMs));
                httpTimeoutConfig.setSocketTimeoutMillis(Duration.getInWholeMilliseconds_impl(socketMs));
                return Unit.INSTANCE;
            }
        }
    }
}
