/*
 * Base that keeps the plugin's Main for subclasses to use.
 */
package com.lanlavan.prefixos.utils;

import com.lanlavan.prefixos.Main;

public class ObjectModel {

	protected Main main;

	public ObjectModel(Main main) {
		this.main = main;
	}
}
