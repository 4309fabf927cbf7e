/*
 * Two composable functions open a filter screen, one for companies and one for a contact tag, and
 * hand it to FilterHost. Each follows the restart-group pattern: open a group, fold parameter
 * changes into a dirty bit set, and show the screen only when that set says to run. Otherwise it
 * skips to the group end. Then it registers a block that calls the same function again with the
 * original arguments. The screen content is a remembered composable lambda that wraps the screen
 * object together with the result and dismiss callbacks.
 */
package unnamed;

import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet;
import com.telmelia.navigation.CompanyFilterScreen;
import com.telmelia.navigation.ContactTagFilterScreen;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FilterScreens {
    public static final void showCompanyFilter(final SearchFilterState searchFilterState, final TagFilterState tagFilterState, final Function1 onResult, final Function0 onDismiss, ComposerImpl composerImpl, final int i) {
        composerImpl.startRestartGroup(-102957146);
        // Each parameter takes its own bit slot, with the higher value meaning changed: 4 or 2,
        // then 32 or 16, and so on. If all four are unchanged and i adds nothing, dirty is
        // 2|16|128|1024 = 1170, the masked test below is false, and the body is skipped.
        int dirty = (composerImpl.changed(searchFilterState) ? 4 : 2) | i
                | (composerImpl.changedInstance(tagFilterState) ? 32 : 16)
                | (composerImpl.changedInstance(onResult) ? 256 : 128)
                | (composerImpl.changedInstance(onDismiss) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            Iterable<CompanyFilter> companies = tagFilterState.selectedTags;
            // The list is presized from selectedTags and filled with each entry's companyName in
            // iteration order.
            ArrayList names = new ArrayList(CollectionsKt.j(companies));
            for (CompanyFilter companyFilter : companies) {
                names.add(companyFilter.companyName);
            }
            // Only the first parameter's change bits, dirty & 14, are forwarded to
            // FilterHost.show, combined with a constant.
            FilterHost.show(searchFilterState, Units.rememberRetainedRegistry(composerImpl), ConversationUiUtils.rememberComposableLambda(2006918350, new SwitchedComposeLambda(new CompanyFilterScreen(names), onResult, onDismiss, 12), composerImpl), composerImpl, (dirty & 14) | 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block captures the incoming i rather than dirty, so a rerun recomputes
            // every change bit from scratch.
            scope.block = new ComposeContentLambda15(searchFilterState, tagFilterState, onResult, onDismiss, i);
        }
    }

    public static final void showContactTagFilter(final SearchFilterState searchFilterState, final TagTemplateFacet.Template template, final ReadOnlyList readOnlyList, final Function1 onResult, final Function0 onDismiss, ComposerImpl composerImpl, final int i) {
        composerImpl.startRestartGroup(33474046);
        int dirty = i | (composerImpl.changed(searchFilterState) ? 4 : 2)
                | (composerImpl.changed(template) ? 32 : 16)
                | (composerImpl.changed(readOnlyList) ? 256 : 128)
                | (composerImpl.changedInstance(onResult) ? 2048 : 1024)
                | (composerImpl.changedInstance(onDismiss) ? 16384 : 8192);
        // Same test with five slots: 9362 is 2|16|128|1024|8192, the value when every parameter is
        // unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            ContactTagFilterScreen contactTagFilterScreen = new ContactTagFilterScreen(template.key, template.name, readOnlyList);
            int stateBits = dirty & 14;
            FilterHost.show(searchFilterState, Units.rememberRetainedRegistry(composerImpl), ConversationUiUtils.rememberComposableLambda(-934788650, new SwitchedComposeLambda(contactTagFilterScreen, onResult, onDismiss, 11), composerImpl), composerImpl, stateBits | 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentWrapper2(searchFilterState, template, readOnlyList, onResult, onDismiss, i, 6);
        }
    }
}
