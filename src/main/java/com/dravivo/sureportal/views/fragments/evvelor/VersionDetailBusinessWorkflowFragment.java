/*
 * Declares a BaseFragment subclass that implements SPUploadFileBusinessWorkflow.UploadListener and
 * adds no members of its own.
 */
package com.dravivo.sureportal.views.fragments.evvelor;

import app.delegation.BaseFragment;

import com.dravivo.sureportal.views.widgets.SPUploadFileBusinessWorkflow;

public class VersionDetailBusinessWorkflowFragment extends BaseFragment implements SPUploadFileBusinessWorkflow.UploadListener {

}
