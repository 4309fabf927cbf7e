/*
 * Bundles many small two-argument lambdas into one Function2 class, with kind choosing the body
 * that invoke runs. Most bodies take one of a few shapes: composable calls or grouped reads on a
 * Composer2 passed as the first argument, or a constant empty list or Unit. Others build a
 * single-attribute list from an action and an optional key prefix passed as the second argument.
 * Any kind not listed looks up a character. Because kind is fixed at construction, each instance
 * always runs the same branch.
 */
package unnamed;

import com.telmelia.feature.conversation.ai.AIMessageSuggestionsComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction2 implements Function2 {
    public final int kind;

    /**
     * Stores the branch selector; invoke does no range check, so values outside the listed cases
     * reach the default branch.
     */
    public DispatchingFunction2(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer2 p0 = (Composer2) obj;
                // Each startReplaceableGroup is closed by its matching endReplaceableGroup before
                // returning, which keeps the composer's group nesting balanced; the key differs
                // per site, as case 1 shows.
                p0.startReplaceableGroup(1091284843);
                ComposedValue value = ComposedValueProvider.current(p0);
                p0.endReplaceableGroup(false);
                return value;
            }
            case 1: {
                Composer2 p02 = (Composer2) obj;
                p02.startReplaceableGroup(1181980960);
                ComposedValue value2 = ComposedValueProvider.current(p02);
                p02.endReplaceableGroup(false);
                return value2;
            }
            case 2: {
                Composer2 p03 = (Composer2) obj;
                // Cases 2, 3, 4, 13 and 27 all call a composable with mixBits(1) and the composer,
                // then return Unit.
                AIMessageSuggestionsComposables.EmptyState(ComposeHelpers2.mixBits(1), p03);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer2 p04 = (Composer2) obj;
                AIMessageSuggestionsComposables.AiIcon(ComposeHelpers2.mixBits(1), p04);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer2 p05 = (Composer2) obj;
                AIMessageSuggestionsComposables.LoadingState(ComposeHelpers2.mixBits(1), p05);
                return Unit.INSTANCE;
            }
            // Kinds 5, 6, 7, 10, 15, 16, 17, 19, 20, 24 and 25 all return this empty list.
            case 5:
                return CollectionsKt.emptyList();
            case 6:
                return CollectionsKt.emptyList();
            case 7:
                return CollectionsKt.emptyList();
            case 8:
                // Throws whatever TextHelpers.classCastError builds from obj, so this case never
                // returns.
                throw TextHelpers.classCastError(obj);
            case 9: {
                String p15 = (String) obj2;
                ToggleAccessAction action = (ToggleAccessAction) obj;
                List createListBuilder = CollectionsKt.createListBuilder();
                String str;
                // The second argument is an optional key prefix: with "parent" the key becomes
                // "parent.access", and with null it is just "access". Cases 18, 21, 22, 23 and 26
                // build their one-entry lists the same way.
                if (p15 != null) {
                    str = p15.concat(".access");
                } else {
                    str = "access";
                }
                // The list holds one attribute whose value is the action's access setting as text.
                createListBuilder.add(new Attribute(new StringKey(str), action.access.toString()));
                List build = CollectionsKt.build(createListBuilder);
                return build;
            }
            case 10:
                return CollectionsKt.emptyList();
            case 11:
                return Unit.INSTANCE;
            case 12: {
                Composer2 p06 = (Composer2) obj;
                p06.startReplaceableGroup(-310891367);
                // Inside its own group, builds a TypeCheckedEquals from a new CenterCrop and true,
                // and returns it.
                CompositionResult result = new TypeCheckedEquals().apply(new CenterCrop(), true);
                TypeCheckedEquals typeCheckedEquals = (TypeCheckedEquals) result;
                p06.endReplaceableGroup(false);
                return typeCheckedEquals;
            }
            case 13: {
                Composer2 p07 = (Composer2) obj;
                ComposeUtilsKt.EmptyAvatar(ComposeHelpers2.mixBits(1), p07);
                return Unit.INSTANCE;
            }
            case 14: {
                ValueHolder2 it2 = (ValueHolder2) obj2;
                // Only the second argument is used here; the first is ignored.
                return it2.value.resolve().get();
            }
            case 15:
                return CollectionsKt.emptyList();
            case 16:
                return CollectionsKt.emptyList();
            case 17:
                return CollectionsKt.emptyList();
            case 18: {
                String p111 = (String) obj2;
                AlertIdHolder alertIdHolder = (AlertIdHolder) obj;
                List createListBuilder2 = CollectionsKt.createListBuilder();
                String str2;
                if (p111 != null) {
                    str2 = p111.concat(".alertId");
                } else {
                    str2 = "alertId";
                }
                // alertId is stored as it is, while cases 9 and 23 call toString on their value.
                createListBuilder2.add(new Attribute(new StringKey(str2), alertIdHolder.alertId));
                List build2 = CollectionsKt.build(createListBuilder2);
                return build2;
            }
            case 19:
                return CollectionsKt.emptyList();
            case 20:
                return CollectionsKt.emptyList();
            case 21: {
                String p114 = (String) obj2;
                MarkAsOpenedAction markAsOpenedAction = (MarkAsOpenedAction) obj;
                List createListBuilder3 = CollectionsKt.createListBuilder();
                String str3;
                if (p114 != null) {
                    str3 = p114.concat(".alertId");
                } else {
                    str3 = "alertId";
                }
                createListBuilder3.add(new Attribute(new StringKey(str3), markAsOpenedAction.alertId));
                List build3 = CollectionsKt.build(createListBuilder3);
                return build3;
            }
            case 22: {
                String p115 = (String) obj2;
                MarkAsUnopened markAsUnopened = (MarkAsUnopened) obj;
                List createListBuilder4 = CollectionsKt.createListBuilder();
                String str4;
                if (p115 != null) {
                    str4 = p115.concat(".alertId");
                } else {
                    str4 = "alertId";
                }
                createListBuilder4.add(new Attribute(new StringKey(str4), markAsUnopened.alertId));
                List build4 = CollectionsKt.build(createListBuilder4);
                return build4;
            }
            case 23: {
                String p116 = (String) obj2;
                AlertHolder alertHolder = (AlertHolder) obj;
                List createListBuilder5 = CollectionsKt.createListBuilder();
                String str5;
                if (p116 != null) {
                    str5 = p116.concat(".alert");
                } else {
                    str5 = "alert";
                }
                createListBuilder5.add(new Attribute(new StringKey(str5), alertHolder.alert.toString()));
                List build5 = CollectionsKt.build(createListBuilder5);
                return build5;
            }
            case 24:
                return CollectionsKt.emptyList();
            case 25:
                return CollectionsKt.emptyList();
            case 26: {
                String p119 = (String) obj2;
                ShowUserProfile showUserProfile = (ShowUserProfile) obj;
                List createListBuilder6 = CollectionsKt.createListBuilder();
                String str6;
                if (p119 != null) {
                    str6 = p119.concat(".userId");
                } else {
                    str6 = "userId";
                }
                createListBuilder6.add(new Attribute(new StringKey(str6), showUserProfile.userId));
                List build6 = CollectionsKt.build(createListBuilder6);
                return build6;
            }
            case 27: {
                Composer2 p08 = (Composer2) obj;
                TestAndroidContext.provideAndroidContext(ComposeHelpers2.mixBits(1), p08);
                return Unit.INSTANCE;
            }
            case 28: {
                androidx.compose.runtime.internal.a content = ComposeHelpers4.ComposableSlotFour;
                Composer2 p09 = (Composer2) obj;
                int changed = (Integer) obj2;
                // obj2 carries the change flags. The body runs only when shouldExecute accepts bit
                // 0 and the test that the low two bits are not 2; otherwise skipToGroupEnd keeps
                // the previous output.
                if (p09.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ValueConverter converter = ConverterHolder.converter;
                    long j2 = ((ColorUtils) p09.consume(ClientProvider.LocalClient)).packedValue;
                    // Alpha 1.0 is chosen when the LocalClient color stands out against the
                    // palette: luminance above 0.5 on a dark palette, or below 0.5 on a light one.
                    // Otherwise it is 0.87, so a color with luminance 0.8 on a light palette gets
                    // 0.87.
                    float f = (((ColorPalette2) p09.consume(SwitchColors.LocalColors)).isDark()
                            ? UiHelpers5.luminance(j2) > 0.5
                            : UiHelpers5.luminance(j2) < 0.5) ? 1.0F : 0.87F;
                    // The ComposableSlotFour content is shown under the converted alpha.
                    CoroutineLauncher.ProvideContentAlpha(converter.produce(f), content, p09, 8);
                } else {
                    p09.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind not listed, negatives included, returns the character of obj at the
                // index given by obj2, boxed as a Character.
                return Character.valueOf(((CharSequence) obj).charAt(((Integer) obj2).intValue()));
        }
    }

    /**
     * The first argument is not stored; only kind decides behaviour.
     */
    public DispatchingFunction2(int unused, int kind) {
        this.kind = kind;
    }
}
