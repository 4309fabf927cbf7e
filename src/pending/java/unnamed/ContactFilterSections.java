/*
 * Draws a contact filter screen in compiled Jetpack Compose form. An outer column holds a back
 * handler and a centered navigation bar, then a scrolling column with filter rows for company,
 * creator and access, followed by the tag rows from TagFilterSection. Each row shows a summary:
 * the any string when nothing is picked, the picked values when there are one or two, and a plural
 * count otherwise. The back handler and the first three rows' callbacks wrap one remembered state
 * built from filtersState. Both functions register a restart lambda so Compose can run them again
 * with the same arguments.
 */
package unnamed;

import com.telmelia.R;
import com.telmelia.designsystem.components.navigationbar.NavigationBarAlignment;
import com.telmelia.designsystem.theme.Icon;
import com.telmelia.featurev2.contactlist.ContactList$ContactFilters;
import com.telmelia.featurev2.contactlist.data.facets.AccessFacet;
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ContactFilterSections {
   public static final void FilterSections(ContactFiltersState filtersState, ComposeModifier modifier, Composer2 composer, int changed, int defaults) {
      filtersState.getClass();
      // This restart group is closed by endRestartGroup near the end; the fixed number identifies
      // the group within the composition.
      composer.startRestartGroup(849493289);
      int dirty;
      // The low bits of changed describe filtersState. When the caller left them at 0, the
      // composer decides: 4 marks the state changed and 2 unchanged. For example, changed = 0 with
      // an equal state gives dirty = 2.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(filtersState) ? 4 : 2);
      } else {
         dirty = changed;
      }
      // Bit 2 of defaults means modifier was omitted. It is then marked static with 0x30 and
      // replaced by EmptyModifier once the body runs.
      int modifierDefault = defaults & 2;
      ComposeModifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }
      // The body may be skipped only when both parameters are known to be unchanged. With dirty =
      // 2 | 16 = 0x12, dirty & 0x13 equals 18 and the second argument is false. Any changed bit
      // makes it true, so the body runs.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         if (modifierDefault != 0) {
            currentModifier = emptyModifier;
         }
         // Remembered values are matched to slots by call order, so every rememberedValue call
         // below must happen in the same order on each pass. EMPTY means the slot is new, and the
         // value is built there once.
         Object remembered = composer.rememberedValue();
         ComposerEmptyMarker empty = ComposerConstants.EMPTY;
         if (remembered == empty) {
            // This object is built from filtersState only on the first composition; later passes
            // reuse the cached one.
            remembered = androidx.compose.runtime.f.e(new ProviderAction(filtersState, 0));
            composer.updateRememberedValue(remembered);
         }
         StateValue derivedState = (StateValue) remembered;
         Object onBack = composer.rememberedValue();
         if (onBack == empty) {
            onBack = new AddressFormLambda(derivedState, 25);
            composer.updateRememberedValue(onBack);
         }
         // The back handler is always enabled, and its callback is the remembered one, so it stays
         // the same object across recompositions.
         ModifierChain.backHandler(true, (Function0) onBack, composer, 54, 0);
         // The background color comes from the theme colors read through the composition local.
         ComposeModifier backgroundModifier = UiHelpers2.withBackgroundColor(currentModifier, ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).backgroundColor, ComposeComponents2.FOCUS_FACTORY);
         HorizontalAlignment alignment = ValueAdapter.TOP;
         VerticalArrangement arrangement = LayoutDistributor.ALIGN_CENTER;
         ColumnMeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(arrangement, alignment, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap localMap = composer.currentCompositionLocalMap();
         ComposeModifier materialized = androidx.compose.ui.b.c(composer, backgroundModifier);
         UiNodeCompanion.INSTANCE.getClass();
         Function0 constructor = androidx.compose.ui.node.d.b;
         // Emit the outer column layout node
         composer.startReusableNode();
         // When inserting, a fresh node is created with the constructor; otherwise the node
         // already at this position is reused.
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Function2 setMeasurePolicy = androidx.compose.ui.node.d.f;
         // The node is configured in a fixed sequence: measure policy, local map, key hash, init,
         // then modifier. The inner column repeats the same sequence below.
         UiHelpers7.set(composer, measurePolicy, setMeasurePolicy);
         Function2 setLocalMap = androidx.compose.ui.node.d.e;
         UiHelpers7.set(composer, localMap, setLocalMap);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = androidx.compose.ui.node.d.g;
         UiHelpers7.set(composer, keyHashValue, setKeyHash);
         Function1 initNode = androidx.compose.ui.node.d.h_2;
         UiHelpers7.init(composer, initNode);
         Function2 setModifier = androidx.compose.ui.node.d.d;
         UiHelpers7.set(composer, materialized, setModifier);
         NavigationBarAlignment center = NavigationBarAlignment.Center;
         androidx.compose.runtime.internal.a navigationIcon = ConversationUiUtils.rememberLambda(-1021506064, new ComposeLambda7(derivedState, 6), composer);
         androidx.compose.runtime.internal.a actions = ConversationUiUtils.rememberLambda(-1555863001, new ContentLambda7(derivedState, 2), composer);
         NavigationBarComposables.navigationBar(ComposableSingletons4.titleContent, null, center, navigationIcon, actions, null, 0.0F, null, composer, 28038, 226);
         // Only the inner column scrolls, using its own remembered scroll state, so the navigation
         // bar in the outer column stays in place while the rows scroll.
         ComposeModifier scrollModifier = UiComposables.verticalScroll(emptyModifier, UiComposables.rememberScrollState(0, 1, composer), 14);
         ColumnMeasurePolicy contentPolicy = ThemeStyles2.rememberStyle(arrangement, alignment, composer, 0);
         int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
         CompositionLocalMap contentLocalMap = composer.currentCompositionLocalMap();
         ComposeModifier contentModifier = androidx.compose.ui.b.c(composer, scrollModifier);
         // Emit the scrollable inner column layout node
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         UiHelpers7.set(composer, contentPolicy, setMeasurePolicy);
         UiHelpers7.set(composer, contentLocalMap, setLocalMap);
         CodeHelpers.applyKeyHash(contentKeyHash, composer, setKeyHash, composer, initNode);
         UiHelpers7.set(composer, contentModifier, setModifier);
         Icon companyIcon = Icon.PropertyCompany;
         String companyTitle = UiHelpers6.stringResource(R.string.filter_company, composer);
         ContactList$ContactFilters filters = filtersState.filters;
         String companySummary;
         // Summary rule: no companies gives the any string, one or two pass the entries and a ", "
         // separator to CollectionsKt.o, and three or more give the plural resource with the
         // count. For example, five companies give the plural with 5.
         if (filters.companies.isEmpty()) {
            companySummary = CodeHelpers.groupedString(composer, 750173169, R.string.any, composer, false);
         } else {
            List companies = filters.companies;
            List selectedCompanies = filters.companies;
            if (companies.size() <= 2) {
               // Distinct replace-group keys keep each branch's slots apart, so switching between
               // branches does not reuse the other branch's remembered values.
               composer.startReplaceGroup(750176551);
               composer.endGroup(false);
               companySummary = CollectionsKt.o((Iterable) selectedCompanies, ", ", null, null, null, 62);
            } else {
               composer.startReplaceGroup(750178245);
               companySummary = UiHelpers6.pluralResource(R.plurals.filter_companies_selected, selectedCompanies.size(), new Object[]{selectedCompanies.size()}, composer);
               composer.endGroup(false);
            }
         }
         // Each row's click lambda is created once around the same derived state; the rows differ
         // only by the int passed to AddressFormLambda. clickState is always derivedState.
         Object onCompanyClick = composer.rememberedValue();
         StateValue clickState;
         if (onCompanyClick == empty) {
            onCompanyClick = new AddressFormLambda(clickState = derivedState, 26);
            composer.updateRememberedValue(onCompanyClick);
         } else {
            clickState = derivedState;
         }
         AppUiUtils.filterRow(companyTitle, (Function0) onCompanyClick, companySummary, null, companyIcon, composer, 24624);
         String creatorTitle = UiHelpers6.stringResource(R.string.filter_creator, composer);
         Icon creatorIcon = Icon.PropertyCreator;
         List creators = filters.creators;
         AccessFacet access = filters.access;
         List selectedCreators = filters.creators;
         String creatorSummary;
         if (creators.isEmpty()) {
            creatorSummary = CodeHelpers.groupedString(composer, 750195793, R.string.any, composer, false);
         } else if (selectedCreators.size() <= 2) {
            composer.startReplaceGroup(750199194);
            Iterable creatorItems = (Iterable) selectedCreators;
            // The label function for creators is remembered once and passed as the transform
            // argument, unlike the company summary, which passes none.
            Object creatorLabel = composer.rememberedValue();
            if (creatorLabel == empty) {
               creatorLabel = new ActionNameFunction(25);
               composer.updateRememberedValue(creatorLabel);
            }
            creatorSummary = CollectionsKt.o(creatorItems, ", ", null, null, (Function1) creatorLabel, 30);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(750201476);
            creatorSummary = UiHelpers6.pluralResource(R.plurals.filter_creators_selected, selectedCreators.size(), new Object[]{selectedCreators.size()}, composer);
            composer.endGroup(false);
         }
         Object onCreatorClick = composer.rememberedValue();
         if (onCreatorClick == empty) {
            onCreatorClick = new AddressFormLambda(clickState, 27);
            composer.updateRememberedValue(onCreatorClick);
         }
         AppUiUtils.filterRow(creatorTitle, (Function0) onCreatorClick, creatorSummary, null, creatorIcon, composer, 24624);
         String accessTitle = UiHelpers6.stringResource(R.string.filter_access, composer);
         Icon accessIcon = Icon.PropertyAccess;
         String accessSummary;
         // A null access facet means no access filter is set and gives the any string; otherwise
         // accessLabel supplies the text.
         if (access == null) {
            accessSummary = CodeHelpers.groupedString(composer, 750218833, R.string.any, composer, false);
         } else {
            composer.startReplaceGroup(750221314);
            accessSummary = UiHelpers5.accessLabel(access, composer);
            composer.endGroup(false);
         }
         Object onAccessClick = composer.rememberedValue();
         if (onAccessClick == empty) {
            onAccessClick = new AddressFormLambda(clickState, 28);
            composer.updateRememberedValue(onAccessClick);
         }
         AppUiUtils.filterRow(accessTitle, (Function0) onAccessClick, accessSummary, null, accessIcon, composer, 24624);
         // dirty & 0xe passes on only the filtersState bits, so TagFilterSection can skip when the
         // state is unchanged; its modifier is left null.
         TagFilterSection(filtersState, null, composer, dirty & 0xe);
         // The first endGroup(true) closes the inner scrolling column node and the second closes
         // the outer column node.
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda stores the caller's original changed and defaults, not dirty, so a
         // rerun works out the change bits again.
         scope.block = new RestartLambda(filtersState, currentModifier, changed, defaults, 7);
      }
   }

   public static final void TagFilterSection(ContactFiltersState filtersState, ComposeModifier modifier, Composer2 composer, int changed) {
      composer.startRestartGroup(-252574181);
      // This follows the same change-bit scheme for filtersState as FilterSections. 0x30 is always
      // set, so the modifier never causes a rerun.
      int dirty = ((changed & 6) == 0 ? (composer.changed(filtersState) ? 4 : 2) | changed : changed) | 0x30;
      ComposeModifier currentModifier;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // There are three exclusive cases. A load error takes precedence over loading, and the
         // tag rows are drawn only when neither holds.
         boolean hasError = filtersState.hasTagTemplatesError;
         ComposerEmptyMarker empty = ComposerConstants.EMPTY;
         EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
         currentModifier = emptyModifier;
         if (hasError) {
            composer.startReplaceGroup(345436011);
            ColumnMeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, ValueAdapter.TOP, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materialized = androidx.compose.ui.b.c(composer, currentModifier);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 constructor = androidx.compose.ui.node.d.b;
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            UiHelpers7.set(composer, measurePolicy, androidx.compose.ui.node.d.f);
            UiHelpers7.set(composer, localMap, androidx.compose.ui.node.d.e);
            UiHelpers7.set(composer, keyHash, androidx.compose.ui.node.d.g);
            UiHelpers7.init(composer, androidx.compose.ui.node.d.h_2);
            UiHelpers7.set(composer, materialized, androidx.compose.ui.node.d.d);
            ComposeModifier errorModifier = LayoutModifiers.paddedWeight(emptyModifier, 20.0F, composer, emptyModifier, 1.0F);
            String title = UiHelpers6.stringResource(R.string.filter_tag_failed_to_load_title, composer);
            String subtitle = UiHelpers6.stringResource(R.string.filter_tag_failed_to_load_subtitle, composer);
            String actionLabel = UiHelpers6.stringResource(R.string.error_default_action, composer);
            // stateChanged is 1 when filtersState is flagged as changed (bits equal to 4). The
            // retry lambda is then rebuilt, so it never holds an earlier state object.
            int stateChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onRetry = composer.rememberedValue();
            if (stateChanged != 0 || onRetry == empty) {
               onRetry = new ProviderAction(filtersState, 1);
               composer.updateRememberedValue(onRetry);
            }
            JsonErrors.errorContent(errorModifier, title, subtitle, actionLabel, (Function0) onRetry, composer, 6, 0);
            // endGroup(true) closes the error column node, and endGroup(false) closes the replace
            // group opened for this branch.
            composer.endGroup(true);
            composer.endGroup(false);
         } else if (filtersState.isLoadingTagTemplates) {
            composer.startReplaceGroup(346059762);
            HomeComposablesKt.placeholders(10, dirty & 0x70 | 6, composer, currentModifier);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(346187885);
            // There is one row per tag template, in list order. The selected tags are looked up by
            // the facet's template, and a missing entry counts as an empty list, which gives the
            // any summary.
            for (TagTemplateFacet facet : (List<TagTemplateFacet>) filtersState.tagTemplates) {
               List tags = (List) filtersState.filters.tags.get(facet.template);
               if (tags == null) {
                  tags = CollectionsKt.emptyList();
               }
               String name = facet.template.name;
               Icon icon = Icon.PropertyTags;
               String summary;
               if (tags.isEmpty()) {
                  summary = CodeHelpers.groupedString(composer, -880861126, R.string.any, composer, false);
               } else if (tags.size() <= 2) {
                  composer.startReplaceGroup(-880858192);
                  composer.endGroup(false);
                  summary = CollectionsKt.o((Iterable) tags, ", ", null, null, null, 62);
               } else {
                  composer.startReplaceGroup(-880856377);
                  summary = UiHelpers6.pluralResource(R.plurals.filter_tags_selected, tags.size(), new Object[]{tags.size()}, composer);
                  composer.endGroup(false);
               }
               // The non-short-circuit | makes composer.changed(facet) run on every pass, which
               // keeps the composer's slot reads in step. The lambda is rebuilt when either the
               // state or this facet changed.
               boolean invalid = (dirty & 0xe) == 4 | composer.changed(facet);
               Object onTagClick = composer.rememberedValue();
               if (invalid || onTagClick == empty) {
                  onTagClick = new DispatchingLambda4(19, filtersState, facet);
                  composer.updateRememberedValue(onTagClick);
               }
               AppUiUtils.filterRow(name, (Function0) onTagClick, summary, null, icon, composer, 24576);
            }
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
         // When skipped, the caller's modifier is kept for the restart lambda.
         currentModifier = modifier;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RecomposeLambda(filtersState, currentModifier, changed, 17);
      }
   }
}
