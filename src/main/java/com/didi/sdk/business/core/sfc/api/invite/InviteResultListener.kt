/*
 * Invite outcome callback whose two methods default to empty bodies.
 */
package com.didi.sdk.business.core.sfc.api.invite

interface InviteResultListener {

    fun onInviteFinish() {

    }


    fun onInviteError(){


    }

}
