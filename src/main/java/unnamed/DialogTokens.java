/*
 * Holds fixed design tokens for a calendar-style dialog: container, day cells, today marker,
 * header, range selection, month, weekday and year entries. Each value is either a theme key for a
 * color scheme, shape or typography, or a float size, and is resolved elsewhere against the
 * current theme; ExpandableFabDefaults, for one, resolves ContainerShape through ShapeResolver.
 * Many tokens alias earlier ones, so changing a base token also changes every token that copies
 * it.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class DialogTokens {
    /**
     * Only this token is set inline; the rest are blank finals assigned in the static block.
     */
    public static final ColorSchemeKeyTokens ContainerColor = ColorSchemeKeyTokens.SurfaceContainerHigh;
    public static final float ContainerHeight;
    public static final ShapeKeyTokens ContainerShape;
    public static final float ContainerWidth;
    public static final float CellHeight;
    public static final ShapeKeyTokens CellShape;
    public static final float CellWidth;
    public static final TypographyKeyTokens CellTextFont;
    public static final ColorSchemeKeyTokens SelectedCellColor;
    public static final ColorSchemeKeyTokens SelectedCellTextColor;
    public static final float StateLayerSize;
    public static final ColorSchemeKeyTokens TodayOutlineColor;
    public static final float TodayOutlineWidth;
    public static final ColorSchemeKeyTokens TodayTextColor;
    public static final ColorSchemeKeyTokens CellTextColor;
    public static final float HeaderHeight;
    public static final ColorSchemeKeyTokens HeaderTextColor;
    public static final TypographyKeyTokens HeadlineFont;
    public static final ColorSchemeKeyTokens HeadlineColor;
    public static final TypographyKeyTokens LabelFont;
    public static final ColorSchemeKeyTokens RangeContainerColor;
    public static final ColorSchemeKeyTokens RangeTextColor;
    public static final float RangeHeaderHeight;
    public static final TypographyKeyTokens RangeHeadlineFont;
    public static final ColorSchemeKeyTokens RangeHeadlineColor;
    public static final TypographyKeyTokens MonthFont;
    public static final ColorSchemeKeyTokens MonthColor;
    public static final TypographyKeyTokens WeekdayFont;
    public static final float SelectionHeight;
    public static final float SelectionWidth;
    public static final TypographyKeyTokens YearFont;
    public static final ColorSchemeKeyTokens YearColor;
    public static final ColorSchemeKeyTokens SelectedYearTextColor;
    public static final ShapeKeyTokens YearShape;
    public static final ColorSchemeKeyTokens YearTextColor;

    static {
        // Sizes are plain floats with no unit attached here. Cell height, cell width and state
        // layer size are all 40, so cells are square.
        ContainerHeight = 568.0F;
        ContainerShape = ShapeKeyTokens.CornerExtraLarge;
        ContainerWidth = 360.0F;
        CellHeight = 40.0F;
        CellShape = ShapeKeyTokens.CornerFull;
        CellWidth = 40.0F;
        CellTextFont = TypographyKeyTokens.BodyLarge;
        SelectedCellColor = ColorSchemeKeyTokens.Primary;
        SelectedCellTextColor = ColorSchemeKeyTokens.OnPrimary;
        StateLayerSize = 40.0F;
        // Each alias must come after its source, because Java rejects reading a blank static final
        // before it is assigned. TodayOutlineColor, TodayTextColor and later YearColor all resolve
        // to Primary.
        TodayOutlineColor = SelectedCellColor;
        TodayOutlineWidth = 1.0F;
        TodayTextColor = TodayOutlineColor;
        CellTextColor = ColorSchemeKeyTokens.OnSurface;
        HeaderHeight = 120.0F;
        HeaderTextColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        HeadlineFont = TypographyKeyTokens.HeadlineLarge;
        // HeadlineColor, RangeHeadlineColor and finally YearTextColor all chain back to
        // OnSurfaceVariant.
        HeadlineColor = HeaderTextColor;
        LabelFont = TypographyKeyTokens.LabelLarge;
        RangeContainerColor = ColorSchemeKeyTokens.SecondaryContainer;
        RangeTextColor = ColorSchemeKeyTokens.OnSecondaryContainer;
        RangeHeaderHeight = 128.0F;
        RangeHeadlineFont = TypographyKeyTokens.TitleLarge;
        RangeHeadlineColor = HeadlineColor;
        MonthFont = TypographyKeyTokens.TitleSmall;
        MonthColor = CellTextColor;
        // WeekdayFont and then YearFont both resolve to BodyLarge through CellTextFont.
        WeekdayFont = CellTextFont;
        SelectionHeight = 36.0F;
        SelectionWidth = 72.0F;
        YearFont = WeekdayFont;
        YearColor = TodayTextColor;
        SelectedYearTextColor = SelectedCellTextColor;
        YearShape = CellShape;
        YearTextColor = RangeHeadlineColor;
    }
}
