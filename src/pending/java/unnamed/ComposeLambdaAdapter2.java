/*
 * Adapts one Kotlin Function1, block, into a two-argument Function2 whose behaviour is chosen by
 * an integer kind set at construction. Most kinds are UI bodies that receive a Composer2 and an
 * Integer of flags. They ask the composer through shouldExecute whether to run, and call
 * skipToGroupEnd if not. When they run, they cache a callback wrapper around block in the
 * composer's remembered slot and pass it to one UI element. A few kinds only unpack their two
 * arguments and call block directly. Kind 15 and the default branch each nest a second instance of
 * this class, of kind 16 or 25.
 */
package unnamed;

import android.os.Bundle;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;
import com.telmelia.designsystem.components.reactions.SheetEmojiSelectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.datetime.LocalTime;

public final class ComposeLambdaAdapter2 implements Function2 {
    /**
     * Selects the branch of invoke. Any value not listed as a case, including one outside 0 to 25,
     * reaches the default branch, which draws a left-aligned navigation bar.
     */
    public final int kind;
    /**
     * The one callback every branch leads to, either directly, through a cached wrapper, or
     * through a nested adapter.
     */
    public final Function1 block;

    /**
     * The first int is not stored; only the second becomes kind. This constructor and the
     * two-argument one below both end up holding just a kind and a block.
     */
    public ComposeLambdaAdapter2(int i, int i2, Function1 function1) {
        this.kind = i2;
        this.block = function1;
    }

