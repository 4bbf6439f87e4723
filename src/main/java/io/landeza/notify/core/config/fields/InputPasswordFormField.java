/*
 * Describes a password-input configuration form field that adds no state beyond ConfigFormField
 * and only fixes its type tag. builder() returns the private concrete builder, and its build()
 * calls the protected constructor. That constructor forwards the builder to super(b) so the parent
 * copies its values.
 */
package io.landeza.notify.core.config.fields;

import io.landeza.notify.core.config.ConfigFormField;

public class InputPasswordFormField
	extends ConfigFormField
{

	@Override
	public String getType()
	{
		return "input-password";
	}

	protected InputPasswordFormField(final InputPasswordFormFieldBuilder<?, ?> b)
	{
		super(b);
	}

	public static InputPasswordFormFieldBuilder<?, ?> builder()
	{
		return new InputPasswordFormFieldBuilderImpl();
	}

	public static abstract class InputPasswordFormFieldBuilder<C extends InputPasswordFormField, B extends InputPasswordFormFieldBuilder<C, B>>
		extends ConfigFormField.ConfigFormFieldBuilder<C, B>
	{

		@Override
		protected abstract B self();

		@Override
		public abstract C build();

		@Override
		public String toString()
		{
			return "InputPasswordFormField.InputPasswordFormFieldBuilder(super=" + super.toString() + ")";
		}
	}

	/**
	 * self() returns this, so the setters inherited from the parent builder keep returning this
	 * concrete type until build() runs.
	 */
	private static final class InputPasswordFormFieldBuilderImpl
		extends InputPasswordFormFieldBuilder<InputPasswordFormField, InputPasswordFormFieldBuilderImpl>
	{

		@Override
		protected InputPasswordFormFieldBuilderImpl self()
		{
			return this;
		}

		@Override
		public InputPasswordFormField build()
		{
			return new InputPasswordFormField(this);
		}
	}
}
