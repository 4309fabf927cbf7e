package com.telmelia.feature.conversation.single.itemviewmodels
