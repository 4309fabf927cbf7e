/*
 * Renders one of several fixed Compose content blocks chosen by classId, as a Function3 that takes
 * a receiver, a composer object and an Integer of flag bits and returns Unit.INSTANCE from every
 * branch. The two constructors store the same three fields, with the arguments in either order.
 * invoke switches on classId, casts the three arguments to the types that case expects, and uses
 * the flag bits to decide whether to emit content or call composer.X(). Cases 0 and 3 through 7
 * open a node with composer.i0, fill it through uj8 calls and close it with composer.q(true)
 * around their children. Every other case makes a single rzf.b call. Colors and styles come from
 * the stored fields, and strings come from ug8.B lookups of resource ids.
 */
package unnamed;

import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The fields are public and final, so one instance always renders the same case with the same
 * colors and text styles.
 */
public final class ComposeContentLambda6 implements Function3 {
    /**
     * Selects the switch branch in invoke. Values 0 to 17 have their own case; any other value,
     * negatives included, falls to the default branch.
     */
    public final int classId;
    /**
     * Source of every color passed to rzf.b and xg8.b below; invoke reads it into a local once at
     * the start.
     */
    public final ThemeColors colors;
    /**
     * Source of every text style used below; several cases pick different members of it for
     * otherwise identical calls.
     */
    public final TextStyles textStyles;

