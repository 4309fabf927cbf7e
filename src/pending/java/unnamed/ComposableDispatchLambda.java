/*
 * One Function2 class with ten branches; each constructor fixes dispatchCase and stores its values
 * in six generic slots plus intArg. invoke switches on dispatchCase. Cases 0 to 8 cast the first
 * argument to Composer and forward the slots to a composable along with a mask derived from
 * intArg. Any other case treats the first argument as a URLBuilder and fills in a featured-items
 * request. Slot names give position only: each constructor maps its parameters to slots in its own
 * order, and the matching branch must read them back in that same mapping.
 */
package unnamed;

import com.telmelia.common.emoji.Emoji;
import com.telmelia.featurev2.contactdetails.ContactDetailsUiKt;
import com.telmelia.network.ktor.service.GifServiceImpl;
import com.skydoves.landscapist.ImageOptions;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableDispatchLambda implements Function2 {
    /**
     * Set by the constructor and final. Values 0 to 8 select a composable branch; anything else,
     * including the 9 set by the request constructor, reaches the default branch.
     */
    public final int dispatchCase;
    /**
     * Most branches pass it through mixBits with bit 0 set. Cases 6 and 7 pass it as their first
     * argument, and the default branch sends it as the limit parameter.
     */
    public final int intArg;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;

    /**
     * Fixed to case 4; the modifier is the sixth parameter but is stored in secondArg, where that
     * branch reads it.
     */
    public ComposableDispatchLambda(String firstArg, String thirdArg, String fourthArg, Function0 fifthArg, Function0 sixthArg, ComposeModifier secondArg, int intArg) {
        dispatchCase = 4;
        Emoji emoji = Emoji.BellWithCancellation;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Fields are copied to locals once; some branches still read this.sixthArg or this.intArg
        // directly, which hold the same values.
        final int dispatchCase = this.dispatchCase;
        final Object sixthArg = this.sixthArg;
        final int intArg = this.intArg;
        final Object fifthArg = this.fifthArg;
        final Object fourthArg = this.fourthArg;
        final Object thirdArg = this.thirdArg;
        final Object secondArg = this.secondArg;
        final Object firstArg = this.firstArg;
        switch (dispatchCase) {
            case 0: {
                // Each composable branch follows the same pattern: it casts the slots to the
                // callee's types, passes o as the Composer and mixBits(intArg | 1) last, then
                // returns Unit.
                com.slack.circuit.foundation.a.c((ViewStateMarker)firstArg, (ComposeModifier)secondArg, (Function1)thirdArg, (SearchFilterState)fourthArg, (Function4)fifthArg, this.sixthArg, (Composer)o, ComposeHelpers2.mixBits(intArg | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final androidx.compose.runtime.internal.a result = (androidx.compose.runtime.internal.a)firstArg;
                // This branch ORs 1 onto the result of mixBits rather than onto intArg, and passes
                // sixthArg first.
                result.f(this.sixthArg, this.secondArg, this.thirdArg, this.fourthArg, this.fifthArg, (Composer)o, ComposeHelpers2.mixBits(intArg) | 0x1);
                return Unit.INSTANCE;
            }
            case 2: {
                final ContactEditState2 contactEditState2 = (ContactEditState2)firstArg;
                ContactDetailsUiKt.ContactContent(contactEditState2, (androidx.compose.runtime.internal.a)thirdArg, (androidx.compose.runtime.internal.a)fourthArg, (Function0)fifthArg, (Function0)sixthArg, (ComposeModifier)secondArg, (Composer)o, ComposeHelpers2.mixBits(intArg | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                final ImageOptions imageOptions = (ImageOptions)firstArg;
                final ImageSource2 imageSource2 = (ImageSource2)fourthArg;
                final androidx.compose.runtime.internal.a composableLambda = (androidx.compose.runtime.internal.a)fifthArg;
                com.skydoves.landscapist.b.a(this.sixthArg, (Function1)thirdArg, (ComposeModifier)secondArg, imageOptions, imageSource2, composableLambda, (Composer)o, ComposeHelpers2.mixBits(intArg | 0x1));
                return Unit.INSTANCE;
            }
            case 4: {
                final Emoji emoji = Emoji.BellWithCancellation;
                BundleUtils.display((String)firstArg, (String)thirdArg, (String)fourthArg, (Function0)fifthArg, (Function0)sixthArg, (ComposeModifier)secondArg, (Composer)o, ComposeHelpers2.mixBits(intArg | 0x1));
                return Unit.INSTANCE;
            }
            case 5: {
                SectionCardKt.SectionCard((SectionModel)firstArg, (SectionText)thirdArg, (SectionText)fourthArg, (SectionStyle)fifthArg, (SectionAction)sixthArg, (ComposeModifier)secondArg, (Composer)o, ComposeHelpers2.mixBits(intArg | 0x1));
                return Unit.INSTANCE;
            }
            case 6: {
                // Cases 6 and 7 pass mixBits of a constant (1 and 24577 respectively) and hand
                // intArg over as the first argument.
                AppHelpers.screenLayout(this.intArg, (Function2)firstArg, (androidx.compose.runtime.internal.a)secondArg, (Function2)thirdArg, (Function2)fourthArg, (ButtonColors)fifthArg, (Function2)sixthArg, (Composer)o, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            }
            case 7: {
                DrawerDefaults.drawerMenu(this.intArg, (androidx.compose.runtime.internal.a)firstArg, (androidx.compose.runtime.internal.a)secondArg, (androidx.compose.runtime.internal.a)thirdArg, (Function2)fourthArg, (ButtonColors)fifthArg, (Function2)sixthArg, (Composer)o, ComposeHelpers2.mixBits(24577));
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.material3.n0.i((ComposeModifier)secondArg, (Positioned)firstArg, (PositionProvider)thirdArg, (IntrinsicMeasurePolicy)fourthArg, (OutlineFactory)fifthArg, (OutlineFactory)sixthArg, (Composer)o, ComposeHelpers2.mixBits(intArg | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                // Reached for dispatchCase 9 and for any value not listed; here o is a URLBuilder
                // rather than a Composer.
                final GifServiceImpl service = (GifServiceImpl)firstArg;
                final String key = (String)secondArg;
                final String clientKey = (String)thirdArg;
                final String contentFilter = (String)fourthArg;
                final String mediaFilter = (String)fifthArg;
                final HttpRequestBuilder builder = (HttpRequestBuilder)sixthArg;
                final URLBuilder urlBuilder = (URLBuilder)o;
                // The path is appended with no separator, so baseUrl must end in a slash; for
                // example, a base ending in /api/ gives /api/v2/featured.
                URLParserKt.takeFrom(urlBuilder, service.baseUrl.concat("v2/featured"));
                // Only non-null values become query parameters, except limit, which is always
                // sent.
                if (key != null) {
                    UtilsKt.parameter(builder, "key", key);
                }
                // For example, intArg 25 adds limit=25.
                UtilsKt.parameter(builder, "limit", String.valueOf(intArg));
                if (clientKey != null) {
                    UtilsKt.parameter(builder, "clientKey", clientKey);
                }
                if (contentFilter != null) {
                    UtilsKt.parameter(builder, "contentfilter", contentFilter);
                }
                if (mediaFilter != null) {
                    UtilsKt.parameter(builder, "media_filter", mediaFilter);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Case 8; the modifier comes first in the signature but is stored in secondArg to match the
     * branch.
     */
    public ComposableDispatchLambda(ComposeModifier secondArg, Positioned firstArg, PositionProvider thirdArg, IntrinsicMeasurePolicy fourthArg, OutlineFactory fifthArg, OutlineFactory sixthArg, int intArg) {
        dispatchCase = 8;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.intArg = intArg;
    }

    /**
     * Case 0; sixthArg is kept as an untyped Object and passed through to the callee without a
     * cast.
     */
    public ComposableDispatchLambda(ViewStateMarker firstArg, ComposeModifier secondArg, Function1 thirdArg, SearchFilterState fourthArg, Function4 fifthArg, Object sixthArg, int intArg) {
        dispatchCase = 0;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.intArg = intArg;
    }

    /**
     * Case 1; firstArg is the object whose f is called, and sixthArg is the first value passed to
     * it.
     */
    public ComposableDispatchLambda(androidx.compose.runtime.internal.a firstArg, Object sixthArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int intArg) {
        dispatchCase = 1;
        this.firstArg = firstArg;
        this.sixthArg = sixthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.intArg = intArg;
    }

    /**
     * Case 9 falls into the default branch; intArg becomes the limit and sixthArg is the request
     * builder that receives the parameters.
     */
    public ComposableDispatchLambda(GifServiceImpl firstArg, String secondArg, int intArg, String thirdArg, String fourthArg, String fifthArg, HttpRequestBuilder sixthArg) {
        dispatchCase = 9;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
    }

    /**
     * The caller supplies the case; the parameter order fits branches 2 and 4, which cast
     * firstArg, thirdArg and fourthArg to their own types.
     */
    public ComposableDispatchLambda(Object firstArg, Object thirdArg, Object fourthArg, Function0 fifthArg, Function0 sixthArg, ComposeModifier secondArg, int intArg, int dispatchCase) {
        this.dispatchCase = dispatchCase;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    /**
     * Case 3; the image options are passed fourth but stored in firstArg, where the branch reads
     * them.
     */
    public ComposableDispatchLambda(Object sixthArg, Function1 thirdArg, ComposeModifier secondArg, ImageOptions firstArg, ImageSource2 fourthArg, androidx.compose.runtime.internal.a fifthArg, int intArg) {
        dispatchCase = 3;
        this.sixthArg = sixthArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.intArg = intArg;
    }

    /**
     * The caller supplies the case, for branches 6 and 7, which both read intArg and the six slots
     * in this order.
     */
    public ComposableDispatchLambda(int intArg, Function2 firstArg, androidx.compose.runtime.internal.a secondArg, Function2 thirdArg, Function2 fourthArg, ButtonColors fifthArg, Function2 sixthArg, int changed, int dispatchCase) {
        this.dispatchCase = dispatchCase;
        this.intArg = intArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
    }
}
