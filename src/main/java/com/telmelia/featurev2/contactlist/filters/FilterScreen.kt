/*
 * Abstract base that ties filter screens to the ContactFilterScreen navigation contract.
 */
package com.telmelia.featurev2.contactlist.filters

import com.telmelia.navigation.ContactFilterScreen

abstract class FilterScreen : ContactFilterScreen
