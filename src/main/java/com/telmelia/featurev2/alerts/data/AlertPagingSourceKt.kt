package com.telmelia.featurev2.alerts.data
