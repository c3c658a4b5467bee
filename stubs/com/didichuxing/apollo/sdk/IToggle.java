// Stand-in for the maker's toggle interface com.didichuxing.apollo.sdk.IToggle.
package com.didichuxing.apollo.sdk;

public interface IToggle {

    boolean allow();

    IExperiment getConfig();

    IExperiment getExperiment();
}
