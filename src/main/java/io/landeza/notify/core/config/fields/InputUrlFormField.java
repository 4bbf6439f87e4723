/*
 * Describes a URL-input configuration form field with no state of its own beyond ConfigFormField,
 * only a fixed type tag. builder() returns the private concrete builder, whose build() passes
 * itself to the protected constructor, which forwards it to the parent.
 */
package io.landeza.notify.core.config.fields;

import io.landeza.notify.core.config.ConfigFormField;

public class InputUrlFormField
	extends ConfigFormField
{

	@Override
	public String getType()
	{
		return "input-url";
	}

	protected InputUrlFormField(final InputUrlFormFieldBuilder<?, ?> b)
	{
		super(b);
	}

	public static InputUrlFormFieldBuilder<?, ?> builder()
	{
		return new InputUrlFormFieldBuilderImpl();
	}

	public static abstract class InputUrlFormFieldBuilder<C extends InputUrlFormField, B extends InputUrlFormFieldBuilder<C, B>>
		extends ConfigFormField.ConfigFormFieldBuilder<C, B>
	{

		@Override
		protected abstract B self();

		@Override
		public abstract C build();

		@Override
		public String toString()
		{
			return "InputUrlFormField.InputUrlFormFieldBuilder(super=" + super.toString() + ")";
		}
	}

	/**
	 * self() returns this, so chained calls to inherited setters stay typed as this builder.
	 */
	private static final class InputUrlFormFieldBuilderImpl
		extends InputUrlFormFieldBuilder<InputUrlFormField, InputUrlFormFieldBuilderImpl>
	{

		@Override
		protected InputUrlFormFieldBuilderImpl self()
		{
			return this;
		}

		@Override
		public InputUrlFormField build()
		{
			return new InputUrlFormField(this);
		}
	}
}
