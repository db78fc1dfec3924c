/*
 * Builds a header bar that shows up to three link buttons from a list of HeaderTaskItem and moves
 * any further items into a PowerMenu dropdown opened by a more icon. The constructor inflates
 * layout_sp_header_task, and every child view is then reached through getCachedView, which keeps
 * each lookup in viewCache. setData lays the bar out by list size and gives each button an
 * ItemClickListener holding a code that is turned back into a list position on click. Button and
 * menu taps are reported to the registered SpHeaderListener.
 */
package com.dravivo.sureportal.views.widgets.header_task

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.header.task.HeaderTaskClickListener
import app.header.task.HeaderTaskItem
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenuItem
import com.skydoves.powermenu.MenuAnimation
import com.dravivo.sureportal.R
import com.skydoves.powermenu.PowerMenu
import java.util.ArrayList
import java.util.HashMap

class SpHeaderTask @JvmOverloads
constructor(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    // Receives button and menu taps; while it is null, taps are dropped and the more icon does not
    // open the menu.
    @JvmField
    var spHeaderListener: SpHeaderListener? = null

    // Rebuilt on each setData call with more than three items; calls with fewer items leave the
    // previous menu in place but hide the icon that opens it.
    var powerMenu: PowerMenu? = null
    var menuItemListener: OnMenuItemClickListener<PowerMenuItem>? = null

    // Map from view id to the view found for it, created on first use and filled only by
    // getCachedView.
    var viewCache: HashMap<Int, View?>? = null

    // onItemClick receives the HeaderTaskItem behind the tapped button or menu entry.
    interface SpHeaderListener {
        fun onBackClick()
        fun onItemClick(advHeaderItem: HeaderTaskItem)
    }

    // The layout is inflated without a parent and added as a child, so findViewById in
    // getCachedView can find its views from here on.
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        addView(inflater.inflate(R.layout.layout_sp_header_task, null))

        (this.getCachedView(R.id.img_back) as ImageView).setOnClickListener(HeaderTaskClickListener(this))


    }


    // Applies the drawable to the inner layout_header view instead of to this layout, and super is
    // not called; when layout_header is not found, the nullable cast and safe call skip the
    // assignment instead of throwing.
    override
    fun setBackground(background: Drawable) {
        val header: RelativeLayout? = this.getCachedView(R.id.layout_header) as RelativeLayout?
        header?.background = background
    }


    // Holds a code chosen by setData for the button it is attached to, plus the list passed to
    // that call, and turns the code into a position in that list when clicked.
    internal class ItemClickListener(var index: Int, var task: SpHeaderTask, var listItem: ArrayList<HeaderTaskItem>) : View.OnClickListener {
        override
        fun onClick(v: View) {
            var itemIndex = 0
            // Codes come from setData in groups by list size: 1 for one item; 2 and 3 for two; 4,
            // 5 and 6 for three; 7, 8 and 0 for more than three. Each group maps in order to
            // positions 0, 1 and 2, and any other code keeps the default 0. For example, code 8 is
            // button two in the more-than-three layout and opens listItem[1].
            when (index) {

                //button three when there are more than three items
                0 -> itemIndex = 2

                //button one
                1 -> itemIndex = 0
                2 -> itemIndex = 0
                4 -> itemIndex = 0
                7 -> itemIndex = 0

                //button two
                3 -> itemIndex = 1
                5 -> itemIndex = 1
                8 -> itemIndex = 1

                //button three
                6 -> itemIndex = 2

                else -> {

                }
            }

            // The largest position is 2, and codes 0 and 6 are installed only for lists of three
            // or more items, so the lookup stays in range for the list it was given.
            task.spHeaderListener?.onItemClick(listItem[itemIndex])
        }

    }

    // One item shows only button one; two show buttons one and two; three show all three buttons;
    // more than three also show the more icon, with the rest in a dropdown. Each button shows its
    // item's url as text, and every call replaces the click listeners.
    fun setData(listItem: ArrayList<HeaderTaskItem>) {
        // An empty list returns without touching any view, so the previous content stays.
        if (listItem.size > 0) {
            if (listItem.size == 1) {
                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.visibility = View.VISIBLE
                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.text = listItem[0].url

                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.setOnClickListener(ItemClickListener(1, this, listItem))
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.visibility = View.GONE
                (this.getCachedView(R.id.txt_button_three) as TextView?)!!.visibility = View.GONE
                (this.getCachedView(R.id.img_more) as ImageView?)!!.visibility = View.GONE

            } else if (listItem.size == 2) {
                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.visibility = View.VISIBLE
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.visibility = View.VISIBLE

                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.text = listItem[0].url
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.text = listItem[1].url


                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.setOnClickListener(ItemClickListener(2, this, listItem))
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.setOnClickListener(ItemClickListener(3, this, listItem))
                (this.getCachedView(R.id.txt_button_three) as TextView?)!!.visibility = View.GONE
                (this.getCachedView(R.id.img_more) as ImageView?)!!.visibility = View.GONE

            } else if (listItem.size == 3) {
                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.visibility = View.VISIBLE
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.visibility = View.VISIBLE
                (this.getCachedView(R.id.txt_button_three) as TextView?)!!.visibility = View.VISIBLE

                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.text = listItem[0].url
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.text = listItem[1].url
                (this.getCachedView(R.id.txt_button_three) as TextView?)!!.text = listItem[2].url

                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.setOnClickListener(ItemClickListener(4, this, listItem))
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.setOnClickListener(ItemClickListener(5, this, listItem))
                (this.getCachedView(R.id.txt_button_three) as TextView?)!!.setOnClickListener(ItemClickListener(6, this, listItem))
                (this.getCachedView(R.id.img_more) as ImageView?)!!.visibility = View.GONE

            } else {// more than three items
                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.visibility = View.VISIBLE
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.visibility = View.VISIBLE
                (this.getCachedView(R.id.txt_button_three) as TextView?)!!.visibility = View.VISIBLE

                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.text = listItem[0].url
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.text = listItem[1].url
                (this.getCachedView(R.id.txt_button_three) as TextView?)!!.text = listItem[2].url
                (this.getCachedView(R.id.img_more) as ImageView?)!!.visibility = View.VISIBLE

                // Items from position 3 onward go into the menu in order, so menu position p
                // stands for listItem[p + 3].
                val list = ArrayList<PowerMenuItem>()
                (listItem.subList(3, listItem.size)).forEach { list.add(PowerMenuItem(it.url, it.title)) }

                menuItemListener = object : OnMenuItemClickListener<PowerMenuItem> {
                    override
                    fun onItemClick(position: Int, item: PowerMenuItem) {

                        // Undoes the offset of 3: with six items the menu holds items 3 to 5, and
                        // tapping menu position 2 reports listItem[5].
                        spHeaderListener?.onItemClick(listItem[position + 3])

                        if (powerMenu != null) {
                            powerMenu!!.dismiss()
                        }
                    }
                }

                // Entry 0 starts selected and is drawn in the selected text colour; the divider
                // uses the same colour as the menu background.
                powerMenu = PowerMenu.Builder(context)
                        .addItemList(list)
                        .setAnimation(MenuAnimation.FADE)
                        .setMenuRadius(10f)
                        .setPadding(10)
                        .setSelected(0)
                        .setTextColor(context.resources.getColor(R.color.colorBlack1))
                        .setSelectedTextColor(context.resources.getColor(R.color.colorMaterialRed2))
                        .setMenuColor(context.resources.getColor(R.color.colorWhite1))
                        .setDivider(android.graphics.drawable.ColorDrawable(context.resources.getColor(R.color.colorWhite1)))
                        .setOnMenuItemClickListener(menuItemListener)
                        .build()


                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.setOnClickListener(ItemClickListener(7, this, listItem))
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.setOnClickListener(ItemClickListener(8, this, listItem))
                (this.getCachedView(R.id.txt_button_three) as TextView?)!!.setOnClickListener(ItemClickListener(0, this, listItem))

                (this.getCachedView(R.id.img_more) as ImageView?)!!.setOnClickListener(object : View.OnClickListener {
                    override
                    fun onClick(v: View) {
                        // The menu opens below the more icon only when a listener is registered
                        // and the menu has been built.
                        if (spHeaderListener != null) {
                            if (powerMenu != null) {
                                powerMenu!!.showAsDropDown((this@SpHeaderTask.getCachedView(R.id.img_more) as ImageView?)!!)
                            }
                        }
                    }
                })
            }
        }
    }

    // Same as assigning spHeaderListener directly; replaces any earlier listener.
    fun setOnSpHeaderListener(onSpHeaderListener: SpHeaderListener) {
        this.spHeaderListener = onSpHeaderListener
    }

    // Also forces the title visible, so a title hidden earlier reappears whenever a new name is
    // set.
    fun setTitleName(titleName: String) {
        (this.getCachedView(R.id.txt_title_header) as TextView).text = titleName
        (this.getCachedView(R.id.txt_title_header) as TextView).visibility = View.VISIBLE
    }

    // status goes straight to the visibility property, so it should be View.VISIBLE, INVISIBLE or
    // GONE; a later setData call may change it again.
    fun setViewButtonOne(status: Int) {
        (this.getCachedView(R.id.txt_button_one) as TextView).visibility = status
    }

    // Same as setViewButtonOne for button two; there is no matching setter for button three.
    fun setViewButtonTwo(status: Int) {
        (this.getCachedView(R.id.txt_button_two) as TextView).visibility = status
    }

    // Looks a view up by id once and keeps it for later calls.
    fun getCachedView(resId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var cachedView: View? = viewCache!![resId]
        // A null from findViewById is stored too, but since null counts as a miss, the lookup is
        // repeated on every call until the view exists.
        if (cachedView == null) {
            cachedView = findViewById(resId)
            viewCache!!.put(resId, cachedView)
        }
        return cachedView
    }


}
