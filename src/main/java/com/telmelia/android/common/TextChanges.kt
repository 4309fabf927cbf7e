package com.telmelia.android.common

import android.text.Editable
import android.widget.EditText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

/**
 * The field's text: the current text first (TextChangesEmitter), then each finished change
 * (TextChangesCollector) until collection ends.
 */
fun EditText.textChanges(): Flow<Editable?> =
    callbackFlow { TextChangesCollector(this@textChanges).collect(this) }
        .onStart { TextChangesEmitter(this@textChanges).collect(this) }
