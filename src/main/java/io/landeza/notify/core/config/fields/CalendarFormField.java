/*
 * Describes a calendar configuration form field that carries optional lower and upper date bounds
 * and a date format, all as plain strings. A caller gets a builder from builder(), chains minDate,
 * maxDate and dateFormat with the inherited setters, then calls build(). build() hands the builder
 * to the protected constructor, which lets ConfigFormField copy its own parts through super(b) and
 * then copies the three strings. The public setters let the values change after building.
 */
package io.landeza.notify.core.config.fields;

import io.landeza.notify.core.config.ConfigFormField;

public class CalendarFormField
	extends ConfigFormField
{

	@Override
	public String getType()
	{
		return "calendar";
	}

	/**
	 * The three values stay unparsed strings, and this class never compares them with each other.
	 * Any value whose builder method was never called arrives as null.
	 */
	private String minDate;
	private String maxDate;
	private String dateFormat;

	protected CalendarFormField(final CalendarFormFieldBuilder<?, ?> b)
	{
		super(b);
		this.minDate = b.minDate;
		this.maxDate = b.maxDate;
		this.dateFormat = b.dateFormat;
	}

	public static CalendarFormFieldBuilder<?, ?> builder()
	{
		return new CalendarFormFieldBuilderImpl();
	}

	public String getMinDate()
	{
		return this.minDate;
	}

	public String getMaxDate()
	{
		return this.maxDate;
	}

	public String getDateFormat()
	{
		return this.dateFormat;
	}

	public void setMinDate(final String minDate)
	{
		this.minDate = minDate;
	}

	public void setMaxDate(final String maxDate)
	{
		this.maxDate = maxDate;
	}

	public void setDateFormat(final String dateFormat)
	{
		this.dateFormat = dateFormat;
	}

	/**
	 * The self-typed parameter B lets each chained setter return the concrete builder type. Calls
	 * to this builder's setters and the parent builder's setters can therefore be mixed in any
	 * order.
	 */
	public static abstract class CalendarFormFieldBuilder<C extends CalendarFormField, B extends CalendarFormFieldBuilder<C, B>>
		extends ConfigFormField.ConfigFormFieldBuilder<C, B>
	{
		private String minDate;
		private String maxDate;
		private String dateFormat;

		public B minDate(final String minDate)
		{
			this.minDate = minDate;
			return self();
		}

		public B maxDate(final String maxDate)
		{
			this.maxDate = maxDate;
			return self();
		}

		public B dateFormat(final String dateFormat)
		{
			this.dateFormat = dateFormat;
			return self();
		}

		@Override
		protected abstract B self();

		@Override
		public abstract C build();

		/**
		 * The output nests the parent builder's text first and then lists this builder's three
		 * fields.
		 */
		@Override
		public String toString()
		{
			return "CalendarFormField.CalendarFormFieldBuilder(super=" + super.toString() + ", minDate="
				+ this.minDate + ", maxDate=" + this.maxDate + ", dateFormat=" + this.dateFormat + ")";
		}
	}

	private static final class CalendarFormFieldBuilderImpl
		extends CalendarFormFieldBuilder<CalendarFormField, CalendarFormFieldBuilderImpl>
	{

		@Override
		protected CalendarFormFieldBuilderImpl self()
		{
			return this;
		}

		@Override
		public CalendarFormField build()
		{
			return new CalendarFormField(this);
		}
	}
}
