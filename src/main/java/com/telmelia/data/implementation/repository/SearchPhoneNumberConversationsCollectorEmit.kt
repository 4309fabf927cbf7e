package com.telmelia.data.implementation.repository
