/*
 * Sample user data and two composables for a user list. userList wraps its content in a rounded,
 * full-width container whose content lambda captures the users and the selection callback;
 * userCard lays out one clickable row holding an avatar and a column with the user's name. Both
 * follow the same pattern: open a group with g0, fold per-parameter change bits into $dirty,
 * either call X or emit content, then store a lambda that captures the original arguments in the
 * scope from u() when that scope is not null.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class UserListComposables {
   /**
    * Three fixed sample users; each Person2 repeats its owner's id and carries that owner's
    * initials.
    */
   public static final List users = CollectionsKt.listOf(new OwnerSource[]{new OwnerSource("usr_1", "John Doe", new Person2("usr_1", "JD", null, null, ContactAvatarStateJ.INSTANCE, 8)), new OwnerSource("usr_2", "Amy Lee", new Person2("usr_2", "AL", null, null, ContactAvatarStateH.INSTANCE, 8)), new OwnerSource("usr_3", "Priya Raman", new Person2("usr_3", "PR", null, null, ContactAvatarStateD.INSTANCE, 8))});

   public static final void userList(List users, Function1 onUserSelected, ComposeModifier modifier, zo7 $composer, int $changed) {
      users.getClass();
      onUserSelected.getClass();
      $composer.g0(954674149);
      int $dirty;
      // Each parameter owns a bit slot in $changed: users at mask 6, onUserSelected at 48 and
      // modifier at 384. A slot the caller left at 0 is filled here, with 4, 32 or 256 when the
      // composer check passes and 2, 16 or 128 when it fails; bit 8 picks which check is used for
      // users.
      if (($changed & 6) == 0) {
         $dirty = ((($changed & 8) == 0 ? $composer.f(users) : $composer.h(users)) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 48) == 0) {
         $dirty |= $composer.h(onUserSelected) ? 32 : 16;
      }

      if (($changed & 384) == 0) {
         $dirty |= $composer.f(modifier) ? 256 : 128;
      }

      // Mask 147 keeps bit 0 and the 2, 16 and 128 bits, so the result is 146 only when bit 0 is
      // clear and all three slots hold 2, 16 and 128. For example 146 gives false, while 148
      // (users slot at 4) masks to 144 and gives true.
      if (!$composer.U($dirty & 1, ($dirty & 147) != 146)) {
         $composer.X();
      } else {
         ComposeModifier fillWidth = SizeModifier.fillMaxWidth(modifier, 1.0F);
         vad shape = CornerShapes.allCorners(12.0F);
         ThemeComponentColors colors = ComposeComponents3.defaultSpacingValues();
         // The container color comes from the theme background read through $composer.j; the
         // content is a remembered lambda under a fixed key that captures users and
         // onUserSelected.
         CallUiComposables.progressIndicator(fillWidth, shape, ComposeComponents3.resolveButtonColors(((ThemeColors)$composer.j(CharacterSets.CHARACTER_MAP)).background, $composer, 24576), colors, null, ConversationUiUtils.rememberComposableLambda(-1081406889, new ComposeContentLambda19(22, users, onUserSelected), $composer), $composer, 196608, 16);
      }

      bwc scope = $composer.u();
      if (scope != null) {
         // The stored lambda captures the incoming $changed, not $dirty, along with the original
         // arguments.
         scope.d = new ComposeWrapperLambda(users, onUserSelected, modifier, $changed, 28);
      }

   }

   public static final void userCard(OwnerSource user, Function0 onClick, zo7 $composer, int $changed) {
      $composer.g0(100090905);
      // Both slots are always computed here, with no check of the caller's bits; mask 19 keeps bit
      // 0 and the 2 and 16 bits, so 18 means bit 0 is clear and both checks failed.
      int $dirty = $changed | ($composer.h(user) ? 4 : 2) | ($composer.h(onClick) ? 32 : 16);
      if (!$composer.U($dirty & 1, ($dirty & 19) != 18)) {
         $composer.X();
      } else {
         EmptyModifier base = EmptyModifier.INSTANCE;
         // The whole full-width row is clickable and calls onClick; the padding of 20 and 12 is
         // applied after the click modifier.
         ComposeModifier clickable = androidx.compose.foundation.e.c(SizeModifier.fillMaxWidth(base, 1.0F), false, null, null, onClick, 15);
         ComposeModifier rowModifier = ComposeHelpers.withPaddingHorizontalVertical(clickable, 20.0F, 12.0F);
         kbd rowPolicy = RememberedValues.rememberValue(LayoutDistributor.ALIGN_START, ValueAdapter.CENTER_HORIZONTAL, $composer, 48);
         int rowKeyHash = Long.hashCode($composer.T);
         n4c rowLocals = $composer.l();
         ComposeModifier rowMaterialized = androidx.compose.ui.b.c($composer, rowModifier);
         ComposeNodeDefaults.defaultNodeFactory.getClass();
         Function0 nodeFactory = androidx.compose.ui.node.d.b;
         // Node emission order: i0, then k(nodeFactory) when S is true or r0 otherwise, then the
         // policy, locals, key hash, node and modifier updates; the column below repeats this
         // order.
         $composer.i0();
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.r0();
         }

         Function2 policyUpdater = androidx.compose.ui.node.d.f;
         UiHelpers7.updateState($composer, rowPolicy, policyUpdater);
         Function2 localsUpdater = androidx.compose.ui.node.d.e;
         UiHelpers7.updateState($composer, rowLocals, localsUpdater);
         // The composer's T value, hashed to an int above, is boxed so it can go through
         // updateState.
         Integer boxedRowKeyHash = rowKeyHash;
         Function2 keyHashUpdater = androidx.compose.ui.node.d.g;
         UiHelpers7.updateState($composer, boxedRowKeyHash, keyHashUpdater);
         Function1 nodeUpdater = androidx.compose.ui.node.d.h_2;
         UiHelpers7.recordFunctionChange($composer, nodeUpdater);
         Function2 modifierUpdater = androidx.compose.ui.node.d.d;
         UiHelpers7.updateState($composer, rowMaterialized, modifierUpdater);
         String name = user.name;
         // Avatar of size 34, labelled with the user's name.
         ComposeUtilsKt.Avatar(user.avatar, SizeModifier.size(base, 34.0F), null, null, name, null, $composer, 48, 44);
         ComposeModifier columnModifier = ComposeHelpers.withPaddingEdgesDefaults(base, 12.0F, 0.0F, 0.0F, 0.0F, 14);
         vu2 columnPolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, $composer, 0);
         int columnKeyHash = Long.hashCode($composer.T);
         n4c columnLocals = $composer.l();
         ComposeModifier columnMaterialized = androidx.compose.ui.b.c($composer, columnModifier);
         $composer.i0();
         if ($composer.S) {
            $composer.k(nodeFactory);
         } else {
            $composer.r0();
         }

         UiHelpers7.updateState($composer, columnPolicy, policyUpdater);
         UiHelpers7.updateState($composer, columnLocals, localsUpdater);
         // This one call handles the key hash and node updater that the row passes in two separate
         // calls.
         CodeHelpers.renderWithComposers(columnKeyHash, $composer, keyHashUpdater, $composer, nodeUpdater);
         UiHelpers7.updateState($composer, columnMaterialized, modifierUpdater);
         TextStyle2 style = ((TextStyles)$composer.j(JsonConfigHolder.config)).footnoteMedium;
         TextComposable.Text(name, null, ((ThemeColors)$composer.j(CharacterSets.CHARACTER_MAP)).textPrimary, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, $composer, 0, 24960, 110586);
         // One q(true) for each of the two nodes opened by i0 above, closing the column first,
         // then the row.
         $composer.q(true);
         $composer.q(true);
      }

      bwc scope = $composer.u();
      if (scope != null) {
         scope.d = new ContentLambda16(user, onClick, $changed, 4);
      }

   }
}
