/*
 * Compose functions for a navigation bar. NavigationBarItem resolves its own defaults, including
 * theme-derived colors, and delegates to AlignedNavigationBar with a null fabMenu and defaults 0.
 * AlignedNavigationBar records which arguments changed, fills any remaining defaults, then picks
 * one of three material3 layouts by the alignment's ordinal. Each function pairs startRestartGroup
 * with endRestartGroup and stores a lambda in the returned scope so it can be called again with
 * the same arguments.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class NavigationBarComposables {
    public static final ComposeStateProducer defaultStyle;

    static {
        ChildSerializerFactory childSerializerFactory = new ChildSerializerFactory(5);
        defaultStyle = new ComposeStateProducer(childSerializerFactory);
    }

    public static final void AlignedNavigationBar(
        Function2 icon,
        ScreenState2 fabMenu,
        ComposeModifier modifier,
        NavigationBarAlignment alignment,
        Function2 label,
        Function3 badge,
        ColorSchemeValues colorScheme,
        FabPadding contentColor,
        float padding,
        Composer composer,
        int changed,
        int defaults
    ) {
        // dirty packs three bits per parameter from bit 1 upward (icon in bits 1-3, fabMenu in
        // 4-6, up to padding in 25-27), with bit 0 taken from changed; when the caller left a
        // slot's two low bits clear, the composer is asked and 4 or 2, shifted into the slot,
        // records changed or unchanged.
        int dirty;
        icon.getClass();
        composer.startRestartGroup(-613996579);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(fabMenu) ? 32 : 16;
        }
        // A parameter flagged in defaults is not compared: its slot gets both low bits, 384 for
        // modifier.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            // A null alignment is compared as -1 instead of by ordinal.
            dirty |= composer.changed(alignment == null ? -1 : alignment.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(label) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((196608 & changed) == 0) {
            dirty |= composer.changedInstance(badge) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            // colorScheme and contentColor are compared only when not defaulted; a defaulted one
            // is first recorded as unchanged, and its slot is cleared once the default value is
            // computed.
            dirty |= (defaults & 64) == 0 && composer.changed(colorScheme) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= (defaults & 128) == 0 && composer.changed(contentColor) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changed(padding) ? 67108864 : 33554432;
        }
        // 38347923 keeps bit 0 plus the unchanged bit (2 shifted by three per slot) of all nine
        // slots, so the second argument is false only when every slot reports unchanged and bit 0
        // is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 38347923) != 38347922)) {
            composer.startDefaults();
            // Defaults are computed on a first call or when the composer reports them invalid;
            // otherwise the group is skipped and the stored values stay in effect.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaults & 4) != 0) {
                    modifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 32) != 0) {
                    badge = ComposeUiUtils3.defaultAlignedBadge;
                }
                if ((defaults & 64) != 0) {
                    colorScheme = FabDefaults.defaultColors(composer);
                    // -3670017 is the complement of 3670016, the three bits of slot 6, so the
                    // freshly built colorScheme carries no recorded state.
                    dirty &= -3670017;
                }
                if ((defaults & 128) != 0) {
                    contentColor = FabDefaults.rememberFabPadding(composer);
                    // -29360129 clears slot 7 (bits 22-24) for the computed contentColor; the
                    // skipped-defaults branch clears the same slots so dirty matches on both
                    // paths.
                    dirty &= -29360129;
                }
                if ((defaults & 256) != 0) {
                    padding = 52.0f;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                }
            }
            composer.endDefaults();
            androidx.compose.runtime.internal.a content = ConversationUiUtils.rememberComposableLambda$default(-158924465, new ContentLambda16(7, alignment, icon), composer);
            // alignment has no default here and must be non-null, since its ordinal selects the
            // layout; an ordinal outside 0 to 2 throws the error built by
            // StringUtils.invalidAlignment.
            int ordinal = alignment.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw StringUtils.invalidAlignment(-1640170030, composer, false);
                    }
                    composer.startReplaceGroup(695223441);
                    // This layout takes no padding, getting two 0.0f values instead; its mask
                    // moves contentColor from slot 7 to 6 via dirty >> 3, fabMenu from slot 1 to 8
                    // via dirty << 21, and gives the content lambda both low bits with 6.
                    int dirtyShr3 = dirty >> 3;
                    int dirtyShr6 = dirty >> 6;
                    androidx.compose.material3.b.b(content, modifier, label, badge, 0.0f, 0.0f, contentColor, colorScheme, fabMenu, composer, dirtyShr3 & 3670016 | (dirtyShr3 & 112) | 6 | (dirtyShr6 & 896) | (dirtyShr6 & 7168) | (dirty << 3 & 29360128) | (dirty << 21 & 234881024));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(694789689);
                    // Each term moves one argument's slot to its index in the callee: (dirty >> 3)
                    // & 112 moves modifier from slot 2 to 1, dirty >> 12 & 57344 moves padding
                    // from 8 to 4, and dirty << 18 & 29360128 moves fabMenu from 1 to 7; the
                    // ordinal 0 branch uses the same mask.
                    int dirtyShr6 = dirty >> 6;
                    androidx.compose.material3.b.a(content, modifier, label, badge, padding, contentColor, colorScheme, fabMenu, composer, (dirty >> 3) & 112 | 6 | (dirtyShr6 & 896) | (dirtyShr6 & 7168) | (dirty >> 12 & 57344) | (dirtyShr6 & 458752) | (dirty & 3670016) | (dirty << 18 & 29360128));
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(694366694);
                int dirtyShr6 = dirty >> 6;
                androidx.compose.material3.b.d(content, modifier, label, badge, padding, contentColor, colorScheme, fabMenu, composer, (dirty >> 3) & 112 | 6 | (dirtyShr6 & 896) | (dirtyShr6 & 7168) | (dirty >> 12 & 57344) | (dirtyShr6 & 458752) | (dirty & 3670016) | (dirty << 18 & 29360128));
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The scope block captures the arguments after default resolution, together with the
        // original changed and defaults masks.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavigationBarComposable(icon, fabMenu, modifier, alignment, label, badge, colorScheme, contentColor, padding, changed, defaults);
        }
    }

    public static final void NavigationBarItem(
        Function2 icon,
        ComposeModifier modifier,
        NavigationBarAlignment alignment,
        Function2 label,
        Function3 badge,
        FabPadding contentColor,
        float padding,
        ColorSchemeValues colorScheme,
        Composer composer,
        int changed,
        int defaults
    ) {
        // Same slot scheme over eight parameters without fabMenu: modifier is slot 1, alignment 2,
        // label 3, badge 4, contentColor 5, padding 6, colorScheme 7; 4793491 below checks bit 0
        // and the unchanged bit of slots 0 to 7.
        int dirty;
        icon.getClass();
        composer.startRestartGroup(1600324695);
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(alignment == null ? -1 : alignment.ordinal()) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(label) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(badge) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= (defaults & 32) == 0 && composer.changed(contentColor) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changed(padding) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= (defaults & 128) == 0 && composer.changed(colorScheme) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 4793491) != 4793490)) {
            composer.startDefaults();
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    modifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    alignment = NavigationBarAlignment.Left;
                }
                if ((defaults & 8) != 0) {
                    label = ComposeUiUtils3.defaultLabel;
                }
                if ((defaults & 16) != 0) {
                    badge = ComposeUiUtils3.defaultBadge;
                }
                if ((defaults & 32) != 0) {
                    contentColor = FabDefaults.rememberFabPadding(composer);
                    // -458753 clears slot 5 (bits 16-18) for the computed contentColor, as
                    // -29360129 clears slot 7 for colorScheme.
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    padding = 52.0f;
                }
                if ((defaults & 128) != 0) {
                    float elevation = FabDefaults.elevation;
                    // The default colorScheme comes from the ThemeColors read through
                    // composer.consume, passing primary twice along with surface, secondary and
                    // tertiary.
                    long primary = ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).primary;
                    long secondary = ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).secondary;
                    long tertiary = ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).tertiary;
                    long surface = ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).surface;
                    colorScheme = FabDefaults.fabColors(primary, ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).primary, surface, secondary, tertiary, composer, 32);
                    dirty &= -29360129;
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                }
            }
            composer.endDefaults();
            // Because defaults are passed as 0, AlignedNavigationBar substitutes nothing; the mask
            // keeps icon in slot 0 (dirty & 14), marks the null fabMenu with 48, moves modifier,
            // alignment, label and badge up one slot with dirty << 3, colorScheme from 7 to 6, and
            // contentColor and padding up two slots with dirty << 6.
            int dirtyShl3 = dirty << 3;
            AlignedNavigationBar(
                icon,
                null,
                modifier,
                alignment,
                label,
                badge,
                colorScheme,
                contentColor,
                padding,
                composer,
                dirtyShl3 & 57344 | 48 | (dirty & 14) | (dirtyShl3 & 7168) | (dirtyShl3 & 896) | (dirtyShl3 & 458752) | ((dirty >> 3) & 3670016) | ((dirty << 6) & 29360128) | ((dirty << 6) & 234881024),
                0
            );
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavigationBarLambda(icon, modifier, alignment, label, badge, contentColor, padding, colorScheme, changed, defaults);
        }
    }

    public static final void Spacer(ComposeModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(14734791);
        // changed | 6 gives modifier's slot both low bits so it is never compared; with bit 1
        // always set, the second shouldExecute argument is true only when changed has bit 0.
        int dirty = changed | 6;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The passed modifier is replaced with EmptyModifier before sizing, so the node is 14
            // by 14 whatever the caller gave, and the scope below captures the replaced value.
            modifier = EmptyModifier.INSTANCE;
            ModelUtils.setupLayoutNode(composer, SizeModifier.size(modifier, 14.0f, 14.0f));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpacerLambda(modifier, changed, 11);
        }
    }
}
