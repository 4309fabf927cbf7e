/*
 * Builds the conversation filter sheet from the filter state and its callbacks. The sheet has a
 * title with clear-all and done actions, a group of four status toggles, and a group of
 * multi-select rows: one for companies and one per tag template. It follows the composer's
 * restart-group pattern: parameter changes are packed into a bitmask, the body may be skipped when
 * nothing changed, and a restarter is registered so the runtime can call it again with the same
 * arguments.
 */
package unnamed;

import com.telmelia.R;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class FilterSheetBuilder {
    public static final void FilterSheet(final ConversationFilterState filterState, final Function0 onOpenClick, final Function0 onDoneClick, final Function0 onUnreadClick, final Function0 onUnrespondedClick, final Function0 onClearAllClick, final Function0 onDoneTitleClick, final Function0 onCompanySelected, final Function1 onTagTemplateSelected, GroupComposer $composer, int $changed) {
        $composer.startRestartGroup(146636353);
        // Each parameter owns a three-bit slot starting at bit 1, marked changed or unchanged.
        // filterState adds 4 or 2, onOpenClick adds 32 or 16, and each later slot is eight times
        // the one before, up to 67108864 or 33554432 for onTagTemplateSelected. Bits the caller
        // already set in $changed are kept.
        int $composerValue = $changed | ($composer.changed(filterState) ? 4 : 2) | ($composer.changedInstance(onOpenClick) ? 32 : 16) | ($composer.changedInstance(onDoneClick) ? 256 : 128) | ($composer.changedInstance(onUnreadClick) ? 2048 : 1024) | ($composer.changedInstance(onUnrespondedClick) ? 16384 : 8192) | ($composer.changedInstance(onClearAllClick) ? 131072 : 65536) | ($composer.changedInstance(onDoneTitleClick) ? 1048576 : 524288) | ($composer.changedInstance(onCompanySelected) ? 8388608 : 4194304) | ($composer.changedInstance(onTagTemplateSelected) ? 67108864 : 33554432);
        // The mask 0x2492493 keeps bit 0 and the lowest bit of each of the nine slots. The result
        // equals 38347922 only when bit 0 is clear and all nine slots hold the unchanged value,
        // and only that case permits skipping. Example:
        // 2+16+128+1024+8192+65536+524288+4194304+33554432 = 38347922, so the comparison is false.
        if ($composer.shouldExecute($composerValue & 1, (0x2492493 & $composerValue) != 38347922)) {
            String stringResource = StringResourceHelper.getStringResource(R.string.filters, $composer);
            String stringResource2 = StringResourceHelper.getStringResource(R.string.clear_all, $composer);
            boolean clearAllEnabled = filterState.clearAllEnabled;
            // Clear all is enabled only when the state allows it, while the done action built next
            // is always enabled.
            ClickableAction clickableAction = new ClickableAction(stringResource2, clearAllEnabled, onClearAllClick);
            final String str = StringResourceHelper.getStringResource(R.string.done, $composer);
            final TitleModel titleModel = new TitleModel(stringResource, clickableAction, new ClickableAction(str, true, onDoneTitleClick));
            // This group and the two opened by the later startReplaceGroup calls are closed by the
            // three end(false) calls in reverse order. A start without its matching end unbalances
            // the composer.
            $composer.startReplaceGroup(-816349943);
            List filterGroups = CollectionsKt.createListBuilder();
            final String openLabel = StringResourceHelper.getStringResource(R.string.open, $composer);
            Icon icon = Icon.AddPeople;
            final SimpleItem simpleItem = new SimpleItem(openLabel, R.drawable.ic_conv_active, onOpenClick, filterState.openSelected);
            final String str2 = StringResourceHelper.getStringResource(R.string.done, $composer);
            final SimpleItem simpleItem2 = new SimpleItem(str2, R.drawable.ic_conv_done, onDoneClick, filterState.doneSelected);
            final String str3 = StringResourceHelper.getStringResource(R.string.unread, $composer);
            final SimpleItem simpleItem3 = new SimpleItem(str3, R.drawable.ic_conv_unread, onUnreadClick, filterState.unreadSelected);
            final String str4 = StringResourceHelper.getStringResource(R.string.unresponded, $composer);
            final SimpleItem simpleItem4 = new SimpleItem(str4, R.drawable.ic_unresponded, onUnrespondedClick, filterState.unrespondedSelected);
            // Status items keep a fixed order: open, done, unread, unresponded. Each is marked
            // selected from its own flag in the state.
            final ReadOnlyList statusItems = CoroutineLauncher.toItemList(CollectionsKt.listOf(new SimpleItem[]{simpleItem, simpleItem2, simpleItem3, simpleItem4}));
            filterGroups.add(new FilterGroup(statusItems));
            $composer.startReplaceGroup(-816294279);
            List multiSelectItems = CollectionsKt.createListBuilder();
            String companyLabel = StringResourceHelper.getStringResource(R.string.company, $composer);
            Iterable companies = filterState.selectedCompanies;
            // The list is presized to the source's size, or to 10 when the source is not a
            // Collection. Only entries in selectedCompanies become options.
            ArrayList companyOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(companies, 10));
            for (CompanyOption company : (Iterable<CompanyOption>) companies) {
                companyOptions.add(new FilterOption(company.name));
            }
            final MultiSelect multiSelect = new MultiSelect(companyLabel, R.drawable.icon_company, onCompanySelected, CoroutineLauncher.toItemList(companyOptions), R.plurals.companies_with_number);
            multiSelectItems.add(multiSelect);
            $composer.startReplaceGroup(-816264266);
            for (TagTemplateFacet.Template template : (Iterable<TagTemplateFacet.Template>) filterState.tagTemplates) {
                String str5 = template.name;
                Icon tagIcon = Icon.AddPeople;
                // A template with no entry in selectedTagsByKey gets an empty list, so it still
                // shows a row, just without options.
                List selectedTags = (List) filterState.selectedTagsByKey.get(template.key);
                if (selectedTags == null) {
                    selectedTags = CollectionsKt.emptyList();
                }
                Iterable tags = (Iterable) selectedTags;
                ArrayList tagOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
                for (String tag : (Iterable<String>) tags) {
                    tagOptions.add(new FilterOption(tag));
                }
                ReadOnlyList access$toOptions2 = CoroutineLauncher.toItemList(tagOptions);
                // the tag callback slot of the change mask
                boolean callbackChanged = (0xe000000 & $composerValue) == 67108864;
                // The non-short-circuit | makes changed(template) run on every pass, keeping the
                // composer's reads in the same order whether or not the callback changed.
                boolean it2 = $composer.changed(template) | callbackChanged;
                Object rememberedValue = $composer.rememberedValue();
                // The click action is rebuilt when the template or the callback changed, or when
                // the slot is still empty on first composition. Otherwise the remembered action is
                // reused.
                if (it2 || rememberedValue == EmptySlot.EMPTY) {
                    rememberedValue = new TemplateSelectAction(onTagTemplateSelected, template, 1);
                    $composer.updateRememberedValue(rememberedValue);
                }
                Function0 onTemplateClick = (Function0) rememberedValue;
                final MultiSelect multiSelect2 = new MultiSelect(str5, R.drawable.ic_property_tags, onTemplateClick, access$toOptions2, R.plurals.tags_with_number);
                multiSelectItems.add(multiSelect2);
            }
            $composer.end(false);
            List builtMultiSelectItems = CollectionsKt.build(multiSelectItems);
            $composer.end(false);
            ReadOnlyList multiSelectList = CoroutineLauncher.toItemList(builtMultiSelectItems);
            filterGroups.add(new FilterGroup(multiSelectList));
            List builtFilterGroups = CollectionsKt.build(filterGroups);
            $composer.end(false);
            ReadOnlyList mappedProperties = CoroutineLauncher.toItemList(builtFilterGroups);
            FilterListScreen.FilterListContent(new FilterListState(titleModel, mappedProperties), null, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to register. Otherwise the restarter captures every
        // argument and the caller's original $changed.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FilterSheetRestarter(filterState, onOpenClick, onDoneClick, onUnreadClick, onUnrespondedClick, onClearAllClick, onDoneTitleClick, onCompanySelected, onTagTemplateSelected, $changed, 0);
        }
    }
}
