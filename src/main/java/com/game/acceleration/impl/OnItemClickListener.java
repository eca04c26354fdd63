/*
 * Click callback that receives the position of the clicked item.
 */
package com.game.acceleration.impl;

public interface OnItemClickListener {
    void onClick(int position);
}
