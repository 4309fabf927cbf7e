package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.NodeUpdaters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * Composable row for one notification item: a 30-square accent box with the title, a weighted
 * column with subtitle, optional flag and content, then either a count badge or a DND icon.
 */
public final class DndNotificationContent implements Function3 {

  public final long backgroundColor;
  public final long accentColor;
  public final NotificationItem item;
  public final float textSize;
  public final long titleColor;
  public final long subtitleColor;

  public DndNotificationContent(long backgroundColor, long accentColor, NotificationItem item, float textSize, long titleColor, long subtitleColor) {
    this.backgroundColor = backgroundColor;
    this.accentColor = accentColor;
    this.item = item;
    this.textSize = textSize;
    this.titleColor = titleColor;
    this.subtitleColor = subtitleColor;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    Composer composer = (Composer) obj2;
    int intValue = ((Integer) obj3).intValue();
    // The body is skipped unless the changed bits under mask 17 differ from 16 or the composer
    // refuses to skip.
    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
      VerticalAlignment vertical = Alignment3.CENTER_HORIZONTAL;
      Modifier.Companion modifier2 = Modifier.Companion;
      Modifier fillMaxWidth = ModifierFactory.weight(modifier2, 1.0f);
      CornerShape roundedPercent = CornerShapes.allCorners(8.0f);
      Modifier withBackgroundColor = RememberScope.withBackgroundColor(fillMaxWidth, this.backgroundColor, roundedPercent);
      Modifier rowModifier = PaddingModifiers.padding(withBackgroundColor, 8.0f, 11.0f);
      ThemeKeys arrangement = LayoutArrangements.START;
      RowLayoutPolicy policy = RememberedValues.rememberValue(arrangement, vertical, composer, 48);
      // Key hash and locals are read before the node starts, so they belong to this node's
      // position.
      int hash = Long.hashCode(composer.currentCompositeKeyHash);
      LocalsMap appliedComposition = composer.getCompositionLocalMap();
      Modifier finalModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
      Function0 constructor = NodeUpdaters.CONSTRUCTOR;
      // Every startReusableNode is closed by a later endGroup(true); the pairs nest in the order
      // of the layout tree.
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
      // Node setup order: measure policy, locals, key hash, init callback, then modifier. The
      // nested nodes below repeat it.
      NodeUpdater.set(composer, policy, setMeasurePolicy);
      Function2 setLocals = NodeUpdaters.SET_LOCALS;
      NodeUpdater.set(composer, appliedComposition, setLocals);
      Integer valueOf = Integer.valueOf(hash);
      Function2 setKeyHash = NodeUpdaters.SET_KEY_HASH;
      NodeUpdater.set(composer, valueOf, setKeyHash);
      Function1 onInit = NodeUpdaters.ON_INIT;
      NodeUpdater.reconcile(composer, onInit);
      Function2 setModifier = NodeUpdaters.SET_MODIFIER;
      NodeUpdater.set(composer, finalModifier, setModifier);

      BoxAlignment alignment = Alignment3.CENTER;
      Modifier countModifier = SizeModifiers.size(modifier2, 30.0f);
      CornerShape countShape = CornerShapes.allCorners(5.0f);
      Modifier backgroundColor = RememberScope.withBackgroundColor(countModifier, this.accentColor, countShape);

      MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
      int currentHash = Long.hashCode(composer.currentCompositeKeyHash);
      LocalsMap currentApplier = composer.getCompositionLocalMap();

      Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundColor);

      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
      NodeUpdater.set(composer, currentApplier, setLocals);
      NodeUpdater.set(composer, currentHash, setKeyHash);
      NodeUpdater.reconcile(composer, onInit);
      NodeUpdater.set(composer, boxModifier, setModifier);

      NotificationItem notificationItem = this.item;

      String groupName = notificationItem.title;
      boolean showSpace = notificationItem.isHighlighted;
      int messageContent = notificationItem.count;

      long isPreviewMode = PainterResources.sp(13);

      float flagText = this.textSize;

      TextComposable.text(groupName, TextModifiers.withTextSize(modifier2, flagText)
          , 0L, isPreviewMode, null, null, 0L, null, null,
          0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262124);

      // Closes the title box.
      composer.endNode();

      Spacers.Spacer(composer, SizeModifiers.width(modifier2, 13.0f));

