package com.bribelix.android.sell.data.model
