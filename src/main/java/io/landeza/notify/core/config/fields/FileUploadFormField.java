/*
 * Describes a file-upload configuration form field with an accepts string and a maximum file size,
 * both kept as plain strings. builder() returns the private concrete builder, and accepts and
 * maxFileSize record values on it. build() calls the protected constructor, which runs super(b)
 * for the parent's parts and then copies both strings. The setters let them change later.
 */
package io.landeza.notify.core.config.fields;

import io.landeza.notify.core.config.ConfigFormField;

public class FileUploadFormField
	extends ConfigFormField
{

	@Override
	public String getType()
	{
		return "file-upload";
	}

	/**
	 * Both values stay unparsed strings, so maxFileSize is never converted to a number in this
	 * class. Either one is null when its builder method was not called.
	 */
	private String accepts;
	private String maxFileSize;

	protected FileUploadFormField(final FileUploadFormFieldBuilder<?, ?> b)
	{
		super(b);
		this.accepts = b.accepts;
		this.maxFileSize = b.maxFileSize;
	}

	public static FileUploadFormFieldBuilder<?, ?> builder()
	{
		return new FileUploadFormFieldBuilderImpl();
	}

	public String getAccepts()
	{
		return this.accepts;
	}

	public String getMaxFileSize()
	{
		return this.maxFileSize;
	}

	public void setAccepts(final String accepts)
	{
		this.accepts = accepts;
	}

	public void setMaxFileSize(final String maxFileSize)
	{
		this.maxFileSize = maxFileSize;
	}

	public static abstract class FileUploadFormFieldBuilder<C extends FileUploadFormField, B extends FileUploadFormFieldBuilder<C, B>>
		extends ConfigFormField.ConfigFormFieldBuilder<C, B>
	{
		private String accepts;
		private String maxFileSize;

		public B accepts(final String accepts)
		{
			this.accepts = accepts;
			return self();
		}

		public B maxFileSize(final String maxFileSize)
		{
			this.maxFileSize = maxFileSize;
			return self();
		}

		@Override
		protected abstract B self();

		@Override
		public abstract C build();

		/**
		 * The output nests the parent builder's text and then adds accepts and maxFileSize.
		 */
		@Override
		public String toString()
		{
			return "FileUploadFormField.FileUploadFormFieldBuilder(super=" + super.toString() + ", accepts="
				+ this.accepts + ", maxFileSize=" + this.maxFileSize + ")";
		}
	}

	private static final class FileUploadFormFieldBuilderImpl
		extends FileUploadFormFieldBuilder<FileUploadFormField, FileUploadFormFieldBuilderImpl>
	{

		@Override
		protected FileUploadFormFieldBuilderImpl self()
		{
			return this;
		}

		@Override
		public FileUploadFormField build()
		{
			return new FileUploadFormField(this);
		}
	}
}
