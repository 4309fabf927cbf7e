/*
 * Turns each upstream emission into a value for the downstream collector, picking the extraction
 * by caseIndex, which is fixed at construction. Cases 0 and 1 look key up in a Map, case 2 looks
 * it up in a call state's participants, and case 3 looks it up in DataStore Preferences. Case 4
 * takes a count from phone-number pairs, and any other index passes through only Strings equal to
 * key. Each branch casts value without checking, so the upstream type must match the chosen case
 * or the cast throws.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by several flow transformations; [caseIndex] selects which
 * value is derived from the upstream emission and passed on to [collector].
 */
class FlowMapCollector2(
        val collector: FlowCollector<*>,
    val key: String,
    val caseIndex: Int) : FlowCollector<Any> {
        /**
         * Numbered cases emit exactly once per value, including null results from missing keys.
         */
        override suspend fun emit(value: Any) {
            when (caseIndex){
                0->{
                    (collector as FlowCollector<Any?>).emit((value as Map<*, *>)[key])
                }
                1->{
                    (collector as FlowCollector<Any?>).emit((value as Map<*, *>)[key])
                }
                2->{
                    (collector as FlowCollector<Any?>).emit((value as AdditionalCallState).participants[RoomParticipantId(key)])
                }
                3->{
                    (collector as FlowCollector<Any?>).emit((value as Preferences)[stringPreferencesKey(key)])
                }
                4->{
                    val pair =
                        (value as List<Pair<PhoneNumberId, Int>>).firstOrNull { (id, _) -> id.phoneNumberId == key }
                    // With no matching id, 0 is emitted; for duplicate ids only the first pair
                    // counts, e.g. key "a" over [(a,2),(a,5)] emits 2.
                    val count = pair?.second ?: 0

                    (collector as FlowCollector<Any?>).emit(count)
                }
                else->{
                    // Only values equal to the key are passed on.
                    if ((value as String) == key) (collector as FlowCollector<Any?>).emit((value))
                }

            }
        }
    }
