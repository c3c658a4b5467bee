// Stand-in for the maker's router result com.didi.drouter.router.Result: what a handler answers
// (nothing is read back from it here).
package com.didi.drouter.router;

public class Result {
}
