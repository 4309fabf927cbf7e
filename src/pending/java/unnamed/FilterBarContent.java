/*
 * Draws the composable pieces of a filter screen from one FilterListState, and variant picks which
 * piece invoke draws: 0 the list of filter groups, 1 a centered navigation bar, 2 its title, and
 * any other value the clear-all button. The navigation bar builds new instances of this class with
 * variants 2 and 3 for its title and action slots, so a single state object feeds the whole bar.
 * Each piece first asks the composer whether to run, using the same flag test, and otherwise skips
 * to the end of its group; every piece returns Unit.
 */
package unnamed;

import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterBarContent implements Function2 {
	
	@Override
    public Object invoke(Object o2, Object o3) {
        switch (this.variant) {
            case 0: return filterGroupsContent((UiComposer) o2, ((Integer) o3).intValue());
            case 1: return navigationBarContent((UiComposer) o2, ((Integer) o3).intValue());
            case 2: return titleContent((UiComposer) o2, ((Integer) o3).intValue());
            default:
                return clearAllContent((UiComposer) o2, ((Integer) o3).intValue());
        }
    }
	
    /**
     * Fixed at construction; it selects the branch in invoke.
     */
    public final int variant;
    public final FilterListState uiState;
	
    public final Object navigationBarContent(UiComposer composer, int i) {		
		if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
			NavigationBarAlignment navigationBarAlignment = NavigationBarAlignment.Center;
			// The two FilterBarContent slots and the ComposeBlockFunction slot all read the same
			// uiState.
			NavigationBarComposables.navigationBar(ComposableLambdaFactory.rememberLambda(336240287, new FilterBarContent(this.uiState, 2), composer), null, navigationBarAlignment,
					ComposableLambdaFactory.rememberLambda(-75470468, new FilterBarContent(this.uiState, 3), composer),
					ComposableLambdaFactory.rememberLambda(1591849587, new ComposeBlockFunction(this.uiState, 18), composer), null, 0.0f, null, composer, 28038, 226);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}

    public final Object titleContent(UiComposer composer, int i) {
        String str;
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            ActionButtons actionButtons = ActionButtons.ActionButtonDefaults;

            String str2 = this.uiState.title.text;
            // A null title falls back to the filters string resource. The non-null branch still
            // opens and closes a keyed group, so the composer records a group on either branch.
            if (str2 == null) {
                str = StringResources.stringResourceWithKey(composer, 1004371839, com.telmelia.R.string.filters, composer, false);
            } else {
                composer.startReplaceableGroup(1004371219);
                composer.endGroup(false);
                str = str2;
            }

            actionButtons.titleText(384, 2, composer, null, str);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Object clearAllContent(UiComposer composer, int i) {
		if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            int stringResource = com.telmelia.R.string.clear_all;
            // The button shows the clear_all string and runs the click handler held in
            // uiState.title.clearAllAction.
            ConvertParticipantsToConversationNameUseCase.adapterTwentySix
				.TextButton(ComposeStrings.getStringResource(stringResource, composer), this.uiState.title.clearAllAction.onClick, null, false, composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

	public final Object filterGroupsContent(UiComposer composer, int i) {
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {

			DirectionalFractionElement fillElement = SizeModifier.FILL_ELEMENT;
            MeasurePolicyResult measurePolicy = ColumnPolicy.rememberStyle(LayoutArrangements.ALIGN_CENTER, Alignment3.TOP, composer, 0);
            // The column's node receives the composition key hash, the current composition locals,
            // the fill modifier and a center-aligned, top-arranged measure policy.
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValuesMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            ComposeModifier modifier = androidx.compose.ui.b.c(composer, fillElement);
            ComposeNodeDefaults.defaultNodeFactory.getClass();
            Function0 function0 = androidx.compose.ui.node.d.b;
            composer.startNode();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused, and the updateState calls then push the values into whichever node
            // is current.
            if (composer.inserting) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateState(composer, measurePolicy, androidx.compose.ui.node.d.f);
            ComposerUpdater.updateState(composer, currentCompositionLocalMap, androidx.compose.ui.node.d.e);
            ComposerUpdater.updateState(composer, hashCode, androidx.compose.ui.node.d.g);
            ComposerUpdater.recordFunctionChange(composer, androidx.compose.ui.node.d.h_2);
            ComposerUpdater.updateState(composer, modifier, androidx.compose.ui.node.d.d);
            // Groups opened from here must close in reverse order: one for each filter group, then
            // this one, then the node.
            composer.startReplaceableGroup(-411634721);

            for (FilterGroup group : (Iterable<FilterGroup>) this.uiState.filters) {
                composer.startReplaceableGroup(-411631928);
                Iterable iterable = group.filters;
                int expectedSize = CollectionsKt.j(iterable);
                ArrayList list = new ArrayList<>(expectedSize);

                for (SimpleMenuItemBase next : (Iterable<SimpleMenuItemBase>) iterable) {
                    if (next != null) {
                        // A SimpleItem becomes a SingleSelectItem that carries its icon, text,
                        // click handler, selection flag and the primary theme color.
                        if (next instanceof SimpleItem) {
                            composer.startReplaceableGroup(1629953011);
							SimpleItem item = (SimpleItem) next;
                            Function0 onClick = item.onClick;
                            int iconRes = item.iconRes;
                            IconResource iconResource = new IconResource(iconRes);
                            String str = item.text;
                            long color = ColorResources.getThemeColor(com.telmelia.R.color.primary_default, composer);
                            boolean isSelected = item.isSelected;
                            SingleSelectItem singleSelectItem = new SingleSelectItem(136, color, iconResource, str, null, onClick, isSelected);
                            composer.endGroup(false);
                            list.add(singleSelectItem);
                            continue;
                        }
                        if (next instanceof MultiSelect) {
                        	composer.startReplaceableGroup(-1010463894);
                            MultiSelect multiSelect = (MultiSelect) next;
                            ArrayBackedList arrayBackedList = multiSelect.selected;
                            Function0 onMultiClick = multiSelect.onClick;
                            int multiIconRes = multiSelect.iconRes;
                            IconResource iconResource3 = new IconResource(multiIconRes);
                            String str3 = multiSelect.text;
                            long color2 = ColorResources.getThemeColor(com.telmelia.R.color.primary_default, composer);
                            // The item shows as set whenever at least one option is selected.
                            boolean isNotEmpty = arrayBackedList.isEmpty() ^ true;
                            String summary;
                            // Summary text: no selection shows the any string, one selection shows
                            // that option's text, and more shows the plural resource with the
                            // count; for example, 3 selections pass 3 as both the quantity and the
                            // format argument.
                            if (arrayBackedList.isEmpty()) {
                                summary = StringResources.stringResourceWithKey(composer, 1629988295, com.telmelia.R.string.any, composer, false);
                            } else if (arrayBackedList.size() == 1) {
                                composer.startReplaceableGroup(1629992330);
                                composer.endGroup(false);
                                summary = ((FilterOption) CollectionsKt.first(arrayBackedList)).text;
                            } else {
                                composer.startReplaceableGroup(1629994285);
                                summary = ComposeStrings.getQuantityStringResource(multiSelect.pluralStringRes, arrayBackedList.size(), new Object[]{arrayBackedList.size()}, composer);
                                composer.endGroup(false);
                            }
                            ListItem2 single = new ListItem2(136, color2, iconResource3, str3, summary, onMultiClick, isNotEmpty);
                            composer.endGroup(false);
                            list.add(single);
                            continue;
                        }
                    }
                    // A null item, or one that is neither SimpleItem nor MultiSelect, reaches this
                    // throw.
                    throw HashHelper.composeRuntimeError(1629951078, composer, false);
                }
                composer.endGroup(false);
                // Each group's items are rendered as one read-only menu list, followed by a layout
                // node of height 20.
                MenuItemList.render(ComposableGroupOne.wrapReadOnly(list), null, composer, 0);
                ModelUtils.setupLayoutNode(composer, SizeModifier.height(EmptyModifier.INSTANCE, 20.0f));
            }
            composer.endGroup(false);
            // After the outer replaceable group, this final endGroup closes the group of the
            // column's node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
	
	public FilterBarContent(FilterListState uiState, int variant) {
		this.variant = variant;
		this.uiState = uiState;
	}
	
}
