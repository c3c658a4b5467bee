// Stand-in for the maker's toggle type under its obfuscated name (kept as the code writes it):
// whether the toggle is on, and its experiment. ApolloToggle implements it.
package com.didichuxing.apollo.sdk;

public interface tuufnehrrdondevgxkabad {

    boolean tuufnehrrdondepwzefrn();

    IExperiment tuufnehrrdondecmpmtdvo();
}
