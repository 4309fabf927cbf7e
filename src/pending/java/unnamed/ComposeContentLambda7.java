/*
 * Composable list-item body shared by three lists and chosen by index: 0 renders a CallLabelItem
 * as a single selectable row, 1 renders timezone headers or a Timezone row, and any other index
 * renders a FilterItem. The four invoke arguments are the list scope, the item, the composer and a
 * changed-flags int. Each branch first records whether the item changed, then either skips its
 * group or draws it, with content as the callback handed to the rendered row.
 */
package unnamed;

import com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone.ScheduleMessageTimezoneItemKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeContentLambda7 implements Function4 {
    /**
     * Selects the branch in invoke; only 0 and 1 are named, and every other value uses the
     * FilterItem branch.
     */
    public final int index;
    public final Function1 content;

    public ComposeContentLambda7(int index, Function1 content) {
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object contentItem, Object _this, Object effectGuides, Object i) {
        switch (this.index) {
            case 0: {
                TransitionSpecFactory scope = (TransitionSpecFactory) contentItem;
                CallLabelItem item = (CallLabelItem) _this;
                Composer2 composer = (Composer2) effectGuides;
                int i2 = (Integer) i;
                Intrinsics.checkNotNullParameter(scope, "$this$ComposeList");
                Intrinsics.checkNotNullParameter(item, "item");
                // In each branch, when bits 48 are clear the composer is asked whether the item
                // changed (changedInstance when bit 64 is set), and the answer is folded in as 32
                // for changed or 16 for unchanged. Example: flags 0 with a changed item become 32.
                if ((i2 & 48) == 0) {
                    i2 |= ((i2 & 64) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16;
                }
                // The second argument of shouldExecute is false exactly when flags & 145 equals
                // 144: flags 144 (128 plus an unchanged item's 16) gives false, while flags 32
                // gives true.
                if (!composer.shouldExecute(i2 & 1, (i2 & 145) != 144)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The non-short-circuit | calls changed(content) on every pass; a change of
                    // either content or the item forces a new remembered callback.
                    boolean restartGroup = composer.changed(this.content)
                            | ((i2 & 112) == 32 || ((i2 & 64) != 0 && composer.changedInstance(item)));
                    Object shouldRecompile = composer.rememberedValue();
                    // The remembered onSelect is rebuilt on first composition (EMPTY slot) or
                    // after a change; otherwise the earlier DispatchingLambda4 is reused, so the
                    // row keeps the same callback object across recompositions.
                    if (restartGroup || shouldRecompile == ComposerEmpty.EMPTY) {
                        Function1 content = this.content;
                        shouldRecompile = new DispatchingLambda4(0, content, item);
                        composer.updateRememberedValue(shouldRecompile);
                    }

                    Function0<Unit> onSelect = (Function0) shouldRecompile;
                    // The one row is built from the item's emoji, label and selection state with
                    // the primary theme colour, then rendered as a one-element persistent list.
                    MultiSelectItem localMultiItem = new MultiSelectItem(onSelect,
                            new EmojiItem(item.emoji),
                            item.label,
                            ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.primary_default, composer),
                            item.isSelected);
                    Iterable iterable = (Iterable) CollectionsKt.listOf(localMultiItem);
                    HttpMethod2.renderItems(CoroutineLauncher.toPersistentList(iterable), null, composer, 8);
                    break;
                }
            }
            case 1: {
                TransitionSpecFactory scope = (TransitionSpecFactory) contentItem;
                TimezoneListItem listItem = (TimezoneListItem) _this;
                Composer2 composer = (Composer2) effectGuides;
                int i2 = (Integer) i;
                Intrinsics.checkNotNullParameter(scope, "$this$ComposeList");
                Intrinsics.checkNotNullParameter(listItem, "listItem");
                if ((i2 & 48) == 0) {
                    i2 |= ((i2 & 64) == 0 ? composer.changed(listItem) : composer.changedInstance(listItem)) ? 32 : 16;
                }
                if (composer.shouldExecute(i2 & 1, (i2 & 145) != 144)) {
                    // Each item kind is drawn inside its own replace group with a distinct key, so
                    // a slot that switches kinds does not reuse the other kind's group.
                    if (listItem instanceof TimezoneHeaderItem) {
                        composer.startReplaceGroup(-1356642285);
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        ComposeModifier composeModifier = ComposeHelpers.padding(modifier, 20.0F, 0F, 20.0F, 4.0F, 2);
                        TextComposable.text(UiHelpers6.stringResource(com.telmelia.R.string.scheduled_messages_timezones_recipients_timezone, composer),
                                composeModifier,
                                ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.gray_3, composer),
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                TypographyStyles.sectionHeader,
                                composer,
                                48,
                                0,
                                131064);
                        composer.endGroup(false);
                    } else if (listItem instanceof AllTimezonesHeaderItem) {
                        composer.startReplaceGroup(-1356150811);
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        ComposeModifier composeModifier = ComposeHelpers.padding(modifier, 20.0F, 24.0F, 20.0F, 0F, 8);
                        TextComposable.text(UiHelpers6.stringResource(com.telmelia.R.string.scheduled_messages_timezones_all, composer),
                                composeModifier,
                                ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.gray_3, composer),
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                TypographyStyles.sectionHeader,
                                composer,
                                48,
                                0,
                                131064);
                        composer.endGroup(false);
                    } else {
                        // An item that is none of the three handled types reaches the exception
                        // from invalidBranch, including any new TimezoneListItem subtype.
                        if (!(listItem instanceof Timezone)) {
                            throw StringUtils.invalidBranch(1480256231, composer, false);
                        }
                        composer.startReplaceGroup(1480288476);
                        // Passes (flags >> 3) & 14 alongside the timezone and content; for
                        // example, flags 32 become 4.
                        ScheduleMessageTimezoneItemKt.ScheduleMessageTimezoneItem((Timezone) listItem, this.content, composer, (i2 >> 3) & 14);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                TransitionSpecFactory scope = (TransitionSpecFactory) contentItem;
                FilterItem item = (FilterItem) _this;
                Composer2 composer = (Composer2) effectGuides;
                int i2 = (Integer) i;
                Intrinsics.checkNotNullParameter(scope, "$this$ComposeList");
                Intrinsics.checkNotNullParameter(item, "item");
                if ((i2 & 48) == 0) {
                    i2 |= ((i2 & 64) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 32 : 16;
                }
                if (composer.shouldExecute(i2 & 1, (i2 & 145) != 144)) {
                    // Renders the filter item with content and a null third argument, passing the
                    // shifted flags the same way as the timezone row.
                    AppUiUtils2.FilterItemContent(item, this.content, null, composer, (i2 >> 3) & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }

        // Every branch returns Unit, whether it drew or skipped.
        return Unit.INSTANCE;
    }
}
