/*
 * Invokes other from a suspend context and returns its result.
 */
package com.game.acceleration.service

suspend fun runOtherCallback(other: () -> Unit) = other()
