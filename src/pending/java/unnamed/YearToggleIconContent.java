/*
 * Renders a date picker's year-toggle icon. It runs the wrapped content, places a layout node
 * sized to ComponentDefaults.iconSize, then draws a drop-down arrow whose content description and
 * rotation value depend on isYearMode. The arrow ImageVector is built on first use and kept in the
 * static DropDownIcons.arrowDropDown, so later compositions reuse it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class YearToggleIconContent implements Function3 {
    public final androidx.compose.runtime.internal.a content;
    public final boolean isYearMode;

    public YearToggleIconContent(androidx.compose.runtime.internal.a composableLambda, boolean z) {
        this.content = composableLambda;
        this.isYearMode = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierFactory modifierFactory = (ModifierFactory) obj;
        Composer2 composer2 = (Composer2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // The second argument is false only when the flags masked with 17 equal 16: flags of 16
        // give false, while 17 or 0 give true. When shouldExecute declines, the group is skipped.
        if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            this.content.invoke(composer2, 0);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ModelUtils.setupLayoutNode(composer2, SizeModifier.size(emptyModifier, ComponentDefaults.iconSize));
            // The drop-down arrow icon is built once and cached.
            ImageVector arrowDropDown = DropDownIcons.arrowDropDown;
            if (arrowDropDown == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                List emptyPath = VectorPaths.emptyPath;
                SolidFill fill = new SolidFill(IconColors.fill);
                ArrayList path = new ArrayList(32);
                // Triangle path: move to (7, 10), then relative lines to (12, 15) and (17, 10),
                // closed back to the start inside the 24 by 24 viewport.
                path.add(new PathMoveTo(7.0f, 10.0f));
                path.add(new PathRelativeLineTo(5.0f, 5.0f));
                path.add(new PathRelativeLineTo(5.0f, -5.0f));
                path.add(PathClose.INSTANCE);
                ImageVectorBuilder.addPath(builder, path, fill);
                arrowDropDown = builder.build();
                DropDownIcons.arrowDropDown = arrowDropDown;
            }
            boolean z = this.isYearMode;
            String description;
            if (z) {
                // Each branch opens its own group key, so the composer tracks the two string
                // lookups separately.
                composer2.startGroup(1509384391);
                description = ResourceStrings.getStringResource(com.telmelia.R.string.m3c_date_picker_switch_to_day_selection, composer2);
                composer2.endGroup(false);
            } else {
                composer2.startGroup(1509478662);
                description = ResourceStrings.getStringResource(com.telmelia.R.string.m3c_date_picker_switch_to_year_selection, composer2);
                composer2.endGroup(false);
            }
            // The 180 or 0 value goes through Units.withAlpha on the empty modifier into the icon
            // draw.
            float rotation = z ? 180.0f : 0.0f;
            IconComposables.drawIcon(arrowDropDown, description, Units.withAlpha(emptyModifier, rotation), 0L, composer2, 0, 8);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
