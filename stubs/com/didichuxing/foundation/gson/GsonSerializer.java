// Stand-in for the maker's foundation RPC SDK: the Gson JSON request-body serialiser, named in a
// method's serialiser annotation; RpcServiceFactory's proxy does the encoding.
package com.didichuxing.foundation.gson;

public final class GsonSerializer {
}