    /**
     * Takes colors first, while the constructor at the end of the class takes text styles first.
     * Both set all three fields, so which one runs depends only on the argument order at the call
     * site.
     */
    public ComposeContentLambda6(ThemeColors themeColors, TextStyles textStyles, int classId) {
        this.classId = classId;
        this.colors = themeColors;
        this.textStyles = textStyles;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int classId = this.classId;
        // Used only by cases 3 to 7, as the first argument to jbd.a.
        il0 startArrangement = ol0.a;
        // ORed into the flags when composer.f or composer.h returns true; 2 is ORed in when it
        // returns false.
        int changedFlag = 4;
        // Constant false, handed to composer.U as its second argument when the masked flags match
        // the skip pattern.
        boolean notSkippable = false;
        ThemeColors colors = this.colors;
        TextStyles textStyles = this.textStyles;
        switch (classId) {
            case 0:
                {
                    wu2 BodyView = (wu2) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    // getClass() throws NullPointerException on a null receiver, even though this
                    // case does not otherwise use the receiver.
                    BodyView.getClass();
                    // The second argument is true unless bits 0 and 4 read exactly 16. With
                    // intValue 16 it is false; with 17 or 0 it is true. The first argument is bit
                    // 0 alone. When U returns false, the else branch calls composer.X() and emits
                    // nothing.
                    if (composer.U(intValue & 1, (intValue & 17) != 16 ? true : notSkippable)) {
                        bpa base = bpa.b;
                        // The modifier chain starts from the shared bpa.b value and is built
                        // before the node is opened, because it is materialized into that node
                        // below.
                        epa paddedModifier = c1a.Q(y5e.d(base, 1.0F), 16.0F, 0.0F, 2);
                        fa1 horizontalAlignment = ti6.m0;
                        // Built from ol0.c, ti6.m0 and the flag value 48 before the node exists,
                        // then written onto the node under the d.f key.
                        vu2 measurePolicy = tu2.a(ol0.c, horizontalAlignment, composer, 48);
                        // Read before composer.i0() and written to the node under the d.g key once
                        // the node is current.
                        int hashCode = Long.hashCode(composer.T);
                        n4c localMap = composer.l();
                        // Resolves the modifier against the composer before the node is opened, so
                        // the result is ready for the last uj8.t write.
                        epa materialized = androidx.compose.ui.b.c(composer, paddedModifier);
                        z23.j.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.d.b;
                        composer.i0();
                        // composer.S chooses between creating a node through nodeFactory and
                        // calling composer.r0(). Either way, the uj8 calls that follow write onto
                        // the current node.
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        // Every node-building case performs these five writes in the same order:
                        // measure policy, local map, hash, the uj8.r step, then the materialized
                        // modifier.
                        uj8.t(composer, measurePolicy, androidx.compose.ui.node.d.f);
                        uj8.t(composer, localMap, androidx.compose.ui.node.d.e);
                        uj8.t(composer, hashCode, androidx.compose.ui.node.d.g);
                        uj8.r(composer, androidx.compose.ui.node.d.h_2);
                        uj8.t(composer, materialized, androidx.compose.ui.node.d.d);
                        // Passed as the fourth argument to the first rzf.b call only; the title
                        // and message calls pass 0L in that position.
                        long emojiSize = or8.r(30);
                        // First child: a fixed string literal with its own modifier derived from
                        // bpa.b. It is emitted before the title and the message, which keeps that
                        // order in the node.
                        rzf.b("\ud83d\udd28", c1a.S(base, 0.0F, 40.0F, 0.0F, 0.0F, 13), 0L, emojiSize, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262124);
                        // ug8.B resolves a string resource through the composer. The title and the
                        // message each pair a style from textStyles with a color from colors.
                        String title = ug8.B(com.telmelia.R.string.blocked_alert_title, composer);
                        v0g titleStyle = textStyles.title3;
                        long titleColor = colors.titleColor;
                        rzf.b(title, c1a.S(base, 10.0F, 10.0F, 10.0F, 0.0F, 8), titleColor, 0L, null, null, 0L, null, new mvf(3), 0L,
                                0, false, 0, 0, null, titleStyle, composer, 0, 0, 130040);
                        String message = ug8.B(com.telmelia.R.string.blocked_alert, composer);
                        v0g messageStyle = textStyles.headlineRegular;
                        long messageColor = colors.bodyColor;
                        rzf.b(message, c1a.R(base, 10.0F, 10.0F, 10.0F, 40.0F), messageColor, 0L, null, null, 0L, null, new mvf(3), 0L, 0,
                                false, 0, 0, null, messageStyle, composer, 0, 0, 130040);
                        // Closes the node opened by composer.i0(). Only branches that opened a
                        // node call this, so the two calls must stay paired if a case is changed.
                        composer.q(true);
                    } else {
                        // Skip path: nothing is emitted, and Unit.INSTANCE is still returned.
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ChronometerState chronometer = (ChronometerState) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    chronometer.getClass();
                    if ((intValue & 6) == 0) {
                        // The receiver is compared only when bits 1 and 2 are both clear, and bit
                        // 3 chooses composer.h over composer.f. A false result ORs in 2 and a true
                        // result ORs in 4. For example, flags 16 with a true result become 20.
                        intValue |= !((intValue & 8) == 0 ? composer.f(chronometer) : composer.h(chronometer)) ? 2 : changedFlag;
                    }
                    // The skip test masks bits 0, 1 and 4 against 18. With 20, 20 & 19 is 16, so
                    // the content renders. With 18 (flags 16 and a false comparison), 18 & 19 is
                    // 18, so U receives false.
                    if (composer.U(intValue & 1, (intValue & 19) != 18 ? true : notSkippable)) {
                        // formattedTime is the only part of the receiver used, shown in
                        // secondaryTextColor with chronometerText.
                        rzf.b(chronometer.formattedTime, null, colors.secondaryTextColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                textStyles.chronometerText, composer, 0, 0, 131066);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    wu2 BodyView = (wu2) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    // Unlike the other wu2 cases, the receiver is not dereferenced here, so a null
                    // receiver does not throw before the skip check.
                    if (composer.U(intValue & 1, (intValue & 17) != 16 ? true : notSkippable)) {
                        // Footer text in calloutRegular and secondaryTextColor. Cases 8 and 14
                        // make the same call with different resource ids.
                        String text = ug8.B(com.telmelia.R.string.delete_contacts_confirmation_footer, composer);
                        v0g style = textStyles.calloutRegular;
                        rzf.b(text, null, colors.secondaryTextColor, 0L, null, null, 0L, null, new mvf(3), 0L, 0, false, 0, 0, null, style,
                                composer, 0, 0, 130042);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    dg1 FollowUpItem = (dg1) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    // The null check comes before the receiver is passed to composer.f and later
                    // used to build the aligned modifier.
                    FollowUpItem.getClass();
                    if ((intValue & 6) == 0) {
                        // Same flag update as case 1, but it always uses composer.f, with no bit 3
                        // test.
                        intValue |= !composer.f(FollowUpItem) ? 2 : changedFlag;
                    }
                    if (composer.U(intValue & 1, (intValue & 19) != 18 ? true : notSkippable)) {
                        // Cases 3 and 7 align with ti6.w and place the icon before the label.
                        // Cases 4, 5 and 6 use ti6.y and put the label first.
                        ha1 alignment = ti6.w;
                        bpa base = bpa.b;
                        // The receiver's c method combines bpa.b with the alignment, so this
                        // receiver is used and not only null-checked.
                        epa alignedModifier = FollowUpItem.c(base, alignment);
                        // Cases 3 through 7 make the same call: ol0.a and ti6.j0 with flag 48.
                        kbd measurePolicy = jbd.a(startArrangement, ti6.j0, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        n4c localMap = composer.l();
                        epa materialized = androidx.compose.ui.b.c(composer, alignedModifier);
                        z23.j.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.d.b;
                        composer.i0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        uj8.t(composer, measurePolicy, androidx.compose.ui.node.d.f);
                        uj8.t(composer, localMap, androidx.compose.ui.node.d.e);
                        uj8.t(composer, hashCode, androidx.compose.ui.node.d.g);
                        uj8.r(composer, androidx.compose.ui.node.d.h_2);
                        uj8.t(composer, materialized, androidx.compose.ui.node.d.d);
                        epa iconModifier = c1a.S(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                        // The painter is fetched through the composer, then drawn by xg8.b with a
                        // resource string as its second argument and iconTint as its color.
                        androidx.compose.ui.graphics.painter.a painter = Icon.MarkUnread.painter(composer);
                        long tint = colors.iconTint;
                        xg8.b(painter, ug8.B(com.telmelia.R.string.content_description_mark_unread, composer), iconModifier, tint,
                                composer, 392, 0);
                        epa labelModifier = c1a.S(base, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        // The label shares iconTint with the icon and uses swipeActionLabel. Its
                        // modifier comes from the c1a.S call just above, not from the aligned node
                        // modifier.
                        rzf.b(ug8.B(com.telmelia.R.string.swipe_mark_unread, composer), labelModifier, colors.iconTint, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, textStyles.swipeActionLabel, composer, 48, 0, 131064);
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    dg1 FollowUpItem = (dg1) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    FollowUpItem.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !composer.f(FollowUpItem) ? 2 : changedFlag;
                    }
                    if (composer.U(intValue & 1, (intValue & 19) != 18 ? true : notSkippable)) {
                        ha1 alignment = ti6.y;
                        bpa base = bpa.b;
                        // Same receiver-based alignment as case 3, but with ti6.y.
                        epa alignedModifier = FollowUpItem.c(base, alignment);
                        kbd measurePolicy = jbd.a(startArrangement, ti6.j0, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        n4c localMap = composer.l();
                        epa materialized = androidx.compose.ui.b.c(composer, alignedModifier);
                        z23.j.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.d.b;
                        composer.i0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        uj8.t(composer, measurePolicy, androidx.compose.ui.node.d.f);
                        uj8.t(composer, localMap, androidx.compose.ui.node.d.e);
                        uj8.t(composer, hashCode, androidx.compose.ui.node.d.g);
                        uj8.r(composer, androidx.compose.ui.node.d.h_2);
                        uj8.t(composer, materialized, androidx.compose.ui.node.d.d);
                        // The label is emitted before the icon here, the reverse of case 3.
                        epa labelModifier = c1a.S(base, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                        // Only the string ids differ among cases 4, 5 and 6: swipe_move_to_open
                        // here, swipe_move_to_done in case 5 and swipe_delete in case 6.
                        rzf.b(ug8.B(com.telmelia.R.string.swipe_move_to_open, composer), labelModifier, colors.iconTint, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, textStyles.swipeActionLabel, composer, 48, 0, 131064);
                        epa iconModifier = c1a.S(base, 0.0F, 0.0F, 16.0F, 0.0F, 11);
                        // Uses Icon.MarkDone, as cases 5 and 7 do; case 6 uses Icon.Delete and
                        // case 3 uses Icon.MarkUnread.
                        androidx.compose.ui.graphics.painter.a painter = Icon.MarkDone.painter(composer);
                        long tint = colors.iconTint;
                        xg8.b(painter, ug8.B(com.telmelia.R.string.content_description_move_to_open, composer), iconModifier, tint,
                                composer, 392, 0);
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    dg1 FollowUpItem = (dg1) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    FollowUpItem.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !composer.f(FollowUpItem) ? 2 : changedFlag;
                    }
                    if (composer.U(intValue & 1, (intValue & 19) != 18 ? true : notSkippable)) {
                        ha1 alignment = ti6.y;
                        bpa base = bpa.b;
                        epa alignedModifier = FollowUpItem.c(base, alignment);
                        kbd measurePolicy = jbd.a(startArrangement, ti6.j0, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        n4c localMap = composer.l();
                        epa materialized = androidx.compose.ui.b.c(composer, alignedModifier);
                        z23.j.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.d.b;
                        composer.i0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        uj8.t(composer, measurePolicy, androidx.compose.ui.node.d.f);
                        uj8.t(composer, localMap, androidx.compose.ui.node.d.e);
                        uj8.t(composer, hashCode, androidx.compose.ui.node.d.g);
                        uj8.r(composer, androidx.compose.ui.node.d.h_2);
                        uj8.t(composer, materialized, androidx.compose.ui.node.d.d);
                        // Same label modifier arguments as case 4, so the layout matches and only
                        // text and description differ.
                        epa labelModifier = c1a.S(base, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                        rzf.b(ug8.B(com.telmelia.R.string.swipe_move_to_done, composer), labelModifier, colors.iconTint, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, textStyles.swipeActionLabel, composer, 48, 0, 131064);
                        epa iconModifier = c1a.S(base, 0.0F, 0.0F, 16.0F, 0.0F, 11);
                        // Same icon as case 4; the content description resource differs.
                        androidx.compose.ui.graphics.painter.a painter = Icon.MarkDone.painter(composer);
                        long tint = colors.iconTint;
                        xg8.b(painter, ug8.B(com.telmelia.R.string.content_description_move_to_done, composer), iconModifier, tint,
                                composer, 392, 0);
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    dg1 FollowUpItem = (dg1) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    FollowUpItem.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !composer.f(FollowUpItem) ? 2 : changedFlag;
                    }
                    if (composer.U(intValue & 1, (intValue & 19) != 18 ? true : notSkippable)) {
                        ha1 alignment = ti6.y;
                        bpa base = bpa.b;
                        epa alignedModifier = FollowUpItem.c(base, alignment);
                        kbd measurePolicy = jbd.a(startArrangement, ti6.j0, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        n4c localMap = composer.l();
                        epa materialized = androidx.compose.ui.b.c(composer, alignedModifier);
                        z23.j.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.d.b;
                        composer.i0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        uj8.t(composer, measurePolicy, androidx.compose.ui.node.d.f);
                        uj8.t(composer, localMap, androidx.compose.ui.node.d.e);
                        uj8.t(composer, hashCode, androidx.compose.ui.node.d.g);
                        uj8.r(composer, androidx.compose.ui.node.d.h_2);
                        uj8.t(composer, materialized, androidx.compose.ui.node.d.d);
                        epa labelModifier = c1a.S(base, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                        rzf.b(ug8.B(com.telmelia.R.string.swipe_delete, composer), labelModifier, colors.iconTint, 0L, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, textStyles.swipeActionLabel, composer, 48, 0, 131064);
                        epa iconModifier = c1a.S(base, 0.0F, 0.0F, 16.0F, 0.0F, 11);
                        // The only swipe case that draws Icon.Delete.
                        androidx.compose.ui.graphics.painter.a painter = Icon.Delete.painter(composer);
                        long tint = colors.iconTint;
                        xg8.b(painter, ug8.B(com.telmelia.R.string.content_description_delete, composer), iconModifier, tint, composer,
                                392, 0);
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    dg1 FollowUpItem = (dg1) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    FollowUpItem.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= !composer.f(FollowUpItem) ? 2 : changedFlag;
                    }
                    if (composer.U(intValue & 1, (intValue & 19) != 18 ? true : notSkippable)) {
                        // Same alignment and icon-first order as case 3, with Icon.MarkDone and
                        // the mark_read strings in place of MarkUnread.
                        ha1 alignment = ti6.w;
                        bpa base = bpa.b;
                        epa alignedModifier = FollowUpItem.c(base, alignment);
                        kbd measurePolicy = jbd.a(startArrangement, ti6.j0, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        n4c localMap = composer.l();
                        epa materialized = androidx.compose.ui.b.c(composer, alignedModifier);
                        z23.j.getClass();
                        Function0 nodeFactory = androidx.compose.ui.node.d.b;
                        composer.i0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.r0();
                        }
                        uj8.t(composer, measurePolicy, androidx.compose.ui.node.d.f);
                        uj8.t(composer, localMap, androidx.compose.ui.node.d.e);
                        uj8.t(composer, hashCode, androidx.compose.ui.node.d.g);
                        uj8.r(composer, androidx.compose.ui.node.d.h_2);
                        uj8.t(composer, materialized, androidx.compose.ui.node.d.d);
                        // Same icon modifier arguments as case 3, so the two rows lay out alike.
                        epa iconModifier = c1a.S(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                        androidx.compose.ui.graphics.painter.a painter = Icon.MarkDone.painter(composer);
                        long tint = colors.iconTint;
                        xg8.b(painter, ug8.B(com.telmelia.R.string.content_description_mark_read, composer), iconModifier, tint,
                                composer, 392, 0);
                        epa labelModifier = c1a.S(base, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        rzf.b(ug8.B(com.telmelia.R.string.swipe_mark_read, composer), labelModifier, colors.iconTint, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, textStyles.swipeActionLabel, composer, 48, 0, 131064);
                        composer.q(true);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    wu2 BodyView = (wu2) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    BodyView.getClass();
                    if (composer.U(intValue & 1, (intValue & 17) != 16 ? true : notSkippable)) {
                        // Same call shape as case 2, but the receiver is null-checked first.
                        String text = ug8.B(com.telmelia.R.string.create_task_open_tasks_limit_footer, composer);
                        v0g style = textStyles.calloutRegular;
                        rzf.b(text, null, colors.secondaryTextColor, 0L, null, null, 0L, null, new mvf(3), 0L, 0, false, 0, 0, null, style,
                                composer, 0, 0, 130042);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    lbd DatePickerToolbar = (lbd) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    DatePickerToolbar.getClass();
                    // Cases 9, 12 and 17 produce the confirm label. Cases 10, 11 and the default
                    // produce the cancel label. Case 16 produces the save label with bodySemiBold.
                    if (composer.U(intValue & 1, (intValue & 17) != 16 ? true : notSkippable)) {
                        String text = ug8.B(com.telmelia.R.string.date_range_picker_confirm, composer);
                        // Every toolbar label case uses actionColor; all except case 16 use
                        // labelLargeMedium.
                        v0g style = textStyles.labelLargeMedium;
                        rzf.b(text, null, colors.actionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                0, 0, 131066);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    lbd DatePickerToolbar = (lbd) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    DatePickerToolbar.getClass();
                    // The lbd cases check the flags like the wu2 cases: only bits 0 and 4 matter,
                    // and the receiver is never compared.
                    if (composer.U(intValue & 1, (intValue & 17) != 16 ? true : notSkippable)) {
                        String text = ug8.B(com.telmelia.R.string.date_range_picker_cancel, composer);
                        v0g style = textStyles.labelLargeMedium;
                        rzf.b(text, null, colors.actionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                0, 0, 131066);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    lbd DatePickerToolbar = (lbd) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    DatePickerToolbar.getClass();
                    if (composer.U(intValue & 1, (intValue & 17) != 16 ? true : notSkippable)) {
                        String text = ug8.B(com.telmelia.R.string.date_range_picker_cancel, composer);
                        v0g style = textStyles.labelLargeMedium;
                        rzf.b(text, null, colors.actionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                0, 0, 131066);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    lbd DatePickerToolbar = (lbd) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    DatePickerToolbar.getClass();
                    if (composer.U(intValue & 1, (intValue & 17) != 16 ? true : notSkippable)) {
                        String text = ug8.B(com.telmelia.R.string.date_range_picker_confirm, composer);
                        v0g style = textStyles.labelLargeMedium;
                        rzf.b(text, null, colors.actionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                0, 0, 131066);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    lbd DeleteActionItem = (lbd) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    DeleteActionItem.getClass();
                    if (composer.U(intValue & 1, (intValue & 17) != 16 ? true : notSkippable)) {
                        String text = ug8.B(com.telmelia.R.string.delete_snippet, composer);
                        v0g style = textStyles.subheadlineRegular;
                        long deleteColor = colors.deleteColor;
                        // The only case that uses deleteColor and subheadlineRegular, with its
                        // modifier from c1a.Q on bpa.b.
                        rzf.b(text, c1a.Q(bpa.b, 0.0F, 0.0F, 3), deleteColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, style, composer, 48, 0, 131064);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    wu2 BodyView = (wu2) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    BodyView.getClass();
                    if (composer.U(intValue & 1, (intValue & 17) != 16 ? true : notSkippable)) {
                        // Same footer call shape as cases 2 and 8, with its own resource id.
                        String text = ug8.B(com.telmelia.R.string.upgrade_to_scale_footer, composer);
                        v0g style = textStyles.calloutRegular;
                        rzf.b(text, null, colors.secondaryTextColor, 0L, null, null, 0L, null, new mvf(3), 0L, 0, false, 0, 0, null, style,
                                composer, 0, 0, 130042);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ChronometerState chronometer = (ChronometerState) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    chronometer.getClass();
                    if ((intValue & 6) == 0) {
                        // Same flag update as case 1, including the bit 3 choice between
                        // composer.h and composer.f.
                        intValue |= !((intValue & 8) == 0 ? composer.f(chronometer) : composer.h(chronometer)) ? 2 : changedFlag;
                    }
                    if (composer.U(intValue & 1, (intValue & 19) != 18 ? true : notSkippable)) {
                        String time = chronometer.formattedTime;
                        // The style is derived from largeTitle through v0g.a, not taken directly
                        // as in case 1.
                        v0g style = v0g.a(textStyles.largeTitle, 0L, 0L, null, null, 0L, null, 0, 0L, null, null, 16777215);
                        // Also differs from case 1 by passing new mvf(3) in the ninth position.
                        rzf.b(time, null, colors.secondaryTextColor, 0L, null, null, 0L, null, new mvf(3), 0L, 0, false, 0, 0, null, style,
                                composer, 0, 0, 130042);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    lbd DatePickerToolbar = (lbd) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    DatePickerToolbar.getClass();
                    if (composer.U(intValue & 1, (intValue & 17) != 16 ? true : notSkippable)) {
                        // The only toolbar case using the save string and bodySemiBold.
                        String text = ug8.B(com.telmelia.R.string.save, composer);
                        v0g style = textStyles.bodySemiBold;
                        rzf.b(text, null, colors.actionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                0, 0, 131066);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    lbd DatePickerToolbar = (lbd) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    DatePickerToolbar.getClass();
                    if (composer.U(intValue & 1, (intValue & 17) != 16 ? true : notSkippable)) {
                        String text = ug8.B(com.telmelia.R.string.date_range_picker_confirm, composer);
                        v0g style = textStyles.labelLargeMedium;
                        rzf.b(text, null, colors.actionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                0, 0, 131066);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for every classId outside 0 to 17.
                    lbd DatePickerToolbar = (lbd) receiver;
                    zo7 composer = (zo7) composerObject;
                    int intValue = (Integer) changedObject;
                    DatePickerToolbar.getClass();
                    if (composer.U(intValue & 1, (intValue & 17) != 16 ? true : notSkippable)) {
                        String text = ug8.B(com.telmelia.R.string.date_range_picker_cancel, composer);
                        v0g style = textStyles.labelLargeMedium;
                        rzf.b(text, null, colors.actionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                                0, 0, 131066);
                    } else {
                        composer.X();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Same effect as the first constructor; only the parameter order differs.
     */
    public ComposeContentLambda6(TextStyles textStyles, ThemeColors themeColors, int classId) {
        this.classId = classId;
        this.textStyles = textStyles;
        this.colors = themeColors;
    }
}
