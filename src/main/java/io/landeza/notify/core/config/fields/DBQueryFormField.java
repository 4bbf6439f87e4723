/*
 * Describes a configuration form field tagged dbquery that adds no state beyond ConfigFormField.
 * builder() returns the private concrete builder, whose build() passes itself to the protected
 * constructor, which only forwards it to the parent constructor.
 */
package io.landeza.notify.core.config.fields;

import io.landeza.notify.core.config.ConfigFormField;

public class DBQueryFormField
	extends ConfigFormField
{
	@Override
	public String getType()
	{
		return "dbquery";
	}

	protected DBQueryFormField(final DBQueryFormFieldBuilder<?, ?> b)
	{
		super(b);
	}

	public static DBQueryFormFieldBuilder<?, ?> builder()
	{
		return new DBQueryFormFieldBuilderImpl();
	}

	public static abstract class DBQueryFormFieldBuilder<C extends DBQueryFormField, B extends DBQueryFormFieldBuilder<C, B>>
		extends ConfigFormField.ConfigFormFieldBuilder<C, B>
	{

		@Override
		protected abstract B self();

		@Override
		public abstract C build();

		@Override
		public String toString()
		{
			return "DBQueryFormField.DBQueryFormFieldBuilder(super=" + super.toString() + ")";
		}
	}

	/**
	 * self() returns this, so setters inherited from the parent builder chain with this type until
	 * build().
	 */
	private static final class DBQueryFormFieldBuilderImpl
		extends DBQueryFormFieldBuilder<DBQueryFormField, DBQueryFormFieldBuilderImpl>
	{

		@Override
		protected DBQueryFormFieldBuilderImpl self()
		{
			return this;
		}

		@Override
		public DBQueryFormField build()
		{
			return new DBQueryFormField(this);
		}
	}
}
