/*
 * Four-argument composable row builder with four row kinds chosen by kind: company facets, tag
 * facets, creator facets and phone users. Each call receives a scope, an index, the Composer and
 * the caller's changed flags, and adds to those flags whether scope and index changed. It then
 * either skips the row or renders items[index]. The selected state comes from selectedKeys. The
 * click handler is a ThreadLocalValue kept in the composer's remembered slot and rebuilt only when
 * onClick or the item changes.
 */
package unnamed;

import com.telmelia.featurev2.contactlist.data.facets.CreatorFacet;
import com.telmelia.featurev2.phoneuserpicker.PhoneUserPicker$User;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemRowRenderer implements Function4 {
    public final int kind;
    public final List items;
    public final Set selectedKeys;
    public final Function1 onClick;

    public ItemRowRenderer(List items, Set selectedKeys, Function1 onClick, int kind) {
        this.kind = kind;
        this.items = items;
        this.selectedKeys = selectedKeys;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int kind = this.kind;
        // Marker returned by rememberedValue when nothing has been stored in the slot yet. Each
        // case compares against it to detect a first composition.
        EmptyMarker empty = ComposerEmpty.EMPTY;
        Set selectedKeys = this.selectedKeys;
        List items = this.items;
        // Change flags used when the index or the scope did not change.
        int indexUnchanged = 16;
        int scopeUnchanged = 2;
        Function1 onClick = this.onClick;
        // Kinds 0, 1 and 2 select company, tag and creator facets. Every other kind renders a
        // phone user row.
        switch (kind) {
            case 0: {
                TransitionSpecFactory scope = (TransitionSpecFactory) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // Mask 6 covers the scope's two flag bits. If the caller reported neither, the
                // composer is asked: 4 means the scope changed, 2 means it did not.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changed;
                }
                // Mask 48 does the same for the index: 32 when it changed, 16 when it did not.
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : indexUnchanged;
                }
                // 147 is 128 + 16 + 2 + 1, so the second argument is false only when bits 128, 16
                // and 2 are set and bit 1 is clear. Example: changed = 0 with scope and index
                // unchanged gives dirty = 2 | 16 = 18, and 18 & 147 = 18, not 146, so the argument
                // is true.
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    // For kind 0 the cast assumes items holds CompanyFacet values. An index
                    // outside the list throws IndexOutOfBoundsException.
                    CompanyFacet item = (CompanyFacet) items.get(index);
                    // Each replaceable group opened here is closed by endReplaceableGroup in the
                    // same branch before returning.
                    composer.startReplaceableGroup(-2137472406);
                    String value = item.value;
                    // Company facets count as selected when their value string is in selectedKeys.
                    boolean contains = selectedKeys.contains(value);
                    // The non-short-circuit | makes both changed checks run on every pass, so each
                    // records its value in the composer.
                    boolean invalid = composer.changed(onClick) | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    // The click handler is rebuilt when onClick or the item changed, and on first
                    // composition, when the slot is still empty.
                    if (invalid || remembered == empty) {
                        remembered = new ThreadLocalValue(3, onClick, item);
                        composer.updateRememberedValue(remembered);
                    }
                    ConversionUtils.Panel(value, contains, (Function0) remembered, null, null, composer, 0, 24);
                    composer.endReplaceableGroup(false);
                } else {
                    // Nothing relevant changed for this row, so its whole group is skipped and the
                    // earlier output is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TransitionSpecFactory scope = (TransitionSpecFactory) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : indexUnchanged;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    TagFacet item = (TagFacet) items.get(index);
                    composer.startReplaceableGroup(1916518544);
                    String optionName = item.optionName;
                    // Tags count as selected by their optionName string, not by the facet object.
                    boolean contains = selectedKeys.contains(optionName);
                    boolean invalid = composer.changed(onClick) | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ThreadLocalValue(6, onClick, item);
                        composer.updateRememberedValue(remembered);
                    }
                    // Unlike the other facet cases, this one passes a remembered composable lambda
                    // built from the tag as extra content to Panel.
                    ConversionUtils.Panel(optionName, contains, (Function0) remembered, null,
                            ConversationUiUtils.rememberComposableLambda(-1892410230, new ComposableLambdaContent(item, 4), composer),
                            composer, 24576, 8);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TransitionSpecFactory scope = (TransitionSpecFactory) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : indexUnchanged;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    CreatorFacet item = (CreatorFacet) items.get(index);
                    composer.startReplaceableGroup(-1884392297);
                    String displayName = item.displayName;
                    // Creators count as selected by the facet object itself, so selectedKeys must
                    // hold objects that are equal to these CreatorFacet items.
                    boolean contains = selectedKeys.contains(item);
                    // changed(item) compares by equals, whereas the company and tag cases use
                    // changedInstance, which compares by identity.
                    boolean invalid = composer.changed(onClick) | composer.changed(item);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ThreadLocalValue(8, onClick, item);
                        composer.updateRememberedValue(remembered);
                    }
                    ConversionUtils.Panel(displayName, contains, (Function0) remembered, null, null, composer, 0, 24);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TransitionSpecFactory scope = (TransitionSpecFactory) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changed;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : indexUnchanged;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    PhoneUserPicker$User user = (PhoneUserPicker$User) items.get(index);
                    composer.startReplaceableGroup(-2066799592);
                    // Phone users count as selected when their userId is in selectedKeys.
                    boolean contains = selectedKeys.contains(user.userId);
                    boolean invalid = composer.changed(onClick) | composer.changed(user);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ThreadLocalValue(15, onClick, user);
                        composer.updateRememberedValue(remembered);
                    }
                    // Phone users are drawn by userRow rather than Panel and get no extra content.
                    PhoneUserPickerRows.userRow(user, contains, (Function0) remembered, null, composer, 0);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
