/*
 * A single Function1 whose behaviour is chosen by kind, which is fixed at construction. invoke
 * switches on kind and casts input to the type that branch expects, so an argument of the wrong
 * type throws ClassCastException. The branches pass a flow through, run a callback, format labels,
 * choose an avatar image, build country flag and dial-prefix labels, read single fields from
 * several types, set semantics, or tag Extras with "IN_APP_UPDATE". Kinds 14 through 28, and every
 * kind outside 0..28, share that tagging branch.
 */
package unnamed;

import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker$User;
import com.stripe.android.core.model.Country;
import com.stripe.android.core.model.CountryCode;

import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.CharRange;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;

public final class LambdaDispatcher5 implements Function1 {
    public final int kind;

    /**
     * The owner argument is ignored; this constructor always yields kind 13, whose invoke always
     * throws.
     */
    public LambdaDispatcher5(ScopeOwner owner) {
        this.kind = 13;
    }

    public LambdaDispatcher5(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                // Returns the flow unchanged.
                return (Flow) input;

            case 1: {
                Function0 block = (Function0) input;
                // The block's own result is discarded and Unit is returned.
                block.invoke();
                return Unit.INSTANCE;
            }

            case 2: {
                IdFactoryPair entry = (IdFactoryPair) input;
                // Produces text of the form "position <key>: '<value>'", for example "position 3:
                // 'abc'", where the value comes from invoking the entry's function.
                return StringBuilders.appendAndClose(new StringBuilder("position ").append(entry.key).append(": '"),
                        (String) entry.value.invoke(), '\'');
            }

            case 3: {
                // The order of preference is a non-blank image URL, then a non-blank initials name
                // with a colour derived from the source's seed, then the default drawable. A null
                // source skips both checks and falls through to the default.
                AvatarSource source = (AvatarSource) input;
                String displayName = source != null ? AvatarFields.imageUrl(source) : null;
                String nameForInitials = source != null ? AvatarFields.initialsName(source) : null;

                if (displayName != null && !StringsKt.isBlank(displayName)) {
                    return new Url3(displayName);
                } else {
                    if (nameForInitials != null && !StringsKt.isBlank(nameForInitials)) {
                        int color = AvatarStates.colorFor(AvatarColors.colorSeed(source));
                        return new AvatarInitialsImage(nameForInitials, color);
                    } else {
                        return new AvatarResourceImage(com.telmelia.R.drawable.default_avatar_circle);
                    }
                }
            }

            case 4: {
                Country c = (Country) input;
                String emoji;
                CountryCode code = c.c;
                String codeValue = code.c;
                codeValue.getClass();
                // Only two-character codes get a flag; for example, 'U' (85) becomes 127482. Each
                // toChars call yields a surrogate pair, so the flag is four chars long. Any other
                // length gets the globe.
                if (codeValue.length() == 2) {
                    // shifts 'A'..'Z' onto the regional indicator symbols
                    int high = Character.codePointAt(codeValue, 0) + 127397;
                    int low = Character.codePointAt(codeValue, 1) + 127397;
                    char[] result = ArraysKt.plus(Character.toChars(high), Character.toChars(low));
                    emoji = new String(result);
                } else {
                    emoji = "🌐";
                }

                CharRange range = CountryData.LETTERS;
                codeValue = code.c;
                codeValue.getClass();
                // The lookup upper-cases with Locale.ROOT, so lower-case codes still match and the
                // device locale cannot change the casing.
                PhoneMetadata metadata = (PhoneMetadata) CountryData.metadataByRegion.get(codeValue.toUpperCase(Locale.ROOT));

                String prefix;
                if (metadata != null) {
                    String rawPrefix = metadata.prefix;
                    // The prefix is padded with two spaces on each side.
                    prefix = StringBuilders2.concat3("  ", rawPrefix, "  ");
                } else {
                    prefix = null;
                }

                // listOfNotNull drops a missing prefix, so an unknown region yields the flag
                // alone.
                List<String> parts = CollectionsKt.listOfNotNull(new String[]{emoji, prefix});
                return CollectionsKt.o(parts, "", null, null, null, 62);
            }

            case 5: {
                CountryData group = (CountryData) input;
                return group.primaryText();
            }

            case 6: {
                CountryData group = (CountryData) input;
                return group.secondaryText();
            }

            case 7: {
                Country c = (Country) input;
                String emoji;
                CountryCode code = c.c;
                String codeValue = code.c;
                codeValue.getClass();
                if (codeValue.length() == 2) {
                    // shifts 'A'..'Z' onto the regional indicator symbols
                    int high = Character.codePointAt(codeValue, 0) + 127397;
                    int low = Character.codePointAt(codeValue, 1) + 127397;
                    char[] result = ArraysKt.plus(Character.toChars(high), Character.toChars(low));
                    emoji = new String(result);
                } else {
                    emoji = "🌐";
                }

                String name = c.e;
                CharRange range = CountryData.LETTERS;
                codeValue = code.c;
                codeValue.getClass();
                PhoneMetadata metadata = (PhoneMetadata) CountryData.metadataByRegion.get(codeValue.toUpperCase(Locale.ROOT));

                // Unlike kind 4, the prefix is used here without padding.
                String prefix = metadata != null ? metadata.prefix : null;
                // Any null among flag, name and prefix is dropped before joining.
                List<String> parts = CollectionsKt.listOfNotNull(new String[]{emoji, name, prefix});
                return CollectionsKt.o(parts, " ", null, null, null, 62);
            }

            case 8: {
                Pair pair = (Pair) input;
                // Returns the pair's second component cast to Boolean.
                return (Boolean) pair.component2();
            }

            case 9: {
                SemanticsTarget node = (SemanticsTarget) input;
                AttributeDefaults.instance.getClass();
                androidx.compose.ui.semantics.f.j(node, AttributeValues.preset);
                return Unit.INSTANCE;
            }

            case 10: {
                PhoneNumber8 number = (PhoneNumber8) input;
                return number.value;
            }

            case 11: {
                Holder namespace = (Holder) input;
                return namespace.value;
            }

            case 12: {
                PhoneUserPicker$User user = (PhoneUserPicker$User) input;
                return user.userId;
            }

            case 13:
                // Always throws whatever TextHelpers.unexpected builds from the input.
                throw TextHelpers.unexpected(input);

            case 14: {
                Extras extras = (Extras) input;
                extras.getClass();
                // Kinds 14 to 28 and the default all run this same tagging step; extras.tags must
                // be non-null.
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }

            case 15: {
                Extras extras = (Extras) input;
                extras.getClass();
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }

            case 16: {
                Extras extras = (Extras) input;
                extras.getClass();
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }

            case 17: {
                Extras extras = (Extras) input;
                extras.getClass();
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }

            case 18: {
                Extras extras = (Extras) input;
                extras.getClass();
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }

            case 19: {
                Extras extras = (Extras) input;
                extras.getClass();
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }

            case 20: {
                Extras extras = (Extras) input;
                extras.getClass();
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }

            case 21: {
                Extras extras = (Extras) input;
                extras.getClass();
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }

            case 22: {
                Extras extras = (Extras) input;
                extras.getClass();
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }

            case 23: {
                Extras extras = (Extras) input;
                extras.getClass();
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }

            case 24: {
                Extras extras = (Extras) input;
                extras.getClass();
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }

            case 25: {
                Extras extras = (Extras) input;
                extras.getClass();
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }

            case 26: {
                Extras extras = (Extras) input;
                extras.getClass();
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }

            case 27: {
                Extras extras = (Extras) input;
                extras.getClass();
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }

            case 28: {
                Extras extras = (Extras) input;
                extras.getClass();
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }

            // Covers every kind above 28 and every negative kind.
            default: {
                Extras extras = (Extras) input;
                extras.getClass();
                extras.tags.add("IN_APP_UPDATE");
                return Unit.INSTANCE;
            }
        }
    }
}
