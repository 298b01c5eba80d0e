/*
 * Holds a guard's name, id, admin flag, role, order and last-visit details; the last-visit station
 * is untyped.
 */
package com.draronex.pasbanguard.data.FirstLoad

import androidx.annotation.Keep

/**
 * Keeps the field names through code shrinking.
 */
@Keep
data class GuardInfo(
    val FullName: String,
    val Id: String,
    val IsAdmin: Boolean,
    val LastVisitDate: String,
    val LastVisitStation: Any,
    val LocalizedLastAccessTime: String,
    val Order: Int,
    val OutImage: String,
    val RoleTitle: String
)
