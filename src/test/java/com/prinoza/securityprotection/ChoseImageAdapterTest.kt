/*
 * Drives the base library's image-chooser adapter inside a horizontal RecyclerView under
 * Robolectric, with two real PNG temp files as the chosen list and 100 as the adapter's second
 * argument. The local cells lambda measures and lays out the list at a fixed 1080 by 400 each time
 * it is called, so every check reads freshly bound children after the adapter changes. The test
 * checks three things in order: the two image cells with an add tile hidden after them, a tap on
 * that tile reaching the listener, and a delete that edits the caller's list and shows the add
 * tile again.
 */
package com.prinoza.securityprotection

import android.graphics.Bitmap
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.prinoza.baselibrary.R
import com.prinoza.baselibrary.ui.adapter.ChoseImageAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The base library's image chooser, as a screen uses it. */
@RunWith(RobolectricTestRunner::class)
class ChoseImageAdapterTest {
    @Test
    fun imagesAddTileHiddenAtTwoAndDelete() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Each file holds a real 8 by 8 PNG so the adapter's image loading has something to
        // decode; only the paths go into the list.
        val files = (1..2).map { i ->
            File.createTempFile("chosen$i", ".png").apply {
                deleteOnExit()
                outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.path
        }
        // A mutable list is passed so the test can later see the adapter remove the deleted path
        // from this same list.
        val list = files.toMutableList()
        val adapter = ChoseImageAdapter(activity, 100, list)
        var tapped = -1
        adapter.setOnItemClickListener(object : ChoseImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                tapped = position
            }
        })
        val rv = RecyclerView(activity)
        rv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rv.adapter = adapter
        activity.setContentView(rv)
        // Nothing lays the RecyclerView out between steps here, so measuring and laying it out by
        // hand before reading children is what makes the adapter bind its rows.
        val cells = {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 400)
            (0 until rv.childCount).map { rv.getChildAt(it) }
        }
        fun View.image() = findViewById<ImageView>(R.id.mIv)
        fun View.delete() = findViewById<View>(R.id.btn_delete)

        // Two images with delete buttons; the add tile after them is hidden, the choice being full.
        assertEquals(3, cells().size)
        for (cell in cells().take(2)) {
            assertEquals(View.VISIBLE, cell.image().visibility)
            assertEquals(View.VISIBLE, cell.delete().visibility)
        }
        // Thumbnails load asynchronously, so the main looper is pumped until both image cells have
        // a drawable.
        Host.until { cells().take(2).all { it.image().drawable != null } }
        assertEquals(View.GONE, cells()[2].image().visibility)
        assertEquals(View.GONE, cells()[2].delete().visibility)
        // The third cell is hidden in content but still clickable, and the listener gets its
        // position, 2.
        cells()[2].performClick()
        assertEquals(2, tapped)

        // Deleting the first leaves the second image and shows the add tile again.
        cells()[0].delete().performClick()
        // After the delete, the list holds only the second path, and the layout has one image cell
        // and the add tile.
        assertEquals(listOf(files[1]), list)
        val left = cells()
        assertEquals(2, left.size)
        assertEquals(View.VISIBLE, left[1].image().visibility)
        assertEquals(View.GONE, left[1].delete().visibility)
    }
}
