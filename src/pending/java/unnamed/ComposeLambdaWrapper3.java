/*
 * Packs the arguments of one of four composable calls into a Function2 that takes a composer and a
 * changed value, and makes that call when invoked. Each constructor fixes switchCase and stores
 * its values in the generic slots arg0 to arg8, plus rawLong and flags, in its own layout. invoke
 * picks the branch by switchCase, casts the slots back to the types that constructor stored,
 * derives a changed mask from flags, calls the composable and always returns Unit.INSTANCE. Slot
 * meanings differ between branches, so a constructor and its branch must be changed together.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;

public final class ComposeLambdaWrapper3 implements Function2 {

    /**
     * Set only by the constructors to 0, 1, 2 or 3; the value 3 is handled by the default branch.
     */
    public final int switchCase;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    /**
     * Passed to every branch, but at a different argument position in each call.
     */
    public final long rawLong;
    /**
     * In branches 0, 2 and 3 this is ORed with 1 and passed through ComposeHelpers2.mixBits to
     * give the changed mask; for example, flags 6 becomes 7 before mixing. Branch 1 instead passes
     * it to l.k as an ordinary argument and uses mixBits(1) as its mask.
     */
    public final int flags;

    /**
     * Builds the switchCase 0 wrapper for PropertyRow. Parameter names give the slot each value
     * fills, not its position: the icon, fourth in the list, goes to arg5, and the two strings
     * after the shape go to arg3 and arg4.
     */
    public ComposeLambdaWrapper3(
            ActivityScopeImpl arg0,
            String arg1,
            String arg2,
            Icon arg5,
            long l,
            ComposeModifier arg6,
            ShapeStyle arg7,
            String arg3,
            String arg4,
            Function0 arg8,
            int i) {
        switchCase = 0;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg5 = arg5;
        rawLong = l;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg8 = arg8;
        flags = i;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts changedArg to Integer and calls getClass on it, which fails fast on a
        // wrong type or null; the incoming changed value does not go into the mask.
        switch (switchCase) {
            case 0: {
                // The slots are read back exactly as the switchCase 0 constructor filled them, so
                // arg5 is the icon and arg3 and arg4 are the two trailing texts.
                ActivityScopeImpl scope = (ActivityScopeImpl) arg0;
                String title = (String) arg1;
                String subtitle = (String) arg2;
                Icon icon = (Icon) arg5;
                long colorLong = rawLong;
                ComposeModifier modifier = (ComposeModifier) arg6;
                ShapeStyle shape = (ShapeStyle) arg7;
                String actionText = (String) arg3;
                String descText = (String) arg4;
                Function0 onActionClicked = (Function0) arg8;
                ComposerState anotherComposer = (ComposerState) composerArg;
                ((Integer) changedArg).getClass();

                int chg1 = ComposeHelpers2.mixBits(flags | 1);
                UiComposables.PropertyRow(
                        scope,
                        title,
                        subtitle,
                        icon,
                        colorLong,
                        modifier,
                        shape,
                        actionText,
                        descText,
                        onActionClicked,
                        anotherComposer,
                        chg1);
                return Unit.INSTANCE;
            }
            case 1: {
                // Branch 1 follows the constructor with the Long first and two ints: arg0 is the
                // displayed-month Long, arg1 and arg2 are callbacks, and arg8 is cast to
                // ComposeModifier2 rather than ComposeModifier.
                Long initialDisplayedMonthMillis = (Long) arg0;
                Function1 onDateSelectionChange = (Function1) arg1;
                Function1 on = (Function1) arg2;
                CalendarSource calendarModel = (CalendarSource) arg3;
                IntRange yearRange = (IntRange) arg4;
                DateFormatter dateFormatter = (DateFormatter) arg5;
                DateRangeState2 dateRangeState2 = (DateRangeState2) arg6;
                DatePickerCallbacks collections = (DatePickerCallbacks) arg7;
                ComposeModifier2 modifier2 = (ComposeModifier2) arg8;
                ComposerState composer2 = (ComposerState) composerArg;
                ((Integer) changedArg).getClass();
                // Here the mask is mixBits(1) alone, because flags is already passed to l.k as the
                // third argument.
                int chg1 = ComposeHelpers2.mixBits(1);
                androidx.compose.material3.l.k(
                        initialDisplayedMonthMillis,
                        rawLong,
                        flags,
                        onDateSelectionChange,
                        on,
                        calendarModel,
                        yearRange,
                        dateFormatter,
                        dateRangeState2,
                        collections,
                        modifier2,
                        composer2,
                        chg1);

                return Unit.INSTANCE;
            }
            case 2: {
                // Branch 2 reads the slots filled by the MonthInfo constructor, where arg2 and
                // arg3 hold the start and end Long values and arg8 the Locale.
                MonthInfo calendarMonth = (MonthInfo) arg0;
                Function1 onDateSelectionChange1 = (Function1) arg1;
                Long startDateMillis = (Long) arg2;
                Long endDateMillis = (Long) arg3;
                DayRange dayRange = (DayRange) arg4;
                DateFormatter dateFormatter1 = (DateFormatter) arg5;
                DateRangeState2 dateRangeState21 = (DateRangeState2) arg6;
                DatePickerCallbacks collections1 = (DatePickerCallbacks) arg7;
                Locale locale = (Locale) arg8;
                ComposerState composer21 = (ComposerState) composerArg;
                ((Integer) changedArg).getClass();

                int chg2 = ComposeHelpers2.mixBits(flags | 1);
                androidx.compose.material3.l.i(
                        calendarMonth,
                        onDateSelectionChange1,
                        rawLong,
                        startDateMillis,
                        endDateMillis,
                        dayRange,
                        dateFormatter1,
                        dateRangeState21,
                        collections1,
                        locale,
                        composer21,
                        chg2);
                return Unit.INSTANCE;
            }
            default: {
                // Branch 3 reads the ContentScopeImpl constructor's layout: arg8 holds the first
                // Function0 and arg5 the second, which go to ActionDialog as the action and
                // primary-action callbacks.
                ContentScopeImpl scope3 = (ContentScopeImpl) arg0;
                String title3 = (String) arg1;
                String subTitle3 = (String) arg2;
                String caption = (String) arg3;
                Function0 actionRequested = (Function0) arg8;
                String primaryAction = (String) arg4;
                Function0 primaryActionRequested = (Function0) arg5;
                ComposeModifier modifier1 = (ComposeModifier) arg6;
                Function3 content = (Function3) arg7;
                ComposerState composer3 = (ComposerState) composerArg;
                ((Integer) changedArg).getClass();
                int chg3 = ComposeHelpers2.mixBits(flags | 1);
                AppUiUtils2.ActionDialog(
                        scope3,
                        title3,
                        subTitle3,
                        caption,
                        actionRequested,
                        primaryAction,
                        primaryActionRequested,
                        modifier1,
                        content,
                        rawLong,
                        composer3,
                        chg3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the switchCase 3 wrapper for ActionDialog; the fifth parameter, a Function0, is
     * stored in arg8 and the seventh in arg5, matching the order the default branch reads them
     * back in.
     */
    public ComposeLambdaWrapper3(
            ContentScopeImpl arg0,
            String arg1,
            String arg2,
            String arg3,
            Function0 arg8,
            String arg4,
            Function0 arg5,
            ComposeModifier arg6,
            Function3 arg7,
            long l,
            int i) {
        switchCase = 3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg8 = arg8;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        rawLong = l;
        flags = i;
    }

    /**
     * Builds the switchCase 2 wrapper; the long third parameter goes to rawLong and reaches l.i
     * again as its third argument.
     */
    public ComposeLambdaWrapper3(
            MonthInfo arg0,
            Function1 arg1,
            long l,
            Long arg2,
            Long arg3,
            DayRange arg4,
            DateFormatter arg5,
            DateRangeState2 arg6,
            DatePickerCallbacks arg7,
            Locale arg8,
            int i) {
        switchCase = 2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        rawLong = l;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        flags = i;
    }

    /**
     * Builds the switchCase 1 wrapper; the first int becomes flags, which l.k receives as a plain
     * argument rather than as part of the changed mask.
     */
    public ComposeLambdaWrapper3(
            Long arg0,
            long l,
            int i,
            Function1 arg1,
            Function1 arg2,
            CalendarSource arg3,
            IntRange arg4,
            DateFormatter arg5,
            DateRangeState2 arg6,
            DatePickerCallbacks arg7,
            ComposeModifier2 arg8,
            int i2) {
        switchCase = 1;
        this.arg0 = arg0;
        rawLong = l;
        flags = i;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
    }
}
