/*
 * Implements a two-argument Compose content function whose int variant, fixed at construction,
 * picks one of many button or navigation-bar renderings. Every branch wraps the same stored
 * Function0 callback. Most branches run only when shouldExecute allows and otherwise call
 * skipToGroupEnd. Some branches build a nested instance of this class with another variant and
 * pass it as slot content, so one object can render a navigation-bar item whose inner button is
 * drawn by a second instance.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;
import com.telmelia.designsystem.components.search.SearchKt;
import com.telmelia.feature.conversation.single.scheduledmessage.schedule.ScheduleMessageScreenKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * invoke expects a ComposeComposer first and an Integer change mask second; any other types fail
 * with a ClassCastException.
 */
public final class ComposeContentLambda20 implements Function2 {
    /**
     * Read only by the switch in invoke; values outside 0 to 28 fall through to the default
     * branch.
     */
    public final int variant;
    /**
     * Callback handed to whichever button or bar component the variant renders; it is never called
     * here directly.
     */
    public final Function0<Unit> $content;

    /**
     * The first int is not stored; only the second becomes the variant, so (5, 3, f) behaves
     * exactly like (3, f).
     */
    public ComposeContentLambda20(int i, int i2, Function0<Unit> function0) {
        this.variant = i2;
        this.$content = function0;
    }

