/*
 * Function2 with three behaviours, chosen by which constructor built it. Kinds 0 and 1 call
 * composables and pass the stored value through ComposeHelpers2.mixBits. Kind 2 fills an HTTP
 * request for the contact endpoint. The fields are shared between kinds and hold different things
 * in each. In kind 2, callback is the ContactServiceImpl, first is the optional "since" string,
 * limit is the page limit and second is the request builder.
 */
package unnamed;

import com.telmelia.featurev2.inboxpicker.InboxPicker$Inbox;
import com.telmelia.featurev2.inboxpicker.InboxPicker$SelectionMode;
import com.telmelia.network.ktor.service.ContactServiceImpl;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiLambda implements Function2 {
    public final int kind;
    public final Object callback;
    public final boolean flag;
    public final Object first;
    public final Object second;
    /**
     * For kinds 0 and 1 this holds the changed value given at construction. For kind 2 it holds
     * the limit query value.
     */
    public final int limit;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // p2 is not read in this branch; the Composer comes from p1, and the rest comes
                // from the fields.
                androidx.compose.material3.l.o(ComposeHelpers2.mixBits(limit | 1), (Composer) p1,
                        (ComposeModifier) first, (androidx.compose.runtime.internal.a) second,
                        (Function0) callback, flag);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = ComposeHelpers2.mixBits(limit | 1);
                InboxPickerUtils.InboxPickerRow((InboxPicker$SelectionMode) first, (InboxPicker$Inbox) second, flag, (Function0) callback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // concat adds no separator, so a baseUrl of "base/" gives "base/contact", while
                // "base" gives "basecontact".
                URLParserKt.takeFrom((URLBuilder) p1, ((ContactServiceImpl) this.callback).baseUrl
                        .concat("contact"));
                // The request comes from the second field, not from p2. A stored limit of 50
                // becomes the query value "50".
                UtilsKt.parameter((HttpRequestBuilder) second, "limit",
                        String.valueOf(this.limit));
                // The since parameter is added only when first is non-null, so a null leaves it
                // out of the request entirely.
                if ((String)(first) != null)
                    UtilsKt.parameter((HttpRequestBuilder) second, "since", (String)(first));

                // The boolean becomes "true" or "false".
                UtilsKt.parameter((HttpRequestBuilder) second, "includeDeleted",
                        String.valueOf(flag));
                return Unit.INSTANCE;
            }
        }
    }

    public MultiLambda(int changed, ComposeModifier modifier, androidx.compose.runtime.internal.a content, Function0 onClick, boolean enabled) {
        this.kind = 0;
        this.callback = onClick;
        this.flag = enabled;
        this.first = modifier;
        this.second = content;
        this.limit = changed;
    }

    public MultiLambda(InboxPicker$SelectionMode mode, InboxPicker$Inbox inbox, boolean animate, Function0 onToggleSelect, int changed) {
        this.kind = 1;
        this.first = mode;
        this.second = inbox;
        this.flag = animate;
        this.callback = onToggleSelect;
        this.limit = changed;
    }

    public MultiLambda(ContactServiceImpl url, int headers, String method, boolean cookie, HttpRequestBuilder leftMargin) {
        this.kind = 2;
        this.callback = url;
        this.limit = headers;
        this.first = method;
        this.flag = cookie;
        this.second = leftMargin;
    }
}
