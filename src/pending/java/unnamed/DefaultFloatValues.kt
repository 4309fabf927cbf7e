/*
 * Holds one shared, read-only map from UiHelpers2 key pairs to default float values. Every entry
 * is 1.0 except the page enter key at 0.01 and the two sheet keys at 0.4.
 */
package unnamed

public abstract class DefaultFloatValues {
    public companion object {
        @JvmField
        @Suppress("PropertyName")
        public val defaults: Map<Any, Float> = mapOf(
            UiHelpers2.pageExitPair to 1.0f,
            UiHelpers2.menuExitPair to 1.0f,
            UiHelpers2.menuEnterPair to 1.0f,
            UiHelpers2.pageEnterPair to 0.01f,
            UiHelpers2.toastPair to 1.0f,
            UiHelpers2.dialogEnterPair to 1.0f,
            UiHelpers2.dialogExitPair to 1.0f,
            UiHelpers2.sheetEnterPair to 0.4f,
            UiHelpers2.sheetExitPair to 0.4f,
        )
    }
}
