/*
 * Class with one private string and no accessors or constructor.
 */
package com.game.acceleration.WyBean;

public class NullType {
    private String hello;
}
