/*
 * Member-info callback that deliberately does nothing.
 */
package com.game.acceleration.service

internal fun memberInfoNoop() { }
