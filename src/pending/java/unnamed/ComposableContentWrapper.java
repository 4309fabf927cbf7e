/*
 * Wraps one of nine composable calls as a two-argument function, so the call can run later with a
 * composer and a changed-flags value. Each constructor stores up to five arguments in Object
 * slots, plus a modifier and two flag ints, and records a variant number. invoke switches on that
 * number, casts each slot back to the type its target needs and calls the target with the stored
 * modifier and flags. A slot's meaning differs per variant, so the casts in a case must match what
 * that variant's constructor stored, or invoke throws ClassCastException.
 */
package unnamed;

import com.telmelia.common.android.sharedui.composables.SharedComposables;
import com.telmelia.common.emoji.Emoji;
import com.telmelia.designsystem.components.activity.Style;
import com.telmelia.designsystem.theme.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableContentWrapper implements Function2 {
   /**
    * This and the other Object slots hold arguments whose types depend on the variant. The
    * matching case in invoke casts them back.
    */
   public final Object first;
   /**
    * The modifier passed to every target. It is typed, so invoke needs no cast for it.
    */
   public final ComposeModifier composer;
   public final Object third;
   public final Object second;
   public final Object fourth;
   public final Object fifth;
   /**
    * The stored flags; invoke sets their lowest bit before passing them through the helper.
    */
   public final int changed;
   /**
    * Passed unchanged to every target as its last argument.
    */
   public final int changedDefault;

   /**
    * General constructor that takes the variant directly. It is the only constructor that can
    * build variants 4, 6 and 7. Any value other than 0 to 7 reaches the default branch of invoke,
    * which reads the slots as variant 8 types.
    */
   public ComposableContentWrapper(Object first, Object second, ComposeModifier composer, Object fourth, Object fifth, Object third, int changed, int changedDefault, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.composer = composer;
      this.fourth = fourth;
      this.fifth = fifth;
      this.third = third;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   /**
    * Variant 1: avatar in first, click callback in third, size in second, label in fourth and
    * trailing function in fifth, read back in that layout by case 1.
    */
   public ComposableContentWrapper(final CallAvatar first, final ComposeModifier composer, final Function0 third, final DpValue second, final String fourth, final Function3 fifth, final int changed, final int changedDefault) {
      this.variant = 1;
      this.first = first;
      this.composer = composer;
      this.third = third;
      this.second = second;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   /**
    * Variant 5: the three Long values go to second, fourth and fifth, the dismiss callback to
    * third and the selection callback to first. Boxed Longs may be null and are passed on as they
    * are.
    */
   public ComposableContentWrapper(final Function0 third, final Function1 first, final ComposeModifier composer, final Long second, final Long fourth, final Long fifth, final int changed, final int changedDefault) {
      this.variant = 5;
      this.third = third;
      this.first = first;
      this.composer = composer;
      this.second = second;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   /**
    * Variant 2: list in first, colors in second, item callback in fourth, the
    * androidx.compose.foundation.lazy.b value in fifth and content in third.
    */
   public ComposableContentWrapper(final ReadOnlyList first, final ComposeModifier composer, final csb second, final Function1 fourth, final androidx.compose.foundation.lazy.b fifth, final androidx.compose.runtime.internal.a third, final int changed, final int changedDefault) {
      this.variant = 2;
      this.first = first;
      this.composer = composer;
      this.second = second;
      this.fourth = fourth;
      this.fifth = fifth;
      this.third = third;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   /**
    * Variant 3: here the modifier is the first parameter. Outline, colors, values, border and
    * content fill first, second, fourth, fifth and third.
    */
   public ComposableContentWrapper(final ComposeModifier composer, final OutlineFactory first, final ButtonColors2 second, final FloatQuintuple fourth, final ke1 fifth, final androidx.compose.runtime.internal.a third, final int changed, final int changedDefault) {
      this.variant = 3;
      this.composer = composer;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.fifth = fifth;
      this.third = third;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   /**
    * Variant 0: the modifier is the fourth parameter. The click callback goes to third and the
    * style to fifth.
    */
   public ComposableContentWrapper(final ActivityScopeImpl first, final CallId second, final vad fourth, final ComposeModifier composer, final Style fifth, final Function0 third, final int changed, final int changedDefault) {
      this.variant = 0;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.composer = composer;
      this.fifth = fifth;
      this.third = third;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   /**
    * Variant 8, also used by the default branch: the slots follow parameter order, with first,
    * second and third before the modifier and fourth and fifth after it.
    */
   public ComposableContentWrapper(final Icon first, final String second, final Function0 third, final ComposeModifier composer, final Function2 fourth, final androidx.compose.runtime.internal.a fifth, final int changed, final int changedDefault) {
      this.variant = 8;
      this.first = first;
      this.second = second;
      this.third = third;
      this.composer = composer;
      this.fourth = fourth;
      this.fifth = fifth;
      this.changed = changed;
      this.changedDefault = changedDefault;
   }

   /**
    * Each branch differs only in its casts and the target it calls. Every branch returns
    * Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            // The incoming changed argument is cast and unboxed but never used. A non-Integer
            // value throws ClassCastException here, and the same holds in every case.
            zo7 composerInstance = (zo7)composerArg;
            ((Integer)changedArg).intValue();
            // Uses the stored flags with the lowest bit set; e.g. stored 6 becomes 7 before the
            // helper.
            int updatedChanged = ComposeHelpers2.mixBits(this.changed | 1);
            ActivityScopeImpl activityScope = (ActivityScopeImpl)this.first;
            CallId callId = (CallId)this.second;
            vad shape = (vad)this.fourth;
            Style style = (Style)this.fifth;
            Function0 onClick = (Function0)this.third;
            UiComposables.StyledButton(activityScope, callId, shape, this.composer, style, onClick, composerInstance, updatedChanged, this.changedDefault);
            return Unit.INSTANCE;
         }
         case 1: {
            zo7 composerInstance = (zo7)composerArg;
            ((Integer)changedArg).intValue();
            int updatedChanged = ComposeHelpers2.mixBits(this.changed | 1);
            CallAvatar avatar = (CallAvatar)this.first;
            Function0 onClick = (Function0)this.third;
            DpValue size = (DpValue)this.second;
            String label = (String)this.fourth;
            Function3 trailing = (Function3)this.fifth;
            AvatarComposables.AvatarItem(avatar, this.composer, onClick, size, label, trailing, composerInstance, updatedChanged, this.changedDefault);
            return Unit.INSTANCE;
         }
         case 2: {
            zo7 composerInstance = (zo7)composerArg;
            ((Integer)changedArg).intValue();
            int updatedChanged = ComposeHelpers2.mixBits(this.changed | 1);
            ReadOnlyList items = (ReadOnlyList)this.first;
            csb colors = (csb)this.second;
            Function1 onItem = (Function1)this.fourth;
            androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b)this.fifth;
            androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)this.third;
            SharedComposables.StatefulLazyList(items, this.composer, colors, onItem, listState, content, composerInstance, updatedChanged, this.changedDefault);
            return Unit.INSTANCE;
         }
         case 3: {
            zo7 composerInstance = (zo7)composerArg;
            ((Integer)changedArg).intValue();
            int updatedChanged = ComposeHelpers2.mixBits(this.changed | 1);
            ComposeModifier modifier = this.composer;
            OutlineFactory outline = (OutlineFactory)this.first;
            ButtonColors2 colors = (ButtonColors2)this.second;
            FloatQuintuple values = (FloatQuintuple)this.fourth;
            ke1 border = (ke1)this.fifth;
            androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)this.third;
            CallUiComposables.progressIndicator(modifier, outline, colors, values, border, content, composerInstance, updatedChanged, this.changedDefault);
            return Unit.INSTANCE;
         }
         case 4: {
            zo7 composerInstance = (zo7)composerArg;
            ((Integer)changedArg).intValue();
            int updatedChanged = ComposeHelpers2.mixBits(this.changed | 1);
            ViewStateMarker marker = (ViewStateMarker)this.first;
            SessionRepository repository = (SessionRepository)this.second;
            SearchFilterState filterState = (SearchFilterState)this.fourth;
            Function4 content = (Function4)this.fifth;
            // third is passed without a cast, so this target takes that slot as any object.
            com.slack.circuit.foundation.a.d(marker, repository, this.composer, filterState, content, this.third, composerInstance, updatedChanged, this.changedDefault);
            return Unit.INSTANCE;
         }
         case 5: {
            zo7 composerInstance = (zo7)composerArg;
            ((Integer)changedArg).intValue();
            int updatedChanged = ComposeHelpers2.mixBits(this.changed | 1);
            Function0 onDismiss = (Function0)this.third;
            Function1 onSelect = (Function1)this.first;
            Long firstValue = (Long)this.second;
            Long secondValue = (Long)this.fourth;
            Long thirdValue = (Long)this.fifth;
            ConversationUtils.StatusBadge(onDismiss, onSelect, this.composer, firstValue, secondValue, thirdValue, composerInstance, updatedChanged, this.changedDefault);
            return Unit.INSTANCE;
         }
         case 6: {
            zo7 composerInstance = (zo7)composerArg;
            ((Integer)changedArg).intValue();
            int updatedChanged = ComposeHelpers2.mixBits(this.changed | 1);
            String title = (String)this.first;
            String subtitle = (String)this.second;
            String value = (String)this.fourth;
            String caption = (String)this.fifth;
            // third is cast inline. For variants 6 and 7, the general constructor's sixth argument
            // must be a Function0.
            LabeledTextComposables.LabeledTextItem(title, subtitle, this.composer, value, caption, (Function0)this.third, composerInstance, updatedChanged, this.changedDefault);
            return Unit.INSTANCE;
         }
         case 7: {
            zo7 composerInstance = (zo7)composerArg;
            ((Integer)changedArg).intValue();
            int updatedChanged = ComposeHelpers2.mixBits(this.changed | 1);
            Emoji emoji = (Emoji)this.first;
            String title = (String)this.second;
            String subtitle = (String)this.fourth;
            String caption = (String)this.fifth;
            EmojiComposables.EmojiItem(emoji, title, this.composer, subtitle, caption, (Function0)this.third, composerInstance, updatedChanged, this.changedDefault);
            return Unit.INSTANCE;
         }
         default: {
            // Reached for variant 8 and for any value not matched above, e.g. 9. In that case the
            // slots must still hold variant 8 types, or the casts fail.
            zo7 composerInstance = (zo7)composerArg;
            ((Integer)changedArg).intValue();
            int updatedChanged = ComposeHelpers2.mixBits(this.changed | 1);
            Icon icon = (Icon)this.first;
            String label = (String)this.second;
            Function0 onClick = (Function0)this.third;
            Function2 trailing = (Function2)this.fourth;
            androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a)this.fifth;
            ConversionUtils.IconWithLabel(icon, label, onClick, this.composer, trailing, content, composerInstance, updatedChanged, this.changedDefault);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Chooses the branch in invoke. The typed constructors fix it to 0, 1, 2, 3, 5 or 8; the
    * general constructor sets it freely.
    */
   public final int variant;
}
