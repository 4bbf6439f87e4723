/*
 * Describes a time-picker configuration form field with a single flag for 24-hour format.
 * builder() returns the private concrete builder, and format24h records the flag on it. build()
 * passes the builder to the protected constructor, which runs super(b) and then copies the flag.
 * setFormat24h lets it change afterward.
 */
package io.landeza.notify.core.config.fields;

import io.landeza.notify.core.config.ConfigFormField;

public class TimeFormField
	extends ConfigFormField
{

	@Override
	public String getType()
	{
		return "timepicker";
	}

	/**
	 * This field has package access rather than private access. It is false unless the builder's
	 * format24h is called with true.
	 */
	boolean format24h;

	protected TimeFormField(final TimeFormFieldBuilder<?, ?> b)
	{
		super(b);
		this.format24h = b.format24h;
	}

	public static TimeFormFieldBuilder<?, ?> builder()
	{
		return new TimeFormFieldBuilderImpl();
	}

	public boolean isFormat24h()
	{
		return this.format24h;
	}

	public void setFormat24h(final boolean format24h)
	{
		this.format24h = format24h;
	}

	public static abstract class TimeFormFieldBuilder<C extends TimeFormField, B extends TimeFormFieldBuilder<C, B>>
		extends ConfigFormField.ConfigFormFieldBuilder<C, B>
	{
		/**
		 * The builder's copy also defaults to false, so omitting the format24h call yields a field
		 * whose isFormat24h returns false.
		 */
		private boolean format24h;

		public B format24h(final boolean format24h)
		{
			this.format24h = format24h;
			return self();
		}

		@Override
		protected abstract B self();

		@Override
		public abstract C build();

		@Override
		public String toString()
		{
			return "TimeFormField.TimeFormFieldBuilder(super=" + super.toString() + ", format24h="
				+ this.format24h + ")";
		}
	}

	private static final class TimeFormFieldBuilderImpl
		extends TimeFormFieldBuilder<TimeFormField, TimeFormFieldBuilderImpl>
	{

		@Override
		protected TimeFormFieldBuilderImpl self()
		{
			return this;
		}

		@Override
		public TimeFormField build()
		{
			return new TimeFormField(this);
		}
	}
}
