package com.telmelia.featurev2.contactdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.slack.circuit.runtime.Navigator
import com.telmelia.featurev2.contactdetails.contactfields.ContactFieldsStateProducer
import com.telmelia.navigation.ContactDetailScreen
import com.telmelia.traceable.circuit.TraceableStateRegistry
import java.util.UUID
import java.util.WeakHashMap
import unnamed.AddressPropertyType
import unnamed.ContactEditState
import unnamed.ContactSummary2
import unnamed.EmailPropertyType
import unnamed.PendingContactFields
import unnamed.PhonePropertyType
import unnamed.ScalarField
import unnamed.TracedState
import unnamed.UrlPropertyType
import unnamed.fullNameOf
import unnamed.rememberPersistent

/**
 * Builds the fields tab's state for the contact page through [fieldsProducer]. A null contact id
 * means a new contact summarized from the pending edits; otherwise the loaded contact is used, or
 * null while it is absent. It also applies a screen's contact seed to the pending edits.
 */
class ContactDetailsStateFactory(
    private val navigator: Navigator,
    private val fieldsProducer: ContactFieldsStateProducer,
) {
    init {
        factories[fieldsProducer] = this
    }

    @Composable
    internal fun produce(
        contactId: String?,
        pendingChanges: TracedState<PendingContactFields>,
        contact: ContactDetailsRecord?,
    ): ContactEditState {
        val summary = if (contactId == null) {
            val pending = pendingChanges.state.value
            // A new contact is editable, comes from no source and has no creator yet.
            ContactSummary2(
                fullNameOf(pending.firstName, pending.lastName) ?: "",
                pending.company,
                pending.role,
                true,
                false,
                "",
                "",
                pending.access?.label ?: "",
            )
        } else {
            contact?.let {
                ContactSummary2(
                    it.displayName ?: "",
                    it.company,
                    it.role,
                    it.isEditable,
                    it.source?.contains("hubspot", ignoreCase = true) == true,
                    it.creatorId,
                    it.creatorName,
                    it.sharingLabel,
                )
            }
        }
        // The fields tab shows nothing while the contact is loading.
        if (summary == null) return ContactEditState()
        // The fields tab handles every event of its own.
        return fieldsProducer.produce(contactId, navigator, summary, pendingChanges.state) { }
    }

    /** [pending] with the names and fields of [seed] (each field new, under a new id). */
    internal fun seeded(pending: PendingContactFields, seed: ContactDetailScreen.ContactSeed): PendingContactFields {
        val seededFields = seed.fields.associate { field ->
            val fieldId = UUID.randomUUID().toString()
            val type = when (field.type) {
                ContactDetailScreen.ContactSeed.FieldType.PHONE_NUMBER -> PhonePropertyType
                ContactDetailScreen.ContactSeed.FieldType.EMAIL -> EmailPropertyType
                ContactDetailScreen.ContactSeed.FieldType.ADDRESS -> AddressPropertyType
                ContactDetailScreen.ContactSeed.FieldType.URL -> UrlPropertyType
            }
            fieldId to ScalarField(fieldId, true, null, field.name ?: "", type, field.value)
        }
        return pending.copy(
            firstName = seed.firstName,
            lastName = seed.lastName,
            company = seed.company,
            role = seed.role,
            fields = pending.fields + seededFields,
        )
    }

    internal companion object {
        private val factories = WeakHashMap<ContactFieldsStateProducer, ContactDetailsStateFactory>()

        fun of(producer: ContactFieldsStateProducer): ContactDetailsStateFactory = checkNotNull(factories[producer])
    }
}

/** The fields tab's state, as the contact page's [ContactDetailsStateFactory] over this producer builds it. */
@Composable
internal fun ContactFieldsStateProducer.produce(
    contactId: String?,
    pendingChanges: TracedState<PendingContactFields>,
    contact: ContactDetailsRecord?,
): ContactEditState = ContactDetailsStateFactory.of(this).produce(contactId, pendingChanges, contact)

/** Applies the screen's contact seed to the pending edits, once. */
@Composable
internal fun SeedPendingChanges(
    stateFactory: ContactDetailsStateFactory,
    tracer: TraceableStateRegistry,
    pendingChanges: TracedState<PendingContactFields>,
    screen: ContactDetailScreen,
) {
    var isSeeded by rememberPersistent { TracedState(false, tracer) }
    LaunchedEffect(Unit) {
        val seed = screen.contactSeed
        if (seed != null && !isSeeded) {
            isSeeded = true
            pendingChanges.value = stateFactory.seeded(pendingChanges.value, seed)
        }
    }
}
