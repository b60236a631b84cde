package com.teltedex.driver.repository

// The names the view models and factories use for two repositories that stand under other names.
typealias CityRepository = DriverLeadRepository
typealias FeedbackRepository = FeedBackRepository
