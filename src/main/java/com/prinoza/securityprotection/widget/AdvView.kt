package com.prinoza.securityprotection.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper
import com.facebook.drawee.view.SimpleDraweeView
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.data.entity.Adv

/**
 * The ad banner on the main screen: one image per ad, turning to the next every few seconds when
 * there is more than one.
 */
class AdvView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {

    fun setData(list: List<Adv>) {
        stopFlipping()
        removeAllViews()
        for (adv in list) {
            val image = SimpleDraweeView(context)
            image.contentDescription = adv.Title
            image.setImageURI(context.getString(R.string.base_url) + "AdvertisingPositionImg/" + adv.Img)
            addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        if (list.size > 1) startFlipping()
    }
}