      // Weight 1 with fill on; the coerceAtMost keeps the weight at 1.
      Modifier itemContent = new LayoutWeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);

      MeasurePolicy2 measurePolicy2 = ThemeStyles2.rememberStyle(LayoutArrangements.ALIGN_CENTER, Alignment3.TOP, composer, 0);

      int currentHash2 = Long.hashCode(composer.currentCompositeKeyHash);

      LocalsMap currentApplier2 = composer.getCompositionLocalMap();
      Modifier columnScope2 = ComposedModifierKt.materializeModifier(composer, itemContent);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      NodeUpdater.set(composer, measurePolicy2, setMeasurePolicy);
      NodeUpdater.set(composer, currentApplier2, setLocals);
      NodeUpdater.set(composer, currentHash2, setKeyHash);
      NodeUpdater.reconcile(composer, onInit);
      NodeUpdater.set(composer, columnScope2, setModifier);

      RowLayoutPolicy rowPolicy2 = RememberedValues.rememberValue(arrangement, vertical, composer, 48);

      int currentHash3 = Long.hashCode(composer.currentCompositeKeyHash);
      LocalsMap applier3 = composer.getCompositionLocalMap();

      Modifier rowModifier2 = ComposedModifierKt.materializeModifier(composer, modifier2);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      NodeUpdater.set(composer, rowPolicy2, setMeasurePolicy);
      NodeUpdater.set(composer, applier3, setLocals);
      NodeUpdater.set(composer, currentHash3, setKeyHash);
      NodeUpdater.reconcile(composer, onInit);
      NodeUpdater.set(composer, rowModifier2, setModifier);

      String str5 = notificationItem.subtitle;

      TextStyle textStyle5 = TextStyleDefaults.LINE_PRIMARY;
      TextWeight fontWeight5 = new TextWeight(500);
      TextStyle textStyle52 = TextStyle2.copy(textStyle5, this.subtitleColor, 0L, fontWeight5, null, 0L, null, 0, 0L, null, null, 16777210);
      Modifier notificationModifier = TextModifiers.withTextSize(modifier2, flagText);
      TextComposable.text(str5, notificationModifier, 0L, 0L, null, null, 0L, null, null,
          0L, 2, false, 1, 0, null, textStyle52, composer, 0,
          24960, 110588);
      if (notificationItem.showsFlag) {
        // Each branch opens a group with its own key even when empty, so the slot table stays
        // aligned when the branch taken changes.
        composer.startReplaceableGroup(943181615);

        Spacers.Spacer(composer, SizeModifiers.width(modifier2, 5.0f));

        // The flag text is 9 sp, smaller than the 13 sp title.
        long j6 = PainterResources.sp(9);
        Modifier rowModifier3 = PaddingModifiers.padding(RememberScope.withBackgroundColor(modifier2, ((CharacterSet) composer.consume(ColorSchemeLocals.CHARACTER_MAP)).flagBackground, CornerShapes.allCorners(4.0f)), 3.0f, 1.0f);

        TextComposable.text("🇺🇸", rowModifier3, 0L, j6, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 24582, 0, 262124);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceableGroup(943775513);
        composer.endReplaceGroup();
      }

      // Closes the subtitle row.
      composer.endNode();

      Spacers.Spacer(composer, SizeModifiers.height(modifier2, 2.0f));

      String str6 = notificationItem.content;
      TextStyle textStyle6 = TextStyleDefaults.LINE_SECONDARY;
      TextWeight fontWeight6 = new TextWeight(425);
      TextStyle textStyle62 = TextStyle2.copy(textStyle6, this.titleColor, 0L, fontWeight6, null, 0L, null, 0, 0L, null, null, 16777210);

      Modifier contentModifier = TextModifiers.withTextSize(modifier2, flagText);

      TextComposable.text(str6, contentModifier, 0L, 0L, null,
          null, 0L, null, null, 0L, 2,
          false, 1, 0, null, textStyle62, composer, 0,
          24960, 110588);

      // Closes the weighted column.
      composer.endNode();

      // The badge shows only for a positive count on an item that is not highlighted; highlighted
      // items show the DND icon instead.
      if (messageContent > 0 && !showSpace) {
        composer.startReplaceableGroup(-2040331138);

        // The badge is at least 20 wide and clipped to radius 10.
        Modifier widthModifier = SizeModifiers.widthIn(modifier2, 20.0f, 0.0f, 2);
        Modifier paddingModifier = ClipModifiers.clip(widthModifier, CornerShapes.allCorners(10.0f));

        Modifier paddingModifier2 = PaddingModifiers.padding(RememberScope.withBackgroundColor(paddingModifier, ((CharacterSet) composer.consume(ColorSchemeLocals.CHARACTER_MAP)).badgeBackground, ComposeKeyHelper.FOCUS_FACTORY), 5.0f, 3.0f);
        MeasurePolicy policy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);

        int hash3 = Long.hashCode(composer.currentCompositeKeyHash);

        LocalsMap composer5 = composer.getCompositionLocalMap();

        Modifier modifierWithPadding = ComposedModifierKt.materializeModifier(composer, paddingModifier2);

        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }

        NodeUpdater.set(composer, policy2, setMeasurePolicy);
        NodeUpdater.set(composer, composer5, setLocals);
        NodeUpdater.set(composer, hash3, setKeyHash);
        NodeUpdater.reconcile(composer, onInit);
        NodeUpdater.set(composer, modifierWithPadding, setModifier);

        String str4 = String.valueOf(messageContent);

        long j5 = ((CharacterSet) composer.consume(ColorSchemeLocals.CHARACTER_MAP)).badgeContent;

        TextStyle textStyle42 = TextStyleDefaults.BADGE;

        TextComposable.text(str4, null, j5, 0L, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, textStyle42, composer, 0,
            0, 131066);

        composer.endNode();

        Spacers.Spacer(composer, SizeModifiers.width(modifier2, 3.0f));

        composer.endReplaceGroup();
      } else {
        composer.startReplaceableGroup(-2039653633);
        composer.endReplaceGroup();
      }

      if (showSpace) {
        composer.startReplaceableGroup(-2039564353);

        Painter painter = PainterResources_androidKt.painterResource(com.telmelia.R.drawable.ic_dnd_v4, composer, 0);

        long j4;
        // The icon color depends on isActive. Each branch reads it inside its own keyed group.
        if (notificationItem.isActive) {
          composer.startReplaceableGroup(-2039400084);
          j4 = ((CharacterSet) composer.consume(ColorSchemeLocals.CHARACTER_MAP)).iconActive;
          composer.endReplaceGroup();
        } else {
          composer.startReplaceableGroup(-2039311920);
          j4 = ((CharacterSet) composer.consume(ColorSchemeLocals.CHARACTER_MAP)).iconDefault;
          composer.endReplaceGroup();
        }

        IconComposables.icon(painter, null, SizeModifiers.size(modifier2, 24.0f), j4, composer, 440, 0);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceableGroup(-2039150689);
        composer.endReplaceGroup();
      }

      // Closes the outer row opened at the top.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
