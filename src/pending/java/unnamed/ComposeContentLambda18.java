/*
 * A single Function2 class whose kind field picks one of seventeen composable bodies, each
 * wrapping or forwarding the stored content lambda. Most kinds take a Composer and an Integer of
 * change flags, then either run their body or skip the group. Kinds 7, 9, 12 and 15 and the
 * default branch instead pass content to a named composable with a fixed mixBits value and ignore
 * the second argument. Kinds 3 and 4 build a new instance of kind 5 or 6 around the same content,
 * so one content lambda can pass through two instances. Every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda18 implements Function2 {
    /**
     * Selects the branch in invoke; values above 15 or below 0 fall to the default branch.
     */
    public final int kind;
    public final androidx.compose.runtime.internal.a content;

    /**
     * Arguments come as content then kind, the reverse of the field order.
     */
    public ComposeContentLambda18(androidx.compose.runtime.internal.a content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // shouldExecute receives the lowest bit of the flags and whether the low two bits
                // differ from 2. For example, flags 3 give 1 and true, and flags 2 give 0 and
                // false. When it answers false the group is skipped and content is not called.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // content receives the composer and 0 as its own change flags.
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipCurrentGroup();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Here content takes a receiver first, ContentScopeImpl's shared instance,
                    // with flags 6.
                    this.content.invoke(ContentScopeImpl.INSTANCE, composer, Integer.valueOf(6));
                } else {
                    composer.skipCurrentGroup();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipCurrentGroup();
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Passes a kind-5 instance around the same content, obtained through
                    // rememberComposableLambda with a fixed key, to Surface as its content.
                    PhotoUrl.Surface(false, null, ConversationUiUtils.rememberComposableLambda(1425913181, new ComposeContentLambda18(this.content, 5), composer), composer, 384);
                } else {
                    composer.skipCurrentGroup();
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same pattern as kind 3, with a kind-6 instance and OverlayHost.
                    ComposeSupport.OverlayHost(null, null, ConversationUiUtils.rememberComposableLambda(-878461705, new ComposeContentLambda18(this.content, 6), composer), composer, 384);
                } else {
                    composer.skipCurrentGroup();
                }
                break;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipCurrentGroup();
                }
                break;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipCurrentGroup();
                }
                break;
            }
            case 7:
                // No skip check here: the composer is passed straight on and the Integer argument
                // is not read.
                ComposeComponents2.OverlayBackground(this.content, (Composer) obj, ComposeHelpers2.mixBits(7));
                break;
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // As in kind 1, except that the receiver is LayoutScopeImpl's shared instance.
                    this.content.invoke(LayoutScopeImpl.INSTANCE, composer, Integer.valueOf(6));
                } else {
                    composer.skipCurrentGroup();
                }
                break;
            }
            case 9:
                ComposeHelpers2.AccountSection(this.content, (Composer) obj, ComposeHelpers2.mixBits(7));
                break;
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    this.content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipCurrentGroup();
                }
                break;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Banner gets flags 0 here, while kind 12 calls it without a skip check and
                    // with mixBits(1).
                    PhotoUrl.Banner(this.content, composer, 0);
                } else {
                    composer.skipCurrentGroup();
                }
                break;
            }
            case 12:
                PhotoUrl.Banner(this.content, (Composer) obj, ComposeHelpers2.mixBits(1));
                break;
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Runs content through ContentWithDefaults with the theme context and
                    // localized values taken from the composer, leaving the second argument null.
                    PlaceholderComposables.ContentWithDefaults(PhotoUrl.rememberThemeContext(composer), null, PhotoUrl.rememberLocalized(composer), this.content, composer, 0, 2);
                } else {
                    composer.skipCurrentGroup();
                }
                break;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ThemeContext themeContext = PhotoUrl.rememberThemeContext(composer);
                    // Seven consume calls read the same composition local. Their argb values are
                    // passed as colour arguments to ThemeContext.copy, with 0 in the remaining
                    // long arguments.
                    DerivedStateCache derivedStateCache = CharacterSets.CHARACTER_MAP;
                    long argb = ((ThemeColors) composer.consume(derivedStateCache)).argb;
                    long argb2 = ((ThemeColors) composer.consume(derivedStateCache)).argb;
                    long argb3 = ((ThemeColors) composer.consume(derivedStateCache)).argb;
                    long argb4 = ((ThemeColors) composer.consume(derivedStateCache)).argb;
                    long argb5 = ((ThemeColors) composer.consume(derivedStateCache)).argb;
                    PlaceholderComposables.ContentWithDefaults(ThemeContext.copy(themeContext, 0L, 0L, 0L, 0L, 0L, 0L, argb, 0L, argb2, 0L, argb3, ((ThemeColors) composer.consume(derivedStateCache)).argb,
                            ((ThemeColors) composer.consume(derivedStateCache)).argb, argb5, argb4, 2147442687), null, PhotoUrl.rememberLocalized(composer), this.content, composer, 0, 2);
                } else {
                    composer.skipCurrentGroup();
                }
                break;
            }
            case 15:
                PhotoUrl.Label(this.content, (Composer) obj, ComposeHelpers2.mixBits(7));
                break;
            default:
                // Covers every kind not listed, including 16 and negatives, forwarding content to
                // Section.
                SectionComposables.Section(this.content, (Composer) obj, ComposeHelpers2.mixBits(55));
                break;
        }
        // Unit is returned whichever branch runs, since Function2 must produce a value.
        return Unit.INSTANCE;
    }

    /**
     * The middle int is not stored, so this builds the same object as the two-argument constructor
     * for the same content and kind.
     */
    public ComposeContentLambda18(androidx.compose.runtime.internal.a content, int ignored, int kind) {
        this.kind = kind;
        this.content = content;
    }
}
