/*
 * Packs twelve three-argument lambda bodies into one Function3 class. The constructor stores a
 * captured object and a kind code, and invoke switches on that code. It casts the captured object
 * and the three call arguments to the types the chosen body expects, then runs that body. Kinds 0,
 * 3, 5, 7, 9, 10 and the default case emit composable content and return Unit; each first checks
 * the composer's change flags and calls skipToGroupEnd when shouldExecute declines. Kinds 1, 6 and
 * 8 build a modifier inside a replace group and return it, kind 4 measures and lays out one child,
 * and kind 2 forwards to SemaphoreAndMutexImpl.a. Each cast is unchecked, so the kind given at
 * construction must match the captured object's type.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import com.telmelia.common.android.sharedui.composables.WorkspaceFrozenBottomDialogFragment;
import com.telmelia.feature.settings.contacts.SyncEverywhereDisclosureDialogFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class ComposeLambdaDispatcher2 implements Function3 {
    /**
     * Chooses the body invoke runs; any value outside 0 to 10 falls into the default body, which
     * casts captured to WorkspaceFrozenBottomDialogFragment.
     */
    public final int kind;
    /**
     * Object the chosen body closes over, set once at construction; a mismatch with kind surfaces
     * as a ClassCastException inside invoke.
     */
    public final Object captured;

    /**
     * Takes the captured object first and the kind second, the reverse of the field order.
     */
    public ComposeLambdaDispatcher2(Object o1, int i1) {
        kind = i1;
        captured = o1;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        int kind = this.kind;
        // Stability bit OR'ed into flags by kinds 5, 7 and the default when the composer reports
        // the scope argument changed; 2 is used otherwise.
        int unstableFlags = 4;
        // Sentinel that rememberedValue returns for an unfilled slot; each body compares against
        // it by identity to decide when to create and store a new value.
        ComposerMarker empty = ComposerEmpty.EMPTY;
        // Read only by the default body's skip test.
        boolean enabled = true;
        Object captured1 = captured;
        switch (kind) {
            case 0:
                {
                    Iterable iterable = (ReadOnlyList) captured1;
                    Scope scope = (Scope) o1;
                    Composer composer = (Composer) o2;
                    int flags = (Integer) o3;
                    // getClass acts as a null check on the scope, throwing NullPointerException
                    // before any composition work.
                    scope.getClass();
                    // Bit 0 of flags goes in as the first argument, and the second argument is
                    // false only when bit 4 is set and bit 0 is clear. For example, flags 16 masks
                    // to 16 and gives false, while 0 or 17 give true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        ArrayList list = new ArrayList<>(CollectionsKt.j(iterable));
                        // Emits one DetailsCard per reaction in iteration order, with a null
                        // second argument and 0 flags; the list gains one Unit per card.
                        for (ReactionState reaction : (Iterable<ReactionState>) iterable) {
                            UiHelpers7.DetailsCard(reaction, null, composer, 0);
                            list.add(Unit.INSTANCE);
                        }
                    } else {
                        // Lets the composer keep this group's previous output when the body is not
                        // run.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.foundation.text.selection.i selectionState = (androidx.compose.foundation.text.selection.i) captured1;
                    ComposeModifier modifier = (ComposeModifier) o1;
                    Composer composer = (Composer) o2;
                    ((Integer) o3).getClass();
                    // Opens a replace group under a fixed key; endReplaceGroup(false) must run
                    // before the modifier is returned so the groups stay balanced.
                    composer.startReplaceGroup(-1914520728);
                    Density2 density = (Density2) composer.consume(androidx.compose.ui.platform.o.h);
                    // The three rememberedValue reads in this body consume consecutive slots, so
                    // their order must stay the same on every composition.
                    Object stateValue = composer.rememberedValue();
                    // Filled only on the first composition, so the same holder, starting from
                    // PackedSize(0L), is shared by the callback and the mapper across
                    // recompositions.
                    if (stateValue == empty) {
                        stateValue = androidx.compose.runtime.f.j(new PackedSize(0L));
                        composer.updateRememberedValue(stateValue);
                    }
                    ValueSetter offsetState = (ValueSetter) stateValue;
                    boolean changed = composer.changedInstance(selectionState);
                    Object callback = composer.rememberedValue();
                    // Rebuilt when a different selectionState instance arrives, so the callback
                    // never keeps an old one.
                    if (changed || callback == empty) {
                        callback = new ItemClickHandler(16, selectionState, offsetState);
                        composer.updateRememberedValue(callback);
                    }
                    Function0 function = (Function0) callback;
                    boolean changedDensity = composer.changed(density);
                    Object mapper = composer.rememberedValue();
                    // Keyed only on density, since offsetState is the same remembered holder on
                    // every pass.
                    if (changedDensity || mapper == empty) {
                        mapper = new FunctionAdapter(density, offsetState, 4);
                        composer.updateRememberedValue(mapper);
                    }
                    Function1 function1 = (Function1) mapper;
                    FloatVector2D unused = LayoutDefaults2.UNSPECIFIED_SIZE;
                    // Pairs the remembered callback and mapper into one object, which is attached
                    // to the incoming modifier below.
                    androidx.compose.foundation.text.selection.e e2 = new androidx.compose.foundation.text.selection.e(function,
                            function1);
                    // This kind returns the new modifier rather than Unit.
                    ComposeModifier modifier2 = androidx.compose.ui.b.a(modifier, androidx.compose.ui.platform.r.a, e2);
                    composer.endReplaceGroup(false);
                    return modifier2;
                }
            case 2:
                // Passes the captured instance and the three arguments, cast to Throwable, Unit
                // and CoroutineContext, straight through and returns the result unchanged.
                return SemaphoreAndMutexImpl.a((SemaphoreAndMutexImpl) captured1, (Throwable) o1, (Unit) o2,
                        (CoroutineContext) o3);
            case 3:
                {
                    SendScheduledMessageConfirmationViewState state = (SendScheduledMessageConfirmationViewState) captured1;
                    ColumnScope columnScope = (ColumnScope) o1;
                    Composer composer = (Composer) o2;
                    int flags = (Integer) o3;
                    // Null check on the column scope, which the body otherwise does not use.
                    columnScope.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String recipientName = state.recipientName;
                        SpannableTextBuilder builder = new SpannableTextBuilder();
                        // The localized subtitle and the "%s" marker go to StringsKt.b0; the first
                        // and last elements of the returned list become the text before and after
                        // the recipient name.
                        List list = StringsKt.b0(UiHelpers6.getStringResource(com.telmelia.R.string.scheduled_message_send_confirmation_subtitle,
                                composer), new String[]{"%s"}, 0, 6);
                        builder.appendText((String) CollectionsKt.first(list));
                        // Opens an annotation tagged "recipient" around the name; the popStyle
                        // call after the styled block closes it.
                        builder.pushLink("recipient", "");
                        long colorValue = Units.colorFromInt(15);
                        FontFamilyWrapper fontFamily = TypographyStyles.interRegularFont;
                        CompositionLocalKey colorsLocal = ThemeColorLocals.LOCAL_COLORS;
                        // The name is drawn in the theme's textColor, while the whole annotated
                        // sentence is given secondaryColor further down.
                        long textColor = ((ThemeColors) composer.consume(colorsLocal)).textColor;
                        // The returned index lets the finally block pop back to exactly this level
                        // even if appending the name throws.
                        int spanIndex = builder.pushStyleIndex(new SpanStyleData(textColor, colorValue, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null,
                                65500));
                        try {
                            builder.appendText(recipientName);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            builder.popStylesTo(spanIndex);
                        }
                        builder.popStyle();
                        builder.appendText((String) CollectionsKt.last(list));
                        CallId annotated = builder.toAnnotatedString();
                        TextStyle2 textStyle = ((TextStyles) composer.consume(JsonConfigHolder.config)).headlineRegular;
                        TextComposable.AnnotatedText(annotated, null, ((ThemeColors) composer.consume(colorsLocal)).secondaryColor, 0L, null, 0L, new TextLayoutLambda2(3), 0L, 0, false, 0, 0, null, null,
                                textStyle, composer, 0, 0, 261114);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    androidx.compose.material3.g0 state = (androidx.compose.material3.g0) captured1;
                    MeasureScope measureScope = (MeasureScope) o1;
                    // Measures the single child with the incoming constraints unchanged, so the
                    // layout takes exactly the child's size.
                    Placeable placeable = ((Measurable2) o2).measure(((Constraints3) o3).value);
                    // When DpValue.isEqual reports the two NaN values equal, the offset is half
                    // the child's width for vertical orientation and half its height otherwise,
                    // using integer division. A 121 by 40 child in vertical orientation gives 60.
                    // If isEqual reports them unequal, roundToPx(Float.NaN) is used instead.
                    int offset = DpValue.isEqual(Float.NaN, Float.NaN) ? state.l == Orientation.Vertical ? placeable.width / 2 : placeable.height / 2
                            : measureScope.roundToPx(Float.NaN);
                    // Publishes the offset in a one-entry map keyed by
                    // androidx.compose.material3.f0.e and places the child through
                    // SyncAlertsUseCase(placeable, 10).
                    return measureScope.layout(placeable.width, placeable.height,
                            MapsKt.mapOf(TuplesKt.to(androidx.compose.material3.f0.e, Integer.valueOf(offset))),
                            new SyncAlertsUseCase(placeable, 10));
                }
            case 5:
                {
                    SyncEverywhereDisclosureDialogFragment fragment = (SyncEverywhereDisclosureDialogFragment) captured1;
                    ContentScopeImpl scope = (ContentScopeImpl) o1;
                    Composer composer = (Composer) o2;
                    int flags = (Integer) o3;
                    scope.getClass();
                    // When bits 1 and 2 are both clear, the caller left the scope's stability
                    // unknown, so it is worked out here: 4 if the composer reports scope changed,
                    // else 2.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : unstableFlags;
                    }
                    // The second argument is false only when bits 1 and 4 are set and bit 0 is
                    // clear. Flags 18 masks to 18 and may skip, while 20 masks to 16 and runs the
                    // body.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // Both callbacks capture the same fragment but are remembered in separate
                        // slots, each with its own change check, read in this fixed order.
                        boolean changed = composer.changedInstance(fragment);
                        Object callback = composer.rememberedValue();
                        if (changed || callback == empty) {
                            callback = new SyncEverywhereResultCallback(fragment, 0);
                            composer.updateRememberedValue(callback);
                        }
                        Function0 function = (Function0) callback;
                        boolean changed1 = composer.changedInstance(fragment);
                        Object callback1 = composer.rememberedValue();
                        if (changed1 || callback1 == empty) {
                            // The integer 1 distinguishes this callback from the one built above
                            // with 0.
                            callback1 = new SyncEverywhereResultCallback(fragment, 1);
                            composer.updateRememberedValue(callback1);
                        }
                        // flags & 0xe forwards only bits 1 to 3, which hold the stability bits
                        // computed for scope, to the dialog.
                        ComposeHelpers5.ContactsSyncDialog(scope, function, (Function0) callback1, null, composer, flags & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    TabPosition tabPosition = (TabPosition) captured1;
                    ComposeModifier modifier = (ComposeModifier) o1;
                    Composer composer = (Composer) o2;
                    ((Integer) o3).getClass();
                    // Replace group with a fixed key, closed by endReplaceGroup(false) just before
                    // the modifier is returned.
                    composer.startReplaceGroup(-398757863);
                    float width = tabPosition.width;
                    StandardEasing easing = MotionTokens.StandardEasing;
                    // Width and left are animated with the same 250 tween and easing, so the
                    // indicator's size and position move in step whenever tabPosition gives new
                    // values.
                    ValueProvider8 widthState = androidx.compose.animation.core.b.a(width, ConversationUiUtils.createTweenSpec(250, 0, easing, 2), null, composer, 0, 12);
                    ValueProvider8 leftState = androidx.compose.animation.core.b.a(tabPosition.left, ConversationUiUtils.createTweenSpec(250, 0, easing, 2), null, composer, 0, 12);
                    ComposeModifier sized = SizeModifier.wrapContent(SizeModifier.fillWidth(modifier, 1.0F), ValueAdapter.INDICATOR_ALIGNMENT, 2);
                    // Left is read inside the remembered offset callback, while width is read here
                    // during composition; the callback is rebuilt only if the leftState object
                    // itself changes.
                    boolean changed = composer.changed(leftState);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == empty) {
                        callback = new ActionForwarder(leftState, 22);
                        composer.updateRememberedValue(callback);
                    }
                    ComposeModifier offset = SizeModifier.width(AppHelpers3.offset(sized, (Function1) callback), ((DpValue) widthState.getValue()).value);
                    composer.endReplaceGroup(false);
                    return offset;
                }
            case 7:
                {
                    TeamConversationRowState rowState = (TeamConversationRowState) captured1;
                    CompositeAdapter scope = (CompositeAdapter) o1;
                    Composer composer = (Composer) o2;
                    int flags = (Integer) o3;
                    scope.getClass();
                    // Same stability computation as kind 5: the scope's change result picks 4 or
                    // 2.
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : unstableFlags;
                    }
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        BiasAlignment alignment = ValueAdapter.CENTER_LEFT;
                        EmptyModifier empty1 = EmptyModifier.INSTANCE;
                        ComposeModifier modifier = scope.transform(empty1, alignment);
                        VerticalAlignment verticalAlignment = ValueAdapter.CENTER_HORIZONTAL;
                        RowMeasurePolicy rowPolicy = RememberedValues.rememberValue(LayoutDistributor.ALIGN_START, verticalAlignment, composer, 48);
                        // The composer's long compound key hash is folded to an int with
                        // Long.hashCode before it is stored on the node.
                        int compoundHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalScope();
                        ComposeModifier composed = androidx.compose.ui.b.c(composer, modifier);
                        ComposeNodeDefaults.COMPANION.getClass();
                        Function0 factory = androidx.compose.ui.node.d.b;
                        // Starts a reusable layout node. While inserting, a new node is built from
                        // factory; on later compositions the existing node is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // These updateState calls store the row policy, composition locals, key
                        // hash and modifier on the node, each through a different setter from
                        // androidx.compose.ui.node.d.
                        UiHelpers7.updateState(composer, rowPolicy, androidx.compose.ui.node.d.f);
                        UiHelpers7.updateState(composer, locals, androidx.compose.ui.node.d.e);
                        UiHelpers7.updateState(composer, compoundHash, androidx.compose.ui.node.d.g);
                        UiHelpers7.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
                        UiHelpers7.updateState(composer, composed, androidx.compose.ui.node.d.d);
                        // Icon padding uses 16 as its first value and the text below uses 8; both
                        // are built on the empty modifier with the other values at 0.
                        ComposeModifier iconPadding = ComposeHelpers.withPaddingEdgesDefaults(empty1, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                        androidx.compose.ui.graphics.painter.a iconPainter = Units.loadVectorPainter(rowState.toggleReadIcon, 0, composer);
                        // Icon and text share the locked_white theme color.
                        long iconColor = ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.locked_white, composer);
                        IconComposables.Icon(iconPainter, UiHelpers6.getStringResource(com.telmelia.R.string.content_description_done, composer), iconPadding, iconColor, composer, 392, 0);
                        ComposeModifier textPadding = ComposeHelpers.withPaddingEdgesDefaults(empty1, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        TextComposable.Text(rowState.toggleReadText, textPadding, ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.locked_white, composer), 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, TypographyStyles.caption1Regular, composer, 48, 0, 131064);
                        // Ends the node opened by startReusableNode; the icon and text emitted
                        // above become its children.
                        composer.endReplaceGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    androidx.compose.foundation.text.selection.j selectionState = (androidx.compose.foundation.text.selection.j) captured1;
                    ComposeModifier modifier = (ComposeModifier) o1;
                    Composer composer = (Composer) o2;
                    ((Integer) o3).getClass();
                    // Same steps as kind 1, but with its own group key, a SelectAllLambda callback
                    // and FunctionAdapter code 7; the replace group is closed before returning.
                    composer.startReplaceGroup(1980580247);
                    Density2 density = (Density2) composer.consume(androidx.compose.ui.platform.o.h);
                    Object stateValue = composer.rememberedValue();
                    // Created once and shared by the callback and mapper; the three
                    // rememberedValue reads must keep this order.
                    if (stateValue == empty) {
                        stateValue = androidx.compose.runtime.f.j(new PackedSize(0L));
                        composer.updateRememberedValue(stateValue);
                    }
                    ValueSetter offsetState = (ValueSetter) stateValue;
                    boolean changed = composer.changedInstance(selectionState);
                    Object callback = composer.rememberedValue();
                    if (changed || callback == empty) {
                        callback = new SelectAllLambda(1, selectionState, offsetState);
                        composer.updateRememberedValue(callback);
                    }
                    Function0 function = (Function0) callback;
                    boolean changedDensity = composer.changed(density);
                    Object mapper = composer.rememberedValue();
                    if (changedDensity || mapper == empty) {
                        mapper = new FunctionAdapter(density, offsetState, 7);
                        composer.updateRememberedValue(mapper);
                    }
                    Function1 function1 = (Function1) mapper;
                    FloatVector2D unused = LayoutDefaults2.UNSPECIFIED_SIZE;
                    androidx.compose.foundation.text.selection.e e2 = new androidx.compose.foundation.text.selection.e(function,
                            function1);
                    ComposeModifier modifier2 = androidx.compose.ui.b.a(modifier, androidx.compose.ui.platform.r.a, e2);
                    composer.endReplaceGroup(false);
                    return modifier2;
                }
            case 9:
                {
                    PersonPhoneNumber number = (PersonPhoneNumber) captured1;
                    ModifierFactory factory = (ModifierFactory) o1;
                    Composer composer = (Composer) o2;
                    int flags = (Integer) o3;
                    factory.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Shows the number's formattedNumber as a caption; the factory argument is
                        // only null-checked.
                        ConversionUtils.Caption(0, composer, null, number.formattedNumber);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Member4 member = (Member4) captured1;
                    ModifierFactory factory = (ModifierFactory) o1;
                    Composer composer = (Composer) o2;
                    int flags = (Integer) o3;
                    factory.getClass();
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        // Same as kind 9, but captions the member's email.
                        ConversionUtils.Caption(0, composer, null, member.email);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for kind 11 and any other value not listed above.
                    WorkspaceFrozenBottomDialogFragment fragment = (WorkspaceFrozenBottomDialogFragment) captured1;
                    ContentScopeImpl scope = (ContentScopeImpl) o1;
                    Composer composer = (Composer) o2;
                    int flags = (Integer) o3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= !composer.changed(scope) ? 2 : unstableFlags;
                    }
                    // Same skip test as kind 5, written as a ternary: false only when bits 1 and 4
                    // are set and bit 0 is clear, otherwise enabled, which is true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) == 18 ? false : enabled)) {
                        boolean changed = composer.changedInstance(fragment);
                        Object callback = composer.rememberedValue();
                        if (changed || callback == empty) {
                            // Rebuilt only when a different fragment instance is captured;
                            // DismissAction is given code 14.
                            callback = new DismissAction(fragment, 14);
                            composer.updateRememberedValue(callback);
                        }
                        // Passes the scope's stability bits (flags & 0xe) through to the dialog,
                        // together with a null second argument.
                        ComposeComponents.WorkspaceFrozenDialog(scope, null, (Function0) callback, composer, flags & 0xe);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
