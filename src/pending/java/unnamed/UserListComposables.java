package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class UserListComposables {
   /**
    * Three fixed sample users. Each avatar's Person2 id repeats its owner's id, and the initials
    * match the name.
    */
   public static final List users = CollectionsKt.listOf(new OwnerSource[]{new OwnerSource("usr_1", "John Doe", new Person2("usr_1", "JD", null, null, ContactAvatarStateJ.INSTANCE, 8)), new OwnerSource("usr_2", "Amy Lee", new Person2("usr_2", "AL", null, null, ContactAvatarStateH.INSTANCE, 8)), new OwnerSource("usr_3", "Priya Raman", new Person2("usr_3", "PR", null, null, ContactAvatarStateD.INSTANCE, 8))});

   /**
    * The changed mask gives each parameter its own bit group: users 2/4, onUserSelected 16/32,
    * modifier 128/256. Within a group, the higher value means "differs". A group the caller
    * already filled is kept without comparing.
    */
   public static final void userList(List users, Function1 onUserSelected, Modifier modifier, Composer $composer, int $changed) {
      users.getClass();
      onUserSelected.getClass();
      $composer.startRestartGroup(954674149);
      int $dirty;
      if (($changed & 6) == 0) {
         // Bit 8 of $changed picks which of the two comparisons is applied to users.
         $dirty = ((($changed & 8) == 0 ? $composer.changed(users) : $composer.changedInstance(users)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.changedInstance(onUserSelected) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer.changed(modifier) ? 256 : 128;
      }

      // 146 is 2+16+128, meaning every parameter is unchanged. 147 adds bit 1. The body is skipped
      // only when all three match and bit 1 is clear.
      if (!$composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
         $composer.skipToGroupEnd();
      } else {
         Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         vad shape = CornerShapes.allCorners(12.0F);
         ThemeComponentColors colors = ComposeComponents3.defaultSpacingValues();
         CallUiComposables.progressIndicator(fillWidth, shape, ComposeComponents3.resolveButtonColors(((ThemeColors)$composer.consume(CharacterSets.CHARACTER_MAP)).background, $composer, 24576), colors, null, ComposableLambdaKt.rememberComposableLambda(-1081406889, true, new ComposeContentLambda19(22, users, onUserSelected), $composer, 0), $composer, 196608, 16);
      }

      // The restart lambda gets the original $changed, not $dirty, so a re-run repeats the
      // comparisons.
      bwc scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.d = new ComposeWrapperLambda(users, onUserSelected, modifier, $changed, 28);
      }

   }

   /**
    * Unlike userList, both parameters are always compared here. 19 is 1+2+16 and 18 is 2+16, so a
    * skip needs both unchanged and bit 1 clear.
    */
   public static final void userCard(OwnerSource user, Function0 onClick, Composer $composer, int $changed) {
      $composer.startRestartGroup(100090905);
      int $dirty = $changed | ($composer.changedInstance(user) ? 4 : 2) | ($composer.changedInstance(onClick) ? 32 : 16);
      if (!$composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
         $composer.skipToGroupEnd();
      } else {
         Modifier base = Modifier.Companion;
         Modifier clickable = androidx.compose.foundation.e.c(SizeModifiers.fillMaxWidth(base, 1.0F), false, null, null, onClick, 15);
         Modifier rowModifier = PaddingModifiers.padding(clickable, 20.0F, 12.0F);
         kbd rowPolicy = RememberedValues.rememberValue(LayoutDistributor.ALIGN_START, Alignments.centerHorizontally, $composer, 48);
         int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         n4c rowLocals = $composer.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
         ComposeUiNode.Companion.getClass();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // Row and column each run the same order: open, create or reuse the node, then policy,
         // locals, key hash, node update and modifier. Keep the two sequences aligned.
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         Function2 policyUpdater = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set($composer, rowPolicy, policyUpdater);
         Function2 localsUpdater = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set($composer, rowLocals, localsUpdater);
         Integer boxedRowKeyHash = rowKeyHash;
         Function2 keyHashUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set($composer, boxedRowKeyHash, keyHashUpdater);
         Function1 nodeUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         NodeUpdater.reconcile($composer, nodeUpdater);
         Function2 modifierUpdater = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set($composer, rowMaterialized, modifierUpdater);
         String name = user.name;
         ComposeUtilsKt.Avatar(user.avatar, SizeModifiers.size(base, 34.0F), null, null, name, null, $composer, 48, 44);
         // Only a 12-unit leading gap separates the name column from the 34-unit avatar.
         Modifier columnModifier = PaddingModifiers.padding(base, 12.0F, 0.0F, 0.0F, 0.0F, 14);
         vu2 columnPolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignments.top, $composer, 0);
         int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
         n4c columnLocals = $composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         NodeUpdater.set($composer, columnPolicy, policyUpdater);
         NodeUpdater.set($composer, columnLocals, localsUpdater);
         NodeUpdater.set($composer, columnKeyHash, keyHashUpdater);
         NodeUpdater.reconcile($composer, nodeUpdater);
         NodeUpdater.set($composer, columnMaterialized, modifierUpdater);
         TextStyle style = ((TextStyles)$composer.consume(JsonConfigHolder.config)).footnoteMedium;
         TextComposable.text(name, null, ((ThemeColors)$composer.consume(CharacterSets.CHARACTER_MAP)).textPrimary, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, $composer, 0, 24960, 110586);
         // The two closes end the column first and then the row, mirroring the two opens.
         $composer.endNode();
         $composer.endNode();
      }

      bwc scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.d = new ContentLambda16(user, onClick, $changed, 4);
      }

   }
}
