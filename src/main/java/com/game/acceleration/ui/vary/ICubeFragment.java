/*
 * Screen lifecycle contract: view setup, entering and returning with data, leaving, back handling.
 */
package com.game.acceleration.ui.vary;

public interface  ICubeFragment {
    void initVeiw();

    void onEnter(Object data);

    void onBackWithData(Object data);

    void onLeave();

    boolean processBackPressed();

    void onBack();
}
