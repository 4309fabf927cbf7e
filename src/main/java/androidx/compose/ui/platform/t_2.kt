package androidx.compose.ui.platform

/** The composition strategy that disposes a view's composition when its view tree's lifecycle is destroyed. */
object t_2 {
    @JvmField
    val a: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
