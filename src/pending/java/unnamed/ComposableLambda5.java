/*
 * Packs many composable restart callbacks into one Function2 whose invoke re-runs a composable
 * with stored arguments. switchId chooses the composable and the five Object slots carry its
 * arguments, but which slot feeds which parameter differs per case, so each constructor and the
 * case it targets must agree on the layout. Every case casts the second invoke argument to Integer
 * and ignores its value. It then passes the composer plus a flags value computed from changedBits
 * by ComposeHelpers2.mixBits. Instances are immutable after construction.
 */
package unnamed;

import androidx.compose.animation.core.TransitionContent;
import androidx.compose.foundation.lazy.LazyListHandle;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.feature.contact.single.property.edit.composables.PropertyItems;
import com.telmelia.feature.drawer.DrawerComposables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda5 implements Function2 {
    // selects which composable is re-invoked in invoke()
    public final int switchId;
    /**
     * Argument slots; their names say nothing about parameter order, e.g. case 14 passes fourth
     * before first.
     */
    public final Object first, second, third, fourth, fifth;
    /**
     * Stored flags; invoke sets the low bit before, or in case 4 after, calling
     * ComposeHelpers2.mixBits on them.
     */
    public final int changedBits;


    /**
     * Layout for case 2: first is the scope, second the measure block, fifth a Function1 and
     * fourth a Function0, passed to MeasuredContent in the order first, second, fifth, fourth,
     * third.
     */
    public ComposableLambda5(ContentScopeImpl first, MeasureBlock second, Function1 fifth, Function0 fourth, ComposeModifier third, int changedBits) {
        this.switchId=2;
        this.first=first;
        this.second=second;
        this.fifth=fifth;
        this.fourth=fourth;
        this.third=third;
        this.changedBits=changedBits;
    }

    /**
     * Layout for case 11: fourth is the receiver whose TwoLineLabels is called with first, second,
     * third and fifth.
     */
    public ComposableLambda5(LabelRowScope fourth, String first, String second, ComposeModifier third, LabelStyle fifth, int changedBits) {
        this.switchId=11;
        this.fourth=fourth;
        this.first=first;
        this.second=second;
        this.third=third;
        this.fifth=fifth;
        this.changedBits=changedBits;
    }


    /**
     * Layout for case 14, where ActionBar receives fourth, first, second, fifth and third in that
     * order.
     */
    public ComposableLambda5(Function0 fourth, Function0 first, Function1 second, VoicemailState fifth, ComposeModifier third, int changedBits) {
        this.switchId=14;
        this.fourth=fourth;
        this.first=first;
        this.second=second;
        this.fifth=fifth;
        this.third=third;
        this.changedBits=changedBits;
    }

    /**
     * Layout for case 1: first is the label, second the OutlineFactory passed fourth, and fifth
     * the Function3 content.
     */
    public ComposableLambda5(String first, ComposeModifier third, Function0 fourth, OutlineFactory second, Function3 fifth, int changedBits) {
        this.switchId=1;
        this.first=first;
        this.third=third;
        this.fourth=fourth;
        this.second=second;
        this.fifth=fifth;
        this.changedBits=changedBits;
    }



    /**
     * Generic constructor for a caller-chosen case; the Function goes to fourth and the extra
     * Object to fifth. It fits layouts such as case 5, which reads fourth as Function0 and fifth
     * as LazyListHandle; a mismatched switchId makes invoke throw ClassCastException.
     */
    public ComposableLambda5(Object first, Object second, Function function, ComposeModifier third, Object fifth, int changedBits, int switchId) {
        this.switchId=switchId;
        this.first=first;
        this.second=second;
        this.fourth=function;
        this.third=third;
        this.fifth=fifth;
        this.changedBits=changedBits;
    }

    /**
     * Layout for case 10: ActionRow receives first, fourth, second, third and fifth, with fifth an
     * Icon.
     */
    public ComposableLambda5(String first, Function0 fourth, String second, ComposeModifier third, Icon fifth, int changedBits) {
        this.switchId=10;
        this.first=first;
        this.fourth=fourth;
        this.second=second;
        this.third=third;
        this.fifth=fifth;
        this.changedBits=changedBits;
    }

    /**
     * Generic constructor that puts two functions in fourth and fifth, matching cases such as 3, 6
     * or 7, whose fourth and fifth are both cast to function types.
     */
    public ComposableLambda5(Object first, Object second, Function function, Function function1, ComposeModifier third, int changedBits, int switchId) {
        this.switchId=switchId;
        this.first=first;
        this.second=second;
        this.fourth=function;
        this.fifth=function1;
        this.third=third;
        this.changedBits=changedBits;
    }

    /**
     * Fully generic constructor with each slot stored as given; it suits cases such as 4, 9 or the
     * default branch, where the slots are not typed as the other constructors require.
     */
    public ComposableLambda5(Object first, Object second, Object third, Object fourth, Object fifth, int changedBits, int switchId) {
        this.switchId=switchId;
        this.first=first;
        this.second=second;
        this.third=third;
        this.fourth=fourth;
        this.fifth=fifth;
        this.changedBits=changedBits;
    }

    /**
     * Layout for case 12: renderMenuActionItem takes second first, then first, third, fourth and
     * fifth.
     */
    public ComposableLambda5(NoOpCallback second, String first, Icon third, Function0 fourth, Function0 fifth, int changedBits) {
        this.switchId=12;
        this.second=second;
        this.first=first;
        this.third=third;
        this.fourth=fourth;
        this.fifth=fifth;
        this.changedBits=changedBits;
    }

    /**
     * Returns Unit for every case; composer must be a Composer and changed an Integer, or the
     * casts throw. Any switchId outside 0 to 19 falls to the default branch.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Worked example: with changedBits 6 most cases pass mixBits(7), since 6 | 1 is 7.
        int bits=changedBits;
        switch (switchId) {
            case 0:
                ((Integer)changed).intValue();
                ComposeUtilsKt.LabeledContent((String) first,(String) second,(ComposeModifier) third,(Function0) fourth,(Function3) fifth, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer)changed).intValue();
                ComposeUtilsKt.ShapedLabeledContent((String) first,(ComposeModifier) third,(Function0) fourth,(OutlineFactory) second,(Function3) fifth, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer)changed).intValue();
                MeasuredContentKt.MeasuredContent((ContentScopeImpl) first,(MeasureBlock) second,(Function1) fifth,(Function0) fourth,(ComposeModifier) third, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer)changed).intValue();
                CallUiComposables.CallItemRow((CallItem) first,(Function1) second,(Function1) fourth,(Function1) fifth,(ComposeModifier) third, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            // Case 4 calls the stored ComposableLambdaImpl in first with second to fifth as its
            // four arguments, and sets the low bit after mixing rather than before: with
            // changedBits 6 it passes mixBits(6) | 1, which is odd whatever mixBits returns.
            case 4:
                ((Integer)changed).intValue();
                int lambdaChanged = ComposeHelpers2.mixBits(bits) | 1;
                ((ComposableLambdaImpl) first).invoke(second, third, fourth, fifth, (Composer) composer, lambdaChanged);
                return Unit.INSTANCE;
            case 5:
                ((Integer)changed).intValue();
                ComposableSingletons5.ContactEditContent( (ContactEditState) first,(ContactSummary2) second,(Function0) fourth,(ComposeModifier) third,(LazyListHandle) fifth, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer)changed).intValue();
                ComposableWidgets.DeleteConfirmationDialog((ContentScopeImpl) first, (DeleteScheduledMessageConfirmationViewState) second, (Function0) fourth,(Function0) fifth,(ComposeModifier) third, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer)changed).intValue();
                DrawerComposables.NumberSelectList((PhoneNumberListSection) first,(Function1) second,(Function2) fourth,(Function2) fifth,(ComposeModifier) third, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer)changed).intValue();
                ComposeHelpers.ContactEditForm((ContactField) first,(Function1) second,(Function1) fourth,(ComposeModifier) third,(ComposeModifier2) fifth, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer)changed).intValue();
                PlaceholderComposables.Content((ThemeContext) first,(ColorPalette) second,(Shapes) third,(TypographySet) fourth,(ComposableLambdaImpl) fifth, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer)changed).intValue();
                AppUiUtils.ActionRow((String) first,(Function0) fourth,(String) second,(ComposeModifier) third,(Icon) fifth, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            // Case 11 calls a member of the stored scope object rather than a static composable.
            case 11:
                ((Integer)changed).intValue();
                ((LabelRowScope) fourth).TwoLineLabels((String) first,(String) second,(ComposeModifier) third,(LabelStyle) fifth,(Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer)changed).intValue();
                AppHelpers.renderMenuActionItem((NoOpCallback) second,(String) first,(Icon) third,(Function0) fourth,(Function0) fifth, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer)changed).intValue();
                PropertyItems.PropertyTagsItem((ContactField) first,(Function1) second,(Function1) fourth,(Function1) fifth,(ComposeModifier) third, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            // Case 14 passes fourth as ActionBar's first argument and first as its second.
            case 14:
                ((Integer)changed).intValue();
                UiHelpers7.ActionBar((Function0) fourth,(Function0) first, (Function1) second,(VoicemailState) fifth,(ComposeModifier) third, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            // Case 15 reads fourth as a ButtonAction and fifth as a ButtonStyle rather than as
            // functions, so it needs a constructor that stores them untyped, such as the fully
            // generic one.
            case 15:
                ((Integer)changed).intValue();
                AppUtils3.scheduledCallCard2((ContentScopeImpl) first,(CallFlow) second,(ButtonAction) fourth,(ButtonStyle) fifth,(ComposeModifier) third, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer)changed).intValue();
                ComposeComponents.ScheduledMessageConfirmDialog((ContentScopeImpl) first,(SendScheduledMessageConfirmationViewState) second,(Function0) fourth,(Function0) fifth,(ComposeModifier) third, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer)changed).intValue();
                ComposeHelpers5.AutoRecordCallsDialog((ContentScopeImpl) first, (ToggleAutoRecordCallsState) second,(Function0) fourth,(Function0) fifth,(ComposeModifier) third, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer)changed).intValue();
                AppUtils3.callSummarySettingsItem((ContentScopeImpl) first,(PhoneNumberSettingsItem) second,(Function0) fourth,(Function0) fifth,(ComposeModifier) third, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            case 19:
                ((Integer)changed).intValue();
                ComposeHelpers2.CancelableDialog((ContentScopeImpl) first, (DialogConfig) second,(Function0) fourth,(Function0) fifth,(ComposeModifier) third, (Composer) composer, ComposeHelpers2.mixBits(bits | 1));
                return Unit.INSTANCE;
            // The fallback also covers any switchId not listed; third and fourth reach
            // AnimateTransition uncast, while first, second and fifth are cast.
            default:
                ((Integer)changed).intValue();
                int changedFlags = ComposeHelpers2.mixBits(bits | 1);
                TransitionContent.AnimateTransition((AnimationTransition) first,(ValueProvider10) second, third, fourth,(TelemetryListener) fifth, (Composer) composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
