/*
 * Builds a header bar that shows up to two link buttons from a list of HeaderAdvItem and moves any
 * further items into a PowerMenu dropdown opened by a more icon. The constructor inflates
 * layout_sp_header_adv, and every child view is then reached through getCachedView, which keeps
 * each lookup in viewCache. setData lays the bar out by list size and gives each button an
 * ItemClickListener holding a code that is turned back into a list position on click. Button and
 * menu taps are reported through the registered SpHeaderListener.
 */
package com.dravivo.sureportal.views.widgets.header

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.header.adv.HeaderAdvClickListener
import app.header.adv.HeaderAdvItem
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenuItem
import com.skydoves.powermenu.MenuAnimation
import com.dravivo.sureportal.R
import com.skydoves.powermenu.PowerMenu
import java.util.ArrayList
import java.util.HashMap

class SpHeaderAdv @JvmOverloads
constructor(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    // Receives button and menu taps; while it is null, taps are dropped and the more icon does not
    // open the menu.
    @JvmField
    var spHeaderListener: SpHeaderListener? = null

    // Rebuilt on each setData call with more than two items; calls with fewer items leave the
    // previous menu in place but hide the icon that opens it.
    var powerMenu: PowerMenu? = null
    var menuItemListener: OnMenuItemClickListener<PowerMenuItem>? = null

    // Map from view id to the view found for it, created on first use and filled only by
    // getCachedView.
    var viewCache: HashMap<Int, View?>? = null

    interface SpHeaderListener {
        fun onBackClick()
        fun onItemClick(advHeaderItem: HeaderAdvItem)
    }

    // The layout is inflated without a parent and added as a child, so findViewById in
    // getCachedView can find its views from here on.
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        addView(inflater.inflate(R.layout.layout_sp_header_adv, null))

        (this.getCachedView(R.id.img_back) as ImageView).setOnClickListener(HeaderAdvClickListener(this))


    }


    // Applies the drawable to the inner layout_header view instead of to this layout, and super is
    // not called; the non-nullable cast throws if layout_header is not found.
    override
    fun setBackground(background: Drawable) {
        val header: RelativeLayout = this.getCachedView(R.id.layout_header) as RelativeLayout
        header.background = background
    }


    // Holds a code chosen by setData for the button it is attached to, plus the list passed to
    // that call, and turns the code into a position in that list when clicked.
    internal class ItemClickListener(private val index: Int, private val adv: SpHeaderAdv, private val listItem: ArrayList<HeaderAdvItem>) : View.OnClickListener {
        override
        fun onClick(v: View) {
            // maps the button's index to the item it opens
            var itemIndex = 0
            // Codes 0 (single item), 1 and 3 (first button) give position 0; codes 2 and 4 (second
            // button) give 1; any other code keeps the default 0. For example code 4, set in the
            // more-than-two branch, opens listItem[1].
            when (index) {
                0, 1, 3 -> itemIndex = 0
                2, 4    -> itemIndex = 1
                else    -> {

                }
            }

            // Positions never exceed 1, and setData installs codes 2 and 4 only for lists with at
            // least two items, so the lookup stays in range for the list it was given.
            adv.spHeaderListener?.onItemClick(listItem[itemIndex])
        }

    }

    // One item shows only button one; two items show both buttons with the divider line; three or
    // more also show the more icon, with the rest in a dropdown. Each button shows its item's url
    // as text, and every call replaces the click listeners.
    fun setData(listItem: ArrayList<HeaderAdvItem>) {
        // An empty list returns without touching any view, so the previous content stays.
        if (listItem.size > 0) {
            if (listItem.size == 1) {
                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.visibility = View.VISIBLE
                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.text = listItem[0].url

                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.setOnClickListener(ItemClickListener(0, this, listItem))
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.visibility = View.GONE
                (this.getCachedView(R.id.line) as View?)!!.visibility = View.GONE
                (this.getCachedView(R.id.img_more) as ImageView?)!!.visibility = View.GONE

            } else if (listItem.size == 2) {
                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.visibility = View.VISIBLE
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.visibility = View.VISIBLE
                (this.getCachedView(R.id.line) as View?)!!.visibility = View.VISIBLE

                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.text = listItem[0].url
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.text = listItem[1].url


                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.setOnClickListener(ItemClickListener(1, this, listItem))
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.setOnClickListener(ItemClickListener(2, this, listItem))
                (this.getCachedView(R.id.img_more) as ImageView?)!!.visibility = View.GONE

            } else {// more than two items
                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.visibility = View.VISIBLE
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.visibility = View.VISIBLE
                (this.getCachedView(R.id.line) as View?)!!.visibility = View.VISIBLE

                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.text = listItem[0].url
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.text = listItem[1].url
                (this.getCachedView(R.id.img_more) as ImageView?)!!.visibility = View.VISIBLE

                // Items from position 2 onward go into the menu in order, so menu position p
                // stands for listItem[p + 2].
                val list = ArrayList<PowerMenuItem>()

                (listItem.subList(2, listItem.size)).forEach { it -> list.add(PowerMenuItem(it.url, it.title)) }

                menuItemListener = object : OnMenuItemClickListener<PowerMenuItem> {
                    override
                    fun onItemClick(position: Int, item: PowerMenuItem) {

                        // Undoes the offset of 2: with five items the menu holds items 2 to 4, and
                        // tapping menu position 1 reports listItem[3].
                        spHeaderListener?.onItemClick(listItem[position + 2])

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
                        .setTextColor(context.resources.getColor(R.color.colorBlack2))
                        .setSelectedTextColor(context.resources.getColor(R.color.colorMaterialRed2))
                        .setMenuColor(context.resources.getColor(R.color.colorWhite1))
                        .setDivider(android.graphics.drawable.ColorDrawable(context.resources.getColor(R.color.colorWhite1)))
                        .setOnMenuItemClickListener(menuItemListener)
                        .build()


                (this.getCachedView(R.id.txt_button_one) as TextView?)!!.setOnClickListener(ItemClickListener(3, this, listItem))
                (this.getCachedView(R.id.txt_button_two) as TextView?)!!.setOnClickListener(ItemClickListener(4, this, listItem))

                (this.getCachedView(R.id.img_more) as ImageView?)!!.setOnClickListener(object : View.OnClickListener {
                    override
                    fun onClick(v: View) {
                        // The menu opens below the more icon only when a listener is registered
                        // and the menu has been built.
                        if (spHeaderListener != null) {
                            if (powerMenu != null) {
                                powerMenu!!.showAsDropDown((this@SpHeaderAdv.getCachedView(R.id.img_more) as ImageView?)!!)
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

    fun setTitleName(titleName: String) {
        (this.getCachedView(R.id.txt_title_header) as TextView).text = titleName
    }

    // status goes straight to the visibility property, so it should be View.VISIBLE, INVISIBLE or
    // GONE; a later setData call may change it again.
    fun setViewButtonOne(status: Int) {
        (this.getCachedView(R.id.txt_button_one) as TextView).visibility = status
    }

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
