/*
 * Single-method callback through which TableAction reports the tab index it has just drawn as
 * selected.
 */
package com.game.baseuilib.tab;

public interface TabBack {

    /*
    pager 当前的页码
     */
    void Action(int pager);
}
