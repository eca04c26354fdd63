/*
 * Serializable holder of four strings with no accessors or constructor.
 */
package com.game.acceleration.WyBean;

import java.io.Serializable;

public class LqBean implements Serializable {

    String userToken ;
    String packageName ;
    String gameId ;
    String nodeId ;
}
