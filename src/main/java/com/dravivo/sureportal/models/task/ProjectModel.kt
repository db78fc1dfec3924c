package com.dravivo.sureportal.models.task

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so it can travel in a Bundle; userProcess must also be Parcelable. Every field is
 * nullable, so readers must handle null.
 */
@Parcelize
data class ProjectModel(
    val color: String?,
    val displayFromDate: String?,
    val displayPercent: String?,
    val displayStatus: String?,
    val displayToDate: String?,
    val finishedDate: String?,
    val fromDate: String?,
    val icon: String?,
    val id: String?,
    val percent: Int?,
    val status: Int?,
    val title: String?,
    val toDate: String?,
    val userProcess: UserProcessModel?
) : Parcelable
