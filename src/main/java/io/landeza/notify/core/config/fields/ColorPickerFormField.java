/*
 * Describes a color-picker configuration form field with no state of its own beyond
 * ConfigFormField, only a fixed type tag. builder() returns the private concrete builder, and its
 * build() calls the protected constructor, which forwards the builder to super(b) so the parent
 * copies its values.
 */
package io.landeza.notify.core.config.fields;

import io.landeza.notify.core.config.ConfigFormField;

public class ColorPickerFormField
		extends ConfigFormField {

	@Override
	public String getType() {
		return "color-picker";
	}

	protected ColorPickerFormField(final ColorPickerFormFieldBuilder<?, ?> b) {
		super(b);
	}

	public static ColorPickerFormFieldBuilder<?, ?> builder() {
		return new ColorPickerFormFieldBuilderImpl();
	}

	public static abstract class ColorPickerFormFieldBuilder<C extends ColorPickerFormField, B extends ColorPickerFormFieldBuilder<C, B>>
			extends ConfigFormField.ConfigFormFieldBuilder<C, B> {

		@Override
		protected abstract B self();

		@Override
		public abstract C build();

		@Override
		public String toString() {
			return "ColorPickerFormField.ColorPickerFormFieldBuilder(super=" + super.toString() + ")";
		}
	}

	/**
	 * self() returns this, so the setters inherited from the parent builder chain with this
	 * concrete type until build() is called.
	 */
	private static final class ColorPickerFormFieldBuilderImpl
			extends ColorPickerFormFieldBuilder<ColorPickerFormField, ColorPickerFormFieldBuilderImpl> {

		@Override
		protected ColorPickerFormFieldBuilderImpl self() {
			return this;
		}

		@Override
		public ColorPickerFormField build() {
			return new ColorPickerFormField(this);
		}
	}
}
