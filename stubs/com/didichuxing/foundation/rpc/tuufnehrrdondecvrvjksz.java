// Stand-in for the maker's foundation RPC SDK: RpcService under the name the verify files use.
package com.didichuxing.foundation.rpc;

public interface tuufnehrrdondecvrvjksz extends RpcService {

    /** RpcService.Callback under the name the verify files use. */
    interface tuufnehrrdondejpyrdv_2<T> extends RpcService.Callback<T> {
    }
}
