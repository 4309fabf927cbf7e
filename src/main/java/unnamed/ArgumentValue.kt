package unnamed

import com.apollographql.apollo.api.Optional

/**
 * A value given for an optional input field or variable (Apollo's Optional.Present), under the name the
 * inputs and their callers give it (ContactAddNoteInput, GetInternalThreadQuery's callers).
 */
typealias ArgumentValue<V> = Optional.Present<V>
