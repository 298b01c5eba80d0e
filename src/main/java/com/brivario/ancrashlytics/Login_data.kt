/*
 * Wraps one status string; @Keep stops shrinkers renaming or removing it.
 */
package com.brivario.ancrashlytics

import androidx.annotation.Keep

@Keep
data class Login_data(val status: String)
