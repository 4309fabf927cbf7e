package com.telmelia.storage.android.dao
