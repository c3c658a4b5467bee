// Stand-in for the maker's router handler type com.didi.drouter.router.IRouterHandler: handles
// one routed request.
package com.didi.drouter.router;

public interface IRouterHandler {
    void handle(Request request, Result result);
}
