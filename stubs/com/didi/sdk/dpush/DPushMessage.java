// Stand-in for the push SDK's downstream message type (com.didi.sdk.dpush); only named, never built.
package com.didi.sdk.dpush;

public class DPushMessage {
}
