/*
 * Mutable holder for one tag: the prefix and suffix shown around a player's name, and a position
 * string that starts the team id built in TagsAPI.
 */
package com.lanlavan.prefixos.tags;

public class TagsModel {
	private String prefix;
	private String suffix;
	private String position;

	public TagsModel(String prefix, String suffix, String position) {
		this.prefix = prefix;
		this.suffix = suffix;
		this.position = position;
	}

	public String getPrefix() {
		return this.prefix;
	}

	public String getSuffix() {
		return this.suffix;
	}

	public String getPosition() {
		return this.position;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public void setPosition(String position) {
		this.position = position;
	}
}
