/*
 * Text view that centers an emoji for a phone inbox, picking a random telephone emoji when the
 * phone has none and storing it on the phone for reuse.
 */
package com.telmelia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.telmelia.data.PhoneNumber
import app.base.emoji.EmojiStore
import app.base.ui.common.Inbox
import app.base.ui.common.InboxSource
import app.base.ui.common.PreviewRunnable
import java.util.Random
import kotlin.math.abs

class InboxView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    init {
        if (isInEditMode)
            post(PreviewRunnable(this))
        gravity = Gravity.CENTER
    }

    companion object {

    }

    fun set(phone: PhoneNumber) {
        if (phone.symbol == null) {
            val emojis = EmojiStore.all().filter { it.name.contains("telephone") }
            // When no emoji matches, both the phone's symbol and the text stay unchanged.
            if (emojis.size == 0) return
            phone.symbol = emojis[abs(Random().nextInt()) % emojis.size].char
        }
        text = phone.symbol
    }

    fun set(inbox: Inbox) {
        val source = inbox.source
        // Other inbox sources leave the text as it was.
        if (source is InboxSource.Phone) set(source.phone)
    }
}
