/*
 * Keeps two Int-keyed maps, of ping integers and packet-loss strings.
 */
package com.game.acceleration.bean

import java.util.HashMap

class PingTmpBean constructor(
    var serverListPingjson: HashMap<Int, Int>? = null,
    var serverListPacketLossjson: HashMap<Int, String>? = null
)
