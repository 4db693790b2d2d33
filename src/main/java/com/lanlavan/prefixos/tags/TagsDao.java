/*
 * Static registry, shared by all callers, mapping each tag key from tags.yml to its TagsModel.
 * TagsManager fills it and TagsAPI reads it.
 */
package com.lanlavan.prefixos.tags;

import java.util.HashMap;
import java.util.Map;

public class TagsDao {
	private static Map<String, TagsModel> tagsModelMap = new HashMap<>();


	public static void addTag(String path, TagsModel tag) {
		// A repeated key replaces the earlier tag; getTag returns null for a key never added.
		tagsModelMap.put(path, tag);
	}

	public static TagsModel getTag(String key) {
		return tagsModelMap.get(key);
	}

	public static void removeTag(String key) {
		tagsModelMap.remove(key);
	}
}
