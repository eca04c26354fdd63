/*
 * Holds a two-level column tree: top columns hold children, and each child carries a picture and
 * parent id.
 */
package com.game.acceleration.bean

data class LmBean(
    var columnList: List<ColumnListDTO>? = null
) {
    /**
     * columnId defaults to 0 here, not null.
     */
    data class ColumnListDTO(
        var columnId: Int? = 0,
        var columnName: String? = null,
        var children: List<ChildrenDTO>? = null
    )

    data class ChildrenDTO(
        var columnId: Int? = 0,
        var columnName: String? = null,
        var picture: String? = null,
        var parentId: Int? = null
    )
}