    /**
     * Returns Unit.INSTANCE on every path. What obj and obj2 must be depends on kind. For the UI
     * kinds, obj must be a Composer2 and obj2 an Integer, or the casts throw ClassCastException.
     * Kinds 1, 8, 19 and 24 expect the types named in their own branches.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer2 composer2 = (Composer2) obj;
                int intValue = (Integer) obj2;
                // Only the two lowest bits of the flags matter here. The first argument is bit 0,
                // and the second is false exactly when those bits equal binary 10. For example,
                // flags 2 give shouldExecute(0, false), flags 3 give shouldExecute(1, true), and
                // flags 0 give shouldExecute(0, true).
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    UiModifier modifier = ModifierPresets.defaultModifier;
                    // changed(block) decides, together with the empty check below, whether a fresh
                    // wrapper is built instead of the one already stored.
                    boolean f = composer2.changed(this.block);
                    Object P = composer2.rememberedValue();
                    // HelpersKt2.empty marks a slot that has not been filled yet, so the first
                    // pass through here builds the wrapper. Later passes reuse the stored wrapper
                    // while block is reported unchanged, which keeps the same callback instance.
                    if (f || P == HelpersKt2.empty) {
                        // The result is cast to Function1 on the call below, so
                        // DispatchingFunction has to implement it. The 16 goes to its constructor
                        // unchanged.
                        P = new DispatchingFunction(16, this.block);
                        composer2.updateRememberedValue(P);
                    }
                    // The 48 here, and the other int literals passed to components in this class,
                    // are handed over as written.
                    SheetEmojiSelectionKt.SheetEmojiSelection(48, composer2, modifier, (Function1) P);
                } else {
                    // Taken when shouldExecute returns false, so none of the remember or render
                    // steps run on this pass.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                InputValue inputValue = (InputValue) obj;
                ((Boolean) obj2).booleanValue();
                // getClass() throws NullPointerException on a null inputValue, so null never
                // reaches block.
                inputValue.getClass();
                this.block.invoke(inputValue);
                return Unit.INSTANCE;
            case 2:
                Composer2 composer22 = (Composer2) obj;
                ((Integer) obj2).getClass();
                ConversationUiUtils.BackPressHandler(this.block, composer22, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            // Same body as kind 2.
            case 3:
                Composer2 composer23 = (Composer2) obj;
                ((Integer) obj2).getClass();
                ConversationUiUtils.BackPressHandler(this.block, composer23, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            case 4:
                Composer2 composer24 = (Composer2) obj;
                int intValue2 = (Integer) obj2;
                // Each UI branch repeats the flag check from kind 0, with its own copy of the
                // locals.
                if (composer24.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ConversationUseCase conversationUseCase = ConversationUseCase.DEFAULT;
                    boolean f2 = composer24.changed(this.block);
                    Object P2 = composer24.rememberedValue();
                    if (f2 || P2 == HelpersKt2.empty) {
                        // EventDispatcher is built with 18 here and with 21 in kind 5. The result
                        // is cast to Function0 for NavigationIcon, so the class has to implement
                        // it.
                        P2 = new EventDispatcher(18, this.block);
                        composer24.updateRememberedValue(P2);
                    }
                    // Every NavigationIcon branch in this class passes the cached wrapper followed
                    // by the same fixed arguments as this one.
                    conversationUseCase.NavigationIcon((Function0) P2, null, null, 0L, composer24, 24576, 14);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer2 composer25 = (Composer2) obj;
                int intValue3 = (Integer) obj2;
                if (composer25.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ConversationUseCase conversationUseCase2 = ConversationUseCase.DEFAULT;
                    // The label is looked up from the filter_clear_all string resource on every
                    // executing pass; it is not cached with the wrapper.
                    String B = UiHelpers6.stringResource(com.telmelia.R.string.filter_clear_all, composer25);
                    boolean f3 = composer25.changed(this.block);
                    Object P3 = composer25.rememberedValue();
                    if (f3 || P3 == HelpersKt2.empty) {
                        P3 = new EventDispatcher(21, this.block);
                        composer25.updateRememberedValue(P3);
                    }
                    // TextAction takes the label first and the cached wrapper second; false and
                    // 24576 are passed unchanged.
                    conversationUseCase2.TextAction(B, (Function0) P3, null, false, composer25, 24576);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer2 composer26 = (Composer2) obj;
                int intValue4 = (Integer) obj2;
                if (composer26.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    ConversationUseCase conversationUseCase3 = ConversationUseCase.DEFAULT;
                    boolean f4 = composer26.changed(this.block);
                    Object P4 = composer26.rememberedValue();
                    if (f4 || P4 == HelpersKt2.empty) {
                        // Same shape as kind 4, but the wrapper is a PropertyTypeCallback built
                        // with 14.
                        P4 = new PropertyTypeCallback(14, this.block);
                        composer26.updateRememberedValue(P4);
                    }
                    conversationUseCase3.NavigationIcon((Function0) P4, null, null, 0L, composer26, 24576, 14);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kinds 7, 10 to 14 and 16 to 18 share this shape: cache a wrapper around block, then
            // pass it to ActionIcon with fixed arguments. They differ only in the wrapper class
            // and the number it receives.
            case 7:
                Composer2 composer27 = (Composer2) obj;
                int intValue5 = (Integer) obj2;
                if (composer27.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    ConversationUseCase conversationUseCase4 = ConversationUseCase.DEFAULT;
                    boolean f5 = composer27.changed(this.block);
                    Object P5 = composer27.rememberedValue();
                    if (f5 || P5 == HelpersKt2.empty) {
                        P5 = new StateDispatchAction(7, this.block);
                        composer27.updateRememberedValue(P5);
                    }
                    conversationUseCase4.ActionIcon((Function0) P5, null, 0L, composer27, 3072);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                int intValue6 = (Integer) obj;
                int intValue7 = (Integer) obj2;
                // The two ints become the hour and minute of a kotlinx.datetime LocalTime, with
                // zero seconds and nanoseconds. For example, (9, 45) yields 09:45:00. An
                // out-of-range value, such as hour 24, makes the LocalTime constructor throw
                // IllegalArgumentException.
                this.block.invoke(new LocalTime(intValue6, intValue7, 0, 0));
                return Unit.INSTANCE;
            case 9:
                Composer2 composer28 = (Composer2) obj;
                ((Integer) obj2).getClass();
                // Like kind 2, but it renders through ScreenContent.Render with the same
                // recomputed int.
                ScreenContent.Render(this.block, composer28, ComposeHelpers2.mixBits(1));
                return Unit.INSTANCE;
            case 10:
                Composer2 composer29 = (Composer2) obj;
                int intValue8 = (Integer) obj2;
                if (composer29.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    ConversationUseCase conversationUseCase5 = ConversationUseCase.DEFAULT;
                    boolean f6 = composer29.changed(this.block);
                    Object P6 = composer29.rememberedValue();
                    if (f6 || P6 == HelpersKt2.empty) {
                        P6 = new StateDispatchAction(19, this.block);
                        composer29.updateRememberedValue(P6);
                    }
                    conversationUseCase5.ActionIcon((Function0) P6, null, 0L, composer29, 3072);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer2 composer210 = (Composer2) obj;
                int intValue9 = (Integer) obj2;
                if (composer210.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
                    ConversationUseCase conversationUseCase6 = ConversationUseCase.DEFAULT;
                    boolean f7 = composer210.changed(this.block);
                    Object P7 = composer210.rememberedValue();
                    if (f7 || P7 == HelpersKt2.empty) {
                        P7 = new StateDispatchAction(21, this.block);
                        composer210.updateRememberedValue(P7);
                    }
                    conversationUseCase6.ActionIcon((Function0) P7, null, 0L, composer210, 3072);
                } else {
                    composer210.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer2 composer211 = (Composer2) obj;
                int intValue10 = (Integer) obj2;
                if (composer211.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
                    ConversationUseCase conversationUseCase7 = ConversationUseCase.DEFAULT;
                    boolean f8 = composer211.changed(this.block);
                    Object P8 = composer211.rememberedValue();
                    if (f8 || P8 == HelpersKt2.empty) {
                        P8 = new StateDispatchAction(23, this.block);
                        composer211.updateRememberedValue(P8);
                    }
                    conversationUseCase7.ActionIcon((Function0) P8, null, 0L, composer211, 3072);
                } else {
                    composer211.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer2 composer212 = (Composer2) obj;
                int intValue11 = (Integer) obj2;
                if (composer212.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
                    ConversationUseCase conversationUseCase8 = ConversationUseCase.DEFAULT;
                    boolean f9 = composer212.changed(this.block);
                    Object P9 = composer212.rememberedValue();
                    if (f9 || P9 == HelpersKt2.empty) {
                        P9 = new StateDispatchAction(28, this.block);
                        composer212.updateRememberedValue(P9);
                    }
                    conversationUseCase8.ActionIcon((Function0) P9, null, 0L, composer212, 3072);
                } else {
                    composer212.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer2 composer213 = (Composer2) obj;
                int intValue12 = (Integer) obj2;
                if (composer213.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    ConversationUseCase conversationUseCase9 = ConversationUseCase.DEFAULT;
                    boolean f10 = composer213.changed(this.block);
                    Object P10 = composer213.rememberedValue();
                    if (f10 || P10 == HelpersKt2.empty) {
                        P10 = new CaseCallback(1, this.block);
                        composer213.updateRememberedValue(P10);
                    }
                    conversationUseCase9.ActionIcon((Function0) P10, null, 0L, composer213, 3072);
                } else {
                    composer213.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer2 composer214 = (Composer2) obj;
                int intValue13 = (Integer) obj2;
                if (composer214.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    // Draws a NavigationBar with UiHelpers3.CACHED_LAMBDA_2 as its first argument.
                    // Its content is a nested ComposeLambdaAdapter2 of kind 16, made with the
                    // two-argument constructor and wrapped by composableLambda with a fixed int.
                    // Kind 16 then caches a CaseCallback built with 3 and shows it through
                    // ActionIcon.
                    NavigationBarComposables.NavigationBar(UiHelpers3.CACHED_LAMBDA_2, null, null, ConversationUiUtils.composableLambda(-466281834, new ComposeLambdaAdapter2(16, this.block), composer214), null, null, 0.0f, null, composer214, 3078, 246);
                } else {
                    composer214.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer2 composer215 = (Composer2) obj;
                int intValue14 = (Integer) obj2;
                if (composer215.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    ConversationUseCase conversationUseCase10 = ConversationUseCase.DEFAULT;
                    boolean f11 = composer215.changed(this.block);
                    Object P11 = composer215.rememberedValue();
                    if (f11 || P11 == HelpersKt2.empty) {
                        P11 = new CaseCallback(3, this.block);
                        composer215.updateRememberedValue(P11);
                    }
                    conversationUseCase10.ActionIcon((Function0) P11, null, 0L, composer215, 3072);
                } else {
                    composer215.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer2 composer216 = (Composer2) obj;
                int intValue15 = (Integer) obj2;
                if (composer216.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    ConversationUseCase conversationUseCase11 = ConversationUseCase.DEFAULT;
                    boolean f12 = composer216.changed(this.block);
                    Object P12 = composer216.rememberedValue();
                    if (f12 || P12 == HelpersKt2.empty) {
                        P12 = new CaseCallback(4, this.block);
                        composer216.updateRememberedValue(P12);
                    }
                    conversationUseCase11.ActionIcon((Function0) P12, null, 0L, composer216, 3072);
                } else {
                    composer216.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer2 composer217 = (Composer2) obj;
                int intValue16 = (Integer) obj2;
                if (composer217.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    ConversationUseCase conversationUseCase12 = ConversationUseCase.DEFAULT;
                    boolean f13 = composer217.changed(this.block);
                    Object P13 = composer217.rememberedValue();
                    if (f13 || P13 == HelpersKt2.empty) {
                        P13 = new CaseCallback(8, this.block);
                        composer217.updateRememberedValue(P13);
                    }
                    conversationUseCase12.ActionIcon((Function0) P13, null, 0L, composer217, 3072);
                } else {
                    composer217.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                // Both arguments are null-checked through getClass(), but only the Bundle is
                // forwarded; the String is dropped after the check.
                str.getClass();
                bundle.getClass();
                this.block.invoke(bundle);
                return Unit.INSTANCE;
            case 20:
                Composer2 composer218 = (Composer2) obj;
                int intValue17 = (Integer) obj2;
                if (composer218.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    ConversationUseCase conversationUseCase13 = ConversationUseCase.DEFAULT;
                    boolean f14 = composer218.changed(this.block);
                    Object P14 = composer218.rememberedValue();
                    if (f14 || P14 == HelpersKt2.empty) {
                        // Same shape as kind 4, but the wrapper is a CaseCallback built with 13.
                        P14 = new CaseCallback(13, this.block);
                        composer218.updateRememberedValue(P14);
                    }
                    conversationUseCase13.NavigationIcon((Function0) P14, null, null, 0L, composer218, 24576, 14);
                } else {
                    composer218.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer2 composer219 = (Composer2) obj;
                int intValue18 = (Integer) obj2;
                if (composer219.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    ConversationUseCase conversationUseCase14 = ConversationUseCase.DEFAULT;
                    boolean f15 = composer219.changed(this.block);
                    Object P15 = composer219.rememberedValue();
                    if (f15 || P15 == HelpersKt2.empty) {
                        // IndexedCallback wrappers built with 0, 16, 23 and 26 feed NavigationIcon
                        // in kinds 21, 22, 23 and 25, with the same arguments as kind 4.
                        P15 = new IndexedCallback(0, this.block);
                        composer219.updateRememberedValue(P15);
                    }
                    conversationUseCase14.NavigationIcon((Function0) P15, null, null, 0L, composer219, 24576, 14);
                } else {
                    composer219.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer2 composer220 = (Composer2) obj;
                int intValue19 = (Integer) obj2;
                if (composer220.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    ConversationUseCase conversationUseCase15 = ConversationUseCase.DEFAULT;
                    boolean f16 = composer220.changed(this.block);
                    Object P16 = composer220.rememberedValue();
                    if (f16 || P16 == HelpersKt2.empty) {
                        P16 = new IndexedCallback(16, this.block);
                        composer220.updateRememberedValue(P16);
                    }
                    conversationUseCase15.NavigationIcon((Function0) P16, null, null, 0L, composer220, 24576, 14);
                } else {
                    composer220.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer2 composer221 = (Composer2) obj;
                int intValue20 = (Integer) obj2;
                if (composer221.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    ConversationUseCase conversationUseCase16 = ConversationUseCase.DEFAULT;
                    boolean f17 = composer221.changed(this.block);
                    Object P17 = composer221.rememberedValue();
                    if (f17 || P17 == HelpersKt2.empty) {
                        P17 = new IndexedCallback(23, this.block);
                        composer221.updateRememberedValue(P17);
                    }
                    conversationUseCase16.NavigationIcon((Function0) P17, null, null, 0L, composer221, 24576, 14);
                } else {
                    composer221.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                // The second argument is cast to Unit only as a type check, which throws for any
                // other non-null type. block receives obj as it came, with no cast or null check.
                Unit unit = (Unit) obj2;
                this.block.invoke(obj);
                return Unit.INSTANCE;
            case 25:
                Composer2 composer222 = (Composer2) obj;
                int intValue21 = (Integer) obj2;
                // Reached through the default branch's nested adapter. It caches an
                // IndexedCallback built with 26 and shows it through NavigationIcon.
                if (composer222.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
                    ConversationUseCase conversationUseCase17 = ConversationUseCase.DEFAULT;
                    boolean f18 = composer222.changed(this.block);
                    Object P18 = composer222.rememberedValue();
                    if (f18 || P18 == HelpersKt2.empty) {
                        P18 = new IndexedCallback(26, this.block);
                        composer222.updateRememberedValue(P18);
                    }
                    conversationUseCase17.NavigationIcon((Function0) P18, null, null, 0L, composer222, 24576, 14);
                } else {
                    composer222.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer2 composer223 = (Composer2) obj;
                int intValue22 = (Integer) obj2;
                if (composer223.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
                    NavigationBarAlignment navigationBarAlignment2 = NavigationBarAlignment.Left;
                    // Draws a NavigationBar aligned Left, with AppHelpers3.titleContent as its
                    // first argument and a nested adapter of kind 25 as its content. block
                    // therefore ends up behind that adapter's NavigationIcon.
                    NavigationBarComposables.NavigationBar(AppHelpers3.titleContent, null, navigationBarAlignment2, ConversationUiUtils.composableLambda(-1792487353, new ComposeLambdaAdapter2(25, this.block), composer223), null, null, 0.0f, null, composer223, 3462, 242);
                } else {
                    composer223.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores i directly as kind. Kind 15 and the default branch use this form for their nested
     * adapters.
     */
    public ComposeLambdaAdapter2(int i, Function1 function1) {
        this.kind = i;
        this.block = function1;
    }
}
