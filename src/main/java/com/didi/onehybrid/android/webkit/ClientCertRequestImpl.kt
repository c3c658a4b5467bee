/*
 * Adapts Android's ClientCertRequest to IClientCertRequest by forwarding each getter and action to
 * the wrapped origin. A null origin is tolerated: the getters then return null, getPort returns
 * -1, and proceed, ignore and cancel do nothing.
 */
package com.didi.onehybrid.android.webkit

import android.webkit.ClientCertRequest
import com.didi.onehybrid.api.wrapper.IClientCertRequest
import java.security.Principal
import java.security.PrivateKey
import java.security.cert.X509Certificate

class ClientCertRequestImpl(private val origin: ClientCertRequest?) : IClientCertRequest {
    override fun getOriginEntity(): Any? {
        return origin
    }

    override fun getKeyTypes(): Array<String?>? {
        return origin?.keyTypes
    }

    override fun getPrincipals(): Array<Principal?>? {
        return origin?.principals
    }

    override fun getHost(): String? {
        return origin?.host
    }

    /**
     * -1 marks a missing request, since a real port number is never negative.
     */
    override fun getPort(): Int {
        return origin?.port ?: -1
    }

    override fun proceed(privateKey: PrivateKey?, certificateChain: Array<X509Certificate?>?) {
        origin?.proceed(privateKey, certificateChain)
    }

    override fun ignore() {
        origin?.ignore()
    }

    override fun cancel() {
        origin?.cancel()
    }


}
