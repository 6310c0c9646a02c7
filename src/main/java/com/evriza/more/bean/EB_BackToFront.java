/*
 * Wraps one int launcher type, and the constructor always overwrites its zero default.
 */
package com.evriza.more.bean;

import java.io.Serializable;

public class EB_BackToFront implements Serializable {

    public int launcherType = 0;

    public EB_BackToFront(int launcherType) {
        this.launcherType = launcherType;
    }
}
