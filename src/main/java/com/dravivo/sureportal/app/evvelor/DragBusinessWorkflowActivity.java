/*
 * Opens a screen built from activity_drag_procedure_evvelor. Its header shows the edit title and
 * the save and send labels, all read from the app's resources. setupViews reads the workflow list
 * and the book, document type and procedure ids from the intent extras into locals, then binds the
 * header listener; loadData does nothing.
 */
package com.dravivo.sureportal.app.evvelor;

import app.authorize.handler.BaseAuthorizeActivity;

import butterknife.BindView;

import com.dravivo.sureportal.R;
import com.dravivo.sureportal.models.evvelor.WorkflowTemplateGenerateModel;
import com.dravivo.sureportal.views.widgets.SPHeader;

import java.util.ArrayList;

public class DragBusinessWorkflowActivity extends BaseAuthorizeActivity
{

	@BindView(R.id.spHeader)
	public SPHeader spHeader;

	@Override
	public int getLayoutResId()
	{
		return R.layout.activity_drag_procedure_evvelor;
	}

	@Override
	public void setupViews()
	{
		// get intent
		ArrayList<WorkflowTemplateGenerateModel> mList = getIntent().getParcelableArrayListExtra("DATA_PROCEDURE_WORKFLOW");
		String bookId = getIntent().getStringExtra("BOOK_ID");
		String documentTypeId = getIntent().getStringExtra("DOCUMENT_TYPE_ID");
		String procedureId = getIntent().getStringExtra("PROCEDURE_ID");

		// setup view
		spHeader.setTitleName(getString(R.string.text_edit_evvelor));
		spHeader.setTextRightOne(getString(R.string.save));
		spHeader.setTextRightTwo(getString(R.string.text_send));
		spHeader.setOnSpHeaderListener(new SPHeader.SPHeaderListener()
		{
			@Override
			public void onImageLeftClick()
			{
				// Back finishes without setting a result, so the caller gets the default canceled
				// result.
				finish();
			}

			@Override
			public void onRightOneClick()
			{

			}

			@Override
			public void onRightTwoClick()
			{

			}

			@Override
			public void onRightThreeClick()
			{

			}
		});
	}

	@Override
	public void loadData()
	{
	}
}
