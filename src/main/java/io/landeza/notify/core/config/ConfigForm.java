/*
 * Ordered, mutable list of form fields that can be appended, put first, or looked up by key.
 */
package io.landeza.notify.core.config;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

public class ConfigForm {

	@Getter
	private List<ConfigFormField> fields = new ArrayList<>();

	public void addFieldToFirst(ConfigFormField field) {
		fields.addFirst(field);
	}

	public void addField(ConfigFormField field) {
		fields.add(field);
	}

	public ConfigFormField getField(String name) {
		// Returns the first field with that key, or null if none matches.
		return fields.stream().filter(f -> f.getKey().equals(name)).findFirst().orElse(null);
	}

}
