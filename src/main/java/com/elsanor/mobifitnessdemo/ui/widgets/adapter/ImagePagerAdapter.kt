/*
 * Backs a ViewPager with image pages, one per string in the list, each loaded by Glide with a
 * cross-fade. Every page inflates its own layout, adds itself to the container and forwards taps
 * to onSelectListener with the whole list, the item and its position. getItemPosition always
 * returns POSITION_NONE, so each setItems call makes the pager drop and rebuild every page.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp

class ImagePagerAdapter : PagerAdapter() {

    private var items: List<String> = emptyList()

    var onSelectListener: ((items: List<String>, item: String, position: Int) -> Unit)? = null

    var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY

    fun setItems(list: List<String>?) {
        // toList copies the list, so later changes to the caller's list don't reach the pages;
        // null becomes an empty list.
        items = list?.toList() ?: emptyList()
        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_club_photo, container, false)
        view.findViewById<ImageView>(R.id.image).run {
            // Read when the page is built, so changing scaleType later affects only pages created
            // afterwards.
            scaleType = this@ImagePagerAdapter.scaleType
            GlideApp.with(context)
                .load(item)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
        }
        // The item and position are captured when the page is built.
        view.setOnClickListener { onSelectListener?.invoke(items, item, position) }
        // The returned view is also the page key: isViewFromObject compares against it and
        // destroyItem removes it.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = items.size

    override fun getItemPosition(any: Any): Int = POSITION_NONE

    override fun isViewFromObject(view: View, any: Any): Boolean = view == any
}
