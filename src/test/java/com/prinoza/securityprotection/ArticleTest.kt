/*
 * A Robolectric test of SkyNetActivity against the stub server. It checks that the web view is
 * handed HTML containing the expected heading as text/html. It also checks that a click on mVideo
 * starts an ACTION_VIEW intent for the article image.
 */
package com.prinoza.securityprotection

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.prinoza.securityprotection.activity.SkyNetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The article page shows the server's HTML and its image opens the video link. */
@RunWith(RobolectricTestRunner::class)
class ArticleTest {
    @Test
    fun articleShowsHtmlAndImageOpensVideo() {
        // Set up before the activity is built, so the screen's first request meets the stub.
        Host.server()
        val c = Robolectric.buildActivity(SkyNetActivity::class.java).setup()
        val a = c.get()
        val web = shadowOf(a.findViewById<WebView>(R.id.mWeb))
        // The HTML is loaded only after the reply arrives, hence the Host.until before the
        // shadow's last loadDataWithBaseURL call is read.
        Host.until { web.lastLoadDataWithBaseURL != null }
        assertEquals("text/html", web.lastLoadDataWithBaseURL.mimeType)
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("<h3>出行安全小知识</h3>"))
        a.findViewById<View>(R.id.mVideo).performClick()
        // nextStartedActivity takes and removes the oldest intent the activity started.
        val video = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, video.action)
        assertEquals("http://127.0.0.1:18080/BootPageImg/article.png", video.dataString)
        // Ends the activity's lifecycle.
        c.destroy()
    }
}
