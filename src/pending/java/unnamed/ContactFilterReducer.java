/*
 * A single Function1 class carries two behaviours, chosen by kind, and both read a shared
 * TraceableState. Kind 0 answers whether a contact id counts as selected. Any other kind folds a
 * filter result into the current contact filters and writes the new value back to the state.
 */
package unnamed;

import com.telmelia.featurev2.contactlist.ContactList$ContactFilters;
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet;
import com.telmelia.featurev2.contactlist.filters.AccessFilterResult;
import com.telmelia.featurev2.contactlist.filters.ContactFiltersPresenter;
import com.telmelia.featurev2.contactlist.filters.CreatorFilterResult;
import com.telmelia.navigation.CompanyFilterResult;
import com.telmelia.navigation.ContactFilterResult;
import com.telmelia.navigation.ContactTagFilterResult;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ContactFilterReducer implements Function1 {
    public final int kind;
    public final TraceableState state;

    public ContactFilterReducer(TraceableState traceableState, int i) {
        this.kind = i;
        this.state = traceableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        TraceableState state = this.state;
        switch (i) {
            case 0:
                String contactId = (String) obj;
                contactId.getClass();
                Boolean bool = (Boolean) ((SelectionState2) state.getValue()).userSelections.get(contactId);
                // An explicit per-contact choice wins over select-all: with select-all on, a
                // contact mapped to false gives false, and an unmapped one gives true.
                return bool != null ? bool.booleanValue() : ((SelectionState2) state.getValue()).isSelectAllActivated;
            default:
                ContactFilterResult contactFilterResult = (ContactFilterResult) obj;
                contactFilterResult.getClass();
                ContactList$ContactFilters copyWithDefaults;
                if (contactFilterResult instanceof CompanyFilterResult) {
                    // Each copy passes one replacement field and a mask with exactly one bit
                    // clear, at that argument's position: 14 is 1110 for the first, 13 is 1101, 11
                    // is 1011 and 7 is 0111.
                    copyWithDefaults = ContactList$ContactFilters.copyWithDefaults((ContactList$ContactFilters) state.getValue(), ((CompanyFilterResult) contactFilterResult).selectedCompanies, null, null, null, 14);
                } else if (contactFilterResult instanceof CreatorFilterResult) {
                    copyWithDefaults = ContactList$ContactFilters.copyWithDefaults((ContactList$ContactFilters) state.getValue(), null, ((CreatorFilterResult) contactFilterResult).selectedCreators, null, null, 13);
                } else if (contactFilterResult instanceof AccessFilterResult) {
                    copyWithDefaults = ContactList$ContactFilters.copyWithDefaults((ContactList$ContactFilters) state.getValue(), null, null, ((AccessFilterResult) contactFilterResult).selectedAccess, null, 11);
                } else if (contactFilterResult instanceof ContactTagFilterResult) {
                    ContactTagFilterResult tagResult = (ContactTagFilterResult) contactFilterResult;
                    List selectedValues = tagResult.selectedValues;
                    String templateId = tagResult.templateId;
                    String templateName = tagResult.templateName;
                    // Tag selections are stored per template, built here from the result's id and
                    // name.
                    TagTemplateFacet.Template template = new TagTemplateFacet.Template(templateId, templateName);
                    ContactList$ContactFilters current = (ContactList$ContactFilters) state.getValue();
                    // toMutableMap builds a new map, so the current filters' tag map is not edited
                    // in place.
                    Map tags = MapsKt.toMutableMap(((ContactList$ContactFilters) state.getValue()).tags);
                    // An empty selection clears the filter for this tag template
                    if (selectedValues.isEmpty()) {
                        tags.remove(template);
                    } else {
                        tags.put(template, selectedValues);
                    }
                    copyWithDefaults = ContactList$ContactFilters.copyWithDefaults(current, null, null, null, tags, 7);
                } else {
                    // Unrecognised result types keep the current filters, yet the value is still
                    // written back below.
                    copyWithDefaults = (ContactList$ContactFilters) state.getValue();
                }
                // Writes through the first delegated property of ContactFiltersPresenter,
                // replacing the whole filters object at once.
                state.setValueFor(copyWithDefaults, ContactFiltersPresenter.delegatedProperties[0]);
                return Unit.INSTANCE;
        }
    }
}
