package com.didi.sdk.keyreport.unity.fromserver

/** The server's vote detail of a reported event; read with Gson. */
class EventVoteDetail
