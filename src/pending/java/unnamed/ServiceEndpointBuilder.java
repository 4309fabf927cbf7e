/*
 * Points a URL builder at one of three billing endpoints under the service's base URL, chosen by
 * kind. Kind 0 gives subscription, kind 1 the mobile KYC setup under subscription, and any other
 * kind capability.
 */
package unnamed;

import com.telmelia.network.ktor.service.BillingServiceImpl;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServiceEndpointBuilder implements Function2 {
    public final int kind;
    public final BillingServiceImpl service;

    public ServiceEndpointBuilder(BillingServiceImpl service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int $changed = this.kind;
        final BillingServiceImpl instance = this.service;
        // Both arguments are cast to URLBuilder before the switch, so a wrong type fails for every
        // kind. Only the first builder is changed; the second is only null-checked.
        final URLBuilder url = (URLBuilder)p1;
        final URLBuilder url2 = (URLBuilder)p2;
        switch ($changed) {
            case 0: {
                url.getClass();
                url2.getClass();
                // concat adds no separator, so baseUrl must already end where the path begins; for
                // example, a base ending in a slash yields base followed by subscription.
                URLParserKt.takeFrom(url, instance.baseUrl.concat("subscription"));
                return Unit.INSTANCE;
            }
            case 1: {
                url.getClass();
                url2.getClass();
                URLParserKt.takeFrom(url, instance.baseUrl.concat("subscription/setupMobileKYC"));
                return Unit.INSTANCE;
            }
            default: {
                url.getClass();
                url2.getClass();
                URLParserKt.takeFrom(url, instance.baseUrl.concat("capability"));
                return Unit.INSTANCE;
            }
        }
    }
}
