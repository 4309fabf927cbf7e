package unnamed

import androidx.compose.ui.BiasAlignment

/**
 * One class serves many unrelated roles, and the `type` code fixed at construction picks the
 * branch in the type-switched methods. The companion instances pin each code, and any code not
 * matched explicitly falls into each method's `else` branch.
 */
open class ValueAdapter(@JvmField val type: Int) {
    override fun toString(): String {
        when (type) {
            // Only code 29 has its own name, and every other instance keeps the default object
            // string.
            29 -> {
                return "NoopAttributesProcessor{}"
            }
            else -> {
                return super.toString()
            }
        }
    }
    companion object {
        @JvmField
        val ACTIVITY_DIRECTION_ADAPTER = ValueAdapter(1)
        /**
         * Arguments are (horizontal, vertical) bias, from -1 (left or top) to 1 (right or bottom),
         * with 0 centred. TOP_RIGHT is (1, -1).
         */
        @JvmField
        val TOP_LEFT: BiasAlignment = BiasAlignment(-1f, -1f)
        @JvmField
        val TOP_CENTER: BiasAlignment = BiasAlignment(0f, -1f)
        @JvmField
        val TOP_RIGHT: BiasAlignment = BiasAlignment(1f, -1f)
        @JvmField
        val CENTER_LEFT: BiasAlignment = BiasAlignment(-1f, 0f)
        @JvmField
        val CENTER: BiasAlignment = BiasAlignment(0f, 0f)
        @JvmField
        val CENTER_RIGHT: BiasAlignment = BiasAlignment(1f, 0f)
        @JvmField
        val BOTTOM_LEFT: BiasAlignment = BiasAlignment(-1f, 1f)
        @JvmField
        val BOTTOM_CENTER: BiasAlignment = BiasAlignment(0f, 1f)
        @JvmField
        val BOTTOM_RIGHT: BiasAlignment = BiasAlignment(1f, 1f)
        @JvmField
        val LEFT: BiasAlignment.Vertical = BiasAlignment.Vertical(-1f)
        @JvmField
        val CENTER_HORIZONTAL: BiasAlignment.Vertical = BiasAlignment.Vertical(0f)
        @JvmField
        val RIGHT: BiasAlignment.Vertical = BiasAlignment.Vertical(1f)
        @JvmField
        val TOP: BiasAlignment.Horizontal = BiasAlignment.Horizontal(-1f)
        @JvmField
        val CENTER_VERTICAL: BiasAlignment.Horizontal = BiasAlignment.Horizontal(0f)
        @JvmField
        val BOTTOM: BiasAlignment.Horizontal = BiasAlignment.Horizontal(1f)
        @JvmField
        val ATTRIBUTE_ADAPTER = ValueAdapter(3)
        @JvmField
        val ADAPTER_4 = ValueAdapter(4)
        @JvmField
        val CALL_FILTER_STATUS_ADAPTER = ValueAdapter(5)
        @JvmField
        val ADAPTER_6 = ValueAdapter(6)
        @JvmField
        val CONTACT_ACCESS_FILTER_ADAPTER = ValueAdapter(7)
        @JvmField
        val CONTACT_CREATE_ADAPTER = ValueAdapter(8)
        @JvmField
        val CUSTOM_FIELD_VALUE_ADAPTER = ValueAdapter(9)
        @JvmField
        val SHARE_CONTACT_ADAPTER = ValueAdapter(10)
        @JvmField
        val CONTACT_FILTER_ONE_OF_ADAPTER = ValueAdapter(11)
        @JvmField
        val LABEL_ADAPTER = ValueAdapter(12)
        @JvmField
        val NAME_COLOR_ADAPTER = ValueAdapter(13)
        @JvmField
        val CONTACT_ADAPTER = ValueAdapter(14)
        @JvmField
        val CONVERSATION_ADAPTER = ValueAdapter(15)
        @JvmField
        val ADAPTER_16 = ValueAdapter(16)
        @JvmField
        val ADAPTER_17 = ValueAdapter(17)
        @JvmField
        val ADAPTER_18 = ValueAdapter(18)
        @JvmField
        val ADAPTER_19 = ValueAdapter(19)
        @JvmField
        val ADAPTER_20 = ValueAdapter(20)
        @JvmField
        val ADAPTER_22 = ValueAdapter(22)
        @JvmField
        val ADAPTER_23 = ValueAdapter(23)
        @JvmField
        val ADAPTER_24 = ValueAdapter(24)
        @JvmField
        val ADAPTER_25 = ValueAdapter(25)
        @JvmField
        val ADAPTER_26 = ValueAdapter(26)
        @JvmField
        val ADAPTER_27 = ValueAdapter(27)
        @JvmField
        val ADAPTER_28 = ValueAdapter(28)
        @JvmField
        val NOOP_ATTRIBUTES_PROCESSOR = ValueAdapter(29)
    }
}
