/*
 * Body of the getUserByOrgId call, using only the search fields of SearchBaseModel.
 */
package com.dravivo.sureportal.app.timesheet.leave_request.model;

import com.dravivo.sureportal.app.timesheet.common.model.SearchBaseModel;

public class SearchUserModel extends SearchBaseModel {
}
