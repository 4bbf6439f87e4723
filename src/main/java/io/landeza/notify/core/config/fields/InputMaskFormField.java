/*
 * Describes a masked text-input configuration form field with a mask string and a placeholder
 * string. builder() returns the private concrete builder, and mask and placeholder record values
 * on it. build() hands the builder to the protected constructor, which runs super(b) for the
 * parent's parts and then copies both strings. The public setters let them be replaced after
 * building.
 */
package io.landeza.notify.core.config.fields;

import io.landeza.notify.core.config.ConfigFormField;

public class InputMaskFormField
	extends ConfigFormField
{

	@Override
	public String getType()
	{
		return "input-text-mask";
	}

	/**
	 * Both strings are stored exactly as given, with no checking of the mask text. Each is null
	 * when its builder method is never called.
	 */
	private String mask;
	private String placeholder;

	protected InputMaskFormField(final InputMaskFormFieldBuilder<?, ?> b)
	{
		super(b);
		this.mask = b.mask;
		this.placeholder = b.placeholder;
	}

	public static InputMaskFormFieldBuilder<?, ?> builder()
	{
		return new InputMaskFormFieldBuilderImpl();
	}

	public String getMask()
	{
		return this.mask;
	}

	public String getPlaceholder()
	{
		return this.placeholder;
	}

	public void setMask(final String mask)
	{
		this.mask = mask;
	}

	public void setPlaceholder(final String placeholder)
	{
		this.placeholder = placeholder;
	}

	/**
	 * The self-typed parameter B keeps chained calls on the concrete builder, so mask, placeholder
	 * and the parent's setters can be mixed freely.
	 */
	public static abstract class InputMaskFormFieldBuilder<C extends InputMaskFormField, B extends InputMaskFormFieldBuilder<C, B>>
		extends ConfigFormField.ConfigFormFieldBuilder<C, B>
	{
		private String mask;
		private String placeholder;

		public B mask(final String mask)
		{
			this.mask = mask;
			return self();
		}

		public B placeholder(final String placeholder)
		{
			this.placeholder = placeholder;
			return self();
		}

		@Override
		protected abstract B self();

		@Override
		public abstract C build();

		@Override
		public String toString()
		{
			return "InputMaskFormField.InputMaskFormFieldBuilder(super=" + super.toString() + ", mask="
				+ this.mask + ", placeholder=" + this.placeholder + ")";
		}
	}

	private static final class InputMaskFormFieldBuilderImpl
		extends InputMaskFormFieldBuilder<InputMaskFormField, InputMaskFormFieldBuilderImpl>
	{

		@Override
		protected InputMaskFormFieldBuilderImpl self()
		{
			return this;
		}

		@Override
		public InputMaskFormField build()
		{
			return new InputMaskFormField(this);
		}
	}
}
