/*
 * A single Function1 that dispatches on classId to one of twelve numbered behaviours or a default,
 * each driven by the boolean flag. Several cases write the flag as a string attribute on an
 * AnalyticsEvent. Others map a filter, an avatar identity or a throwable to a value, set one slot
 * of an upload state to LOADING, or finish a text sink. The argument must have the type the chosen
 * case casts to, or a ClassCastException is thrown.
 */
package unnamed;

import com.telmelia.common.CallActivityFilter;
import com.telmelia.featurev2.taskdetail.data.OpenTasksLimitExceeded;
import com.stripe.android.identity.networking.Resource;
import com.stripe.android.identity.networking.SingleSideDocumentUploadState;
import com.stripe.android.identity.networking.Status;

import io.ktor.client.plugins.auth.providers.BasicAuthProvider;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CookieKt;

import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher implements Function1 {
    public final int classId;
    public final boolean flag;

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        String str2 = null;
        boolean z = this.flag;
        switch (i) {
            case 0:
                return BasicAuthProvider.a(z, (HttpRequestBuilder) obj);
            case 1:
                CallActivityFilter filter = (CallActivityFilter) obj;
                // With the flag set, CONVERSATION_OPEN maps to "any"; LABELS maps to "tag" either
                // way. Every other filter returns its own value, for example CONVERSATION_OPEN
                // with the flag false.
                return z && filter == CallActivityFilter.CONVERSATION_OPEN ? "any" : filter == CallActivityFilter.LABELS ? "tag" : filter.value;
            case 2:
                Pair toQueryParams = (Pair) obj;
                return CookieKt.a(z, toQueryParams);
            case 3:
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
                // String.valueOf stores the flag as the text "true" or "false"; cases 5, 8 and 10
                // do the same under their own keys.
                analyticsEvent.putAttribute("value", String.valueOf(z));
                return Unit.INSTANCE;
            case 4:
                AnalyticsEvent analyticsEvent2 = (AnalyticsEvent) obj;
                Set tags = analyticsEvent2.tags;
                // Adds the two call tags before the self-hold attribute is recorded.
                tags.add("CALL_FLOW");
                tags.add("CALL_HOLD");
                analyticsEvent2.putAttribute("isOnSelfHold", String.valueOf(z));
                return Unit.INSTANCE;
            case 5:
                AnalyticsEvent analyticsEvent3 = (AnalyticsEvent) obj;
                analyticsEvent3.putAttribute("value", String.valueOf(z));
                return Unit.INSTANCE;
            case 6:
                SingleSideDocumentUploadState it = (SingleSideDocumentUploadState) obj;
                // With the flag set, the LOADING Resource is passed as the first resource
                // argument; otherwise it is passed as the second.
                return z ? SingleSideDocumentUploadState.a(it, new Resource<>(Status.LOADING, null, null, null), null, 2) : SingleSideDocumentUploadState.a(it, null, new Resource<>(Status.LOADING, null, null, null), 1);
            case 7:
                ParticipantAvatar participantAvatar = (ParticipantAvatar) obj;
                Identity identity = participantAvatar.identity;
                // Localized identities use their alternate text when the flag is set, static text
                // and resource names ignore the flag, and any other identity goes to
                // noWhenBranchMatched, leaving null if that call returns.
                if (identity instanceof LocalizedText) {
                    LocalizedText localized = (LocalizedText) identity;
                    str2 = z ? localized.alternateText : localized.text;
                } else if (identity instanceof StaticText) {
                    str2 = ((StaticText) identity).text;
                } else if (identity instanceof ResourceText) {
                    str2 = ((ResourceText) identity).name;
                } else {
                    Errors.noWhenBranchMatched();
                }
                return str2;
            case 8:
                AnalyticsEvent analyticsEvent4 = (AnalyticsEvent) obj;
                analyticsEvent4.putAttribute("is_call_on_earpiece", String.valueOf(z));
                return Unit.INSTANCE;
            case 9:
                Throwable it2 = (Throwable) obj;
                if (z) {
                    // With the flag set, the primary destination is returned whatever the error;
                    // otherwise OpenTasksLimitExceeded gets its own destination and every other
                    // throwable gets the fallback.
                    return DestinationRegistry.primary.getValue();
                }
                return it2 instanceof OpenTasksLimitExceeded ? DestinationRegistry.openTasksLimit.getValue() : DestinationRegistry.fallback.getValue();
            case 10:
                AnalyticsEvent analyticsEvent5 = (AnalyticsEvent) obj;
                analyticsEvent5.putAttribute("force", String.valueOf(z));
                return Unit.INSTANCE;
            case 11:
                androidx.compose.ui.semantics.f.r((SemanticsScope) obj, z);
                return Unit.INSTANCE;
            default:
                // Any classId outside 0 to 11 lands here and treats the argument as a TextSink.
                TextSink strict = (TextSink) obj;
                if (z) {
                    // With the flag set, a ':' is appended before the sink is finished.
                    StatusReason.appendChar(strict, ':');
                }
                TextSink.finish(strict);
                return Unit.INSTANCE;
        }
    }

    public LambdaDispatcher(boolean z, int i) {
        // The flag is the only captured value, and it means something different in each case.
        this.classId = i;
        this.flag = z;
    }
}
