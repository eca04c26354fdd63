/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.game.acceleration.dataStatistics.bean;

public class AppFrontTrackBean {
}
