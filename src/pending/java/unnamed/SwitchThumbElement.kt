/*
 * Modifier element for a switch thumb. create builds a fresh j0 node, and update copies the
 * interaction source, checked flag and animation spec onto an existing node. The inspector shows
 * these under switchThumb.
 */
package unnamed

import androidx.compose.material3.j0

private data class SwitchThumbElement(
    val interactionSource: InteractionSource,
    val checked: Boolean,
    val animationSpec: AnimationSpec<Float>,
) : ModifierNodeElement<j0>() {
    override fun create(): j0 =
        j0().apply {
            l0 = interactionSource
            m0 = checked
            n0 = animationSpec
            r0 = Float.NaN
            s0 = Float.NaN
        }

    override fun update(node: j0) {
        node.l0 = interactionSource
        // The check runs before m0 is overwritten, so only a real change of checked invalidates
        // measurement.
        if (node.m0 != checked) {
            node.invalidateMeasurement()
        }
        node.m0 = checked
        node.n0 = animationSpec
        // A spring spec is built only while none exists and s0 or r0 holds a number. The NaN set
        // in create keeps these branches from running.
        if (node.q0 == null && !node.s0.isNaN()) {
            node.q0 = ComposeUiUtils.floatSpringSpec(node.s0)
        }
        if (node.p0 == null && !node.r0.isNaN()) {
            node.p0 = ComposeUiUtils.floatSpringSpec(node.r0)
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "switchThumb"
        properties["interactionSource"] = interactionSource
        properties["checked"] = checked
        properties["animationSpec"] = animationSpec
    }

    override fun toString(): String =
        "ThumbElement(interactionSource=$interactionSource, checked=$checked, animationSpec=$animationSpec)"
}
