/*
 * Provides one pager page per entry in tutorialList, each an inflated image item whose picture
 * Picasso loads from the entry's image_url while a default icon shows as placeholder.
 * instantiateItem builds the view and adds it to the container. destroyItem removes it again. Both
 * isViewFromObject and destroyItem cast the page object to LinearLayout, so the item layout's root
 * must be a LinearLayout or they throw ClassCastException.
 */
package com.fenvarix.cosmoprof.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.squareup.picasso.Picasso
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.model.TutorialVO

class ViewPagerAdapter(context: Context, var tutorialList: ArrayList<TutorialVO>) :

    PagerAdapter() {

    var context: Context? = context

    var layoutInflater: LayoutInflater? = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return tutorialList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page object is the inflated view that instantiateItem returns, so a plain equality
        // check matches a view to its page.
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added to the container by hand further down.
        val view: View = layoutInflater?.inflate(R.layout.pager_imageitem, container, false)!!
        val imageView = view.findViewById<ImageView>(R.id.imageView)
        // An empty image_url starts no load, so the ImageView keeps whatever the layout gives it.
        if (tutorialList[position].image_url.isNotEmpty()) {
            // Any URL that contains "http" anywhere is loaded as given. Every other value is
            // treated as a relative path.
            if (tutorialList[position].image_url.contains("http")) {
                Picasso.get().load(tutorialList[position].image_url)
                    .placeholder(R.drawable.default_icon)
                    .into(imageView)
            } else {
                // Relative image paths are resolved against the file server
                Picasso.get()
                    .load("https://media.example/" + tutorialList[position].image_url)
                    .placeholder(R.drawable.default_icon)
                    .into(imageView)
            }
        }
        // Index 0 puts the new page first among the container's children.
        container.addView(view, 0)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This is the same view instantiateItem returned for this position.
        container.removeView(`object` as LinearLayout)
    }
}
