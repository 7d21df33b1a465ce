package com.lorretia.ui.widget;

/**
 * Wheel adapter interface
 */
public interface WheelAdapter {
	/**
	 * Return number of items for wheel
	 * @return the items count
	 */
	int getItemsCount();
	
	/**
	 * Return an item for the wheel
	 * @param index the item index 
	 * @return the item or null
	 */
	String getItem(int index);
	
	/**
	 * Return maximum length of text item
	 * @return the maximum length of text items
	 */
	int getMaximumLength();

}
