package com.didi.sdk.keyreport.tools

/** The car-circle server's service, as CarCircleServiceLocator asks for it. */
interface CarCircleApi : RpcServiceCarCircle
