/*
 * Maps typography key tokens to styles of the AppTypography supplied through TYPOGRAPHY_KEY, so
 * callers get themed text styles by token.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class TypographyTokenMapper {
    public static final DerivedStateCache TYPOGRAPHY_KEY = new DerivedStateCache(new CaseSupplier(20));

    public static final TextStyle2 resolveTypography(TypographyKeyTokens typography, Composer composer) {
        // Reads the AppTypography the composer supplies for TYPOGRAPHY_KEY on each call.
        AppTypography styles = (AppTypography) composer.consume(TYPOGRAPHY_KEY);
        // Dispatch uses the enum's ordinal, so the cases depend on the declaration order of
        // TypographyKeyTokens; reordering or inserting constants shifts every later mapping.
        switch (typography.ordinal()) {
            case 0:
                return styles.displayLarge;
            case 1:
                return styles.displayMedium;
            case 2:
                return styles.displaySmall;
            case 3:
                return styles.headlineLarge;
            case 4:
                return styles.headlineMedium;
            case 5:
                return styles.headlineSmall;
            case 6:
                // Example: ordinal 6 returns titleLarge; ordinals 0 to 29 each map to one style
                // field.
                return styles.titleLarge;
            case 7:
                return styles.titleMedium;
            case 8:
                return styles.titleSmall;
            case 9:
                return styles.bodyLarge;
            case 10:
                return styles.bodyMedium;
            case 11:
                return styles.bodySmall;
            case 12:
                return styles.labelLarge;
            case 13:
                return styles.labelMedium;
            case 14:
                return styles.labelSmall;
            case 15:
                // Ordinals 15 onward map to icon, longform, shortform, navigation, sheet and
                // action-button styles.
                return styles.icon;
            case 16:
                return styles.iconLarge;
            case 17:
                return styles.iconMedium;
            case 18:
                return styles.bodyLargeLongform;
            case 19:
                return styles.bodyMediumLongform;
            case 20:
                return styles.bodySmallLongform;
            case 21:
                return styles.bodyLargeShortform;
            case 22:
                return styles.bodyMediumShortform;
            case 23:
                return styles.bodySmallShortform;
            case 24:
                return styles.bottomNavBar;
            case 25:
                return styles.bottomNavBarActive;
            case 26:
                return styles.bottomSheetHeadline;
            case 27:
                return styles.actionButtonLarge;
            case 28:
                return styles.actionButtonMedium;
            case 29:
                return styles.actionButtonSmall;
            // Any ordinal above 29 goes to throwNoWhenBranch; null is returned only if that helper
            // returns.
            default:
                CompositeAdapter.throwNoWhenBranch();
                return null;
        }
    }
}
