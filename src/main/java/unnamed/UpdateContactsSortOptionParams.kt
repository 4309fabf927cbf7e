package unnamed

/** The sort option chosen on the contacts settings screen ([FirstLastMode] or [LastFirstMode]). */
data class UpdateContactsSortOptionParams(val option: LabeledBase) : UseCaseParams
