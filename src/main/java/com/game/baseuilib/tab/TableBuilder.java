/*
 * Abstract fluent contract for a tab row: addItem and setNomailPage return the builder for
 * chaining, and Builder then draws the row and installs the callback.
 */
package com.game.baseuilib.tab;

public abstract class TableBuilder {

    abstract public TableBuilder addItem(TableItem item);
    //设置pager显示页 从0 开始
    abstract public TableBuilder setNomailPage(int page);

    abstract public void Builder(TabBack pager);

    abstract public int getNomailPage();
    abstract public int performClick(int nomailpaer);


}
