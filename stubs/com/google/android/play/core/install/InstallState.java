// Stands for Play Core's InstallState (the state of an in-app update install; c() is the install status).
package com.google.android.play.core.install;

public class InstallState {
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    public int c() {
        return status;
    }
}
