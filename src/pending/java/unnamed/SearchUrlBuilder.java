/*
 * A two-argument callback whose behavior is chosen by mode, which is fixed by the constructor
 * used. Mode 0 comes from the constructor taking a service and three strings; it points a
 * request's URL at the conversation search endpoint and adds query parameters for the non-null
 * strings. Mode 1 comes from the constructor taking a VoicemailItem; it renders a selectable row
 * from the stored item, callbacks and modifier. The four generic fields hold different types in
 * each mode, and invoke casts them back accordingly.
 */
package unnamed;

import com.telmelia.network.ktor.service.CommunicationServiceImpl;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchUrlBuilder implements Function2 {
    /**
     * 0 selects the search-URL form and 1 the row-rendering form; any value other than 0 takes the
     * row branch.
     */
    public final int mode;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SearchUrlBuilder(VoicemailItem voicemailItem, Function0 function0, Function0 function02, Function0 function03, ComposeModifier composeModifier, int i) {
        this.mode = 1;
        this.receiver = voicemailItem;
        this.first = function0;
        this.second = function02;
        this.third = function03;
        this.fourth = composeModifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) this.fourth;
                URLBuilder urlBuilder = (URLBuilder) obj;
                URLBuilder urlBuilder2 = (URLBuilder) obj2;
                urlBuilder.getClass();
                urlBuilder2.getClass();
                // The path is joined by plain string concatenation, so no slash is added between
                // baseUrl and conversation/search.
                URLParserKt.takeFrom(urlBuilder, ((CommunicationServiceImpl) this.receiver).baseUrl.concat("conversation/search"));
                // q, phoneNumberIds and directNumberIds are each set on the stored request
                // builder, not on the URL builder argument, and each is skipped when null. With
                // only the first string set, only q is added.
                String str = (String) this.first;
                if (str != null) {
                    UtilsKt.parameter(httpRequestBuilder, "q", str);
                }
                String str2 = (String) this.second;
                if (str2 != null) {
                    UtilsKt.parameter(httpRequestBuilder, "phoneNumberIds", str2);
                }
                String str3 = (String) this.third;
                if (str3 != null) {
                    UtilsKt.parameter(httpRequestBuilder, "directNumberIds", str3);
                }
                return Unit.INSTANCE;
            default:
                VoicemailItem voicemailItem = (VoicemailItem) this.receiver;
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                Function0 function03 = (Function0) this.third;
                ComposeModifier composeModifier = (ComposeModifier) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer second argument is only null-checked. The composer and the stored
                // values are forwarded unchanged.
                AppUiUtils2.SelectableRow(voicemailItem, function0, function02, function03, composeModifier, composer, ComposeHelpers2.mixBits(9));
                return Unit.INSTANCE;
        }
    }

    public SearchUrlBuilder(CommunicationServiceImpl communicationServiceImpl, String str, String str2, String str3, HttpRequestBuilder httpRequestBuilder) {
        this.mode = 0;
        this.receiver = communicationServiceImpl;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = httpRequestBuilder;
    }
}
