/*
 * Tests the image provider found through the SPI ServiceLoader. It loads an image from a mock web
 * server into an ImageView via a request built by RequestWrapperBuilder. The ServedHost rule runs
 * the server and records the requests it receives, and the test waits for the asynchronous load to
 * set a bitmap drawable.
 */
package com.didi.nav.driving.glidewrapper.spi

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import com.didi.nav.driving.glidewrapper.GlideWrapperBuilder
import com.didi.nav.driving.glidewrapper.RequestWrapperBuilder
import com.didichuxing.foundation.spi.ServiceLoader
import com.peltelin.driver.testing.ServedHost
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GlideWrapperProviderTest {

    @get:Rule
    val host = ServedHost("net.host")

    @Test
    fun theRegisteredProviderPutsAServedImageIntoTheView() {
        val png = ByteString.decodeBase64("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")!!
        // The decoded bytes are queued as the body of the server's next response.
        host.server.enqueue(MockResponse().setBody(Buffer().write(png)))
        val context = RuntimeEnvironment.getApplication()
        // Fixed 10 by 10 layout params give the view a size, which Glide uses as the load target.
        val view = ImageView(context).apply { layoutParams = ViewGroup.LayoutParams(10, 10) }
        val request = RequestWrapperBuilder(GlideWrapperBuilder(context), Bitmap::class.java, host.server.url("/icon.png").toString())
        // The provider is obtained through its ServiceLoader registration, not constructed
        // directly, so the test also checks that registration.
        ServiceLoader.load(GlideWrapperProvider::class.java).get().into(request, view)
        // The load finishes asynchronously, so the test waits until the view holds a
        // BitmapDrawable.
        ServedHost.await { view.drawable is BitmapDrawable }
        // The server received a request for the requested path.
        assertEquals("/icon.png", host.take().path)
        assertTrue(view.drawable is BitmapDrawable)
    }
}
