package unnamed

/** What a number's contact lookup matched when it is a stored contact (ContactModelHolder). */
interface ContactItem

/** What a number's contact lookup matched when it is a contact suggestion (ContactSuggestionItem). */
interface SuggestionItem
