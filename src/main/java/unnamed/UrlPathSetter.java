/*
 * Points a Ktor URLBuilder at one of the contact service's endpoints, with the path chosen by the
 * caseIndex fixed at construction. invoke receives two builders and checks both for null. It then
 * replaces the first builder's URL with the service base URL plus a relative path; the second
 * builder is not used otherwise. Each call returns Unit, so the object can serve as a Kotlin
 * two-argument lambda.
 */
package unnamed;

import com.telmelia.network.ktor.service.ContactServiceImpl;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UrlPathSetter implements Function2 {
    public final int caseIndex;
    public final ContactServiceImpl service;

    public UrlPathSetter(ContactServiceImpl service, int caseIndex) {
        this.caseIndex = caseIndex;
        this.service = service;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int caseIndex = this.caseIndex;
        ContactServiceImpl service = this.service;
        URLBuilder builder = (URLBuilder) arg0;
        URLBuilder builder1 = (URLBuilder) arg1;
        // Case to path: 0 and 3 give "settings", 1 gives "contact", 2 gives "suggestions/spam", 4
        // and 5 give "contact/template". Every other value, including negative ones, gives
        // "contact/bulk-get".
        switch (caseIndex) {
            case 0:
                // These getClass calls throw a NullPointerException when either builder is null.
                builder.getClass();
                builder1.getClass();
                // concat adds no separator. A base ending in "/api/" yields ".../api/settings",
                // while one ending in "/api" would yield ".../apisettings".
                URLParserKt.takeFrom(builder, service.baseUrl.concat("settings"));
                return Unit.INSTANCE;
            case 1:
                builder.getClass();
                builder1.getClass();
                URLParserKt.takeFrom(builder, service.baseUrl.concat("contact"));
                return Unit.INSTANCE;
            case 2:
                builder.getClass();
                builder1.getClass();
                URLParserKt.takeFrom(builder, service.baseUrl.concat("suggestions/spam"));
                return Unit.INSTANCE;
            case 3:
                builder.getClass();
                builder1.getClass();
                URLParserKt.takeFrom(builder, service.baseUrl.concat("settings"));
                return Unit.INSTANCE;
            case 4:
                builder.getClass();
                builder1.getClass();
                URLParserKt.takeFrom(builder, service.baseUrl.concat("contact/template"));
                return Unit.INSTANCE;
            case 5:
                builder.getClass();
                builder1.getClass();
                URLParserKt.takeFrom(builder, service.baseUrl.concat("contact/template"));
                return Unit.INSTANCE;
            default:
                builder.getClass();
                builder1.getClass();
                URLParserKt.takeFrom(builder, service.baseUrl.concat("contact/bulk-get"));
                return Unit.INSTANCE;
        }
    }
}
