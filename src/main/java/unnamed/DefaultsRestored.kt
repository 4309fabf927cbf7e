package unnamed

import com.telmelia.feature.drawer.DrawerEvent

/** The drawer's settings were set back to their defaults. */
object DefaultsRestored : DrawerEvent
