/*
 * One Function0 class serves many form callbacks, chosen by kind. Almost every kind reads a
 * Function1 out of state at call time, passes it one singleton action object and returns Unit.
 * Several kinds share an action: 6, 7 and 8; 10 and 11; 12 and 16; 13 and 20; 24 and 25. Kind 2
 * instead treats state as a list of field pairs and returns a RequiredInternationalAddress, or
 * null after its blank and postal-format checks.
 */
package unnamed;

import com.stripe.android.identity.networking.models.RequiredInternationalAddress;
import com.stripe.android.uicore.elements.FormFieldId;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class AddressFormLambda implements Function0 {
    public final int kind;
    /**
     * Holds a Function1 for the dispatching kinds and a List of FormFieldId to FieldEntry pairs
     * for kind 2; each case's cast assumes the matching type.
     */
    public final ValueHolder state;

    public AddressFormLambda(ValueHolder valueHolder, int i) {
        this.kind = i;
        this.state = valueHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The holder is read on every call, so whatever callback it holds at that moment
            // receives the action, not one captured at construction.
            case 0:
                ((Function1) this.state.getValue()).invoke(AddressFormAction1.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.state.getValue()).invoke(AddressFormAction2.INSTANCE);
                return Unit.INSTANCE;
            case 2: {
                // toMap keeps the last pair for a repeated FormFieldId, so a duplicate field
                // overrides the earlier one.
                Map map = MapsKt.toMap((Iterable) (List) this.state.getValue());
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    FormFieldId formFieldId = (FormFieldId) entry.getKey();
                    FieldEntry fieldEntry = (FieldEntry) entry.getValue();
                    // Only fields contained in the a set are checked here; other fields may be
                    // blank without blocking the result.
                    if (!com.stripe.android.identity.ui.a.a.contains(formFieldId)) {
                        continue;
                    }
                    String fieldValue = fieldEntry.value;
                    // a listed field left blank means no address is built
                    if (fieldValue == null || StringsKt.isBlank(fieldValue)) {
                        return null;
                    }
                }
                FormFieldId.Companion.getClass();
                FieldEntry countryEntry = (FieldEntry) map.get(FormFieldId.j0);
                String str = countryEntry != null ? countryEntry.value : null;
                FieldEntry postalCodeEntry = (FieldEntry) map.get(FormFieldId.X);
                String str2 = postalCodeEntry != null ? postalCodeEntry.value : null;
                // Both the j0 and X values must be present. If either entry or its value is
                // missing, control drops to the final return null.
                if (str != null && str2 != null) {
                    // The string hash only picks a branch, and each branch confirms the match with
                    // equals. US, GB and CA get their own pattern; any other value, including a
                    // hash collision, keeps ANY.
                    int iHashCode = str.hashCode();
                    PostalCodePattern patternMatcher = WildcardRangeMatcher.ANY;
                    if (iHashCode != 2142) {
                        if (iHashCode != 2267) {
                            if (iHashCode == 2718 && str.equals("US")) {
                                patternMatcher = UsPostalPattern.INSTANCE;
                            }
                        } else if (str.equals("GB")) {
                            patternMatcher = GbPostalPattern.INSTANCE;
                        }
                    } else if (str.equals("CA")) {
                        patternMatcher = CaPostalPattern.INSTANCE;
                    }
                    // ANY rejects only a blank X value. The other patterns require the length to
                    // lie between minLength and maxLength inclusive and the whole string to match
                    // the regex.
                    if (patternMatcher instanceof WildcardRangeMatcher) {
                        if (StringsKt.isBlank(str2)) {
                            return null;
                        }
                    } else {
                        int length = str2.length();
                        if (patternMatcher.minLength > length || length > patternMatcher.maxLength || !patternMatcher.pattern.matches(str2)) {
                            return null;
                        }
                    }
                    FieldEntry fieldEntry2 = (FieldEntry) map.get(FormFieldId.w);
                    String str3 = fieldEntry2 != null ? fieldEntry2.value : null;
                    // A null w value throws NullPointerException here, as do null y, X and j0
                    // values below, instead of returning null.
                    str3.getClass();
                    FieldEntry fieldEntry3 = (FieldEntry) map.get(FormFieldId.x);
                    String str4 = fieldEntry3 != null ? fieldEntry3.value : null;
                    if (str4 != null) {
                        // An empty x value becomes null, but a value of three spaces has length 3
                        // and is kept as it is.
                        if (str4.length() <= 0) {
                            str4 = null;
                        }
                    }
                    FieldEntry fieldEntry4 = (FieldEntry) map.get(FormFieldId.y);
                    String str5 = fieldEntry4 != null ? fieldEntry4.value : null;
                    str5.getClass();
                    FieldEntry fieldEntry5 = (FieldEntry) map.get(FormFieldId.X);
                    String str6 = fieldEntry5 != null ? fieldEntry5.value : null;
                    str6.getClass();
                    // Z is optional and is passed through unchanged, null included.
                    FieldEntry fieldEntry6 = (FieldEntry) map.get(FormFieldId.Z);
                    String str7 = fieldEntry6 != null ? fieldEntry6.value : null;
                    FieldEntry fieldEntry7 = (FieldEntry) map.get(FormFieldId.j0);
                    String str8 = fieldEntry7 != null ? fieldEntry7.value : null;
                    str8.getClass();
                    // The constructor arguments are in the order w, x, y, X, Z, j0.
                    return new RequiredInternationalAddress(str3, str4, str5, str6, str7, str8);
                }
                return null;
            }
            case 3:
                ((Function1) this.state.getValue()).invoke(AddressFormAction7.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.state.getValue()).invoke(AddressFormAction8.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.state.getValue()).invoke(AddressFormAction9.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.state.getValue()).invoke(AddressFormAction6.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((Function1) this.state.getValue()).invoke(AddressFormAction6.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((Function1) this.state.getValue()).invoke(AddressFormAction6.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((Function1) this.state.getValue()).invoke(AddressFormBackPressed.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((Function1) this.state.getValue()).invoke(AddressFormAction3.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                ((Function1) this.state.getValue()).invoke(AddressFormAction3.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((Function1) this.state.getValue()).invoke(SharedFormAction.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((Function1) this.state.getValue()).invoke(AddressFormAction4.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((Function1) this.state.getValue()).invoke(AddressFormAction10.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((Function1) this.state.getValue()).invoke(AddressFormAction11.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((Function1) this.state.getValue()).invoke(SharedFormAction.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((Function1) this.state.getValue()).invoke(AddressFormAction12.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                ((Function1) this.state.getValue()).invoke(AddressFormAction13.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                ((Function1) this.state.getValue()).invoke(AddressFormAction14.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                ((Function1) this.state.getValue()).invoke(AddressFormAction4.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                ((Function1) this.state.getValue()).invoke(AddressFormAction15.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                ((Function1) this.state.getValue()).invoke(AddressFormAction16.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                ((Function1) this.state.getValue()).invoke(AddressFormAction17.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                ((Function1) this.state.getValue()).invoke(AddressFormAction5.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                ((Function1) this.state.getValue()).invoke(AddressFormAction5.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                ((Function1) this.state.getValue()).invoke(AddressFormAction18.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                ((Function1) this.state.getValue()).invoke(AddressFormAction19.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                ((Function1) this.state.getValue()).invoke(AddressFormAction20.INSTANCE);
                return Unit.INSTANCE;
            // Covers kind 29 and any other value outside 0 to 28, so an unexpected kind still
            // sends AddressFormAction21 instead of failing.
            default:
                ((Function1) this.state.getValue()).invoke(AddressFormAction21.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
