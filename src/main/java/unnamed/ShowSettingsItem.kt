package unnamed

/** The contact screen's event after the contact was deleted: the screen leaves. */
data object ShowSettingsItem
