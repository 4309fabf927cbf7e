/*
 * Resolves an endpoint URL into a Ktor URLBuilder. invoke takes the builder as its first argument
 * and picks a path suffix by caseIndex. It appends that suffix to the service's baseUrl and lets
 * takeFrom parse the result into the builder. The second argument is never read, and Unit is
 * returned on every path.
 */
package unnamed;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.telmelia.network.ktor.service.CommunicationServiceImpl;

public final class EndpointUrlBuilder implements Function2 {
    /**
     * Fixed at construction. Values 0 to 8 each select their own suffix, and every other value,
     * negatives included, falls through to the conversation path.
     */
    public final int caseIndex;
    public final CommunicationServiceImpl service;

    public EndpointUrlBuilder(CommunicationServiceImpl service, int i) {
        this.caseIndex = i;
        this.service = service;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.caseIndex;
        CommunicationServiceImpl service = this.service;
        URLBuilder builder = (URLBuilder) o;
        switch (i) {
            case 0:
                // Suffixes are joined with plain concat and no separator, so baseUrl must already
                // end with a slash. For example, with baseUrl "B/" and caseIndex 3 the builder
                // receives "B/call/recording/transcribe".
                URLParserKt.takeFrom(builder, service.baseUrl.concat("comment"));
                return Unit.INSTANCE;
            case 1:
                URLParserKt.takeFrom(builder, service.baseUrl.concat("call/recording"));
                return Unit.INSTANCE;
            case 2:
                URLParserKt.takeFrom(builder, service.baseUrl.concat("call/recording/summarize"));
                return Unit.INSTANCE;
            case 3:
                URLParserKt.takeFrom(builder, service.baseUrl.concat("call/recording/transcribe"));
                return Unit.INSTANCE;
            case 4:
                URLParserKt.takeFrom(builder, service.baseUrl.concat("reaction"));
                return Unit.INSTANCE;
            case 5:
                URLParserKt.takeFrom(builder, service.baseUrl.concat("activity/calls"));
                return Unit.INSTANCE;
            case 6:
                URLParserKt.takeFrom(builder, service.baseUrl.concat("scheduledMessage"));
                return Unit.INSTANCE;
            case 7:
                URLParserKt.takeFrom(builder, service.baseUrl.concat("conversations/participants/phoneNumber"));
                return Unit.INSTANCE;
            case 8:
                URLParserKt.takeFrom(builder, service.baseUrl.concat("cannedMessage"));
                return Unit.INSTANCE;
            // Any index outside 0 to 8 lands here and yields the conversation endpoint rather than
            // throwing.
            default:
                URLParserKt.takeFrom(builder, service.baseUrl.concat("conversation"));
                return Unit.INSTANCE;
        }
    }
}
