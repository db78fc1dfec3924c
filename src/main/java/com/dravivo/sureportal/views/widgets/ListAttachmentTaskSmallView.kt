/*
 * Shows a task's attachments as a wrapping row of orange, single-line file-name chips, and hides
 * its block when there are none. setData builds the chips once. Each chip's click reports its
 * attachment to the listener stored by setListener. The listener is read only when a chip is
 * tapped, so it may be set before or after setData.
 */
package com.dravivo.sureportal.views.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.dravivo.sureportal.R
import com.dravivo.sureportal.models.task.GetAttachmentModel

class ListAttachmentTaskSmallView : LinearLayout {
    interface OnAttachmentClickListener {
        fun onAttachmentClick(attachment: GetAttachmentModel)
    }

    /**
     * Null until setListener is called; taps before then do nothing.
     */
    private var listener: OnAttachmentClickListener? = null
    /**
     * Set by the first setData call. Later calls return at once, so the view keeps the first list
     * and never adds chips twice.
     */
    private var dataLoaded = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_list_attachment_task_small, null)
        addView(view)
    }

    fun setData(listAttachment: ArrayList<GetAttachmentModel>) {
        if (!dataLoaded) {
            dataLoaded = true
            // A non-empty list adds one chip per attachment in list order and shows layout_main;
            // an empty list hides it.
            if (listAttachment.size > 0) {
                for (attachment in listAttachment) {
                    val textView = TextView(context)
                    textView.setMaxLines(1)
                    textView.setText(attachment.fileName)
                    val layoutParams = LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT)
                    // Margins and padding are raw pixels, while setTextSize(13.0f) is in sp.
                    layoutParams.setMargins(5, 0, 5, 5)
                    textView.setLayoutParams(layoutParams)
                    textView.setPadding(20, 2, 20, 2)
                    textView.setTextSize(13.0f)
                    val background: Drawable? = getContext().getDrawable(R.drawable.bg_annex)
                    background!!.setTint(Color.parseColor("#FFB74D"))
                    textView.setBackground(background)
                    textView.setTextColor(context.getResources().getColor(R.color.colorWhite1))
                    // Each handler captures its own loop attachment, so a tap reports that chip's
                    // file, not the last one in the list.
                    textView.setOnClickListener(object : OnClickListener {
                        public override fun onClick(v: View?) {
                            if (listener != null) {
                                listener!!.onAttachmentClick(attachment)
                            }
                        }
                    })
                    val layoutAttachment: FlexboxLayout = findViewById(R.id.layout_attachment)
                    layoutAttachment.addView(textView)
                }
                (findViewById<View>(R.id.layout_main) as LinearLayout).visibility = VISIBLE
            } else {
                (findViewById<View>(R.id.layout_main) as LinearLayout).visibility = GONE
            }
        }
    }

    fun setListener(listener: OnAttachmentClickListener) {
        this.listener = listener
    }
}
