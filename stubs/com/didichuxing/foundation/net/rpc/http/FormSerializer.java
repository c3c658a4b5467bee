// Stand-in for the maker's foundation RPC SDK: the form-encoding request serialiser, named in a
// method's serialiser annotation; RpcServiceFactory's proxy does the encoding.
package com.didichuxing.foundation.net.rpc.http;

public final class FormSerializer {
}
