package unnamed

/**
 * What the phone name editor tells its screen (the fragment's branches): leave with
 * nothing saved, saving, saved, or the save failed.
 */
enum class EditPhoneNameAction { CHECKED, PROCESSING_UPDATE, UPDATE_PROCESSED, UPDATE_ERROR }
