/*
 * Runs the missing-people screens in Robolectric against the stub server State from Host.server().
 * Rows are added server-side with the publish extension. The tests read the adapter's data through
 * names and reach laid-out rows through row, which waits for a view holder. Clicks on rows and
 * buttons are checked through the intents they start. drag sends a synthetic touch gesture to the
 * mRefresh layout: an upward drag asks for the next page, and a downward one refreshes. Each list
 * puts the most recently published person first.
 */
package com.prinoza.securityprotection

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kotlin.base.utils.AppPrefsUtils
import com.prinoza.securityprotection.activity.MyIssueActivity
import com.prinoza.securityprotection.activity.PeopleActivity
import com.prinoza.securityprotection.activity.PeopleDetailActivity
import com.prinoza.securityprotection.activity.PeopleIssueActivity
import com.prinoza.securityprotection.data.entity.People
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubserver.Person
import stubserver.State

/** The missing-people list, the detail, my publications, and the paging rule of both lists. */
@RunWith(RobolectricTestRunner::class)
class PeopleTest {
    /**
     * Used both as the default publisher and as the "mobile" preference, which is how
     * MyIssueActivity's rows are matched to the current user in the tests.
     */
    private val me = "13800000001"

    /**
     * The id comes from ids.incrementAndGet(), so each call uses the next value. The mobile number
     * appends the id to "1390000000", so id 3 gives "13900000003". The detail test checks the sex,
     * age, address and remark fields against the later arguments.
     */
    private fun State.publish(name: String, publisher: String = me): Int = ids.incrementAndGet().also { id ->
        people[id] = Person(id, "", "p$id.jpg", name, "", "", "1390000000$id", "seen in $name's street", "2024-01-01 08:00:00",
            "0", "0", "女", "7", "$name road", publisher)
    }

    private fun list(a: Activity) = a.findViewById<RecyclerView>(R.id.mRecyclerView)

    /**
     * Reads the adapter's loaded data rather than drawn rows, so it reflects what the screen
     * received even before the RecyclerView lays those rows out.
     */
    @Suppress("UNCHECKED_CAST")
    private fun names(a: Activity) = (list(a).adapter as BaseQuickAdapter<People, *>).data.map { it.UserName }

