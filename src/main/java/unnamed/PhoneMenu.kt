package unnamed

/**
 * A call's phone menu (`phoneMenu { selection }`): the object SelectionFieldAdapter reads, whose
 * model the build holds as [SelectionValue]; the Kotlin models name it PhoneMenu (Java callers name
 * [SelectionValue], as a type alias is not seen from Java).
 */
typealias PhoneMenu = SelectionValue
