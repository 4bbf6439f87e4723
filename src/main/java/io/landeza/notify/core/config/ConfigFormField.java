/*
 * Abstract base for one field of a provider config form. It holds the key, label, flags, default
 * value and dependsOn map that ISourceProvider.validateConfig reads. Concrete fields come from
 * subclasses of the nested generic builder, whose self() keeps chained setters typed as the
 * subclass builder. The protected constructor copies every builder value. Jackson leaves helpText,
 * defaultValue and dependsOn out of serialized output when they are null.
 */
package io.landeza.notify.core.config;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.Map;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.FieldDefaults;

/**
 * Lombok makes the fields protected and non-final and generates getters and setters, but key gets
 * no Lombok getter.
 */
@FieldDefaults(level = AccessLevel.PROTECTED, makeFinal = false)
@Setter
@Getter
public abstract class ConfigFormField {

    /**
     * The hand-written getKey below replaces the suppressed Lombok getter.
     */
    @Getter(value = AccessLevel.NONE)
    protected String key;
    protected String label;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    protected String helpText;

    protected boolean required;
    protected boolean isReadOnly;
    protected boolean isHidden;
    protected boolean allowCopy;
    protected String prependValue;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    protected Object defaultValue;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    protected Map<String, Object> dependsOn;

    /**
     * Subclasses pass their filled builder here. Its private fields are readable directly because
     * the builder is a nested class.
     */
    protected ConfigFormField(final ConfigFormFieldBuilder<?, ?> builder) {
        this.key = builder.key;
        this.label = builder.label;
        this.helpText = builder.helpText;
        this.required = builder.required;
        this.isReadOnly = builder.isReadOnly;
        this.isHidden = builder.isHidden;
        this.allowCopy = builder.allowCopy;
        this.prependValue = builder.prependValue;
        this.defaultValue = builder.defaultValue;
        this.dependsOn = builder.dependsOn;
    }

    public String getKey() {
        return this.key;
    }

    public abstract String getType();

    /**
     * C is the field type produced and B the concrete builder type. The recursive bound lets the
     * shared setters return B.
     */
    public static abstract class ConfigFormFieldBuilder<C extends ConfigFormField, B extends ConfigFormFieldBuilder<C, B>> {
        private String key;
        private String label;
        private String helpText;
        private boolean required;
        private boolean isReadOnly;
        private boolean isHidden;
        private boolean allowCopy;
        private String prependValue;
        private Object defaultValue;
        private Map<String, Object> dependsOn;

        public B key(final String key) {
            this.key = key;
            return self();
        }

        public B label(final String label) {
            this.label = label;
            return self();
        }

        public B helpText(final String helpText) {
            this.helpText = helpText;
            return self();
        }

        public B required(final boolean required) {
            this.required = required;
            return self();
        }

        public B isReadOnly(final boolean isReadOnly) {
            this.isReadOnly = isReadOnly;
            return self();
        }

        public B isHidden(final boolean isHidden) {
            this.isHidden = isHidden;
            return self();
        }

        public B allowCopy(final boolean allowCopy) {
            this.allowCopy = allowCopy;
            return self();
        }

        public B prependValue(final String prependValue) {
            this.prependValue = prependValue;
            return self();
        }

        /**
         * Stored as Object, so any value type is accepted. Nothing here checks it against the
         * field type.
         */
        public B defaultValue(final Object defaultValue) {
            this.defaultValue = defaultValue;
            return self();
        }

        /**
         * Keys name other fields and values are what those fields must equal; ISourceProvider
         * compares them as strings, ignoring case. A null or empty map means a required field is
         * always validated.
         */
        public B dependsOn(final Map<String, Object> dependsOn) {
            this.dependsOn = dependsOn;
            return self();
        }

        protected abstract B self();

        public abstract C build();

        @Override
        public String toString() {
            return "ConfigFormField.ConfigFormFieldBuilder(key=" + this.key + ", label=" + this.label + ", helpText=" + this.helpText + ", required=" + this.required + ", isReadOnly=" + this.isReadOnly + ", isHidden=" + this.isHidden + ", allowCopy=" + this.allowCopy + ", prependValue=" + this.prependValue + ", defaultValue=" + this.defaultValue + ", dependsOn=" + this.dependsOn + ")";
        }
    }

}
