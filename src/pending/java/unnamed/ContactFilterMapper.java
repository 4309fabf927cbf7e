/*
 * Turns the contact list's chosen filters and search text into a ContactFilterInput. The search
 * text is always wrapped as Present. The access, companies, creators and tags filters are each
 * wrapped as Present when chosen, or as the shared Absent instance when null or empty. Each chosen
 * filter becomes a filter input whose values are listed in an IS clause.
 */
package unnamed;

import com.telmelia.featurev2.contactlist.ContactList$ContactFilters;
import com.telmelia.featurev2.contactlist.data.facets.AccessFacet;
import com.telmelia.featurev2.contactlist.data.facets.CreatorFacet;
import com.telmelia.featurev2.contactlist.data.facets.TagTemplateFacet;
import com.telmelia.graphql.api.type.ContactFilterOperator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public abstract class ContactFilterMapper {

    public static final ContactFilterInput buildFilters(ContactList$ContactFilters filters, String searchText) {
        filters.getClass();
        searchText.getClass();
        // The search text is Present even when it is an empty string, because only null fails the
        // check above.
        Present present = new Present(searchText);
        AccessFacet accessFacet = filters.access;
        Map tags = filters.tags;
        List creators = filters.creators;
        List companies = filters.companies;
        Absent absent = Absent.INSTANCE;

        ComposeHelpers3 composeHelpers3;
        ComposeHelpers3 composeHelpers32;
        if (accessFacet == null) {
            composeHelpers3 = absent;
        } else {
            ContactFilterOperator contactFilterOperator = ContactFilterOperator.IS;
            // The access facet becomes a one-element list holding the value that safeValueOf maps
            // from its raw value.
            List listOf = CollectionsKt.listOf(ContactAccessFilterCompanion.safeValueOf(accessFacet.rawValue));
            ContactAccessFilterInput contactAccessFilterInput = new ContactAccessFilterInput(listOf);
            composeHelpers3 = new Present(contactAccessFilterInput);
        }
        if (companies.isEmpty()) {
            composeHelpers32 = absent;
        } else {
            ContactFilterOperator contactFilterOperator2 = ContactFilterOperator.IS;
            ContactStringFilterInput contactStringFilterInput = new ContactStringFilterInput(companies);
            composeHelpers32 = new Present(contactStringFilterInput);
        }
        ComposeHelpers3 composeHelpers33;

        if (creators.isEmpty()) {
            composeHelpers33 = absent;
        } else {
            ContactFilterOperator contactFilterOperator3 = ContactFilterOperator.IS;
            Iterable<CreatorFacet> iterable = creators;
            ArrayList array = new ArrayList(CollectionsKt.j(iterable));
            for (CreatorFacet creatorFacet : iterable) {
                // Only each creator's id is sent, not the whole facet.
                array.add(creatorFacet.id);
            }
            ContactStringFilterInput contactStringFilterInput2 = new ContactStringFilterInput(array);
            composeHelpers33 = new Present(contactStringFilterInput2);
        }
        ComposeHelpers3 composeHelpers34;

        if (tags.isEmpty()) {
            composeHelpers34 = absent;
        } else {
            ArrayList array2 = new ArrayList(tags.size());
            for (Map.Entry entry : (Set<Map.Entry>) tags.entrySet()) {
                ContactFilterOperator contactFilterOperator4 = ContactFilterOperator.IS;
                // Each map entry yields one ContactTagFilterInput, keyed by its template key and
                // holding that entry's value list. For example, two chosen templates give two
                // inputs in a single Present list.
                array2.add(new ContactTagFilterInput(((TagTemplateFacet.Template) entry.getKey()).key, (List) entry.getValue()));
            }
            composeHelpers34 = new Present(array2);
        }
        // The arguments go in this order: search, companies, an Absent third slot, creators,
        // access and tags. The third slot is always Absent here.
        return new ContactFilterInput(present, composeHelpers32, absent, composeHelpers33, composeHelpers3, composeHelpers34);
    }
}