    /**
     * This constructor is the one the nested branches use, for example new
     * ComposeContentLambda20(4, content) inside case 3.
     */
    public ComposeContentLambda20(int i, Function0<Unit> function0) {
        this.variant = i;
        this.$content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each variant renders a different composable around the same callback
        switch (this.variant) {
            // Variant 0 renders a back-navigation button that invokes the callback.
            case 0:
                ComposeComposer composeComposer = (ComposeComposer) obj;
                int changed = (Integer) obj2;
                // The low bit and a flag for whether the two low bits differ from 2 are passed in:
                // changed = 2 gives false for the second argument, while changed = 3 or 0 gives
                // true.
                if (composeComposer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : false)) {
                    ConversationUseCase.adapterTwentySix.NavigateBackButton(this.$content, null, null, 0L, composeComposer, 24576, 14);
                } else {
                    // When shouldExecute returns false, the group is skipped and nothing is drawn
                    // this time.
                    composeComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 1 and the default branch both render the account menu button with a zero
            // mask.
            case 1:
                ComposeComposer composeComposer2 = (ComposeComposer) obj;
                int changed2 = (Integer) obj2;
                if (composeComposer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    ComposeUiUtils.AccountMenuButton(0, composeComposer2, this.$content);
                } else {
                    composeComposer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // This branch has no skip check and always renders.
            case 2:
                ((Integer) obj2).intValue();
                // The change mask is only cast and unboxed; the callee gets mixBits(1) in its
                // place.
                ComposeUiUtils.AccountMenuButton(ComposeHelpers2.mixBits(1), (ComposeComposer) obj, this.$content);
                return Unit.INSTANCE;
            // Variant 3 renders a left-aligned navigation-bar item whose content is variant 4, a
            // back button with the same callback.
            case 3:
                ComposeComposer composeComposer3 = (ComposeComposer) obj;
                int changed3 = (Integer) obj2;
                if (composeComposer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2 ? true : false)) {
                    NavigationBarAlignment navigationBarAlignment = NavigationBarAlignment.Left;
                    // The wrapped nested lambda is built by rememberComposableLambda with a fixed
                    // key and the current composer.
                    NavigationBarComposables.NavigationBarItem(UiComposables.leadingSlot, null, navigationBarAlignment, ConversationUiUtils.rememberComposableLambda(2025818822, new ComposeContentLambda20(4, this.$content), composeComposer3), null, null, 0.0f, null, composeComposer3, 3462, 242);
                } else {
                    composeComposer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 4 is also the content that variant 3 nests.
            case 4:
                ComposeComposer composeComposer4 = (ComposeComposer) obj;
                int changed4 = (Integer) obj2;
                if (composeComposer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2 ? true : false)) {
                    ConversationUseCase.adapterTwentySix.NavigateBackButton(this.$content, null, null, 0L, composeComposer4, 24576, 14);
                } else {
                    composeComposer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 5 hands the callback and a shared icon lambda to a Material 3 component.
            case 5:
                ComposeComposer composeComposer5 = (ComposeComposer) obj;
                int changed5 = (Integer) obj2;
                if (composeComposer5.shouldExecute(changed5 & 1, (changed5 & 3) != 2 ? true : false)) {
                    ComposableLambdaImpl composableLambdaImpl = ArrayChecks.iconContent;
                    // The callback goes in first and the shared iconContent lambda is passed as
                    // the content slot.
                    androidx.compose.material3.c.e(this.$content, null, false, null, null, null, composableLambdaImpl, composeComposer5, 805306368, 510);
                } else {
                    composeComposer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 6, 7, 10, 12, 13, 18, 23, 26 and 28 repeat the back-button rendering of
            // variant 0.
            case 6:
                ComposeComposer composeComposer6 = (ComposeComposer) obj;
                int changed6 = (Integer) obj2;
                if (composeComposer6.shouldExecute(changed6 & 1, (changed6 & 3) != 2 ? true : false)) {
                    ConversationUseCase.adapterTwentySix.NavigateBackButton(this.$content, null, null, 0L, composeComposer6, 24576, 14);
                } else {
                    composeComposer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 7 is the content nested by variant 8.
            case 7:
                ComposeComposer composeComposer7 = (ComposeComposer) obj;
                int changed7 = (Integer) obj2;
                if (composeComposer7.shouldExecute(changed7 & 1, (changed7 & 3) != 2 ? true : false)) {
                    ConversationUseCase.adapterTwentySix.NavigateBackButton(this.$content, null, null, 0L, composeComposer7, 24576, 14);
                } else {
                    composeComposer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 8 renders a left-aligned navigation-bar item with contactEmptyLambda in the
            // leading slot and variant 7 as its content.
            case 8:
                ComposeComposer composeComposer8 = (ComposeComposer) obj;
                int changed8 = (Integer) obj2;
                if (composeComposer8.shouldExecute(changed8 & 1, (changed8 & 3) != 2 ? true : false)) {
                    NavigationBarAlignment navigationBarAlignment2 = NavigationBarAlignment.Left;
                    // The nested content traces to a back button: variant 8 builds variant 7,
                    // which calls NavigateBackButton.
                    NavigationBarComposables.NavigationBarItem(ComposeHelpers.contactEmptyLambda, null, navigationBarAlignment2, ConversationUiUtils.rememberComposableLambda(-1468149255, new ComposeContentLambda20(7, this.$content), composeComposer8), null, null, 0.0f, null, composeComposer8, 3462, 242);
                } else {
                    composeComposer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 9 renders a left-aligned item with propertyCardLambda as its leading slot
            // and variant 10 as its content.
            case 9:
                ComposeComposer composeComposer9 = (ComposeComposer) obj;
                int changed9 = (Integer) obj2;
                if (composeComposer9.shouldExecute(changed9 & 1, (changed9 & 3) != 2 ? true : false)) {
                    NavigationBarAlignment navigationBarAlignment3 = NavigationBarAlignment.Left;
                    // The nested variant 10 is again a back button around the same callback.
                    NavigationBarComposables.NavigationBarItem(ContactFieldComposables.propertyCardLambda, null, navigationBarAlignment3, ConversationUiUtils.rememberComposableLambda(1150225530, new ComposeContentLambda20(10, this.$content), composeComposer9), null, null, 0.0f, null, composeComposer9, 3462, 242);
                } else {
                    composeComposer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 10 is the content nested by variant 9.
            case 10:
                ComposeComposer composeComposer10 = (ComposeComposer) obj;
                int changed10 = (Integer) obj2;
                if (composeComposer10.shouldExecute(changed10 & 1, (changed10 & 3) != 2 ? true : false)) {
                    ConversationUseCase.adapterTwentySix.NavigateBackButton(this.$content, null, null, 0L, composeComposer10, 24576, 14);
                } else {
                    composeComposer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 11 renders an item with overlayLambda and a null alignment, with variant 12
            // as its content.
            case 11:
                ComposeComposer composeComposer11 = (ComposeComposer) obj;
                int changed11 = (Integer) obj2;
                if (composeComposer11.shouldExecute(changed11 & 1, (changed11 & 3) != 2 ? true : false)) {
                    // Alignment is null here, unlike variants 3, 8 and 9, and the int arguments
                    // differ from those branches.
                    NavigationBarComposables.NavigationBarItem(ComposeSupport.overlayLambda, null, null, ConversationUiUtils.rememberComposableLambda(793101977, new ComposeContentLambda20(12, this.$content), composeComposer11), null, null, 0.0f, null, composeComposer11, 3078, 246);
                } else {
                    composeComposer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 12 is the content nested by variant 11.
            case 12:
                ComposeComposer composeComposer12 = (ComposeComposer) obj;
                int changed12 = (Integer) obj2;
                if (composeComposer12.shouldExecute(changed12 & 1, (changed12 & 3) != 2 ? true : false)) {
                    ConversationUseCase.adapterTwentySix.NavigateBackButton(this.$content, null, null, 0L, composeComposer12, 24576, 14);
                } else {
                    composeComposer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 13 renders the same back button as variant 0.
            case 13:
                ComposeComposer composeComposer13 = (ComposeComposer) obj;
                int changed13 = (Integer) obj2;
                if (composeComposer13.shouldExecute(changed13 & 1, (changed13 & 3) != 2 ? true : false)) {
                    ConversationUseCase.adapterTwentySix.NavigateBackButton(this.$content, null, null, 0L, composeComposer13, 24576, 14);
                } else {
                    composeComposer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 14 renders an item with ComposableSpacerSlot and a null alignment, with
            // variant 15 as its content.
            case 14:
                ComposeComposer composeComposer14 = (ComposeComposer) obj;
                int changed14 = (Integer) obj2;
                if (composeComposer14.shouldExecute(changed14 & 1, (changed14 & 3) != 2 ? true : false)) {
                    // The nested variant 15 renders NavigationButton rather than a back button.
                    NavigationBarComposables.NavigationBarItem(ComposeComponents3.ComposableSpacerSlot, null, null, ConversationUiUtils.rememberComposableLambda(434968192, new ComposeContentLambda20(15, this.$content), composeComposer14), null, null, 0.0f, null, composeComposer14, 3078, 246);
                } else {
                    composeComposer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 15, 17, 20, 22 and 24 render NavigationButton with the callback.
            case 15:
                ComposeComposer composeComposer15 = (ComposeComposer) obj;
                int changed15 = (Integer) obj2;
                if (composeComposer15.shouldExecute(changed15 & 1, (changed15 & 3) != 2 ? true : false)) {
                    // This is a different call from NavigateBackButton: it takes fewer arguments
                    // and a single trailing int.
                    ConversationUseCase.adapterTwentySix.NavigationButton(this.$content, null, 0L, composeComposer15, 3072);
                } else {
                    composeComposer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Like variant 2, this branch has no skip check.
            case 16:
                ((Integer) obj2).intValue();
                // The scheduled-messages callout receives mixBits(1) and the callback; the
                // incoming mask is discarded.
                ScheduleMessageScreenKt.ScheduledMessagesCallout(ComposeHelpers2.mixBits(1), (ComposeComposer) obj, this.$content);
                return Unit.INSTANCE;
            // Variant 17 renders the same NavigationButton as variant 15.
            case 17:
                ComposeComposer composeComposer16 = (ComposeComposer) obj;
                int changed16 = (Integer) obj2;
                if (composeComposer16.shouldExecute(changed16 & 1, (changed16 & 3) != 2 ? true : false)) {
                    ConversationUseCase.adapterTwentySix.NavigationButton(this.$content, null, 0L, composeComposer16, 3072);
                } else {
                    composeComposer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 18 renders the back button of variant 0.
            case 18:
                ComposeComposer composeComposer17 = (ComposeComposer) obj;
                int changed17 = (Integer) obj2;
                if (composeComposer17.shouldExecute(changed17 & 1, (changed17 & 3) != 2 ? true : false)) {
                    ConversationUseCase.adapterTwentySix.NavigateBackButton(this.$content, null, null, 0L, composeComposer17, 24576, 14);
                } else {
                    composeComposer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 19 renders an item with ItemTrailingLambda and a null alignment, with
            // variant 20 as its content.
            case 19:
                ComposeComposer composeComposer18 = (ComposeComposer) obj;
                int changed18 = (Integer) obj2;
                if (composeComposer18.shouldExecute(changed18 & 1, (changed18 & 3) != 2 ? true : false)) {
                    // The nested variant 20 renders NavigationButton, so the item ends with a
                    // navigation button around the same callback.
                    NavigationBarComposables.NavigationBarItem(CallDiagnosticsUiKt.ItemTrailingLambda, null, null, ConversationUiUtils.rememberComposableLambda(1595931405, new ComposeContentLambda20(20, this.$content), composeComposer18), null, null, 0.0f, null, composeComposer18, 3078, 246);
                } else {
                    composeComposer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 20 is the content nested by variant 19.
            case 20:
                ComposeComposer composeComposer19 = (ComposeComposer) obj;
                int changed19 = (Integer) obj2;
                if (composeComposer19.shouldExecute(changed19 & 1, (changed19 & 3) != 2 ? true : false)) {
                    ConversationUseCase.adapterTwentySix.NavigationButton(this.$content, null, 0L, composeComposer19, 3072);
                } else {
                    composeComposer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 21 always renders, with no skip check.
            case 21:
                ((Integer) obj2).intValue();
                // The search clear button gets mixBits(1) and the callback; the passed mask is
                // ignored.
                SearchKt.ClearButton(ComposeHelpers2.mixBits(1), (ComposeComposer) obj, this.$content);
                return Unit.INSTANCE;
            // Variant 22 renders NavigationButton.
            case 22:
                ComposeComposer composeComposer20 = (ComposeComposer) obj;
                int changed20 = (Integer) obj2;
                if (composeComposer20.shouldExecute(changed20 & 1, (changed20 & 3) != 2 ? true : false)) {
                    ConversationUseCase.adapterTwentySix.NavigationButton(this.$content, null, 0L, composeComposer20, 3072);
                } else {
                    composeComposer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 23 renders the back button.
            case 23:
                ComposeComposer composeComposer21 = (ComposeComposer) obj;
                int changed21 = (Integer) obj2;
                if (composeComposer21.shouldExecute(changed21 & 1, (changed21 & 3) != 2 ? true : false)) {
                    ConversationUseCase.adapterTwentySix.NavigateBackButton(this.$content, null, null, 0L, composeComposer21, 24576, 14);
                } else {
                    composeComposer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 24 renders NavigationButton.
            case 24:
                ComposeComposer composeComposer22 = (ComposeComposer) obj;
                int changed22 = (Integer) obj2;
                if (composeComposer22.shouldExecute(changed22 & 1, (changed22 & 3) != 2 ? true : false)) {
                    ConversationUseCase.adapterTwentySix.NavigationButton(this.$content, null, 0L, composeComposer22, 3072);
                } else {
                    composeComposer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 25 hands the callback to a Material 3 component with zero padding, the
            // default corner shape and a caption lambda.
            case 25:
                ComposeComposer composeComposer23 = (ComposeComposer) obj;
                int changed23 = (Integer) obj2;
                if (composeComposer23.shouldExecute(changed23 & 1, (changed23 & 3) != 2 ? true : false)) {
                    // zeroPaddingValues supplies the padding argument passed to the component
                    // below.
                    FloatRect a = CallUiComposables.zeroPaddingValues();
                    ShapeSpec shape = CornerShapes.DEFAULT;
                    ComposableLambdaImpl composableLambdaImpl2 = UiHelpers2.lambdaCaption;
                    // Both color slots are 0L here; variant 27 fills the first one with a theme
                    // color.
                    androidx.compose.material3.s.a(this.$content, null, shape, 0L, 0L, a, composableLambdaImpl2, composeComposer23, 12582912, 90);
                } else {
                    composeComposer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 26 renders the back button.
            case 26:
                ComposeComposer composeComposer24 = (ComposeComposer) obj;
                int changed24 = (Integer) obj2;
                if (composeComposer24.shouldExecute(changed24 & 1, (changed24 & 3) != 2 ? true : false)) {
                    ConversationUseCase.adapterTwentySix.NavigateBackButton(this.$content, null, null, 0L, composeComposer24, 24576, 14);
                } else {
                    composeComposer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 27 matches variant 25 but uses a theme color and a different content lambda.
            case 27:
                ComposeComposer composeComposer25 = (ComposeComposer) obj;
                int changed25 = (Integer) obj2;
                if (composeComposer25.shouldExecute(changed25 & 1, (changed25 & 3) != 2 ? true : false)) {
                    FloatRect a2 = CallUiComposables.zeroPaddingValues();
                    ShapeSpec shape2 = CornerShapes.DEFAULT;
                    // The color is resolved through the composer from the primary_default color
                    // resource.
                    long themeColor = ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.primary_default, composeComposer25);
                    ComposableLambdaImpl composableLambdaImpl3 = BindingHelper.lambda;
                    // The trailing int differs from variant 25's value, alongside the non-zero
                    // color argument.
                    androidx.compose.material3.s.a(this.$content, null, shape2, themeColor, 0L, a2, composableLambdaImpl3, composeComposer25, 12582912, 82);
                } else {
                    composeComposer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 28 renders the back button.
            case 28:
                ComposeComposer composeComposer26 = (ComposeComposer) obj;
                int changed26 = (Integer) obj2;
                if (composeComposer26.shouldExecute(changed26 & 1, (changed26 & 3) != 2 ? true : false)) {
                    ConversationUseCase.adapterTwentySix.NavigateBackButton(this.$content, null, null, 0L, composeComposer26, 24576, 14);
                } else {
                    composeComposer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant not listed, such as 29 or a negative value, ends here and renders the
            // account menu button like variant 1.
            default:
                ComposeComposer composeComposer27 = (ComposeComposer) obj;
                int changed27 = (Integer) obj2;
                if (composeComposer27.shouldExecute(changed27 & 1, (changed27 & 3) != 2)) {
                    ComposeUiUtils.AccountMenuButton(0, composeComposer27, this.$content);
                } else {
                    composeComposer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
