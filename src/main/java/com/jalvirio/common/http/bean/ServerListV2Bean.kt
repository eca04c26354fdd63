/*
 * Holds a game and district id, a ping flag, and per-server ping and packet-loss maps keyed by
 * integer.
 */
package com.jalvirio.common.http.bean

import java.util.HashMap

data class ServerListV2Bean(
    var gameId: Int? = 0,
    var district: Int? = 0,
    var isPing: Boolean? = false,
    var serverListPing: HashMap<Int, Int>? = null,
    var serverListPacketLoss: HashMap<Int, String>? = null
)
