/*
 * Points a Ktor URL builder at one of the notification service's two device endpoints, register or
 * unregister. The mode given at construction picks the endpoint, so one class serves both calls.
 */
package unnamed;

import com.telmelia.network.ktor.service.NotificationServiceImpl;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceRegistrationUrlBuilder implements Function2 {
    public final int mode;

    public final NotificationServiceImpl service;

    public DeviceRegistrationUrlBuilder(NotificationServiceImpl service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        URLBuilder builder = (URLBuilder) o;
        // Mode 0 selects register. Every other value, not only 1, selects unregister.
        switch (this.mode) {
            case 0:
                // takeFrom overwrites the builder's URL with the parsed string. The path is joined
                // to baseUrl by plain concatenation, so baseUrl must end with a slash for the path
                // to form its own segment.
                URLParserKt.takeFrom(builder, this.service.baseUrl.concat("device/register"));
                return Unit.INSTANCE;
            default:
                URLParserKt.takeFrom(builder, this.service.baseUrl.concat("device/unregister"));
                return Unit.INSTANCE;
        }
    }
}
