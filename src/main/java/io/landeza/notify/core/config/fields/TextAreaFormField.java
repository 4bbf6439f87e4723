/*
 * Describes a multi-line text configuration form field that can carry an optional ResultResponse
 * named intellisense. builder() returns the private concrete builder, and intellisense stores the
 * value on it. build() passes the builder to the protected constructor, which lets ConfigFormField
 * copy its parts through super(b) and then copies the reference. A setter allows replacing the
 * value later.
 */
package io.landeza.notify.core.config.fields;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.landeza.notify.core.config.ConfigFormField;
import io.landeza.notify.core.models.ResultResponse;

public class TextAreaFormField
	extends ConfigFormField
{

	@Override
	public String getType()
	{
		return "input-textarea";
	}

	/**
	 * Jackson leaves intellisense out of serialized output when it is null. The ResultResponse
	 * object is shared by reference rather than copied.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private ResultResponse intellisense;

	protected TextAreaFormField(final TextAreaFormFieldBuilder<?, ?> b)
	{
		super(b);
		this.intellisense = b.intellisense;
	}

	public static TextAreaFormFieldBuilder<?, ?> builder()
	{
		return new TextAreaFormFieldBuilderImpl();
	}

	public ResultResponse getIntellisense()
	{
		return this.intellisense;
	}

	public void setIntellisense(final ResultResponse intellisense)
	{
		this.intellisense = intellisense;
	}

	public static abstract class TextAreaFormFieldBuilder<C extends TextAreaFormField, B extends TextAreaFormFieldBuilder<C, B>>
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
		 * The output appends the intellisense value's own toString after the parent builder's
		 * text.
		 */
		@Override
		public String toString()
		{
			return "TextAreaFormField.TextAreaFormFieldBuilder(super=" + super.toString()
				+ ", intellisense=" + this.intellisense + ")";
		}
	}

	private static final class TextAreaFormFieldBuilderImpl
		extends TextAreaFormFieldBuilder<TextAreaFormField, TextAreaFormFieldBuilderImpl>
	{

		@Override
		protected TextAreaFormFieldBuilderImpl self()
		{
			return this;
		}

		@Override
		public TextAreaFormField build()
		{
			return new TextAreaFormField(this);
		}
	}
}
