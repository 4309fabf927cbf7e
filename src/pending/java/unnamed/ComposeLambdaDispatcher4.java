/*
 * Packs the arguments of one of six composable calls into a single Kotlin Function2, so the call
 * can be run again later with a new Composer. Each constructor fixes classId and spreads its
 * arguments over the eight generic slots. invoke reads classId, casts the slots back to the types
 * that constructor took, and forwards them together with the Composer and a flags value derived
 * from changed. The slot each value lands in differs from one constructor to another, so a
 * constructor and its invoke case must be changed together.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaDispatcher4 implements Function2 {
    /**
     * 0 is the call card, 1 the generic lambda, 2 the sheet scaffold, 3 the home overlay and 4 the
     * info card; 5 reaches the default branch, the labeled input field.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    /**
     * Holds the modifier for every classId except 1, where it is simply the seventh forwarded
     * argument.
     */
    public final Object eighth;
    /**
     * Change flags recorded when the call was captured; invoke passes them through mixBits instead
     * of using the Integer it receives.
     */
    public final int changed;

    /**
     * For classId 3 the parameters map to slots out of order: the HomeOverlayState goes to fourth
     * and the third Function1 goes to fifth.
     */
    public ComposeLambdaDispatcher4(HomeState first, HomeOverlayState fourth, Function1 sixth, Function1 seventh, Function1 fifth, Function0 second, Function0 third, ComposeModifier modifier, int changed) {
        this.classId = 3;
        this.first = first;
        this.fourth = fourth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fifth = fifth;
        this.second = second;
        this.third = third;
        this.eighth = modifier;
        this.changed = changed;
    }

    /**
     * For classId 0 the two trailing Function0 callbacks take slots fourth and fifth, after the
     * two Function1 callbacks have taken sixth and seventh.
     */
    public ComposeLambdaDispatcher4(ScreenState2 first, Function0 second, Function0 third, Function1 sixth, Function1 seventh, Function0 fourth, Function0 fifth, ComposeModifier modifier, int changed) {
        this.classId = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fourth = fourth;
        this.fifth = fifth;
        this.eighth = modifier;
        this.changed = changed;
    }

    /**
     * For classId 1 the seven remaining arguments are stored in order, to be forwarded to the
     * lambda held in first.
     */
    public ComposeLambdaDispatcher4(androidx.compose.runtime.internal.a first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int changed) {
        this.classId = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
    }

    /**
     * For classId 5 the modifier goes to eighth, while the LongCombiner and PositionCalculator
     * take fourth and fifth.
     */
    public ComposeLambdaDispatcher4(String first, InputState second, String third, ComposeModifier modifier, LongCombiner fourth, PositionCalculator fifth, Function3 sixth, Function3 seventh, int changed) {
        this.classId = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.eighth = modifier;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * For classId 4 the three later strings spread over fourth, fifth and sixth, and the two
     * callbacks take second and third.
     */
    public ComposeLambdaDispatcher4(String first, String fourth, String fifth, Function0 second, ComposeModifier modifier, String sixth, Function0 third, InsetsConfig seventh, int changed) {
        this.classId = 4;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.eighth = modifier;
        this.sixth = sixth;
        this.third = third;
        this.seventh = seventh;
        this.changed = changed;
    }

    /**
     * For classId 2 the first slot holds a lambda even though it is the second parameter, and the
     * callback goes to second.
     */
    public ComposeLambdaDispatcher4(Function0 second, androidx.compose.runtime.internal.a first, ComposeModifier modifier, Function2 third, InsetsConfig fourth, SheetColors fifth, SheetProperties sixth, androidx.compose.runtime.internal.a seventh, int changed) {
        this.classId = 2;
        this.second = second;
        this.first = first;
        this.eighth = modifier;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Copies every field into a local once, so each case casts only the ones it needs.
        int classId = this.classId;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object eighth = this.eighth;
        Object third = this.third;
        Object second = this.second;
        int changed = this.changed;
        Object first = this.first;
        switch (classId) {
            case 0: {
                ScreenState2 screenState2 = (ScreenState2) first;
                Function0 function0 = (Function0) second;
                Function0 function02 = (Function0) third;
                Function1 function1 = (Function1) sixth;
                Function1 function12 = (Function1) seventh;
                Function0 function03 = (Function0) fourth;
                Function0 function04 = (Function0) fifth;
                ComposeModifier composeModifier = (ComposeModifier) eighth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set before mixing; for example, a captured changed of 6 becomes 7
                // before it goes to mixBits.
                CallUiComposables.callCardSurface(screenState2, function0, function02, function1, function12, function03, function04, composeModifier, composer, ComposeHelpers2.mixBits(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.internal.a composableLambda = (androidx.compose.runtime.internal.a) first;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other cases, this one mixes changed first and then sets bit 0 on the
                // result, so the low bit is on in what is passed.
                int flags = ComposeHelpers2.mixBits(changed) | 1;
                // Reads the slots straight from the fields rather than the locals, which hold the
                // same values, in order from second to eighth.
                composableLambda.h(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 function0 = (Function0) second;
                androidx.compose.runtime.internal.a composableLambda = (androidx.compose.runtime.internal.a) first;
                ComposeModifier composeModifier = (ComposeModifier) eighth;
                Function2 function2 = (Function2) third;
                InsetsConfig insetsConfig = (InsetsConfig) fourth;
                SheetColors sheetColors = (SheetColors) fifth;
                SheetProperties sheetProperties = (SheetProperties) sixth;
                androidx.compose.runtime.internal.a composableLambda2 = (androidx.compose.runtime.internal.a) seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The argument order follows the classId 2 constructor, with first and second
                // swapped back into place.
                SheetScaffolds.sheetScaffold(function0, composableLambda, composeModifier, function2, insetsConfig, sheetColors, sheetProperties, composableLambda2, composer, ComposeHelpers2.mixBits(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                HomeState homeState = (HomeState) first;
                HomeOverlayState homeOverlayState = (HomeOverlayState) fourth;
                Function1 function1 = (Function1) sixth;
                Function1 function12 = (Function1) seventh;
                Function1 function13 = (Function1) fifth;
                Function0 function0 = (Function0) second;
                Function0 function02 = (Function0) third;
                ComposeModifier composeModifier = (ComposeModifier) eighth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards the slots in the order of the classId 3 constructor's parameters, not
                // in slot order.
                com.telmelia.featurev2.home.HomeOverlays.overlayContent(homeState, homeOverlayState, function1, function12, function13, function0, function02, composeModifier,
                        composer, ComposeHelpers2.mixBits(changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                String str = (String) first;
                String str2 = (String) fourth;
                String str3 = (String) fifth;
                Function0 function0 = (Function0) second;
                ComposeModifier composeModifier = (ComposeModifier) eighth;
                String str4 = (String) sixth;
                Function0 function02 = (Function0) third;
                InsetsConfig insetsConfig = (InsetsConfig) seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Puts the classId 4 slots back into the order of that constructor's parameters
                // before making the call.
                InboxPickerUtils.InfoCard(str, str2, str3, function0, composeModifier, str4, function02, insetsConfig, composer, ComposeHelpers2.mixBits(changed | 1));
                return Unit.INSTANCE;
            }
            // Only the classId 5 constructor reaches this branch, because every other constructor
            // has its own case.
            default: {
                String str = (String) first;
                InputState inputState = (InputState) second;
                String str2 = (String) third;
                ComposeModifier composeModifier = (ComposeModifier) eighth;
                LongCombiner longCombiner = (LongCombiner) fourth;
                PositionCalculator positionCalculator = (PositionCalculator) fifth;
                Function3 function3 = (Function3) sixth;
                Function3 function32 = (Function3) seventh;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeUiUtils.LabeledInputField(str, inputState, str2, composeModifier, longCombiner, positionCalculator, function3, function32, composer, ComposeHelpers2.mixBits(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
