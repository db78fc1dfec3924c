package com.dravivo.sureportal.models.assign;

/**
 * Body of GetListUserByDeptID. No screen sends it.
 */
public class ListUserByDeptIDRequest {
}
