package com.game.acceleration.service

/**
 * What a pool thread works for: task holds the route-selection run's shared ping and packet-loss
 * maps, its game and its callback.
 */
internal class ExecuteThreadPoolV1Worker(val task: ExecuteThreadPoolV1Runnable)
