package app.common.util

object Fonts {
    /** Text weights from 100 to 900, in that order: InterTextView indexes its fonts by ordinal. */
    enum class Weight { Thin, ExtraLight, Light, Regular, Medium, SemiBold, Bold, ExtraBold, Black }
}
