/*
 * An empty lambda for start-speed success callbacks that need no action.
 */
package com.game.acceleration.ui.home

val startSpeedSuccessNoOp: (() -> Unit) = {}
