// Stand-in for the maker's toggle com.didichuxing.apollo.sdk.ApolloToggle: one on/off flag read
// under every name the code uses, and one experiment (never null) holding the toggle's params.
package com.didichuxing.apollo.sdk;

public final class ApolloToggle implements IToggle {

    private final boolean on;
    private final IExperiment experiment;

    ApolloToggle(boolean on, IExperiment experiment) {
        this.on = on;
        this.experiment = experiment;
    }

    @Override
    public boolean allow() {
        return on;
    }

    public boolean isOn() {
        return on;
    }

    public boolean isAllowed() {
        return on;
    }

    public boolean isEnabled() {
        return on;
    }

    public boolean isAllow() {
        return on;
    }

    /** A config or experiment is valid while its toggle is on. */
    public boolean isValid() {
        return on;
    }

    @Override
    public IExperiment getExperiment() {
        return experiment;
    }

    public IExperiment getParams() {
        return experiment;
    }

    @Override
    public IExperiment getConfig() {
        return experiment;
    }
}
