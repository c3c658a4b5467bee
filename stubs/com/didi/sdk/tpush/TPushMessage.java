// Stand-in for the push SDK's transport message type (com.didi.sdk.tpush); only named, never built.
package com.didi.sdk.tpush;

public class TPushMessage {
}
