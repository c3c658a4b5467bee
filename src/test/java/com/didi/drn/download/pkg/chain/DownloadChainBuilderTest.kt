/*
 * Checks that DownloadChainBuilder links steps in the order they were added: build returns the
 * first, each step points to the next and the last to null. With no steps added, build throws
 * IllegalStateException.
 */
package com.didi.drn.download.pkg.chain

import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class DownloadChainBuilderTest {

    /**
     * A step with no behaviour, used only to observe the links.
     */
    private class Link : AbsDownloadChain() {
        override suspend fun chainRequest(chainRequest: ChainRequest) = BundleDownloadResult()
    }

    @Test
    fun linksRunInTheOrderTheyWereAdded() {
        val (a, b, c) = listOf(Link(), Link(), Link())
        val first = DownloadChainBuilder().addChain(a).addChain(b).addChain(c).build()
        assertSame(a, first)
        assertSame(b, a.getNext())
        assertSame(c, b.getNext())
        assertNull(c.getNext())
    }

    @Test(expected = IllegalStateException::class)
    fun buildingWithoutLinksThrows() {
        DownloadChainBuilder().build()
    }
}
