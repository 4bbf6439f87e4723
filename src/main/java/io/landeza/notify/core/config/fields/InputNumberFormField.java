/*
 * Describes a numeric-input configuration form field with integer lower and upper bounds.
 * builder() returns the private concrete builder, and minVal and maxVal record values on it.
 * build() passes the builder to the protected constructor, which runs super(b) and then copies
 * both ints. The public setters allow changing the bounds afterward.
 */
package io.landeza.notify.core.config.fields;

import io.landeza.notify.core.config.ConfigFormField;

public class InputNumberFormField
	extends ConfigFormField
{

	@Override
	public String getType()
	{
		return "input-number";
	}

	/**
	 * An unset bound stays at the int default 0. For example, builder().maxVal(10).build() yields
	 * minVal 0 and maxVal 10. The constructor copies the two values without comparing them.
	 */
	private int minVal;
	private int maxVal;

	protected InputNumberFormField(final InputNumberFormFieldBuilder<?, ?> b)
	{
		super(b);
		this.minVal = b.minVal;
		this.maxVal = b.maxVal;
	}

	public static InputNumberFormFieldBuilder<?, ?> builder()
	{
		return new InputNumberFormFieldBuilderImpl();
	}

	public int getMinVal()
	{
		return this.minVal;
	}

	public int getMaxVal()
	{
		return this.maxVal;
	}

	public void setMinVal(final int minVal)
	{
		this.minVal = minVal;
	}

	public void setMaxVal(final int maxVal)
	{
		this.maxVal = maxVal;
	}

	public static abstract class InputNumberFormFieldBuilder<C extends InputNumberFormField, B extends InputNumberFormFieldBuilder<C, B>>
		extends ConfigFormField.ConfigFormFieldBuilder<C, B>
	{
		private int minVal;
		private int maxVal;

		public B minVal(final int minVal)
		{
			this.minVal = minVal;
			return self();
		}

		public B maxVal(final int maxVal)
		{
			this.maxVal = maxVal;
			return self();
		}

		@Override
		protected abstract B self();

		@Override
		public abstract C build();

		@Override
		public String toString()
		{
			return "InputNumberFormField.InputNumberFormFieldBuilder(super=" + super.toString()
				+ ", minVal=" + this.minVal + ", maxVal=" + this.maxVal + ")";
		}
	}

	private static final class InputNumberFormFieldBuilderImpl
		extends InputNumberFormFieldBuilder<InputNumberFormField, InputNumberFormFieldBuilderImpl>
	{

		@Override
		protected InputNumberFormFieldBuilderImpl self()
		{
			return this;
		}

		@Override
		public InputNumberFormField build()
		{
			return new InputNumberFormField(this);
		}
	}
}
