package com.draronex.pasbanguard.data.Login

/**
 * The view models import the login answer from this package; it is the one class the API
 * returns, `com.draronex.pasbanguard.data.Login_data`.
 */
typealias Login_data = com.draronex.pasbanguard.data.Login_data
