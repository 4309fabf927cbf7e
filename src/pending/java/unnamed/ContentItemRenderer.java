/*
 * Renders the row for one index of a lazy list, using one of three layouts chosen by the kind
 * fixed in the constructor. invoke receives an item scope, an index, the Composer and change
 * flags. From those flags it decides whether to compose the row or skip its group. Before drawing,
 * kinds 1 and 3 find the highest visible index in listState and report it, together with a saved
 * value, to a callback. Each kind opens its own replaceable group and closes it before returning,
 * so group starts and ends stay balanced.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Iterator;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * One renderer for the lazy-list item slot, shared by three list screens. The constructor picks
 * `kind`, and the meaning of the untyped fields depends on it, so `invoke` casts each field back
 * to the type its own constructor stored.
 */
public final class ContentItemRenderer implements Function4 {
    /**
     * Function1 in every constructor. Kinds 0 and 1 pass it straight to their row composable, and
     * kind 3 wraps it in a remembered TeamRowAction.
     */
    public final Function1 onSelect;
    /**
     * Function1 for kinds 0 and 3. For kind 1 it is a Function2 that receives the saved value and
     * the last visible index.
     */
    public final Function onAction;
    /**
     * Function1 for kinds 0 and 3. For kind 1 it is a Function2 that only CallItem cards use.
     */
    public final Object onRemove;
    /**
     * Function1 for kind 0 and Function0 for kind 1. For kind 3 it holds the ValueProvider read as
     * the fallback index.
     */
    public final Object onConfirm;
    /**
     * For kind 0, a ReadOnlyList used only to find the last index. For kinds 1 and 3, a Function2.
     */
    public final Object onDismiss;
    public final List items;
    /**
     * Read for its visible items through h().k. In kinds 0 and 3, the negation of j.a() becomes
     * the rows' enabled argument.
     */
    public final androidx.compose.foundation.lazy.b listState;
    /**
     * Set to 0, 1 or 3 by the constructors. invoke treats any value other than 0 or 1 as kind 3.
     */
    public final int kind;

