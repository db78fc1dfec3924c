/*
 * Shows a task status as text on a background tinted with a given color string. The constructor
 * inflates the layout and setStatus fills it.
 */
package com.dravivo.sureportal.views.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravivo.sureportal.R

class StatusTaskView : RelativeLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_status_task, null)
        addView(view)
    }

    fun setStatus(status: String, color: String) {
        // An empty color leaves both text and tint unchanged. Color.parseColor accepts forms such
        // as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on any string it cannot
        // parse.
        if (color.length > 0) {
            val textStatus: TextView = findViewById(R.id.txt_status)
            textStatus.text = status
            val textView: TextView = findViewById(R.id.txt_status)
            textView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)))
        }
    }
}
