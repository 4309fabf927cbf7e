package com.telmelia.android.common

import android.widget.EditText
import android.text.TextWatcher

/**
 * Handed to awaitClose, so the watcher is unregistered once the producer scope closes and the
 * EditText stops holding it.
 */
class TextChangesRemover(
    private val editText: EditText,
    private val watcher: TextWatcher,
) : () -> Unit {

    override fun invoke() {


        /**
         * removeTextChangedListener is a method provided by the EditText class that allows us to
         * unregister a TextWatcher from the EditText field's list of TextWatchers.
         * When we register a TextWatcher using addTextChangedListener, it becomes active and starts monitoring
         * changes to the text field content. However, if we want to stop receiving these notifications,
         * we can use removeTextChangedListener to remove the TextWatcher from the EditText field's list of
         * TextWatchers
         */
        editText.removeTextChangedListener(watcher)


    }
}
