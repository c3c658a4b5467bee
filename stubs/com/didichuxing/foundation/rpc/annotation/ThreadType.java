// Stand-in for the maker's foundation RPC SDK: the thread a callback is delivered on.
package com.didichuxing.foundation.rpc.annotation;

public enum ThreadType {
    MAIN,
    WORKER
}
