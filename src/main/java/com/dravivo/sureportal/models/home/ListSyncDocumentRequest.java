package com.dravivo.sureportal.models.home;

/**
 * Body of GetListSyncDocument. No screen sends it.
 */
public class ListSyncDocumentRequest {
}
