/*
 * Builds the state for the contact-fields tab inside a Compose composition. It captures the
 * presenter, an optional contact id, a holder of pending field state and an optional loaded
 * record. It condenses the contact into a ContactSummary2, taken from the pending fields when
 * there is no id and from the record otherwise. It then passes that summary, with the presenter's
 * field producer and navigator, to produce() and wraps the result in a FieldsTabState.
 */
package com.telmelia.featurev2.contactdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.slack.circuit.runtime.Navigator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

import com.telmelia.featurev2.contactdetails.contactfields.ContactFieldsStateProducer;

import unnamed.ComposerEmpty;
import unnamed.ContactCreator;
import unnamed.ContactEditState;
import unnamed.ContactSource;
import unnamed.ContactDetailsScreenNamesKt;
import unnamed.ContactSummary2;
import unnamed.FieldsTabState;
import unnamed.PendingAccess;
import unnamed.PendingContactFields;
import unnamed.PropertyHolder;

/**
 * Called as a two-argument function whose first argument must be the Composer; the values it needs
 * are fixed when it is constructed.
 */
public final class ContactDetailsStateFactory implements Function2 {
    public final ContactDetailsRecord $contactDetails;
    public final String $contactId;
    public final PropertyHolder $contactState;
    public final ContactDetailsPresenter this$0;

    public ContactDetailsStateFactory(ContactDetailsPresenter contactDetailsPresenter, String str, PropertyHolder traceableState, ContactDetailsRecord contactRecord) {
        this.this$0 = contactDetailsPresenter;
        this.$contactId = str;
        this.$contactState = traceableState;
        this.$contactDetails = contactRecord;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer $composer = (Composer) o;
        ContactSummary2 contactSummary;
        String str;
        ContactEditState produce;
        boolean z;
        // startReplaceGroup must be matched by endReplaceGroup. The only return comes after it, so every
        // path stays balanced.
        $composer.startReplaceGroup(787889584);
        ContactDetailsPresenter contactDetailsPresenter = this.this$0;
        ContactFieldsStateProducer contactFieldsStateProducer = contactDetailsPresenter.contactFieldsSource;
        Navigator sessionRepository = contactDetailsPresenter.navigator;
        String str2 = this.$contactId;
        // A null id selects the pending-fields branch: the summary's fourth slot is true, its
        // fifth false, and its creator id and name are empty strings.
        if (str2 == null) {
            PendingContactFields pendingContactFields = (PendingContactFields) ((State) this.$contactState.getState()).getValue();
            String displayName = ContactDetailsScreenNamesKt.fullNameOf(pendingContactFields.getFirstName(), pendingContactFields.getLastName());
            // fullNameOf may yield null, which becomes "" so the summary never carries a null
            // name.
            if (displayName == null) {
                displayName = "";
            }
            String company = pendingContactFields.company;
            String role = pendingContactFields.role;
            PendingAccess pendingAccess = pendingContactFields.access;
            String access;
            // The access label is "" when either the pending access or its label is null.
            if (pendingAccess == null || (access = pendingAccess.getLabel()) == null) {
                access = "";
            }
            contactSummary = new ContactSummary2(displayName, company, role, true, false, "", "", access);
        } else {
            ContactDetailsRecord contactRecord = this.$contactDetails;
            // With an id but no loaded record yet, the summary is null and produce() receives
            // null.
            if (contactRecord != null) {
                String displayName2 = contactRecord.displayName;
                if (displayName2 == null) {
                    displayName2 = "";
                }
                String str3 = contactRecord.company;
                String str4 = contactRecord.role;
                // The fourth slot holds the inverse of isReadOnly, so a record with isReadOnly
                // false gives true, the same value the pending branch uses.
                boolean z3 = !contactRecord.isReadOnly;
                ContactSource contactSource = contactRecord.source;
                // Case-insensitive substring test: a sourceId of "HubSpot-import" gives true,
                // while a null source or a null sourceId gives false.
                if (contactSource != null && (str = contactSource.sourceId) != null && StringsKt.contains((CharSequence) str, (CharSequence) "hubspot", true)) {
                    z = true;
                } else {
                    z = false;
                }
                ContactCreator creator = contactRecord.creator;
                String str5 = creator.id;
                String str6 = creator.name;
                String str7 = contactRecord.access;
                contactSummary = new ContactSummary2(displayName2, str3, str4, z3, z, str5, str6, str7);
            } else {
                contactSummary = null;
            }
        }
        // On the first composition the slot is empty, so accessLabelRef is stored. Later
        // recompositions read back that same reference, and produce() keeps receiving one function
        // instance.
        Object remembered = $composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = ContactDetailsPresenter$present$selectedTab$2$2$1.accessLabelRef;
            $composer.updateRememberedValue(remembered);
        }
        // The flags argument is the producer's stability ($stable) shifted left 15 bits; for example, 8 becomes 262144.
        produce = contactFieldsStateProducer.produce(str2, sessionRepository, contactSummary, this.$contactState, (Function3) ((KFunction) remembered), $composer, ContactFieldsStateProducer.$stable << 15);
        // The producer's result is wrapped unchanged; endReplaceGroup below must still run before
        // returning.
        FieldsTabState fields = new FieldsTabState(produce);
        $composer.endReplaceGroup();
        return fields;
    }
}
