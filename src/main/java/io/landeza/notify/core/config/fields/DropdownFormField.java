/*
 * Describes a dropdown configuration form field holding a list of option strings and a flag for
 * multiple selection. builder() returns the private concrete builder. options and isMultiSelect
 * record values on it, and build() passes it to the protected constructor. That constructor lets
 * ConfigFormField copy its parts through super(b) and then copies both values. The public setters
 * let them change afterward.
 */
package io.landeza.notify.core.config.fields;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.landeza.notify.core.config.ConfigFormField;

import java.util.List;

public class DropdownFormField
	extends ConfigFormField
{

	@Override
	public String getType()
	{
		return "dropdown";
	}

	/**
	 * Jackson leaves options out of serialized output when the list is null. The list is stored by
	 * reference, not copied, so later changes to the caller's list show through here.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	private List<String> options;
	/**
	 * This flag is false unless the builder's isMultiSelect is called with true.
	 */
	private boolean isMultiSelect;

	protected DropdownFormField(final DropdownFormFieldBuilder<?, ?> b)
	{
		super(b);
		this.options = b.options;
		this.isMultiSelect = b.isMultiSelect;
	}

	public static DropdownFormFieldBuilder<?, ?> builder()
	{
		return new DropdownFormFieldBuilderImpl();
	}

	public List<String> getOptions()
	{
		return this.options;
	}

	public boolean isMultiSelect()
	{
		return this.isMultiSelect;
	}

	public void setOptions(final List<String> options)
	{
		this.options = options;
	}

	public void setMultiSelect(final boolean isMultiSelect)
	{
		this.isMultiSelect = isMultiSelect;
	}

	public static abstract class DropdownFormFieldBuilder<C extends DropdownFormField, B extends DropdownFormFieldBuilder<C, B>>
		extends ConfigFormField.ConfigFormFieldBuilder<C, B>
	{
		/**
		 * The builder's list defaults to null. If options is never called, the built field has a
		 * null list, which Jackson then omits.
		 */
		private List<String> options;
		private boolean isMultiSelect;

		public B options(final List<String> options)
		{
			this.options = options;
			return self();
		}

		public B isMultiSelect(final boolean isMultiSelect)
		{
			this.isMultiSelect = isMultiSelect;
			return self();
		}

		@Override
		protected abstract B self();

		@Override
		public abstract C build();

		@Override
		public String toString()
		{
			return "DropdownFormField.DropdownFormFieldBuilder(super=" + super.toString()
				+ ", options=" + this.options + ", isMultiSelect=" + this.isMultiSelect + ")";
		}
	}

	private static final class DropdownFormFieldBuilderImpl
		extends DropdownFormFieldBuilder<DropdownFormField, DropdownFormFieldBuilderImpl>
	{

		@Override
		protected DropdownFormFieldBuilderImpl self()
		{
			return this;
		}

		@Override
		public DropdownFormField build()
		{
			return new DropdownFormField(this);
		}
	}
}
