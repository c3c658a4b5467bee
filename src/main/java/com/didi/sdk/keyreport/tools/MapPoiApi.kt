package com.didi.sdk.keyreport.tools

/** The POI server's service, as DefaultServiceLocator asks for it. */
interface MapPoiApi : RpcServiceEventVote
