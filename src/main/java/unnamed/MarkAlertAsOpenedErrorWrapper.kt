package unnamed

/** The alertMarkAsOpened mutation's data that AlertMarkAsOpenedSerializer reads. */
data class MarkAlertAsOpenedErrorWrapper(
    @JvmField val alertMarkAsOpened: AlertMarkAsOpened,
)
