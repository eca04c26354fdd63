package com.game.acceleration.bean

import com.contrarywind.interfaces.IPickerViewData

/**
 * One entry of assets/city.json: a province with its cities as children, or a city. The picker
 * shows its label; value is the id sent with the profile.
 */
class CtiyJson constructor(
    var label: String = "",
    var value: String = "",
    var children: List<CtiyJson> = ArrayList()
) : IPickerViewData {

    override fun getPickerViewText(): String = label
}
