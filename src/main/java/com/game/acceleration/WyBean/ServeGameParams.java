/*
 * Request body that carries product, parent column and column type ids; the constructor takes the
 * last two as arguments.
 */
package com.game.acceleration.WyBean;

public class ServeGameParams extends BaseParams.body {

    private int prodId;
    private int parentColumnId;
    private int columnType;

    public ServeGameParams(int parentColumnId, int columnType) {
        prodId = prodId;
        this.parentColumnId = parentColumnId;
        this.columnType = columnType;
    }
}
