/*
 * Describes a text-input configuration form field that can carry an optional ResultResponse under
 * the name intellisense. builder() returns the private concrete builder, and intellisense records
 * the value on it. build() passes the builder to the protected constructor, which runs super(b)
 * and then copies the reference. A setter allows replacing the value later.
 */
package io.landeza.notify.core.config.fields;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.landeza.notify.core.config.ConfigFormField;
import io.landeza.notify.core.models.ResultResponse;

public class InputFormField
	extends ConfigFormField
{

	@Override
	public String getType()
	{
		return "input-text";
	}

	/**
	 * Jackson leaves intellisense out of serialized output when it is null. The ResultResponse
	 * object is shared by reference with whoever supplied it.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private ResultResponse intellisense;

	protected InputFormField(final InputFormFieldBuilder<?, ?> b)
	{
		super(b);
		this.intellisense = b.intellisense;
	}

	public static InputFormFieldBuilder<?, ?> builder()
	{
		return new InputFormFieldBuilderImpl();
	}

	public ResultResponse getIntellisense()
	{
		return this.intellisense;
	}

	public void setIntellisense(final ResultResponse intellisense)
	{
		this.intellisense = intellisense;
	}

	public static abstract class InputFormFieldBuilder<C extends InputFormField, B extends InputFormFieldBuilder<C, B>>
		extends ConfigFormField.ConfigFormFieldBuilder<C, B>
	{
		private ResultResponse intellisense;

		public B intellisense(final ResultResponse intellisense)
		{
			this.intellisense = intellisense;
			return self();
		}

		@Override
		protected abstract B self();

		@Override
		public abstract C build();

		/**
		 * The output includes the intellisense value's own toString after the parent builder's
		 * text.
		 */
		@Override
		public String toString()
		{
			return "InputFormField.InputFormFieldBuilder(super=" + super.toString() + ", intellisense="
				+ this.intellisense + ")";
		}
	}

	private static final class InputFormFieldBuilderImpl
		extends InputFormFieldBuilder<InputFormField, InputFormFieldBuilderImpl>
	{

		@Override
		protected InputFormFieldBuilderImpl self()
		{
			return this;
		}

		@Override
		public InputFormField build()
		{
			return new InputFormField(this);
		}
	}
}
