/*
 * Shows a task's tags as a wrapping row of blue text chips, or hides its block when the list is
 * empty. setDataTag builds the chips only once per view instance, and the chips have no click
 * handling.
 */
package com.dravivo.sureportal.views.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.dravivo.sureportal.R

class TagTaskView : LinearLayout {
    /**
     * Set on the first setDataTag call. Every later call returns without change, so the first list
     * stays and no chip is added twice.
     */
    private var tagsLoaded = false
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_tag_task_view, null)
        addView(view)
    }

    fun setDataTag(listTag: ArrayList<String>) {
        if (!tagsLoaded) {
            tagsLoaded = true
            if (listTag.size > 0) {
                // Adds one chip per string in list order to the FlexboxLayout, which wraps chips
                // onto new lines as the width runs out.
                for (s in listTag) {
                    val textView = TextView(context)
                    textView.text = s
                    val layoutParams = LayoutParams(
                            LayoutParams.WRAP_CONTENT,
                            LayoutParams.WRAP_CONTENT)
                    // Margins and padding are raw pixels, and the text size is 13 sp.
                    layoutParams.setMargins(5, 0, 5, 5)
                    textView.layoutParams = layoutParams
                    textView.setPadding(20, 2, 20, 2)
                    textView.textSize = 13f
                    val background: Drawable? = context.getDrawable(R.drawable.bg_annex)
                    background!!.setTint(Color.parseColor("#64B5F6"))
                    textView.background = background
                    textView.setTextColor(context.resources.getColor(R.color.colorWhite1))
                    val layoutTag: FlexboxLayout = findViewById(R.id.layout_tag)
                    layoutTag.addView(textView)
                }
                val layoutMain: LinearLayout = findViewById(R.id.layout_main)
                layoutMain.visibility = VISIBLE
            } else {
                val layoutMain: LinearLayout = findViewById(R.id.layout_main)
                layoutMain.visibility = GONE
            }
        }
    }
}