    /**
     * findViewHolderForAdapterPosition is null until that position has been laid out, so it is
     * polled through Host.until before the row's view is returned.
     */
    private fun row(a: Activity, position: Int): View {
        Host.until { list(a).findViewHolderForAdapterPosition(position) != null }
        return list(a).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Waits until the request behind the loading dialog has its answer. */
    private fun settle() = Host.until { ShadowDialog.getLatestDialog()?.isShowing == false }

    /** A finger drag on the refresh layout from [fromY] to [toY]. */
    private fun drag(a: Activity, fromY: Float, toY: Float) {
        val layout = a.findViewById<View>(R.id.mRefresh)
        // All four events share one down and event time. x stays at 100, and a midway move sits
        // between start and end so the layout sees the finger travel in two steps. 400 to 40 is an
        // upward drag (load more), and 40 to 400 a downward one (refresh).
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to fromY, MotionEvent.ACTION_MOVE to (fromY + toY) / 2,
                MotionEvent.ACTION_MOVE to toY, MotionEvent.ACTION_UP to toY)) {
            val ev = MotionEvent.obtain(t, t, action, 100f, y, 0)
            layout.dispatchTouchEvent(ev)
            // Each obtained event is returned to the pool once dispatched.
            ev.recycle()
        }
    }

    /**
     * Each call removes the intent it returns, so every assertion below checks only the activity
     * started by the click just before it.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity

    @Test
    fun peopleListOpensDetailPublishWarningAndMine() {
        val id = Host.server().publish("Zhang Wei")
        val c = Robolectric.buildActivity(PeopleActivity::class.java).setup()
        val a = c.get()
        Host.until { names(a) == listOf("Zhang Wei") }
        val row = row(a, 0)
        assertEquals("Zhang Wei", row.findViewById<TextView>(R.id.title).text.toString())
        row.performClick()
        started(a).let {
            assertEquals(PeopleDetailActivity::class.java.name, it.component!!.className)
            // The row click passes the person's server id as the "id" extra, the same extra
            // PeopleDetailActivity reads in detailShowsThePerson.
            assertEquals(id, it.getIntExtra("id", 0))
        }
        a.findViewById<View>(R.id.mBtnIssue).performClick()
        // The issue button opens a warning dialog first; only its tvToRel action starts
        // PeopleIssueActivity.
        val warning = ShadowDialog.getLatestDialog()
        assertTrue(warning.isShowing)
        warning.findViewById<View>(R.id.tvToRel).performClick()
        assertEquals(PeopleIssueActivity::class.java.name, started(a).component!!.className)
        a.findViewById<View>(R.id.mBtnMine).performClick()
        assertEquals(MyIssueActivity::class.java.name, started(a).component!!.className)
        c.destroy()
    }

    @Test
    fun detailShowsThePerson() {
        val id = Host.server().publish("Li Na")
        val intent = Intent(RuntimeEnvironment.getApplication(), PeopleDetailActivity::class.java).putExtra("id", id)
        val c = Robolectric.buildActivity(PeopleDetailActivity::class.java, intent).setup()
        val a = c.get()
        fun text(viewId: Int) = a.findViewById<TextView>(viewId).text.toString()
        Host.until { text(R.id.mTvName) == "Li Na" }
        // Values follow publish: for id 1 the mobile is "13900000001", the sex "女" and the age
        // "7".
        assertEquals(listOf("1390000000$id", "女", "7", "Li Na road", "seen in Li Na's street"),
            listOf(R.id.mTvMobile, R.id.mTvSex, R.id.mTvAge, R.id.mTvAddress, R.id.mTvRemark).map { text(it) })
        c.destroy()
    }

    @Test
    fun myIssuesListOnlyMineDeleteAfterConfirmAndOpenDetail() {
        val s = Host.server()
        // Set before the activity starts, so its first request already belongs to this user; the
        // third row, published by 13900000000, must never show.
        AppPrefsUtils.putString("mobile", me)
        val kept = s.publish("Mine A")
        val deleted = s.publish("Mine B")
        s.publish("Someone else's", "13900000000")
        val c = Robolectric.buildActivity(MyIssueActivity::class.java).setup()
        val a = c.get()
        Host.until { names(a) == listOf("Mine B", "Mine A") }
        for (button in listOf(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE)) {
            row(a, 0).findViewById<View>(R.id.mIvDel).performClick()
            val confirm = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals("是否删除这条信息", shadowOf(confirm).message.toString())
            confirm.getButton(button).performClick()
            if (button == DialogInterface.BUTTON_NEGATIVE) {
                Host.until { !confirm.isShowing }
                assertTrue(s.people.containsKey(deleted))
            }
        }
        Host.until { names(a) == listOf("Mine A") }
        // On the server only the kept id remains among this user's publications.
        assertEquals(setOf(kept), s.people.values.filter { it.publisher == me }.map { it.ID }.toSet())
        row(a, 0).performClick()
        assertEquals(kept, started(a).getIntExtra("id", 0))
        c.destroy()
    }

    /** Both lists: an empty page keeps the page number, a refresh starts again at page 1 and replaces the rows. */
    @Test
    fun pagingMovesOnOnlyWithRowsAndRefreshRestartsAtOne() {
        // The same paging rules are checked on both screens, each with a fresh server and its own
        // activity.
        for (screen in listOf(PeopleActivity::class.java, MyIssueActivity::class.java)) {
            val s = Host.server()
            AppPrefsUtils.putString("mobile", me)
            val c = Robolectric.buildActivity(screen).setup()
            val a = c.get()
            // The first load finds no rows, and per the test's rule the page number does not
            // advance.
            settle()
            assertEquals(emptyList<String>(), names(a))
            repeat(3) { s.publish("old $it") }
            drag(a, 400f, 40f) // load more: page 1 again, as the empty page did not count
            settle()
            assertEquals(listOf("old 2", "old 1", "old 0"), names(a))
            repeat(10) { s.publish("new $it") }
            drag(a, 40f, 400f) // refresh
            settle()
            // The refresh replaced the three old rows instead of adding to them. Of 13 people,
            // page 1 holds the 10 newest and page 2 the 3 oldest, so the expectations imply pages
            // of 10 rows.
            assertEquals((9 downTo 0).map { "new $it" }, names(a))
            list(a).scrollToPosition(9)
            // Brings the last row into view and waits until the list cannot scroll further down
            // before dragging for the next page.
            Host.until { !list(a).canScrollVertically(1) }
            drag(a, 400f, 40f) // load more: page 2
            settle()
            // Page 2 is appended after the ten refreshed rows.
            assertEquals((9 downTo 0).map { "new $it" } + (2 downTo 0).map { "old $it" }, names(a))
            c.destroy()
        }
    }
}
