/*
 * Bundles guard details, settings, stations and API entries, plus three untyped lists, into one
 * immutable value.
 */
package com.draronex.pasbanguard.data.FirstLoad

import androidx.annotation.Keep

/**
 * Keeps shrinking tools from removing or renaming this class.
 */
@Keep
data class FirstLoadData(
    val EmPhones: List<Any>,
    val GuardInfo: GuardInfo,
    val RotinInspection: List<Any>,
    val Setting: Setting,
    val StationImages: List<Any>,
    val Stations: List<Station>,
    val WorkViewModelApis: List<WorkViewModelApi>
)
