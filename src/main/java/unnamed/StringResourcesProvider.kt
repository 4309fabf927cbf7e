package unnamed

/** The app's string resources ([strings]: plain and formatted strings by resource id). */
class StringResourcesProvider(val strings: ResourceHelper)
