/*
 * Holds two click flags. The one-argument constructor sets only clickEvent and leaves clickFromAdd
 * false. clickFromAdd has no accessor, so callers read the public field directly.
 */
package com.evriza.more.bean;

import java.io.Serializable;

public class EB_ClickEvent implements Serializable {


    /**
     * 是否是点击事件
     */
    public boolean clickEvent = false;
    public boolean clickFromAdd = false;

    public EB_ClickEvent(boolean clickEvent, boolean clickFromAdd) {
        this.clickEvent = clickEvent;
        this.clickFromAdd = clickFromAdd;
    }

    public boolean isClickEvent() {
        return clickEvent;
    }

    public void setClickEvent(boolean clickEvent) {
        this.clickEvent = clickEvent;
    }

    public EB_ClickEvent(boolean clickEvent) {
        this.clickEvent = clickEvent;
    }
}
