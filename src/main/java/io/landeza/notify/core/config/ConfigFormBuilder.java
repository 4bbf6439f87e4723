/*
 * Fluent builder that collects typed form fields into a single ConfigForm. Each add method takes
 * one specific field class, appends it to the form in call order and returns the same builder for
 * chaining. build hands back the accumulated form. The private constructor makes builder() the
 * only entry point.
 */
package io.landeza.notify.core.config;

import io.landeza.notify.core.config.fields.CalendarFormField;
import io.landeza.notify.core.config.fields.CheckboxFormField;
import io.landeza.notify.core.config.fields.ColorPickerFormField;
import io.landeza.notify.core.config.fields.DBQueryFormField;
import io.landeza.notify.core.config.fields.DropdownFormField;
import io.landeza.notify.core.config.fields.FileUploadFormField;
import io.landeza.notify.core.config.fields.InputFormField;
import io.landeza.notify.core.config.fields.InputMaskFormField;
import io.landeza.notify.core.config.fields.InputNumberFormField;
import io.landeza.notify.core.config.fields.InputPasswordFormField;
import io.landeza.notify.core.config.fields.InputUrlFormField;
import io.landeza.notify.core.config.fields.RadioFormField;
import io.landeza.notify.core.config.fields.TextAreaFormField;
import io.landeza.notify.core.config.fields.TimeFormField;

public class ConfigFormBuilder {

    /**
     * One form per builder instance. build returns this same object rather than a copy, so add
     * calls made after build still change the form it returned.
     */
    private ConfigForm configForm = new ConfigForm();

    /**
     * Each call starts a fresh, empty form.
     */
    public static ConfigFormBuilder builder() {
        return new ConfigFormBuilder();
    }

    /**
     * Every add method has this shape: the parameter type limits which field class it accepts, and
     * each one ends in ConfigForm.addField, so fields appear in the order the calls are made.
     */
    public ConfigFormBuilder addCalendarField(CalendarFormField formField) {
        configForm.addField(formField);
        return this;
    }

    public ConfigFormBuilder addCheckboxField(CheckboxFormField formField) {
        configForm.addField(formField);
        return this;
    }

    public ConfigFormBuilder addColorPickerField(ColorPickerFormField formField) {
        configForm.addField(formField);
        return this;
    }

    public ConfigFormBuilder addDBQueryField(DBQueryFormField formField) {
        configForm.addField(formField);
        return this;
    }

    public ConfigFormBuilder addDropdownField(DropdownFormField formField) {
        configForm.addField(formField);
        return this;
    }

    public ConfigFormBuilder addFileUploadField(FileUploadFormField formField) {
        configForm.addField(formField);
        return this;
    }

    public ConfigFormBuilder addInputField(InputFormField formField) {
        configForm.addField(formField);
        return this;
    }

    public ConfigFormBuilder addInputMaskField(InputMaskFormField formField) {
        configForm.addField(formField);
        return this;
    }

    public ConfigFormBuilder addInputNumberField(InputNumberFormField formField) {
        configForm.addField(formField);
        return this;
    }

    public ConfigFormBuilder addInputPasswordField(InputPasswordFormField formField) {
        configForm.addField(formField);
        return this;
    }

    public ConfigFormBuilder addInputUrlField(InputUrlFormField formField) {
        configForm.addField(formField);
        return this;
    }

    public ConfigFormBuilder addRadioField(RadioFormField formField) {
        configForm.addField(formField);
        return this;
    }

    public ConfigFormBuilder addTextAreaField(TextAreaFormField formField) {
        configForm.addField(formField);
        return this;
    }

    /**
     * Last of the typed adders. A new field type needs its own method here before it can be added
     * through the builder.
     */
    public ConfigFormBuilder addTimeField(TimeFormField formField) {
        configForm.addField(formField);
        return this;
    }

    /**
     * Calling build twice returns the same form instance.
     */
    public ConfigForm build() {
        return configForm;
    }

    private ConfigFormBuilder() {
    }
}
