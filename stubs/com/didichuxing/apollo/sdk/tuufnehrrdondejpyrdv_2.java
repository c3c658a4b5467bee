// Stand-in for the maker's remote-toggle SDK entry under its obfuscated name (kept as the code
// writes it): reads the one in-memory store in Apollo.
package com.didichuxing.apollo.sdk;

public final class tuufnehrrdondejpyrdv_2 {

    private tuufnehrrdondejpyrdv_2() {
    }

    public static tuufnehrrdondevgxkabad tuufnehrrdondejpyrdv(String name) {
        return Apollo.getToggle(name);
    }

    public static tuufnehrrdondevgxkabad tuufnehrrdondejpyrdv(String name, boolean defaultOn) {
        return Apollo.getToggle(name, defaultOn);
    }
}
