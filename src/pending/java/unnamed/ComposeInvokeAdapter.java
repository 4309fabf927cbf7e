/*
 * Restart callback for composable calls: a constructor stores the arguments of one of ten
 * composable calls, and invoke, given a Composer and an int, makes that call again with them. Each
 * constructor fixes caseIndex and puts its arguments into the generic slots first to fourth, which
 * invoke casts back per case. Which argument lands in which slot differs by constructor, so a
 * constructor and its case must agree on the layout. In most cases flags goes through mixBits with
 * bit 0 set and changedFlags is passed on unchanged, and every case returns Unit.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeAdapter implements Function2 {
    /**
     * Main state or receiver of the call; its real type depends on caseIndex.
     */
    public final Object first;
    /**
     * In most cases this is ORed with 1 and passed through mixBits; in case 7 it is passed as a
     * plain layout argument instead.
     */
    public final int flags;
    /**
     * Passed on unchanged as the last argument, except in case 7 where it is the value sent
     * through mixBits.
     */
    public final int changedFlags;
    public final ComposeModifier modifier;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Set to a fixed value by each constructor except the ChatStateContract one, which takes it as
     * a parameter; 0 to 8 have their own cases and every other value runs the default branch.
     */
    public final int caseIndex;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // In every case the int argument is only unboxed and then ignored, so a null there throws
        // a NullPointerException, and the Composer in obj is passed on to the call.
        switch (this.caseIndex) {
            case 0:
                AvatarState avatarState = (AvatarState) this.first;
                Function0 function0 = (Function0) this.fourth;
                String str = (String) this.second;
                String str2 = (String) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing with 1 sets the lowest bit before mixing: flags 6 becomes 7 before
                // mixBits.
                int i1 = ComposeHelpers2.mixBits(this.flags | 1);
                AvatarComposables.AvatarContent(avatarState, this.modifier, function0, str, str2, composer, i1, this.changedFlags);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                ImageAttachmentData imageAttachmentData = (ImageAttachmentData) this.first;
                String str3 = (String) this.second;
                Function0 function02 = (Function0) this.fourth;
                Function2 function2 = (Function2) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int intValue = ComposeHelpers2.mixBits(this.flags | 1);
                // Argument order differs from the slot order: the modifier comes fourth and the
                // Function2 from third comes fifth.
                AttachmentComposables.imageAttachmentItem(imageAttachmentData, str3, function02, this.modifier, function2, composer2, intValue, this.changedFlags);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                ContactDetailsState2 contactDetailsState2 = (ContactDetailsState2) this.first;
                Function1 function1 = (Function1) this.fourth;
                Function1 function12 = (Function1) this.second;
                androidx.compose.foundation.lazy.b lazyListState = (androidx.compose.foundation.lazy.b) this.third;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = ComposeHelpers2.mixBits(this.flags | 1);
                // Here fourth holds the first callback and second the other one, matching how the
                // constructor stored them.
                UiHelpers5.segmentedList(contactDetailsState2, function1, function12, this.modifier, lazyListState, composer3, i2, this.changedFlags);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                ContactEditState2 contactEditState2 = (ContactEditState2) this.first;
                androidx.compose.runtime.internal.a composableLambdaImpl = (androidx.compose.runtime.internal.a) this.second;
                Function0 function03 = (Function0) this.fourth;
                Function0 function04 = (Function0) this.third;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = ComposeHelpers2.mixBits(this.flags | 1);
                // The composable lambda sits in second, and the two Function0 callbacks come from
                // fourth and then third.
                com.telmelia.featurev2.contactdetails.ContactDetailsComposables.ContactDetailsScreen(contactEditState2, composableLambdaImpl, function03, function04, this.modifier, composer4, i3, this.changedFlags);
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 4:
                // Reached only through the ChatStateContract constructor, whose state in first
                // must really be a ContactEditState for this cast, with the lazy-list state in
                // second and the padding values in third.
                ContactEditState contactEditState = (ContactEditState) this.first;
                Function0 function05 = (Function0) this.fourth;
                androidx.compose.foundation.lazy.b lazyListState2 = (androidx.compose.foundation.lazy.b) this.second;
                androidx.compose.material3.i0 paddingValues = (androidx.compose.material3.i0) this.third;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int intValue4 = ComposeHelpers2.mixBits(this.flags | 1);
                ComposableSingletons5.ContactEditContent(contactEditState, function05, this.modifier, lazyListState2, paddingValues, composer5, intValue4, this.changedFlags);
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            case 5:
                // Shares the slot layout of case 4, but first must be a ComposerState and fourth a
                // composable lambda.
                ComposerState composerState = (ComposerState) this.first;
                androidx.compose.runtime.internal.a composableLambdaImpl2 = (androidx.compose.runtime.internal.a) this.fourth;
                androidx.compose.foundation.lazy.b lazyListState3 = (androidx.compose.foundation.lazy.b) this.second;
                androidx.compose.material3.i0 paddingValues2 = (androidx.compose.material3.i0) this.third;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int intValue5 = ComposeHelpers2.mixBits(this.flags | 1);
                com.telmelia.featurev2.contactdetails.contactnotes.ContactNoteComposablesKt.ContactNotesContent(composerState, composableLambdaImpl2, this.modifier, lazyListState3, paddingValues2, composer6, intValue5, this.changedFlags);
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            case 6:
                CallAvatar callAvatar = (CallAvatar) this.first;
                androidx.compose.runtime.internal.a composableLambdaImpl3 = (androidx.compose.runtime.internal.a) this.fourth;
                String str4 = (String) this.second;
                androidx.compose.runtime.internal.a composableLambdaImpl4 = (androidx.compose.runtime.internal.a) this.third;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int intValue6 = ComposeHelpers2.mixBits(this.flags | 1);
                // Both composable lambdas come from the CallAvatar constructor: the first one from
                // fourth and the second one from third.
                ComposeUiUtils3.CallAvatarContent(callAvatar, composableLambdaImpl3, str4, composableLambdaImpl4, this.modifier, composer7, intValue6, this.changedFlags);
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 7:
                Arrangement arrangement = (Arrangement) this.first;
                AlignmentStrategy alignmentStrategy = (AlignmentStrategy) this.fourth;
                LayoutOptions layoutOptions = (LayoutOptions) this.second;
                androidx.compose.runtime.internal.a composableLambdaImpl5 = (androidx.compose.runtime.internal.a) this.third;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Roles are swapped here: changedFlags is the mixed value, flags is passed as an
                // ordinary argument and modifier comes first, matching the constructor that takes
                // the int before layoutOptions and i2 last.
                int intValue2 = ComposeHelpers2.mixBits(this.changedFlags | 1);
                ArrangedLayouts.ArrangedLayout(this.modifier, arrangement, alignmentStrategy, this.flags, layoutOptions, composableLambdaImpl5, composer8, intValue2);
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            case 8:
                TypedDelegate2 typedDelegate2 = (TypedDelegate2) this.first;
                String str5 = (String) this.second;
                String str6 = (String) this.third;
                AlignmentCalculator alignmentCalculator = (AlignmentCalculator) this.fourth;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int intValue3 = ComposeHelpers2.mixBits(this.flags | 1);
                // Calls a member of the stored delegate rather than a static composable.
                typedDelegate2.NavigationBarLayout(str5, str6, this.modifier, alignmentCalculator, composer9, intValue3, this.changedFlags);
                Unit unit9 = Unit.INSTANCE;
                return unit9;
            default:
                // Handles caseIndex 9 from the painter constructor; in that layout second holds
                // the label and third the color filter.
                androidx.compose.ui.graphics.painter.a painter = (androidx.compose.ui.graphics.painter.a) this.first;
                ColorFilter2 colorFilter2 = (ColorFilter2) this.third;
                String str7 = (String) this.second;
                Function0 function06 = (Function0) this.fourth;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int intValue7 = ComposeHelpers2.mixBits(this.flags | 1);
                ViewUtils2.ComposeOutlinedButton(painter, colorFilter2, str7, function06, this.modifier, composer10, intValue7, this.changedFlags);
                Unit unit10 = Unit.INSTANCE;
                return unit10;
        }
    }

    /**
     * Sets up case 8: the delegate goes in first, the two strings in second and third, and the
     * alignment calculator in fourth.
     */
    public ComposeInvokeAdapter(TypedDelegate2 typedDelegate2, String str, String str2, ComposeModifier modifier, AlignmentCalculator alignmentCalculator, int i, int i2) {
        caseIndex = 8;
        first = typedDelegate2;
        second = str;
        third = str2;
        this.modifier = modifier;
        fourth = alignmentCalculator;
        flags = i;
        changedFlags = i2;
    }

    /**
     * Sets up case 0: the avatar state goes in first, the two strings in second and third, and the
     * callback in fourth.
     */
    public ComposeInvokeAdapter(AvatarState avatarState, ComposeModifier modifier, Function0 function0, String str, String str2, int i, int i2) {
        caseIndex = 0;
        this.modifier = modifier;
        first = avatarState;
        fourth = function0;
        second = str;
        third = str2;
        flags = i;
        changedFlags = i2;
    }

    /**
     * Sets up case 3: the composable lambda goes in second, the first Function0 in fourth and the
     * second one in third.
     */
    public ComposeInvokeAdapter(ContactEditState2 contactEditState2, androidx.compose.runtime.internal.a composableLambdaImpl, Function0 function0, Function0 function02, ComposeModifier modifier, int i, int i2) {
        caseIndex = 3;
        this.modifier = modifier;
        first = contactEditState2;
        second = composableLambdaImpl;
        fourth = function0;
        third = function02;
        flags = i;
        changedFlags = i2;
    }

    /**
     * Sets up case 2: the first Function1 goes in fourth, the second in second, and the lazy-list
     * state in third.
     */
    public ComposeInvokeAdapter(ContactDetailsState2 contactDetailsState2, Function1 function1, Function1 function12, ComposeModifier modifier, androidx.compose.foundation.lazy.b lazyListState, int i, int i2) {
        caseIndex = 2;
        this.modifier = modifier;
        first = contactDetailsState2;
        fourth = function1;
        second = function12;
        third = lazyListState;
        flags = i;
        changedFlags = i2;
    }

    /**
     * Sets up case 1: the Function2 goes in third and the Function0 in fourth.
     */
    public ComposeInvokeAdapter(ImageAttachmentData imageAttachmentData, String str, Function0 function0, ComposeModifier modifier, Function2 function2, int i, int i2) {
        caseIndex = 1;
        this.modifier = modifier;
        first = imageAttachmentData;
        second = str;
        fourth = function0;
        third = function2;
        flags = i;
        changedFlags = i2;
    }

    /**
     * Sets up case 7: the arrangement goes in first, the layout options in second, the content
     * lambda in third, the alignment in fourth, and the raw int in flags.
     */
    public ComposeInvokeAdapter(ComposeModifier modifier, Arrangement arrangement, AlignmentStrategy alignmentStrategy, int i, LayoutOptions layoutOptions, androidx.compose.runtime.internal.a composableLambdaImpl, int i2) {
        caseIndex = 7;
        this.modifier = modifier;
        first = arrangement;
        fourth = alignmentStrategy;
        flags = i;
        second = layoutOptions;
        third = composableLambdaImpl;
        changedFlags = i2;
    }

    /**
     * Sets up case 6: the first composable lambda goes in fourth and the second in third, with the
     * string in second.
     */
    public ComposeInvokeAdapter(CallAvatar callAvatar, androidx.compose.runtime.internal.a composableLambdaImpl, String str, androidx.compose.runtime.internal.a composableLambdaImpl2, ComposeModifier modifier, int i, int i2) {
        caseIndex = 6;
        this.modifier = modifier;
        first = callAvatar;
        fourth = composableLambdaImpl;
        second = str;
        third = composableLambdaImpl2;
        flags = i;
        changedFlags = i2;
    }

    /**
     * Only this constructor takes caseIndex; invoke reads its slots with the layout of cases 4 and
     * 5, with the function in fourth, the lazy-list state in second and the padding values in
     * third.
     */
    public ComposeInvokeAdapter(ChatStateContract chatStateContract, Function function, ComposeModifier modifier, androidx.compose.foundation.lazy.b lazyListState, androidx.compose.material3.i0 paddingValues, int i, int i2, int caseIndex) {
        this.caseIndex = caseIndex;
        first = chatStateContract;
        fourth = function;
        this.modifier = modifier;
        second = lazyListState;
        third = paddingValues;
        flags = i;
        changedFlags = i2;
    }

    /**
     * Sets caseIndex 9, which invoke handles in its default branch.
     */
    public ComposeInvokeAdapter(androidx.compose.ui.graphics.painter.a painter, ColorFilter2 colorFilter2, String str, Function0 function0, ComposeModifier modifier, int i, int i2) {
        caseIndex = 9;
        this.modifier = modifier;
        first = painter;
        third = colorFilter2;
        second = str;
        fourth = function0;
        flags = i;
        changedFlags = i2;
    }
}
