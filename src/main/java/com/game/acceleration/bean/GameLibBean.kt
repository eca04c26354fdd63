/*
 * Carries one column's list of games together with its column id and total.
 */
package com.game.acceleration.bean

import com.jalvirio.common.bean.GameListitemBean
import java.io.Serializable

class GameLibBean constructor(
    var gameList: List<GameListitemBean>? = null,
    var columnId: Int? = null,
    var total: Int? = null
) : Serializable
