/*
 * Packs many small two-argument lambdas into one Function2 class. invoke branches on the classId
 * fixed at construction and casts both arguments to the types that branch expects, so a mismatched
 * pair throws ClassCastException. Most branches turn a value into a saveable form under a
 * SaveScope, run a composable preview with a UiComposer, or build a screen's named navigation
 * arguments under an optional key prefix. The other branches look up serializers, read items or
 * keys from an IndexedProvider, combine a flag with a selection or a label, or build a
 * conversation key. Any classId outside 0 to 27 behaves like 28.
 */
package unnamed;

import androidx.compose.material3.SheetValue;

import com.telmelia.navigation.TaskHistoryScreen;
import com.telmelia.navigation.TeamScreen;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.serialization.SerializersCacheKt;

public final class SwitchFunction implements Function2 {
    /**
     * Selects the branch in invoke; either constructor sets it once, and it never changes
     * afterwards.
     */
    public final int classId;

    public SwitchFunction(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int classId = this.classId;
        SelectedItem noItem = null;
        switch (classId) {
            case 0:
                {
                    // Case 0 flattens a SpanAttributes into a 14-slot list. Most fields go through
                    // their own saver: colors are wrapped as ColorValue and sizes as UnitValue
                    // first. Any code restoring it has to read the same slot order.
                    Object[] values = new Object[14];
                    SaveScope scope = (SaveScope) first;
                    SpanAttributes style = (SpanAttributes) second;
                    long colorValue = style.foreground.colorValue();
                    ColorValue color = new ColorValue(colorValue);
                    TypedSaver colorSaver = StateSavers.colorSaver;
                    Object savedColor = StateSavers.save(color, colorSaver, scope);
                    long fontSize = style.fontSize;
                    UnitValue fontSizeValue = new UnitValue(fontSize);
                    TypedSaver unitSaver = StateSavers.textUnitSaver;
                    Object savedFontSize = StateSavers.save(fontSizeValue, unitSaver, scope);
                    TextWeight fontWeight = style.fontWeight;
                    TextWeight defaultWeight = TextWeight.defaultValue;
                    Object savedFontWeight = StateSavers.save(fontWeight, StateSavers.fontWeightSaver, scope);
                    Object savedFontStyle = StateSavers.save(style.fontStyle, StateSavers.fontStyleSaver, scope);
                    Object savedFontSynthesis = StateSavers.save(style.fontSynthesis, StateSavers.fontSynthesisSaver, scope);
                    // Slot 5 always holds -1, and slot 6 holds the raw fontFeatureSettings string;
                    // neither goes through a saver.
                    Integer placeholder = -1;
                    String fontFeatureSettings = style.fontFeatureSettings;
                    long letterSpacing = style.letterSpacing;
                    // Letter spacing reuses textUnitSaver, the font-size saver, after the same
                    // UnitValue wrapping.
                    Object savedLetterSpacing = StateSavers.save(new UnitValue(letterSpacing), unitSaver, scope);
                    Object savedBaselineShift = StateSavers.save(style.baselineShift, StateSavers.baselineShiftSaver, scope);
                    Object savedTransform = StateSavers.save(style.geometricTransform, StateSavers.geometricTransformSaver, scope);
                    LocaleSet locales = style.locales;
                    LocaleSet defaultLocales = LocaleSet.defaultValue;
                    Object savedLocales = StateSavers.save(locales, StateSavers.localeSaver, scope);
                    long background = style.background;
                    // Background reuses colorSaver with the same ColorValue wrapping as the
                    // foreground color.
                    Object savedBackground = StateSavers.save(new ColorValue(background), colorSaver, scope);
                    Object savedDecoration = StateSavers.save(style.decoration, StateSavers.decorationSaver, scope);
                    TextShadow shadow = style.shadow;
                    TextShadow defaultShadow = TextShadow.defaultValue;
                    Object savedShadow = StateSavers.save(shadow, StateSavers.shadowSaver, scope);
                    values[0] = savedColor;
                    values[1] = savedFontSize;
                    values[2] = savedFontWeight;
                    values[3] = savedFontStyle;
                    values[4] = savedFontSynthesis;
                    values[5] = placeholder;
                    values[6] = fontFeatureSettings;
                    values[7] = savedLetterSpacing;
                    values[8] = savedBaselineShift;
                    values[9] = savedTransform;
                    values[10] = savedLocales;
                    values[11] = savedBackground;
                    values[12] = savedDecoration;
                    values[13] = savedShadow;
                    return CollectionsKt.arrayListOf(values);
                }
            case 1:
                {
                    // Case 1 saves the four SpanAttributes of a LinkStyles with one spanSaver, in
                    // the order normal, focused, hovered, pressed.
                    Object[] values = new Object[4];
                    SaveScope scope = (SaveScope) first;
                    LinkStyles styles = (LinkStyles) second;
                    SpanAttributes normal = styles.normal;
                    StateSaver spanSaver = StateSavers.spanSaver;
                    values[0] = StateSavers.save(normal, spanSaver, scope);
                    values[1] = StateSavers.save(styles.focused, spanSaver, scope);
                    values[2] = StateSavers.save(styles.hovered, spanSaver, scope);
                    values[3] = StateSavers.save(styles.pressed, spanSaver, scope);
                    return CollectionsKt.arrayListOf(values);
                }
            case 2:
                {
                    // Case 2 puts the raw value in slot 0 and the mode, wrapped in IntFlag and
                    // saved with flagSaver, in slot 1. Case 5 uses the reverse order, with the
                    // kind first.
                    Object[] values = new Object[2];
                    SaveScope scope = (SaveScope) first;
                    PairedSetting setting = (PairedSetting) second;
                    values[0] = setting.value;
                    StateSaver defaultSaver = StateSavers.defaultSaver;
                    int mode = setting.mode;
                    values[1] = StateSavers.save(new IntFlag(mode), ExtraSavers.flagSaver, scope);
                    return CollectionsKt.arrayListOf(values);
                }
            case 3:
                {
                    SaveScope scope = (SaveScope) first;
                    // Cases 3, 4 and 6 return the single wrapped field as the saved form.
                    return ((IntFlag) second).value;
                }
            case 4:
                {
                    SaveScope scope = (SaveScope) first;
                    return ((WrappedValue) second).value;
                }
            case 5:
                {
                    Object[] values = new Object[2];
                    SaveScope scope = (SaveScope) first;
                    KindSetting setting = (KindSetting) second;
                    int kind = setting.kind;
                    values[0] = StateSavers.save(new IntKind(kind), ExtraSavers.kindSaver, scope);
                    values[1] = setting.value;
                    return CollectionsKt.arrayListOf(values);
                }
            case 6:
                {
                    SaveScope scope = (SaveScope) first;
                    return ((IntKind) second).value;
                }
            case 7:
                {
                    SaveScope scope = (SaveScope) first;
                    // Case 7 leaves the saved form to the value's own toSavedValue.
                    return ((SavableState) second).toSavedValue();
                }
            case 8:
                {
                    // Preview cases 8, 9, 13 and 23 call getClass on the Integer, which throws
                    // NullPointerException for null. They then pass ComposeFlags.updateFlags(1) in
                    // its place, along with the composer, and return Unit.
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    com.telmelia.designsystem.components.search.SearchPreviews.searchBarPreview(ComposeFlags.updateFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    com.telmelia.designsystem.components.search.SearchPreviews.searchFieldPreview(ComposeFlags.updateFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    SaveScope scope = (SaveScope) first;
                    // Case 10 saves whatever the holder's current reference holds at the moment of
                    // the call.
                    return ((StateHolder) second).current.get();
                }
            case 11:
                // Cases 11 and 12 cast their arguments to KClass and List and return the library
                // call's result unchanged.
                return SerializersCacheKt.e((KClass) first, (List) second);
            case 12:
                return SerializersCacheKt.f((KClass) first, (List) second);
            case 13:
                {
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    PreviewContent.contentPreview(ComposeFlags.updateFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    SaveScope scope = (SaveScope) first;
                    // Case 14 casts the value it reads to SheetValue, so any other stored type
                    // throws ClassCastException.
                    return (SheetValue) ((SnapshotValue) ((androidx.compose.material3.d0) second).d.g).getValue();
                }
            case 15:
                {
                    // Unboxing a null Boolean throws NullPointerException. The result is the
                    // selected item only when enabled is true and an item exists; with enabled
                    // false it is null even if something is selected.
                    boolean enabled = (Boolean) first;
                    SelectionSource source = (SelectionSource) second;
                    source.getClass();
                    SelectedItem item = source.selected();
                    return item != null && enabled ? item : noItem;
                }
            case 16:
                {
                    boolean enabled = (Boolean) first;
                    String label = (String) second;
                    label.getClass();
                    // Case 16 swaps the argument order: LabeledFlag takes the String label first
                    // and the Boolean second.
                    return new LabeledFlag(label, enabled);
                }
            case 17:
                {
                    UiComposer composer = (UiComposer) first;
                    int changed = (Integer) second;
                    // For changed = 2 the call gets 0 and false; for changed = 3 it gets 1 and
                    // true. When it returns false, the composer skips to the group's end and Unit
                    // is returned.
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        throw null;
                    }
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    String prefix = (String) second;
                    // Cases 18, 19, 20 and 26 null-check and cast the screen, ignore the prefix
                    // and return an empty list, so those screens add no navigation arguments.
                    first.getClass();
                    ArgumentlessScreen screen = (ArgumentlessScreen) first;
                    return CollectionsKt.emptyList();
                }
            case 19:
                {
                    String prefix = (String) second;
                    first.getClass();
                    StaticScreen screen = (StaticScreen) first;
                    return CollectionsKt.emptyList();
                }
            case 20:
                {
                    String prefix = (String) second;
                    first.getClass();
                    PlainScreen screen = (PlainScreen) first;
                    return CollectionsKt.emptyList();
                }
            case 21:
                {
                    String prefix = (String) second;
                    first.getClass();
                    SearchQueryScreen screen = (SearchQueryScreen) first;
                    List list = CollectionsKt.createListBuilder();
                    // The key is query, or the prefix followed by .query: prefix search gives
                    // search.query and a null prefix gives query. The value is screen.query.
                    list.add(new NamedArgument(new ArgumentKey(prefix != null ? prefix.concat(".query") : "query"), screen.query));
                    return CollectionsKt.build(list);
                }
            case 22:
                {
                    String prefix = (String) second;
                    first.getClass();
                    OptionScreen screen = (OptionScreen) first;
                    List list = CollectionsKt.createListBuilder();
                    // Same key rule as case 21, for optionName: prefix opt gives opt.optionName.
                    list.add(new NamedArgument(new ArgumentKey(prefix != null ? prefix.concat(".optionName") : "optionName"), screen.optionName));
                    return CollectionsKt.build(list);
                }
            case 23:
                {
                    UiComposer composer = (UiComposer) first;
                    ((Integer) second).getClass();
                    com.telmelia.featurev2.taskdetail.TaskDetailPreviews.taskDetailPreview(ComposeFlags.updateFlags(1), composer);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    String prefix = (String) second;
                    first.getClass();
                    TaskHistoryScreen screen = (TaskHistoryScreen) first;
                    List list = CollectionsKt.createListBuilder();
                    // Same key rule again, for taskId: a null prefix gives plain taskId.
                    list.add(new NamedArgument(new ArgumentKey(prefix != null ? prefix.concat(".taskId") : "taskId"), screen.taskId));
                    return CollectionsKt.build(list);
                }
            case 25:
                {
                    ((Integer) first).intValue();
                    TeamConversation conversation = (TeamConversation) second;
                    conversation.getClass();
                    return CodeHelpers.concat("team-conversation-", conversation.id);
                }
            case 26:
                {
                    String prefix = (String) second;
                    first.getClass();
                    TeamScreen screen = (TeamScreen) first;
                    return CollectionsKt.emptyList();
                }
            case 27:
                // Cases 27 and 28 unbox the index and forward it to the provider; default repeats
                // case 28, so an unknown id reads a key.
                return ((IndexedProvider) first).getItem((Integer) second);
            case 28:
                return ((IndexedProvider) first).getKey((Integer) second);
            default:
                return ((IndexedProvider) first).getKey((Integer) second);
        }
    }

    /**
     * Behaves like the one-argument constructor; only classId is stored.
     */
    public SwitchFunction(int unusedArg, int classId) {
        this.classId = classId;
    }
}
