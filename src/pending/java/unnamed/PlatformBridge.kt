/*
 * Supplies platform services chosen by an integer variant: typefaces built from a weight, a style
 * and an optional family name, magnifier wrappers for a view, the signing signatures of an
 * installed package, and composable menu icons. The companion keeps three shared instances and
 * builds text-menu items, using FULL to draw their icons. Variant 0 selects MagnifierWrapper and
 * reports not attached. Any other value takes the else branches, so EXTENDED and FULL act alike.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.view.View
import android.widget.Magnifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight

class PlatformBridge(private val variant: Int) : ViewBinder2, PackageInfoProvider, TypefaceLoader {

    // --- TypefaceLoader ---
    override fun createTypeface(weight: FontWeight, style: Int): Typeface =
        PlatformBridge.createTypeface(null, weight, style)

    override fun createVariableTypeface(font: NamedTextValue, weight: FontWeight, style: Int): Typeface =
        PlatformBridge.createTypeface(font.key, weight, style)

    // --- ViewBinder2 ---
    override fun bind(view: View, density: Density2): MagnifierHandle = when (variant) {
        0 -> MagnifierWrapper(Magnifier(view)) // BASIC

        else -> ImageBitmapWrapper(Magnifier(view))
    }

    override fun isAttached(): Boolean = when (variant) {
        0 -> false
        else -> true
    }

    // --- PackageInfoProvider ---
    override fun queryPackages(manager: PackageManager, packageName: String): ArrayList<Signature> {
        // GET_SIGNING_CERTIFICATES fills signingInfo. With multiple signers every content signer
        // is added, otherwise only entry 0 of the certificate history. A missing package makes
        // getPackageInfo throw NameNotFoundException.
        val packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
        val signatures = ArrayList<Signature>()
        val signingInfo = packageInfo.signingInfo

        if (signingInfo.hasMultipleSigners()) {
            signingInfo.apkContentsSigners.forEach { signature -> signatures.add(RequestConfigurator.signatureEntry(signature)) }
        } else {
            signatures.add(RequestConfigurator.signatureEntry(signingInfo.signingCertificateHistory[0]))
        }

        return signatures
    }

    @Composable
    fun showIconDrawable(icon: Icon) {
        val context = LocalContext.current
        // remember is keyed on icon and context, so the drawable loads again only when either
        // changes. A null drawable returns before anything is drawn.
        val drawable = remember(icon, context) { icon.loadDrawable(context) } ?: return
        showDrawableIcon(drawable)
    }

    @Composable
    fun showDrawableIcon(drawable: Drawable) {
        val modifier = sizedTo(BaseModifier, MenuIconDefaults.size)
        // The draw lambda is remembered per drawable, so recompositions with the same drawable
        // reuse one lambda.
        val onDraw = remember(drawable) { { scope: DrawScopeHelper -> drawDrawable(scope, drawable) } }
        IconCanvas(drawingBehind(modifier, onDraw))
    }

    companion object {
        val BASIC  = PlatformBridge(0)
        val EXTENDED = PlatformBridge(1)
        val FULL  = PlatformBridge(2)

        fun createTypeface(s: String?, weight: FontWeight, style: Int): Typeface {
            // Fast path: style 0, Normal weight and no family name return Typeface.DEFAULT
            // directly.
            if (style == 0 && weight == FontWeight.Normal && (s == null || s.isEmpty())) {
                return Typeface.DEFAULT!!
            } else {
                val typeface: Typeface = if (s == null) {
                    Typeface.DEFAULT
                } else {
                    Typeface.create(s, 0)
                }

                // Style 1 means italic. Example: s = "serif", Bold and style 1 build a serif base,
                // then apply weight 700 in italic.
                return Typeface.create(typeface, weight.weight, style == 1)
            }
        }

        fun buildActionButtons(menu: MenuItemScope, context: Context?, info: EditMenuSubmenu) {
            // Without a context no item is added, since the click handler needs it to start an
            // activity.
            context ?: return
            val index = info.index
            val classification = info.classification
            if (index < 0) {
                // Negative index: use the classification's own label, icon and click handling
                val icon = classification.icon
                menu.item(
                    label = { classification.label.toString() },
                    leadingIcon = if (icon != null) {
                        { FULL.showDrawableIcon(icon) }
                    } else {
                        null
                    },
                    onClick = { classification.intent?.let { context.startActivity(it) } }
                )
                return
            }
            // A non-negative index must lie within classification.actions, or the list access
            // throws.
            val action = classification.actions[index]
            // The first action always shows its icon
            val showIcon = index == 0
            // After the first action, an icon appears only when shouldShowIcon agrees. A click
            // sends actionIntent.
            menu.item(
                label = { action.title.toString() },
                leadingIcon = if (showIcon || action.shouldShowIcon()) {
                    { FULL.showIconDrawable(action.icon) }
                } else {
                    null
                },
                onClick = { action.actionIntent.send() }
            )
        }
    }
}
