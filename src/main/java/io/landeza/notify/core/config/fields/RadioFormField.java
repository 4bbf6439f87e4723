/*
 * Describes a radio-button configuration form field that holds a list of option strings. builder()
 * returns the private concrete builder, and options records the list on it. build() hands the
 * builder to the protected constructor, which runs super(b) and then copies the list reference.
 * setOptions can replace the list later.
 */
package io.landeza.notify.core.config.fields;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.landeza.notify.core.config.ConfigFormField;

import java.util.List;

public class RadioFormField
	extends ConfigFormField
{

	@Override
	public String getType()
	{
		return "radio";
	}

	/**
	 * Jackson omits options from serialized output when the list is null. The list is kept by
	 * reference, so changes the caller makes to it afterward are visible here.
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	private List<String> options;

	protected RadioFormField(final RadioFormFieldBuilder<?, ?> b)
	{
		super(b);
		this.options = b.options;
	}

	public static RadioFormFieldBuilder<?, ?> builder()
	{
		return new RadioFormFieldBuilderImpl();
	}

	public List<String> getOptions()
	{
		return this.options;
	}

	public void setOptions(final List<String> options)
	{
		this.options = options;
	}

	public static abstract class RadioFormFieldBuilder<C extends RadioFormField, B extends RadioFormFieldBuilder<C, B>>
		extends ConfigFormField.ConfigFormFieldBuilder<C, B>
	{
		/**
		 * This list defaults to null, so a field built without calling options has no options
		 * property when serialized.
		 */
		private List<String> options;

		public B options(final List<String> options)
		{
			this.options = options;
			return self();
		}

		@Override
		protected abstract B self();

		@Override
		public abstract C build();

		@Override
		public String toString()
		{
			return "RadioFormField.RadioFormFieldBuilder(super=" + super.toString() + ", options="
				+ this.options + ")";
		}
	}

	private static final class RadioFormFieldBuilderImpl
		extends RadioFormFieldBuilder<RadioFormField, RadioFormFieldBuilderImpl>
	{

		@Override
		protected RadioFormFieldBuilderImpl self()
		{
			return this;
		}

		@Override
		public RadioFormField build()
		{
			return new RadioFormField(this);
		}
	}
}
