/*
 * Describes a checkbox configuration form field that adds no state beyond ConfigFormField and only
 * fixes its type tag. builder() returns the private concrete builder, whose build() passes itself
 * to the protected constructor. That constructor forwards the builder to the parent constructor.
 */
package io.landeza.notify.core.config.fields;

import io.landeza.notify.core.config.ConfigFormField;

public class CheckboxFormField
	extends ConfigFormField
{
	@Override
	public String getType()
	{
		return "checkbox";
	}

	protected CheckboxFormField(final CheckboxFormFieldBuilder<?, ?> b)
	{
		super(b);
	}

	public static CheckboxFormFieldBuilder<?, ?> builder()
	{
		return new CheckboxFormFieldBuilderImpl();
	}

	public static abstract class CheckboxFormFieldBuilder<C extends CheckboxFormField, B extends CheckboxFormFieldBuilder<C, B>>
		extends ConfigFormField.ConfigFormFieldBuilder<C, B>
	{

		@Override
		protected abstract B self();

		@Override
		public abstract C build();

		@Override
		public String toString()
		{
			return "CheckboxFormField.CheckboxFormFieldBuilder(super=" + super.toString() + ")";
		}
	}

	/**
	 * This is the only concrete builder here. self() returns this, so the inherited chained
	 * setters keep returning this type until build().
	 */
	private static final class CheckboxFormFieldBuilderImpl
		extends CheckboxFormFieldBuilder<CheckboxFormField, CheckboxFormFieldBuilderImpl>
	{

		@Override
		protected CheckboxFormFieldBuilderImpl self()
		{
			return this;
		}

		@Override
		public CheckboxFormField build()
		{
			return new CheckboxFormField(this);
		}
	}
}
