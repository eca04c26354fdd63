package com.game.acceleration.bean;

/**
 * game/allGame body: the column groups in gameList, then every game grouped by letter in
 * zmGameList. A list the server leaves out stays null.
 */
public class AllGamelistBean extends WfGamelistbean {
}
