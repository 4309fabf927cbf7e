/*
 * Renders one row of a lazy list, in one of two modes fixed by the constructor used. Mode 0 draws
 * one item of the call summary details screen from the item type and the view state. Mode 1 draws
 * a clickable, long-clickable entry. It also reports the last visible index of the list state to a
 * callback on every run. Both modes first work out change flags for the scope and position
 * arguments. They skip when nothing changed, and otherwise open a layout node and emit the content
 * into it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import com.telmelia.feature.conversation.callsummary.details.AiCallSummaryDetailsScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class CallSummaryItemContent implements Function4 {
   // 0 renders a call summary item, 1 renders a clickable list entry
   public final int kind;
   /**
    * Indexed by the position argument of each invoke call; each call reads exactly one element.
    */
   public final List items;
   /**
    * Holds an AiCallSummaryDetailsViewState in mode 0 and a lazy list state in mode 1; invoke
    * casts it to match the mode.
    */
   public final Object state;
   public final Function1 onItemClick;
   /**
    * A Function0 in mode 0, passed on to the tags section. A Function2 in mode 1, called with the
    * remembered index and the last visible index.
    */
   public final Function onSelect;
   public final Function1 onItemDismiss;
   public final Function1 onItemMoved;

   /**
    * Mode 0 constructor. In this mode onItemClick, onSelect, onItemDismiss and onItemMoved all go
    * unchanged to CallTagsSection.
    */
   public CallSummaryItemContent(List items, AiCallSummaryDetailsViewState state, Function1 onItemClick, Function0 onSelect, Function1 onItemDismiss, Function1 onItemMoved) {
      this.kind = 0;
      this.items = items;
      this.state = state;
      this.onItemClick = onItemClick;
      this.onSelect = onSelect;
      this.onItemDismiss = onItemDismiss;
      this.onItemMoved = onItemMoved;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      // Only kind 0 selects the summary branch; any other value runs the entry-list branch.
      switch (this.kind) {
         case 0: {
            TransitionSpecFactory itemScope = (TransitionSpecFactory)scopeArg;
            int position = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            AiCallSummaryDetailsViewState viewState = (AiCallSummaryDetailsViewState)this.state;
            int flags;
            // Bits 6 mark the scope argument's state. When the caller supplied none, the composer
            // compares the scope and sets 4 if it changed or 2 if it is the same. Bits 48 do the
            // same for the position, with 32 or 16.
            if ((changed & 6) == 0) {
               flags = changed | (composer.changed(itemScope) ? 4 : 2);
            } else {
               flags = changed;
            }

            if ((changed & 48) == 0) {
               flags |= composer.changedInt(position) ? 32 : 16;
            }

            // The second argument is false only when the bits masked by 147 equal exactly 146.
            // That means "same" markers 2 and 16, bit 128 from the incoming flags, and bit 1
            // clear. For example, changed 0 with both arguments unchanged gives flags 18, which is
            // not 146, so the body runs.
            if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
               SummaryListItem item = (SummaryListItem)this.items.get(position);
               composer.startReplaceGroup(-1552895648);
               ComposeModifier emptyModifier = EmptyModifier.INSTANCE;
               // Dividers keep the bare modifier so they span the full width. Every other item
               // gets 20 units of padding left and right.
               ComposeModifier modifier = !(item instanceof DividerItem)
                     ? ComposeHelpers.withPaddingEdgesDefaults(emptyModifier, 20.0F, 0.0F, 20.0F, 0.0F, 10)
                     : emptyModifier;
               // Builds a top-left box node. The key hash, current locals and materialized
               // modifier are captured first. The node is created during insertion or reused
               // otherwise, and only after that are its policy, locals, key hash and modifier
               // written into it.
               IntrinsicMeasurePolicy measurePolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap locals = composer.currentLocals();
               ComposeModifier materialized = androidx.compose.ui.b.c(composer, modifier);
               ComposeNodeDefaults.defaultNodeFactory.getClass();
               Function0 nodeFactory = androidx.compose.ui.node.d.b;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
               NodeUpdater.updateState(composer, locals, androidx.compose.ui.node.d.e);
               NodeUpdater.updateState(composer, keyHash, androidx.compose.ui.node.d.g);
               NodeUpdater.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
               NodeUpdater.updateState(composer, materialized, androidx.compose.ui.node.d.d);
               // A null item fails with the same no-branch error as an unknown item type.
               if (item == null) {
                  throw CommonHelpers.noBranchMatched(-1288984383, composer, false);
               }

               // Each item type renders inside its own replace group with a distinct key. If the
               // type at a position changes, the old slot content is replaced rather than reused.
               if (item instanceof BannerItem) {
                  composer.startReplaceGroup(-1303856583);
                  BannerItem banner = (BannerItem)item;
                  String message = banner.message;
                  AiCallSummaryDetailsScreenKt.AiCallSummaryBanner(banner.kind, banner.title, message, banner.actionText, banner.showAction, composer, 0);
                  composer.endGroup(false);
               } else if (item instanceof HeaderItem) {
                  composer.startReplaceGroup(-1288972447);
                  AiCallSummaryDetailsScreenKt.AiSummaryHeader(0, composer, viewState.title, viewState.isSonaSummary);
                  composer.endGroup(false);
               } else if (item instanceof TextItem) {
                  composer.startReplaceGroup(-1288963324);
                  // Sona summaries show the text as a plain gray caption. Other summaries wrap it
                  // through ArrayChecks.render with SummaryTextContent variant 0. That wrapper
                  // gets 8 units of bottom padding only when the next entry in the view state's
                  // list is also a TextItem. getOrNull yields null past the end, so the last item
                  // never gets the padding.
                  if (viewState.isSonaSummary) {
                     composer.startReplaceGroup(-1303126378);
                     String text = ((TextItem)item).text;
                     TypographyStyle style = TypographyStyles.captionRegular13;
                     TextComposable.render(text, null, ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.gray_1, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(-1302799855);
                     ArrayChecks.render(6, 0L, composer,
                           CollectionsKt.getOrNull(viewState.items, position + 1) instanceof TextItem
                           ? ComposeHelpers.withPaddingEdgesDefaults(emptyModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7) : emptyModifier,
                           ConversationUiUtils.rememberComposableLambda(1281253128, new SummaryTextContent(item, 0), composer));
                     composer.endGroup(false);
                  }

                  // Closes the outer TextItem group after the inner branch group has been closed.
                  composer.endGroup(false);
               } else if (item instanceof SectionTitle) {
                  composer.startReplaceGroup(-1288925399);
                  SectionTitle sectionTitle = (SectionTitle)item;
                  SectionHeaders.header(0, 12, composer, null, sectionTitle.subtitle, sectionTitle.title, null);
                  composer.endGroup(false);
               } else if (item instanceof SectionItem) {
                  composer.startReplaceGroup(-1288917120);
                  // Same scheme as text items, using variant 1. The bottom spacing applies only
                  // when the following entry is another SectionItem.
                  if (viewState.isSonaSummary) {
                     composer.startReplaceGroup(-1301693930);
                     String text = ((SectionItem)item).text;
                     TypographyStyle style = TypographyStyles.captionRegular13;
                     TextComposable.render(text, null, ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.gray_1, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(-1301367531);
                     ArrayChecks.render(6, 0L, composer,
                           CollectionsKt.getOrNull(viewState.items, position + 1) instanceof SectionItem
                           ? ComposeHelpers.withPaddingEdgesDefaults(emptyModifier, 0.0F, 0.0F, 0.0F, 8.0F, 7) : emptyModifier,
                           ConversationUiUtils.rememberComposableLambda(1882618122, new SummaryTextContent(item, 1), composer));
                     composer.endGroup(false);
                  }

                  composer.endGroup(false);
               } else if (item instanceof DividerItem) {
                  composer.startReplaceGroup(-1288879318);
                  // Divider spacing is 24 units above and 8 below, in theme gray_1 at 0.09 alpha.
                  ComposeModifier dividerModifier = ComposeHelpers.withPaddingEdgesDefaults(emptyModifier, 0.0F, 24.0F, 0.0F, 8.0F, 5);
                  CallUiComposables.verticalSpacer(2.0F, 54, 0, ColorUtils.withAlpha(0.09F, 14, ComposeUiHelpersKt.getThemeColor(com.telmelia.R.color.gray_1, composer)), composer, dividerModifier);
                  composer.endGroup(false);
               } else if (item instanceof FullTranscriptItem) {
                  composer.startReplaceGroup(-1288866734);
                  // The full transcript header has no subtitle; its title comes from a string
                  // resource.
                  SectionHeaders.header(6, 12, composer, null, null, ResourceHelpers.getStringResource(com.telmelia.R.string.ai_call_summary_full_transcript, composer), null);
                  composer.endGroup(false);
               } else if (item instanceof TranscriptItem) {
                  composer.startReplaceGroup(-1288858200);
                  AiCallSummaryDetailsScreenKt.SummaryDetailRow((TranscriptItem)item, composer, 0);
                  composer.endGroup(false);
               } else {
                  // CallLabels is the last accepted type; anything else throws.
                  if (!(item instanceof CallLabels)) {
                     throw CommonHelpers.noBranchMatched(-1288984383, composer, false);
                  }

                  composer.startReplaceGroup(-1288854674);
                  String shownTagMenuId = viewState.shownTagMenuId;
                  ReadOnlyList labels = ((CallLabels)item).labels;
                  // The cast holds only because the mode 0 constructor takes onSelect as a
                  // Function0.
                  Function0 onSelect = (Function0)this.onSelect;
                  Function1 onItemDismiss = this.onItemDismiss;
                  Function1 onItemMoved = this.onItemMoved;
                  AiCallSummaryDetailsScreenKt.CallTagsSection(shownTagMenuId, labels, this.onItemClick, onSelect, onItemDismiss, onItemMoved, composer, 0);
                  composer.endGroup(false);
               }

               // The first endGroup(true) closes the node opened by startReusableNode. The next
               // one closes the replace group started before the node.
               composer.endGroup(true);
               composer.endGroup(false);
            } else {
               // When skipped, the output from the previous composition stays in place.
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            TransitionSpecFactory itemScope = (TransitionSpecFactory)scopeArg;
            int position = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b)this.state;
            int flags;
            if ((changed & 6) == 0) {
               flags = changed | (composer.changed(itemScope) ? 4 : 2);
            } else {
               flags = changed;
            }

            if ((changed & 48) == 0) {
               flags |= composer.changedInt(position) ? 32 : 16;
            }

            if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
               EntryItem entry = (EntryItem)this.items.get(position);
               composer.startReplaceGroup(-1682675234);
               // The derived index state is built once, when the slot still holds the EMPTY
               // sentinel. Later compositions reuse it.
               Object remembered = composer.rememberedValue();
               EmptyValue emptyValue = ComposerSentinels.EMPTY;
               if (remembered == emptyValue) {
                  remembered = androidx.compose.runtime.f.e(new LazyListIndexReader(listState, 0));
                  composer.updateRememberedValue(remembered);
               }

               ValueProvider indexState = (ValueProvider)remembered;
               // pick the visible item with the highest index
               Iterator iterator = ((Iterable)listState.h().k).iterator();
               Object lastVisible;
               // An empty list of visible items gives null. The scan replaces the candidate only
               // on a strictly greater index, so on ties the earlier item wins. For example,
               // indices 3, 7, 5 select 7.
               if (!iterator.hasNext()) {
                  lastVisible = null;
               } else {
                  lastVisible = iterator.next();
                  if (iterator.hasNext()) {
                     int maxIndex = ((VisibleItem)lastVisible).index;
                     do {
                        Object next = iterator.next();
                        int nextIndex = ((VisibleItem)next).index;
                        if (maxIndex < nextIndex) {
                           lastVisible = next;
                           maxIndex = nextIndex;
                        }
                     } while (iterator.hasNext());
                  }
               }

               VisibleItemInfo lastItem = (VisibleItemInfo)lastVisible;
               // With nothing visible, the remembered index value stands in for the last index.
               int lastIndex = lastItem != null ? ((VisibleItem)lastItem).index : ((Number)indexState.getValue()).intValue();
               ((Function2)this.onSelect).invoke(indexState.getValue(), lastIndex);
               ComposeModifier fullWidth = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0F);
               Function1 onItemClick = this.onItemClick;
               // Bitwise OR makes both comparisons run every time, so the composer's slot sequence
               // stays the same. The handler is rebuilt when the callback or the entry instance
               // changes, or when the slot is still empty.
               boolean clickChanged = composer.changed(onItemClick) | composer.changedInstance(entry);
               Object clickHandler = composer.rememberedValue();
               if (clickChanged || clickHandler == emptyValue) {
                  clickHandler = new EntryCallback(onItemClick, entry, 0);
                  composer.updateRememberedValue(clickHandler);
               }

               Function0 onClick = (Function0)clickHandler;
               Function1 onItemDismiss = this.onItemDismiss;
               boolean longClickChanged = composer.changed(onItemDismiss) | composer.changedInstance(entry);
               Object longClickHandler = composer.rememberedValue();
               // The same remember scheme builds the long-click handler from onItemDismiss, using
               // EntryCallback variant 1.
               if (longClickChanged || longClickHandler == emptyValue) {
                  longClickHandler = new EntryCallback(onItemDismiss, entry, 1);
                  composer.updateRememberedValue(longClickHandler);
               }

               // The full-width row is made clickable, with both handlers, before the 20
               // horizontal and 12 vertical padding is applied.
               ComposeModifier modifier = ComposeHelpers.withSymmetricPadding(androidx.compose.foundation.e.e(fullWidth, false, null, null, onClick,
                     (Function0)longClickHandler, 239), 20.0F, 12.0F);
               IntrinsicMeasurePolicy measurePolicy = TextSelectionUtils.resolveHandleStyle(ValueAdapter.TOP_LEFT, false);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap locals = composer.currentLocals();
               ComposeModifier materialized = androidx.compose.ui.b.c(composer, modifier);
               ComposeNodeDefaults.defaultNodeFactory.getClass();
               Function0 nodeFactory = androidx.compose.ui.node.d.b;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
               NodeUpdater.updateState(composer, locals, androidx.compose.ui.node.d.e);
               NodeUpdater.updateState(composer, keyHash, androidx.compose.ui.node.d.g);
               NodeUpdater.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
               NodeUpdater.updateState(composer, materialized, androidx.compose.ui.node.d.d);
               // The row content receives onItemMoved as its only callback.
               EntryRows.row(entry, this.onItemMoved, composer, 0);
               composer.endGroup(true);
               composer.endGroup(false);
            } else {
               composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Mode 1 constructor. Note that onSelect comes before onItemClick here, unlike the mode 0
    * constructor.
    */
   public CallSummaryItemContent(List items, androidx.compose.foundation.lazy.b state, Function2 onSelect, Function1 onItemClick, Function1 onItemDismiss, Function1 onItemMoved) {
      this.kind = 1;
      this.items = items;
      this.state = state;
      this.onSelect = onSelect;
      this.onItemClick = onItemClick;
      this.onItemDismiss = onItemDismiss;
      this.onItemMoved = onItemMoved;
   }
}
