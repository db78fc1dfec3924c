package com.dravivo.sureportal.models.evvelor;

/**
 * Body of get-all-current-user-sign-areas. No screen sends it.
 */
public class GetSignAreasRequest {
}
