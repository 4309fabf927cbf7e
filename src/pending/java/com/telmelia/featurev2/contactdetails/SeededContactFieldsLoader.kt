/*
 * Copies a contact seed carried by the screen into the pending contact state at most once, guarded
 * by a seeded flag. The seed's first name, last name, organization and job title replace those in
 * the state. Each seeded field becomes a ScalarField keyed by an id taken from idHolder, and its
 * type is chosen from the field kind's ordinal. The new fields are merged over the state's
 * existing upserts, and the resulting copy is written back to the presenter state.
 */
package com.telmelia.featurev2.contactdetails

import com.telmelia.navigation.ContactDetailScreen
import unnamed.CompositeAdapter
import unnamed.ContactIdentity
import unnamed.AnalyticsTracker
import unnamed.EmailType
import unnamed.FieldType3
import unnamed.LazyRegistry2
import unnamed.LinkTemplateKind
import unnamed.MultiTypeWrapper
import unnamed.MutableState2
import unnamed.PendingContactFields
import unnamed.PhoneNumberKey
import unnamed.ScalarField
import unnamed.SetBackedTarget
import unnamed.StringUtils
import unnamed.TagTemplateKind
import unnamed.TraceableState
import org.jetbrains.compose.resources.b

internal class SeededContactFieldsLoader(
    private val screen: ContactDetailScreen,
    private val presenterState: TraceableState,
    private val seededFlag: TraceableState,
    private val idHolder: MultiTypeWrapper,
) {
    suspend operator fun invoke() {
        val seed = screen.i ?: return
        // The flag is set before any other work, so later invocations return early; when there is
        // no seed, nothing is marked.
        if (seededFlag.value as Boolean) return
        seededFlag.setDelegatedValue(true, ContactDetailsStateProperties.delegatedProperties[0])
        val state = (presenterState.state as MutableState2<PendingContactFields>).value
        val firstName = seed.c
        val lastName = seed.e
        val organization = seed.i
        val jobTitle = seed.n
        val existingFields = state.fieldUpserts
        val seedFields: Iterable<ContactDetailScreen.ContactSeed.Field> = seed.v
        // The LinkedHashMap keeps the new fields in the same order as the seed list.
        val fieldMap = LinkedHashMap<String, ScalarField>(
            StringUtils.d(seedFields, 16),
        )
        for (field in seedFields) {
            val sourceId = ((idHolder.wrapped as AnalyticsTracker) as ContactIdentity).c()
            val fieldKind = field.c
            // Ordinals 0 to 3 map to phone, email, tag and link; any other ordinal throws.
            val fieldType: FieldType3 = when (fieldKind.ordinal) {
                0 -> PhoneNumberKey.PHONE_NUMBER
                1 -> EmailType.EMAIL
                2 -> TagTemplateKind.TAG
                3 -> LinkTemplateKind.LINK
                else -> CompositeAdapter.throwNoWhenBranch()
            }
            var value = field.e
            if (value == null) {
                // Without a seeded value, the field type's default text is used.
                val target: SetBackedTarget = when (field.c.ordinal) {
                    0 -> LazyRegistry2.eighthLazy.value as SetBackedTarget
                    1 -> LazyRegistry2.seventhLazy.value as SetBackedTarget
                    2 -> LazyRegistry2.ninthLazy.value as SetBackedTarget
                    3 -> LazyRegistry2.sixthLazy.value as SetBackedTarget
                    else -> CompositeAdapter.throwNoWhenBranch()
                }
                value = b.b(target) as String
            }
            val label = field.i
            val pair = sourceId to ScalarField(sourceId, true, null, value, fieldType, label)
            // If two fields receive the same id, the later field overwrites the earlier one.
            fieldMap[pair.first] = pair.second
        }
        // In existingFields + fieldMap, a seeded field replaces any existing upsert that has the
        // same id.
        val newState = state.copy(
            firstName = firstName,
            lastName = lastName,
            company = organization,
            role = jobTitle,
            fieldUpserts = existingFields + fieldMap,
        )
        presenterState.value = newState
    }
}
