package unnamed

/**
 * A two-argument function object taking a composer and an Int of flags, which builds one clickable
 * surface node and then runs the content inside it. The modifier is extended with lna.c, the
 * surface color is derived from color, the value read from kq6.a and the tonal elevation, and the
 * surface takes shape, border and shadow elevation. The click layer uses the interaction source,
 * an indication from b9d.a, enabled and onClick.
 */
class ModifiedContent(
    val tonalElevation: Float,
    val shadowElevation: Float,
    val color: Long,
    val border: ke1?,
    val modifier: epa,
    val interactionSource: tsa?,
    val shape: j0e,
    val content: androidx.compose.runtime.internal.a,
    val onClick: Function0<*>,
    val enabled: Boolean,
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as zo7
        val changed = changedArg as Int
        // The second argument is false only when the low two bits equal 2; for example changed 2
        // gives false and changed 0 or 3 gives true.
        if (composer.U(changed and 1, (changed and 3) != 2)) {
            val filled = modifier.g(lna.c)
            val elevationOverlay = composer.j(kq6.a) as vu5
            val surfaceColor = al8.w(color, elevationOverlay, tonalElevation, composer)
            val surface = al8.v(filled, shape, surfaceColor, border, shadowElevation)
            val indication = b9d.a(0L, 7, false)
            // A null interaction source is passed through as is; onClick is attached together with
            // the enabled flag.
            val clickable = androidx.compose.foundation.e.b(surface, interactionSource, indication, enabled, null, onClick, 24)
            val measurePolicy = bg1.d(ti6.i, true)
            val compositeKeyHash = dph.E(composer)
            val localMap = composer.l()
            val materialized = androidx.compose.ui.b.c(composer, clickable)
            val factory = androidx.compose.ui.node.d.b
            composer.i0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.r0()
            }
            uj8.t(composer, measurePolicy, androidx.compose.ui.node.d.f)
            uj8.t(composer, localMap, androidx.compose.ui.node.d.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d.g
            // The key hash is written only while S is set or when P() differs from the new hash.
            if (composer.S || composer.P() != compositeKeyHash) {
                of0.x(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            uj8.t(composer, materialized, androidx.compose.ui.node.d.d)
            // Content runs only after every node value above has been set, and receives the
            // composer with a true flag.
            b33.x(0, content, composer, true)
        } else {
            // When composer.U returns false, nothing is built and only X is called.
            composer.X()
        }
        return Unit
    }
}
