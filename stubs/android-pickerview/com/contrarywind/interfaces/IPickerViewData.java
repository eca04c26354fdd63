package com.contrarywind.interfaces;

/**
 * Replaces com.contrarywind.interfaces.IPickerViewData (Android-PickerView's WheelView, not served
 * here): an item that gives the text a picker shows for it. Other items show their toString().
 */
public interface IPickerViewData {
    String getPickerViewText();
}
