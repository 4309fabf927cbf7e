/*
 * Compose content lambda that draws one notification row from a NotificationItem and the colours
 * and text size given at construction. It emits a rounded, coloured row holding an accent box with
 * the title, a weighted column with the subtitle (plus an optional flag label) above the content
 * text, then either a count badge or an icon. Each layout node is opened with startReusableNode
 * and closed with endGroup(true), and each conditional branch sits in its own replaceable group,
 * so opens and closes must stay paired and nested in this order.
 */
package unnamed;

import androidx.compose.ui.ModifierMaterializer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.NodeUpdaters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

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
    Composer2 composer = (Composer2) obj2;
    int intValue = ((Integer) obj3).intValue();
    // obj3 carries change flags: bit 0 goes in as the first argument and (flags & 17) != 16 as the
    // second. When shouldExecute returns false the whole body is skipped with skipToGroupEnd.
    if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
      VerticalAlignment vertical = Alignment3.CENTER_HORIZONTAL;
      ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
      // The outer row's modifier chain is weight 1, then an 8-rounded background in
      // backgroundColor, then padding of 8 and 11, in that order.
      Modifier2 fillMaxWidth = ModifierFactory.weight(modifier2, 1.0f);
      CornerShape roundedPercent = CornerShapes.allCorners(8.0f);
      Modifier2 withBackgroundColor = RememberScope.withBackgroundColor(fillMaxWidth, this.backgroundColor, roundedPercent);
      Modifier2 rowModifier = SizeModifiers.withPaddingHorizontalVertical(withBackgroundColor, 8.0f, 11.0f);
      ThemeKeys arrangement = LayoutArrangements.START;
      // The same arrangement and alignment pair is reused later for the inner subtitle row.
      RowLayoutPolicy policy = RememberedValues.rememberValue(arrangement, vertical, composer, 48);
      int hash = Long.hashCode(composer.currentCompositeKeyHash);
      LocalsMap appliedComposition = composer.getCompositionLocalMap();
      Modifier2 finalModifier = ModifierMaterializer.materialize(composer, rowModifier);
      Function0 constructor = NodeUpdaters.CONSTRUCTOR;
      // Pattern repeated for every layout node below: read the key hash and locals, materialize
      // the modifier, create a node while inserting or reuse the existing one otherwise, then push
      // measure policy, locals, key hash, init callback and modifier through the updaters.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
      ComposerUpdater.updateState(composer, policy, setMeasurePolicy);
      Function2 setLocals = NodeUpdaters.SET_LOCALS;
      ComposerUpdater.updateState(composer, appliedComposition, setLocals);
      Integer valueOf = Integer.valueOf(hash);
      Function2 setKeyHash = NodeUpdaters.SET_KEY_HASH;
      ComposerUpdater.updateState(composer, valueOf, setKeyHash);
      Function1 onInit = NodeUpdaters.ON_INIT;
      ComposerUpdater.recordFunctionChange(composer, onInit);
      Function2 setModifier = NodeUpdaters.SET_MODIFIER;
      ComposerUpdater.updateState(composer, finalModifier, setModifier);

      // The accent box is 30 square with 5 corner rounding in accentColor, centres its content and
      // holds only the title text.
      BoxAlignment alignment = Alignment3.CENTER;
      Modifier2 countModifier = ModifierFactory.size(modifier2, 30.0f);
      CornerShape countShape = CornerShapes.allCorners(5.0f);
      Modifier2 backgroundColor = RememberScope.withBackgroundColor(countModifier, this.accentColor, countShape);

      BoxLayoutPolicy measurePolicy = CompositionLocals.boxMeasurePolicy(alignment, false);
      int currentHash = Long.hashCode(composer.currentCompositeKeyHash);
      LocalsMap currentApplier = composer.getCompositionLocalMap();

      Modifier2 boxModifier = ModifierMaterializer.materialize(composer, backgroundColor);

      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      ComposerUpdater.updateState(composer, measurePolicy, setMeasurePolicy);
      ComposerUpdater.updateState(composer, currentApplier, setLocals);
      // Applies the same key-hash and init updaters that the outer row applied one at a time.
      StringUtils.updateKeyHash(currentHash, composer, setKeyHash, composer, onInit);
      ComposerUpdater.updateState(composer, boxModifier, setModifier);

      NotificationItem notificationItem = this.item;

      String groupName = notificationItem.title;
      boolean showSpace = notificationItem.isHighlighted;
      int messageContent = notificationItem.count;

      // sp(13) for the title fills the same argument slot that the flag label later fills with
      // sp(9).
      long isPreviewMode = PainterResources.sp(13);

      float flagText = this.textSize;

      TextComposables.Text(groupName, TextModifiers.withTextSize(modifier2, flagText)
          , 0L, isPreviewMode, null, null, 0L, null, null,
          0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262124);

      // Closes the accent box; the box must be closed before the spacer and column are emitted as
      // its siblings.
      composer.endGroup(true);

      SpacerComposable.Spacer(composer, ModifierFactory.width(modifier2, 13.0f));

      // coerceAtMost(1.0f, Float.MAX_VALUE) evaluates to 1.0, the value passed with true to
      // LayoutWeightModifier.
      Modifier2 itemContent = new LayoutWeightModifier(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true);

      MeasurePolicy2 measurePolicy2 = ThemeStyles2.rememberStyle(LayoutArrangements.ALIGN_CENTER, Alignment3.TOP, composer, 0);

      int currentHash2 = Long.hashCode(composer.currentCompositeKeyHash);

      LocalsMap currentApplier2 = composer.getCompositionLocalMap();
      Modifier2 columnScope2 = ModifierMaterializer.materialize(composer, itemContent);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      ComposerUpdater.updateState(composer, measurePolicy2, setMeasurePolicy);
      ComposerUpdater.updateState(composer, currentApplier2, setLocals);
      StringUtils.updateKeyHash(currentHash2, composer, setKeyHash, composer, onInit);
      ComposerUpdater.updateState(composer, columnScope2, setModifier);

      RowLayoutPolicy rowPolicy2 = RememberedValues.rememberValue(arrangement, vertical, composer, 48);

      int currentHash3 = Long.hashCode(composer.currentCompositeKeyHash);
      LocalsMap applier3 = composer.getCompositionLocalMap();

      // The inner row takes the bare modifier, so it adds no size, background or padding of its
      // own.
      Modifier2 rowModifier2 = ModifierMaterializer.materialize(composer, modifier2);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(constructor);
      } else {
        composer.useNode();
      }

      ComposerUpdater.updateState(composer, rowPolicy2, setMeasurePolicy);
      ComposerUpdater.updateState(composer, applier3, setLocals);
      StringUtils.updateKeyHash(currentHash3, composer, setKeyHash, composer, onInit);
      ComposerUpdater.updateState(composer, rowModifier2, setModifier);

      String str5 = notificationItem.subtitle;

      TextStyle2 textStyle5 = TextStyleDefaults.LINE_PRIMARY;
      TextWeight fontWeight5 = new TextWeight(500);
      // The subtitle style copies LINE_PRIMARY with subtitleColor and weight 500; the content
      // style below copies LINE_SECONDARY with titleColor and weight 425.
      TextStyle2 textStyle52 = TextStyle2.copy(textStyle5, this.subtitleColor, 0L, fontWeight5, null, 0L, null, 0, 0L, null, null, 16777210);
      Modifier2 notificationModifier = TextModifiers.withTextSize(modifier2, flagText);
      TextComposables.Text(str5, notificationModifier, 0L, 0L, null, null, 0L, null, null,
          0L, 2, false, 1, 0, null, textStyle52, composer, 0,
          24960, 110588);
      // The flag label appears only when showsFlag is set, after 5 of space, in a 4-rounded chip
      // whose background comes from the CHARACTER_MAP composition local.
      if (notificationItem.showsFlag) {
        // Both branches open a group with a distinct key, even the empty one, so the composer can
        // tell on recomposition which branch ran before.
        composer.startReplaceableGroup(943181615);

        SpacerComposable.Spacer(composer, ModifierFactory.width(modifier2, 5.0f));

        long j6 = PainterResources.sp(9);
        Modifier2 rowModifier3 = SizeModifiers.withPaddingHorizontalVertical(
            RememberScope.withBackgroundColor(modifier2, ((CharacterSet) composer.consume(ColorSchemeLocals.CHARACTER_MAP)).flagBackground, CornerShapes.allCorners(4.0f)), 3.0f, 1.0f);

        TextComposables.Text("🇺🇸", rowModifier3, 0L, j6, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 24582, 0, 262124);
        composer.endGroup(false);
      } else {
        composer.startReplaceableGroup(943775513);
        composer.endGroup(false);
      }

      // Closes the inner subtitle row; the next endGroup(true) closes the column.
      composer.endGroup(true);

      SpacerComposable.Spacer(composer, ModifierFactory.height(modifier2, 2.0f));

      String str6 = notificationItem.content;
      TextStyle2 textStyle6 = TextStyleDefaults.LINE_SECONDARY;
      TextWeight fontWeight6 = new TextWeight(425);
      TextStyle2 textStyle62 = TextStyle2.copy(textStyle6, this.titleColor, 0L, fontWeight6, null, 0L, null, 0, 0L, null, null, 16777210);

      Modifier2 contentModifier = TextModifiers.withTextSize(modifier2, flagText);

      TextComposables.Text(str6, contentModifier, 0L, 0L, null,
          null, 0L, null, null, 0L, 2,
          false, 1, 0, null, textStyle62, composer, 0,
          24960, 110588);

      composer.endGroup(true);

      // A badge appears only for a positive count on a non-highlighted item: count 3 with
      // isHighlighted false shows "3"; count 0, or any highlighted item, shows none.
      if (messageContent > 0 && !showSpace) {
        composer.startReplaceableGroup(-2040331138);

        // The badge is at least 20 wide, clipped to 10 corner rounding, padded 5 and 3, with
        // colours from the CHARACTER_MAP local.
        Modifier2 widthModifier = ModifierFactory.widthIn(modifier2, 20.0f, 0.0f, 2);
        Modifier2 paddingModifier = ClipModifiers.clip(widthModifier, CornerShapes.allCorners(10.0f));

        Modifier2 paddingModifier2 = SizeModifiers.withPaddingHorizontalVertical(
            RememberScope.withBackgroundColor(paddingModifier, ((CharacterSet) composer.consume(ColorSchemeLocals.CHARACTER_MAP)).badgeBackground, ComposeKeyHelper.FOCUS_FACTORY),
            5.0f, 3.0f
        );
        BoxLayoutPolicy policy2 = CompositionLocals.boxMeasurePolicy(alignment, false);

        int hash3 = Long.hashCode(composer.currentCompositeKeyHash);

        LocalsMap composer5 = composer.getCompositionLocalMap();

        Modifier2 modifierWithPadding = ModifierMaterializer.materialize(composer, paddingModifier2);

        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(constructor);
        } else {
          composer.useNode();
        }

        ComposerUpdater.updateState(composer, policy2, setMeasurePolicy);
        ComposerUpdater.updateState(composer, composer5, setLocals);
        StringUtils.updateKeyHash(hash3, composer, setKeyHash, composer, onInit);
        ComposerUpdater.updateState(composer, modifierWithPadding, setModifier);

        String str4 = String.valueOf(messageContent);

        long j5 = ((CharacterSet) composer.consume(ColorSchemeLocals.CHARACTER_MAP)).badgeContent;

        TextStyle2 textStyle42 = TextStyleDefaults.BADGE;

        TextComposables.Text(str4, null, j5, 0L, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, textStyle42, composer, 0,
            0, 131066);

        composer.endGroup(true);

        // This spacer lies inside the badge's replaceable group, so it is emitted only alongside
        // the badge.
        SpacerComposable.Spacer(composer, ModifierFactory.width(modifier2, 3.0f));

        composer.endGroup(false);
      } else {
        composer.startReplaceableGroup(-2039653633);
        composer.endGroup(false);
      }

      // Highlighted items show a 24-size icon instead, tinted iconActive when isActive is set and
      // iconDefault otherwise; the nested groups keep the two tint reads apart.
      if (showSpace) {
        composer.startReplaceableGroup(-2039564353);

        Painter painter = PainterResources.loadVectorPainter(com.telmelia.R.drawable.ic_dnd_v4, 0, composer);

        long j4;
        if (notificationItem.isActive) {
          composer.startReplaceableGroup(-2039400084);
          j4 = ((CharacterSet) composer.consume(ColorSchemeLocals.CHARACTER_MAP)).iconActive;
          composer.endGroup(false);
        } else {
          composer.startReplaceableGroup(-2039311920);
          j4 = ((CharacterSet) composer.consume(ColorSchemeLocals.CHARACTER_MAP)).iconDefault;
          composer.endGroup(false);
        }

        IconButtons.Icon(painter, null, ModifierFactory.size(modifier2, 24.0f), j4, composer, 440, 0);
        composer.endGroup(false);
      } else {
        composer.startReplaceableGroup(-2039150689);
        composer.endGroup(false);
      }

      // Closes the outer row, the first node opened.
      composer.endGroup(true);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