    /**
     * Kind 0: the size of the onDismiss list, not the size of items, decides which index gets the
     * trailing spacer.
     */
    public ContentItemRenderer(List items, androidx.compose.foundation.lazy.b listState, Function1 onSelect, Function1 onAction, Function1 onRemove, Function1 onConfirm, ReadOnlyList onDismiss) {
        this.kind = 0;
        this.items = items;
        this.listState = listState;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onRemove = onRemove;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    /**
     * Kind 1: onAction receives the scroll report, and onRemove, onConfirm and onDismiss are
     * forwarded only to CallItem cards.
     */
    public ContentItemRenderer(List items, androidx.compose.foundation.lazy.b listState, Function2 onAction, Function2 onRemove, Function0 onConfirm, Function2 onDismiss, Function1 onSelect) {
        this.kind = 1;
        this.items = items;
        this.listState = listState;
        this.onAction = onAction;
        this.onRemove = onRemove;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    /**
     * Kind 3: holder is stored in onConfirm and read as the fallback index when nothing is
     * visible; onDismiss receives the scroll report.
     */
    public ContentItemRenderer(List items, androidx.compose.foundation.lazy.b listState, ValueProvider holder, Function2 onDismiss, Function1 onSelect, Function1 onAction, Function1 onRemove) {
        this.kind = 3;
        this.items = items;
        this.listState = listState;
        this.onConfirm = holder;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every field is copied to a local first, and each branch then casts only the ones its
        // kind set.
        int kind = this.kind;
        Modifier emptyModifier = Modifier.Companion;
        Function1 onSelect = this.onSelect;
        EmptySentinel empty = Composer.Companion.getEmpty();
        Object onDismiss = this.onDismiss;
        List items = this.items;
        androidx.compose.foundation.lazy.b listState = this.listState;
        Object onConfirm = this.onConfirm;
        Function onAction = this.onAction;
        Object onRemove = this.onRemove;
        // 4 is the per-parameter "changed" value and 2 the "unchanged" value in the dirty bits.
        int changedFlag = 4;
        switch (kind) {
            case 0:
                {
                    TransitionSpecFactory itemScope = (TransitionSpecFactory) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    int dirty;
                    // When the caller left the scope bits (mask 6) unset, the composer compares
                    // itemScope itself, giving 4 if it changed and 2 if not.
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (!composer.changed(itemScope) ? 2 : changedFlag);
                    } else {
                        dirty = changedFlags;
                    }
                    // The same applies to the index in bits 0x30, giving 32 if it changed and 16
                    // if not.
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // The body is skipped only when dirty masked by 0x93 equals 146: scope
                    // unchanged (2), index unchanged (16), bit 128 set and bit 1 clear. Example:
                    // changedFlags 128 with both parameters unchanged gives 130, then 146, so
                    // skipToGroupEnd runs. changedFlags 0 gives 18, so the row is composed.
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        // items.get throws if index lies outside items.
                        ConversationRowState row = (ConversationRowState) items.get(index);
                        composer.startReplaceableGroup(571896552);
                        Modifier modifier = TransitionSpecFactory.itemModifier(itemScope);
                        boolean enabled = !listState.j.a();
                        Function1 function = (Function1) onAction;
                        Function1 function1 = (Function1) onRemove;
                        Function1 function2 = (Function1) onConfirm;
                        ConversationListItems.ConversationRow(row, this.onSelect, function, function1, function2, modifier, enabled, composer, 0);
                        // For an onDismiss list of size 5, index 4 gets a 120.0F spacer group
                        // below the row; every other index takes the else branch.
                        if (index == ((ReadOnlyList) onDismiss).size() - 1) {
                            ComposeSpacers.startGroupWithSpacer(composer, 572557719, emptyModifier, 120.0F, composer);
                            composer.endReplaceGroup();
                        } else {
                            // Opens and closes an empty group under a different key, so each
                            // branch emits exactly one group.
                            composer.startReplaceableGroup(572644209);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    TransitionSpecFactory itemScope = (TransitionSpecFactory) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = changedFlags | (!composer.changed(itemScope) ? 2 : changedFlag);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        ItemIdentifiable item = (ItemIdentifiable) items.get(index);
                        composer.startReplaceableGroup(513363589);
                        // On first composition the slot holds the empty sentinel, so the value
                        // built from listState is stored there; later passes reuse it.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = androidx.compose.runtime.f.e(new DerivedStateLambda(listState, 1));
                            composer.updateRememberedValue(remembered);
                        }
                        ValueProvider savedIndex = (ValueProvider) remembered;
                        // Pick the visible item with the largest index
                        Iterator iterator = ((Iterable) listState.h().k).iterator();
                        Object lastVisible;
                        if (!iterator.hasNext()) {
                            lastVisible = null;
                        } else {
                            lastVisible = iterator.next();
                            // Strict comparison keeps the first of equal indices. For visible
                            // indices 3, 7 and 5, the result is 7.
                            if (iterator.hasNext()) {
                                int maxIndex = ((VisibleItem) lastVisible).index;
                                do {
                                    Object next = iterator.next();
                                    int nextIndex = ((VisibleItem) next).index;
                                    if (maxIndex < nextIndex) {
                                        lastVisible = next;
                                        maxIndex = nextIndex;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        VisibleItemInfo lastItem = (VisibleItemInfo) lastVisible;
                        // With no visible item, the position falls back to the saved value's
                        // current number.
                        int position = lastItem != null ? ((VisibleItem) lastItem).index : ((Number) savedIndex.getValue()).intValue();
                        ((Function2) onAction).invoke(savedIndex.getValue(), position);
                        // A null item and an unrecognized subtype both throw through
                        // noWhenBranchMatched with the same key.
                        if (item == null) {
                            throw CodeHelpers.noWhenBranchMatched(-1784540787, composer, false);
                        }
                        Modifier modifier = Modifier.Companion;
                        // Each subtype opens its own group key around its composable and closes it
                        // before leaving the branch.
                        if (item instanceof SpacerItem) {
                            composer.startReplaceableGroup(-1784539362);
                            Spacers.spacer(composer, SizeModifiers.height(modifier, ((SpacerItem) item).height));
                            composer.endReplaceGroup();
                        } else if (item instanceof DateSeparator) {
                            composer.startReplaceableGroup(-1784534214);
                            HomeComposablesKt.captionText(((DateSeparator) item).state, null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof MessageItem) {
                            composer.startReplaceableGroup(-1784531396);
                            ActivityBar.render(((MessageItem) item).state, null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (item instanceof SpamCallout) {
                            composer.startReplaceableGroup(-1784528183);
                            SpamCallout spamCallout = (SpamCallout) item;
                            SpamCallouts.SpamCalloutCard(spamCallout.onNotSpamClick, spamCallout.onBlockSenderClick, PaddingModifiers.padding(modifier, 0.0F, 20.0F, 0.0F, 0.0F, 13), composer, 384, 0);
                            composer.endReplaceGroup();
                        } else {
                            if (!(item instanceof CallItem)) {
                                throw CodeHelpers.noWhenBranchMatched(-1784540787, composer, false);
                            }
                            composer.startReplaceableGroup(-1784518764);
                            // CallItem is the only subtype that uses onRemove, onConfirm and
                            // onDismiss.
                            ConversationComponents.ConversationCard(((CallItem) item).state, (Function2) onRemove, (Function0) onConfirm, (Function2) onDismiss, this.onSelect, null, composer, 0);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    TransitionSpecFactory itemScope = (TransitionSpecFactory) obj;
                    int index = ((Number) obj2).intValue();
                    Composer composer = (Composer) obj3;
                    int changedFlags = ((Number) obj4).intValue();
                    Function1 function = (Function1) onRemove;
                    Function1 function1 = (Function1) onAction;
                    // In kind 3, this is the constructor's holder, read for the fallback index.
                    ValueProvider savedIndex = (ValueProvider) onConfirm;
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        // Same flag logic as the other kinds, with the 4 and 2 written directly.
                        dirty = changedFlags | (composer.changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    if ((changedFlags & 0x30) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                        TeamConversationRowState row = (TeamConversationRowState) items.get(index);
                        composer.startReplaceableGroup(1673446167);
                        // Pick the visible item with the largest index
                        Iterator iterator = ((Iterable) listState.h().k).iterator();
                        Object lastVisible;
                        if (!iterator.hasNext()) {
                            lastVisible = null;
                        } else {
                            lastVisible = iterator.next();
                            if (iterator.hasNext()) {
                                // Same scan as kind 1: strict comparison keeps the first of equal
                                // indices, and an empty iterator leaves null.
                                int maxIndex = ((VisibleItem) lastVisible).index;
                                do {
                                    Object next = iterator.next();
                                    int nextIndex = ((VisibleItem) next).index;
                                    if (maxIndex < nextIndex) {
                                        maxIndex = nextIndex;
                                        lastVisible = next;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        VisibleItemInfo lastItem = (VisibleItemInfo) lastVisible;
                        int position = lastItem != null ? ((VisibleItem) lastItem).index : ((Number) savedIndex.getValue()).intValue();
                        ((Function2) onDismiss).invoke(savedIndex.getValue(), position);
                        // Each wrapper is rebuilt only on first composition or when its callback
                        // or the row changed; otherwise the remembered instance is reused across
                        // passes.
                        boolean changed = composer.changed(onSelect) | composer.changedInstance(row);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new TeamRowAction(onSelect, row, 3);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 function2 = (Function1) rememberedValue;
                        // The three remembered wrappers occupy successive slots, so their order
                        // must stay the same on every pass.
                        boolean changed2 = composer.changed(function1) | composer.changedInstance(row);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            // Each wrapper pairs its callback and the row with a distinct code: 3,
                            // 4 or 5.
                            rememberedValue2 = new TeamRowAction(function1, row, 4);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function1 function3 = (Function1) rememberedValue2;
                        boolean changed3 = composer.changed(function) | composer.changedInstance(row);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new TeamRowAction(function, row, 5);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        // The enabled argument is the negation of listState.j.a(), as in kind 0.
                        TeamConversationItems.TeamConversationRow(row, function2, function3, (Function1) rememberedValue3, null, !listState.j.a(), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
