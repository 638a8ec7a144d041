/*
 * Stand-in for Android-PickerView's wheelview (not served by the registries here): an item that
 * gives its own text on a wheel.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
