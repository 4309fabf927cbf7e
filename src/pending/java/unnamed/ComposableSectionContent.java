/*
 * Composable lambda with two branches chosen by variant. Variant 0 draws a dropdown section whose
 * content is a nested instance of this class with variant 1, and the other branch draws one
 * dropdown menu item per option in the section. Both branches first fold whether the scope changed
 * into the flags, then either emit their content or skip to the end of the group. Each item's
 * click handler is stored in the composer and rebuilt only when onSelect or that option changes.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposableSectionContent implements Function3 {
    /**
     * Picks the branch in invoke: 0 draws the section wrapper, and any other value draws the
     * option items.
     */
    public final int variant;
    public final OptionsSection section;
    public final Function1 onSelect;
    public final MenuController menu;

    public ComposableSectionContent(OptionsSection section, Function1 onSelect, MenuController menu, int variant) {
        this.variant = variant;
        this.section = section;
        this.onSelect = onSelect;
        this.menu = menu;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        int i = 2;
        boolean skipFlag = false;
        MenuController menu = this.menu;
        Function1 onSelect = this.onSelect;
        OptionsSection section = this.section;
        switch (variant) {
            case 0: {
                SectionScope scope = (SectionScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // When the caller left bits 6 of the flags clear, this records whether scope
                // changed, using 4 for changed and 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : i;
                }
                // The body runs unless shouldExecute allows skipping; in that case skipToGroupEnd
                // keeps the group's earlier output.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18 ? true : skipFlag)) {
                    // The nested instance copies this lambda's section, onSelect and menu with
                    // variant 1, so the section's content comes from the default branch below; the
                    // scope bits of the flags are passed along.
                    DropdownSections.dropdownSection(scope, null, null, false,
                            ComposableLambdas.remember(602114809, new ComposableSectionContent(section, onSelect, menu, 1), composer), composer,
                            intValue & 0xe | 0x6000, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                DropdownScope scope = (DropdownScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // Uses the same folding of scope changes into the flags as the variant 0 branch.
                int flags = (intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : i) : intValue;
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    Iterable options = section.options;
                    // The list receives one Unit for each item drawn.
                    ArrayList list = new ArrayList<>(CollectionsKt.j(options));
                    int index = 0;
                    for (Object item : options) {
                        int next = index + 1;
                        // A negative index can only come from the counter overflowing past
                        // Integer.MAX_VALUE, and throwIndexOverflow reports that.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        SortMenuOption option = (SortMenuOption) item;
                        String title = option.title;
                        // Uses | rather than || so both changed checks run on every pass and the
                        // composer sees the same sequence of comparisons each time.
                        boolean changed = composer.changed(onSelect) | composer.changedInstance(option);
                        Object rememberedValue = composer.rememberedValue();
                        // A new AppEventContextFactory bound to onSelect, this option and menu is
                        // stored when either input changed or nothing is stored yet; otherwise the
                        // stored handler is reused.
                        if (changed || rememberedValue == ComposerConstants.EMPTY) {
                            rememberedValue = new AppEventContextFactory(onSelect, option, menu, 14);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The divider is drawn on every item except the last one.
                        DropdownItems.dropdownMenuItem(scope, title, (Function0) rememberedValue, null, null, null, true, option.selected, false, null,
                                index < CollectionsKt.getLastIndex(section.options), false, composer, flags & 0xe | 0x180000, 0, 1436);
                        list.add(Unit.INSTANCE);
                        index = next;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
