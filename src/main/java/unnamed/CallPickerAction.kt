package unnamed

/** A one-off action of the call picker (show a task list, a new contact, participants...). */
interface CallPickerAction
