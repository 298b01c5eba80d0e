/*
 * Carries one chat user's profile, admin flag, role, display order and last-visit details.
 */
package com.draronex.pasbanguard.data.ChatData

import androidx.annotation.Keep

/**
 * Both LastVisit fields are typed Any, so readers must check or cast their runtime type.
 */
@Keep
data class UserInfo(
        val FullName: String,
        val Id: String,
        val IsAdmin: Boolean,
        val LastVisitDate: Any,
        val LastVisitStation: Any,
        val LocalizedLastAccessTime: String,
        val Order: Int,
        val OutImage: String,
        val RoleTitle: String
)
