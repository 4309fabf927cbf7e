/*
 * Dialpad view whose bindViews wires twelve key views and a backspace. Each key tap sends a
 * character to the listener, plays a 200 ms DTMF tone when a generator is set, and gives haptic
 * feedback. Long-pressing backspace defers to the listener, and long-pressing the zero key sends
 * '+'. The backspace setters need bindViews to have run first.
 */
package com.telmelia.ui.view

import android.content.Context
import android.media.ToneGenerator
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.telmelia.R
import app.base.ui.common.DialerBase
import app.base.ui.common.Haptics

class Dialer(context: Context, attrs: AttributeSet?) : DialerBase(context, attrs, 0) {
    interface DialerListener {
        fun onKeyPressed(c: Char)
        fun onBackspaceClick()
        fun onBackspaceLongPress(): Boolean
    }

    private lateinit var numbers: List<View>
    lateinit var backspace: ImageView
    var generator: ToneGenerator? = null

    var listener: DialerListener? = null

    /**
     * kind 0 serves backspace and returns the listener's answer, or false when there is none; kind
     * 1 serves the zero key. The result tells Android whether the long click was consumed.
     */
    private class LongPressListener(val kind: Int, val dialer: Dialer) : View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            return when(kind) {
                0 -> {
                    val listener = dialer.listener
                    listener?.onBackspaceLongPress() == true
                }
                1 -> {
                    Haptics.perform(dialer.numbers[0])
                    dialer.listener?.onKeyPressed('+')
                    true
                }
                else -> throw NullPointerException()
            }
        }
    }

    override fun bindViews() {
        // List order is the key index: positions 0-9 are digits, 10 is star and 11 is pound, and
        // the click mapping below relies on this.
        numbers = listOf(
            findViewById(R.id.num0),
            findViewById(R.id.num1),
            findViewById(R.id.num2),
            findViewById(R.id.num3),
            findViewById(R.id.num4),
            findViewById(R.id.num5),
            findViewById(R.id.num6),
            findViewById(R.id.num7),
            findViewById(R.id.num8),
            findViewById(R.id.num9),
            findViewById<View>(R.id.numMul),
            findViewById<View>(R.id.numSharp)
        )

        backspace = findViewById<ImageView>(R.id.backspace)

        for (i in 0..11) {
            numbers[i].setOnClickListener { view: View ->
                val i2 = i
                // ASCII codes: index 7 gives 7 + 48 = 55, which is '7'; index 10 gives 42, which
                // is '*'; index 11 gives 35, which is '#'.
                val charVal =
                    if (i2 != 10) {
                        if (i2 != 11) {
                            i2 + 48
                        } else {
                            35
                        }
                    } else {
                        42
                    }
                listener?.onKeyPressed(charVal.toChar())
                // Maps to ToneGenerator constants: digits are offset from TONE_DTMF_0, so '7'
                // gives 55 - 48 + TONE_DTMF_0, and 10 and 11 are the star and pound DTMF tones.
                generator?.startTone(
                    when (charVal.toChar()) {
                        '#' -> 11
                        '*' -> 10
                        else -> {
                            charVal - '0'.code + ToneGenerator.TONE_DTMF_0;
                        }
                    }, 200
                )

                Haptics.perform(view)
            }
        }

        backspace.setOnClickListener {
            Haptics.perform(backspace)
            listener?.onBackspaceClick()
        }
        backspace.setOnLongClickListener(LongPressListener(0, this))
        numbers[0].setOnLongClickListener(LongPressListener(1, this))
    }

    fun setBackspaceVisible(visible: Boolean) {
        backspace.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setBackspaceImage(imageId: Int) {
        backspace.setImageResource(imageId)
    }

    companion object {
    }
}
