package com.dravivo.sureportal.models.task

/// request
data class GetTaskAssignByActionRequest(
    var Action : Int = 0,
    var TaskItemAssignId : String = "",
    var TaskItemId : String = ""
)
