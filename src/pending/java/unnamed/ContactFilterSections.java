package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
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

/**
 * Composables for the contact filter screen: fixed rows for company, creator and access, followed
 * by one row per tag template.
 */
public abstract class ContactFilterSections {
   /**
    * The changed and defaults bitmasks follow the Compose calling convention. Bit 2 of defaults
    * means the caller left modifier unset, and Modifier is then used in its place.
    */
   public static final void FilterSections(ContactFiltersState filtersState, Modifier modifier, Composer composer, int changed, int defaults) {
      filtersState.getClass();
      composer.startRestartGroup(849493289);
      int dirty;
      // Mask 6 holds the state of filtersState: 4 means it changed and 2 means it did not. The
      // composer is only asked when the caller left both bits clear.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(filtersState) ? 4 : 2);
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         currentModifier = modifier;
      } else if ((changed & 0x30) == 0) {
         currentModifier = modifier;
         dirty |= composer.changed(modifier) ? 32 : 16;
      } else {
         currentModifier = modifier;
      }
      // The body is skipped only when (dirty & 0x13) == 18, that is, both parameters are known
      // unchanged and no forced run was requested.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         Modifier emptyModifier = Modifier.Companion;
         if (modifierDefault != 0) {
            currentModifier = emptyModifier;
         }
         // Remembered slots are read by position. Every rememberedValue call must happen in the
         // same order on every composition, or the slots will be mismatched.
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = androidx.compose.runtime.f.e(new ProviderAction(filtersState, 0));
            composer.updateRememberedValue(remembered);
         }
         StateValue derivedState = (StateValue) remembered;
         Object onBack = composer.rememberedValue();
         if (onBack == empty) {
            // Created once without keys. It captures only the derived state, so it stays valid
            // when filters change.
            onBack = new AddressFormLambda(derivedState, 25);
            composer.updateRememberedValue(onBack);
         }
         // The back handler is always enabled while this screen is shown.
         ModifierChain.backHandler(true, (Function0) onBack, composer, 54, 0);
         Modifier backgroundModifier = BackgroundModifiers.background(currentModifier, ((ThemeColors) composer.consume(CharacterSets.CHARACTER_MAP)).backgroundColor, ComposeComponents2.FOCUS_FACTORY);
         HorizontalAlignment alignment = Alignments.top;
         VerticalArrangement arrangement = LayoutDistributor.ALIGN_CENTER;
         ColumnMeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(arrangement, alignment, composer, 0);
         int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
         UiNodeCompanion.INSTANCE.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         // Emit the outer column layout node
         composer.startReusableNode();
         // On first composition a new layout node is created; on later compositions the existing
         // node is reused.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         NodeUpdater.set(composer, measurePolicy, setMeasurePolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         NodeUpdater.set(composer, localMap, setLocalMap);
         Integer keyHashValue = keyHash;
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         NodeUpdater.set(composer, keyHashValue, setKeyHash);
         Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
         NodeUpdater.init(composer, initNode);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         NodeUpdater.set(composer, materialized, setModifier);
         NavigationBarAlignment center = NavigationBarAlignment.Center;
         ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1021506064, true, new ComposeLambda7(derivedState, 6), composer, 0);
         ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-1555863001, true, new ContentLambda7(derivedState, 2), composer, 0);
         NavigationBarComposables.navigationBar(ComposableSingletons4.titleContent, null, center, navigationIcon, actions, null, 0.0F, null, composer, 28038, 226);
         // The scroll state is remembered, so the scroll position survives recomposition.
         Modifier scrollModifier = UiComposables.verticalScroll(emptyModifier, UiComposables.rememberScrollState(0, 1, composer), 14);
         ColumnMeasurePolicy contentPolicy = ThemeStyles2.rememberStyle(arrangement, alignment, composer, 0);
         int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
         Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
         // Emit the scrollable inner column layout node
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, contentPolicy, setMeasurePolicy);
         NodeUpdater.set(composer, contentLocalMap, setLocalMap);
         NodeUpdater.set(composer, contentKeyHash, setKeyHash);
         NodeUpdater.reconcile(composer, initNode);
         NodeUpdater.set(composer, contentModifier, setModifier);
         Icon companyIcon = Icon.PropertyCompany;
         String companyTitle = StringResources.stringResource(R.string.filter_company, composer);
         ContactList$ContactFilters filters = filtersState.filters;
         String companySummary;
         // An empty list shows "any". One or two companies are joined with ", ", for example [A,
         // B] gives "A, B". Three or more show a plural count, for example 5 gives the count 5.
         if (filters.companies.isEmpty()) {
            companySummary = CodeHelpers.stringResourceInGroup(composer, 750173169, R.string.any, composer, false);
         } else {
            List companies = filters.companies;
            List selectedCompanies = filters.companies;
            if (companies.size() <= 2) {
               // The replace group is empty but still opened and closed, so both branches keep the
               // same group structure.
               composer.startReplaceGroup(750176551);
               composer.endReplaceGroup();
               companySummary = CollectionsKt.o((Iterable) selectedCompanies, ", ", null, null, null, 62);
            } else {
               composer.startReplaceGroup(750178245);
               companySummary = StringResources.pluralStringResource(R.plurals.filter_companies_selected, selectedCompanies.size(), new Object[]{selectedCompanies.size()}, composer);
               composer.endReplaceGroup();
            }
         }
         // The click lambdas are remembered once with no keys. Each one reaches the current
         // filters through the derived state, so it never needs rebuilding.
         Object onCompanyClick = composer.rememberedValue();
         StateValue clickState;
         if (onCompanyClick == empty) {
            onCompanyClick = new AddressFormLambda(clickState = derivedState, 26);
            composer.updateRememberedValue(onCompanyClick);
         } else {
            clickState = derivedState;
         }
         AppUiUtils.filterRow(companyTitle, (Function0) onCompanyClick, companySummary, null, companyIcon, composer, 24624);
         String creatorTitle = StringResources.stringResource(R.string.filter_creator, composer);
         Icon creatorIcon = Icon.PropertyCreator;
         List creators = filters.creators;
         AccessFacet access = filters.access;
         List selectedCreators = filters.creators;
         String creatorSummary;
         if (creators.isEmpty()) {
            creatorSummary = CodeHelpers.stringResourceInGroup(composer, 750195793, R.string.any, composer, false);
         } else if (selectedCreators.size() <= 2) {
            composer.startReplaceGroup(750199194);
            Iterable creatorItems = (Iterable) selectedCreators;
            Object creatorLabel = composer.rememberedValue();
            if (creatorLabel == empty) {
               // Maps each selected creator to its display text before the names are joined.
               creatorLabel = new ActionNameFunction(25);
               composer.updateRememberedValue(creatorLabel);
            }
            creatorSummary = CollectionsKt.o(creatorItems, ", ", null, null, (Function1) creatorLabel, 30);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(750201476);
            creatorSummary = StringResources.pluralStringResource(R.plurals.filter_creators_selected, selectedCreators.size(), new Object[]{selectedCreators.size()}, composer);
            composer.endReplaceGroup();
         }
         Object onCreatorClick = composer.rememberedValue();
         if (onCreatorClick == empty) {
            onCreatorClick = new AddressFormLambda(clickState, 27);
            composer.updateRememberedValue(onCreatorClick);
         }
         AppUiUtils.filterRow(creatorTitle, (Function0) onCreatorClick, creatorSummary, null, creatorIcon, composer, 24624);
         String accessTitle = StringResources.stringResource(R.string.filter_access, composer);
         Icon accessIcon = Icon.PropertyAccess;
         String accessSummary;
         // A null access value means no access filter is set, so "any" is shown.
         if (access == null) {
            accessSummary = CodeHelpers.stringResourceInGroup(composer, 750218833, R.string.any, composer, false);
         } else {
            composer.startReplaceGroup(750221314);
            accessSummary = UiHelpers5.accessLabel(access, composer);
            composer.endReplaceGroup();
         }
         Object onAccessClick = composer.rememberedValue();
         if (onAccessClick == empty) {
            onAccessClick = new AddressFormLambda(clickState, 28);
            composer.updateRememberedValue(onAccessClick);
         }
         AppUiUtils.filterRow(accessTitle, (Function0) onAccessClick, accessSummary, null, accessIcon, composer, 24624);
         // Only the filtersState bits of dirty are passed on; the tag section gets no modifier
         // from here.
         TagFilterSection(filtersState, null, composer, dirty & 0xe);
         // The two endGroup calls close the inner scrolling column first, then the outer column.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // On recomposition, the function is called again with the same arguments and the original
         // masks.
         scope.updateScope(new RestartLambda(filtersState, currentModifier, changed, defaults, 7));
      }
   }

   /**
    * Shows, in order of priority, a load error with retry, then ten placeholder rows while
    * loading, then one filter row per tag template.
    */
   public static final void TagFilterSection(ContactFiltersState filtersState, Modifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(-252574181);
      // The modifier is always marked unchanged (0x30). The executed body always uses
      // Modifier, not the passed modifier.
      int dirty = ((changed & 6) == 0 ? (composer.changed(filtersState) ? 4 : 2) | changed : changed) | 0x30;
      Modifier currentModifier;
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         boolean hasError = filtersState.hasTagTemplatesError;
         Object empty = Composer.Companion.getEmpty();
         Modifier emptyModifier = Modifier.Companion;
         currentModifier = emptyModifier;
         // The error check comes before the loading flag, so an error is shown even while loading
         // is still set.
         if (hasError) {
            composer.startReplaceGroup(345436011);
            ColumnMeasurePolicy measurePolicy = ThemeStyles2.rememberStyle(LayoutDistributor.ALIGN_CENTER, Alignments.top, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, currentModifier);
            UiNodeCompanion.INSTANCE.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.init(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier errorModifier = LayoutModifiers.paddedWeight(emptyModifier, 20.0F, composer, emptyModifier, 1.0F);
            String title = StringResources.stringResource(R.string.filter_tag_failed_to_load_title, composer);
            String subtitle = StringResources.stringResource(R.string.filter_tag_failed_to_load_subtitle, composer);
            String actionLabel = StringResources.stringResource(R.string.error_default_action, composer);
            // The retry lambda captures filtersState, so it is rebuilt whenever filtersState is
            // reported changed.
            int stateChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object onRetry = composer.rememberedValue();
            if (stateChanged != 0 || onRetry == empty) {
               onRetry = new ProviderAction(filtersState, 1);
               composer.updateRememberedValue(onRetry);
            }
            JsonErrors.errorContent(errorModifier, title, subtitle, actionLabel, (Function0) onRetry, composer, 6, 0);
            composer.endNode();
            composer.endReplaceGroup();
         } else if (filtersState.isLoadingTagTemplates) {
            composer.startReplaceGroup(346059762);
            HomeComposablesKt.placeholders(10, dirty & 0x70 | 6, composer, currentModifier);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(346187885);
            for (TagTemplateFacet facet : (List<TagTemplateFacet>) filtersState.tagTemplates) {
               // A template with no selection has no map entry. It gets an empty list and shows
               // "any".
               List tags = (List) filtersState.filters.tags.get(facet.template);
               if (tags == null) {
                  tags = CollectionsKt.emptyList();
               }
               String name = facet.template.name;
               Icon icon = Icon.PropertyTags;
               String summary;
               if (tags.isEmpty()) {
                  summary = CodeHelpers.stringResourceInGroup(composer, -880861126, R.string.any, composer, false);
               } else if (tags.size() <= 2) {
                  composer.startReplaceGroup(-880858192);
                  composer.endReplaceGroup();
                  summary = CollectionsKt.o((Iterable) tags, ", ", null, null, null, 62);
               } else {
                  composer.startReplaceGroup(-880856377);
                  summary = StringResources.pluralStringResource(R.plurals.filter_tags_selected, tags.size(), new Object[]{tags.size()}, composer);
                  composer.endReplaceGroup();
               }
               // The click lambda captures both filtersState and facet, so a change in either
               // rebuilds it.
               boolean invalid = (dirty & 0xe) == 4 | composer.changed(facet);
               Object onTagClick = composer.rememberedValue();
               if (invalid || onTagClick == empty) {
                  onTagClick = new DispatchingLambda4(19, filtersState, facet);
                  composer.updateRememberedValue(onTagClick);
               }
               AppUiUtils.filterRow(name, (Function0) onTagClick, summary, null, icon, composer, 24576);
            }
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
         // When execution is skipped, the caller's modifier is kept for the restart lambda.
         currentModifier = modifier;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RecomposeLambda(filtersState, currentModifier, changed, 17));
      }
   }
}
