/*
 * Packs many three-argument functions into one Function3, with id choosing the body at invoke
 * time. Ids 0 to 7 take a scope, a composer and an int bit set; they call X when the composer's U
 * check fails and otherwise, for 2 to 7, emit content. Ids 9 to 12 read a typed value by key from
 * a client, with a default. Ids 13 to 15 forward to static HttpRequestRetryConfig methods. Id 17
 * and the default branch validate form fields, and any other id, including negative ones, reaches
 * the default.
 */
package unnamed;

import com.google.android.material.slider.Slider;
import com.launchdarkly.sdk.LDValue;
import com.telmelia.R;
import com.telmelia.common.android.media.AudioPlayer;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;

import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class LambdaDispatch3 implements Function3 {
    // selects which lambda body invoke runs
    public final int id;

    public LambdaDispatch3(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.id) {
            case 0:
                fg1 scope = (fg1) p1;
                zo7 composer = (zo7) p2;
                // The third argument may be any boxed Number; only its int value is used.
                int changed = ((Number) p3).intValue();
                // getClass() is called only for its side effect: a null scope throws
                // NullPointerException here before the composer is touched.
                scope.getClass();
                // The second argument to U is false only when bit 4 is set and bit 0 is clear. For
                // example, changed = 16 gives 16 & 17 = 16, so false; 17 and 0 both give true.
                if (!composer.U(changed & 1, (changed & 17) != 16)) {
                    composer.X();
                }
                return Unit.INSTANCE;
            case 1:
                fg1 scope2 = (fg1) p1;
                zo7 composer2 = (zo7) p2;
                int changed2 = ((Number) p3).intValue();
                scope2.getClass();
                if (!composer2.U(changed2 & 1, (changed2 & 17) != 16)) {
                    composer2.X();
                }
                return Unit.INSTANCE;
            case 2:
                TransitionSpecFactory scope3 = (TransitionSpecFactory) p1;
                zo7 composer3 = (zo7) p2;
                int changed3 = ((Number) p3).intValue();
                scope3.getClass();
                if (composer3.U(changed3 & 1, (changed3 & 17) != 16)) {
                    ComposeSupport.SkeletonLine(null, 0, composer3, 0, 3);
                } else {
                    composer3.X();
                }
                return Unit.INSTANCE;
            case 3:
                TransitionSpecFactory scope4 = (TransitionSpecFactory) p1;
                zo7 composer4 = (zo7) p2;
                int changed4 = ((Number) p3).intValue();
                scope4.getClass();
                if (composer4.U(changed4 & 1, (changed4 & 17) != 16)) {
                    BundleUtils.Content(0, composer4, null, null);
                } else {
                    composer4.X();
                }
                return Unit.INSTANCE;
            case 4:
                TransitionSpecFactory scope5 = (TransitionSpecFactory) p1;
                zo7 composer5 = (zo7) p2;
                int changed5 = ((Number) p3).intValue();
                scope5.getClass();
                if (composer5.U(changed5 & 1, (changed5 & 17) != 16)) {
                    BundleUtils.Content(0, composer5, null, null);
                } else {
                    composer5.X();
                }
                return Unit.INSTANCE;
            case 5:
                wu2 scope6 = (wu2) p1;
                zo7 composer6 = (zo7) p2;
                int changed6 = ((Number) p3).intValue();
                scope6.getClass();
                if (composer6.U(changed6 & 1, (changed6 & 17) != 16)) {
                    String stringResource = UiHelpers6.getStringResource(R.string.upgrade_to_scale_description, composer6);
                    v0g textStyle = ((TextStyles) composer6.j(JsonConfigHolder.config)).calloutRegular;
                    TextComposable.b(stringResource, null, ((ThemeColors) composer6.j(CharacterSets.CHARACTER_MAP)).textColor, 0L, null, null, 0L, null, new TextLayoutLambda2(3), 0L, 0, false, 0, 0, null, textStyle, composer6, 0, 0, 130042);
                } else {
                    composer6.X();
                }
                return Unit.INSTANCE;
            case 6:
                ModifierFactory scope7 = (ModifierFactory) p1;
                zo7 composer7 = (zo7) p2;
                int changed7 = ((Number) p3).intValue();
                scope7.getClass();
                if (composer7.U(changed7 & 1, (changed7 & 17) != 16)) {
                    // Locale.ROOT keeps the upper-casing independent of the device locale, so
                    // letters such as 'i' are not mapped by locale-specific rules.
                    String upperCase = UiHelpers6.getStringResource(R.string.stripe_select, composer7).toUpperCase(Locale.ROOT);
                    ThemeWrapper.b(upperCase, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.X();
                }
                return Unit.INSTANCE;
            case 7:
                csb insets = (csb) p1;
                zo7 composer8 = (zo7) p2;
                int changed8 = ((Number) p3).intValue();
                insets.getClass();
                // When neither bit 1 nor bit 2 is set, the bits are filled from composer.f: 4 if
                // it returns true, 2 if not. With changed = 0 this gives 4 or 2, and both pass the
                // 19/18 test as true. A caller passing 18 skips f, and 18 & 19 = 18 makes the test
                // false.
                if ((changed8 & 6) == 0) {
                    changed8 |= composer8.f(insets) ? 4 : 2;
                }
                if (composer8.U(changed8 & 1, (changed8 & 19) != 18)) {
                    TextSelectionUtils.a(ComposeHelpers.withInsets(EmptyModifier.INSTANCE, insets), composer8, 0);
                } else {
                    composer8.X();
                }
                return Unit.INSTANCE;
            case 8:
                String source = (String) p1;
                Slider slider = (Slider) p2;
                AudioPlayer.AudioStatus status = (AudioPlayer.AudioStatus) p3;
                return Unit.INSTANCE;
            case 9:
                com.launchdarkly.sdk.android.h client = (com.launchdarkly.sdk.android.h) p1;
                String flagKey = (String) p2;
                boolean defaultValue = ((Boolean) p3).booleanValue();
                // getClass() forces a NullPointerException for a null client before the lookup.
                client.getClass();
                // Boolean lookup: the default is wrapped with LDValue.l, passed with the key to
                // the client's l, and the value from c() is converted back with a().
                return ((LDValue) client.l(flagKey, LDValue.l(defaultValue), true).c()).a();
            case 10:
                com.launchdarkly.sdk.android.h client2 = (com.launchdarkly.sdk.android.h) p1;
                String flagKey2 = (String) p2;
                int defaultValue2 = ((Number) p3).intValue();
                client2.getClass();
                // Int variant of the same lookup, converting the default with LDValue.j and the
                // result with f().
                return ((LDValue) client2.l(flagKey2, LDValue.j(defaultValue2), true).c()).f();
            case 11:
                com.launchdarkly.sdk.android.h client3 = (com.launchdarkly.sdk.android.h) p1;
                String flagKey3 = (String) p2;
                DeploymentConfig defaultValue3 = (DeploymentConfig) p3;
                client3.getClass();
                // The default object is serialised by its own toJson and wrapped as an LDValue.
                // The result is read back as a string and parsed by the default's fromJson, so the
                // returned config comes from that same instance. Unlike the other lookups, the
                // third argument to l is false here.
                String jsonString = ((LDValue) client3.l(flagKey3, LDValue.i(LDValue.n(defaultValue3.toJson())), false).c()).q();
                DeploymentConfig deploymentConfig = defaultValue3.fromJson(jsonString);
                return deploymentConfig;
            case 12:
                com.launchdarkly.sdk.android.h client4 = (com.launchdarkly.sdk.android.h) p1;
                String flagKey4 = (String) p2;
                String defaultValue4 = (String) p3;
                client4.getClass();
                String stringValue = ((LDValue) client4.l(flagKey4, LDValue.k(defaultValue4), true).c()).p();
                // If p() yields null for the returned value, the caller's default string is
                // returned instead.
                return stringValue == null ? defaultValue4 : stringValue;
            case 13:
                // Ids 13, 14 and 15 forward to HttpRequestRetryConfig's c, b and h. Only id 14
                // takes a request builder and a Throwable instead of a request and response.
                return HttpRequestRetryConfig.c((HttpRetryShouldRetryContext) p1, (HttpRequest) p2, (HttpResponse) p3);
            case 14:
                return HttpRequestRetryConfig.b((HttpRetryShouldRetryContext) p1, (HttpRequestBuilder) p2, (Throwable) p3);
            case 15:
                return HttpRequestRetryConfig.h((HttpRetryShouldRetryContext) p1, (HttpRequest) p2, (HttpResponse) p3);
            case 16:
                String source2 = (String) p1;
                Slider slider2 = (Slider) p2;
                AudioPlayer.AudioStatus status2 = (AudioPlayer.AudioStatus) p3;
                return Unit.INSTANCE;
            case 17:
                Pair<String, Boolean> pair = (Pair) p1;
                boolean hasFocus = ((Boolean) p2).booleanValue();
                boolean showErrors = ((Boolean) p3).booleanValue();
                String component1 = pair.component1();
                boolean component2 = pair.component2().booleanValue();
                // The pair holds the entered text and a flag; with showErrors set, any value whose
                // flag is false is flagged.
                boolean isOperation1EnabledStripeServiceFlag1 = showErrors && !component2;
                // Without showErrors, an error needs non-blank text, a false flag and no focus.
                // For example, ("555", false) unfocused gives the incomplete-number error, ("555",
                // false) focused gives null, and ("", false) with showErrors gives the error.
                // Whitespace-only text counts as blank.
                if ((!StringsKt.isBlank(component1) && !component2 && !hasFocus) || isOperation1EnabledStripeServiceFlag1) {
                    return new ResolvableError(R.string.stripe_incomplete_phone_number);
                }
                return null;
            default:
                FieldValidation validation = (FieldValidation) p1;
                boolean hasFocus2 = ((Boolean) p2).booleanValue();
                boolean showErrors2 = ((Boolean) p3).booleanValue();
                // Default branch, reached by every id not handled above: delegates entirely to the
                // FieldValidation's own validate.
                return validation.validate(hasFocus2, showErrors2);
        }
    }
}
