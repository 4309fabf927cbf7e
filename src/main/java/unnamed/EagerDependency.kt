package unnamed

/**
 * What MainViewModel takes only so that the object graph builds it together with the main
 * screen's view model: MainViewModel reads nothing of it, and what it stood for is not in the tree.
 */
class EagerDependency
