/*
 * Shared contract for data sources and destinations: identity, display name, config form, config
 * testing, and optional grouping, logo and setup-instruction metadata. validateConfig checks form
 * fields against a config map and returns one message for each required field that applies but has
 * no value. isValidationRequired applies dependsOn, and checkAndAddConfigTestResponse builds the
 * message. Optional members default to false or null.
 */
package io.landeza.notify.core;

import io.landeza.notify.core.config.ConfigForm;
import io.landeza.notify.core.config.ConfigFormField;
import io.landeza.notify.core.exceptions.ConfigurationException;
import io.landeza.notify.core.models.SourceProviderType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface ISourceProvider {
    boolean hasTestConfig();

    boolean testConfig(final Map<String, Object> configValues) throws ConfigurationException;

    String getDisplayName();

    ConfigForm configs();

    String getProviderId();

    SourceProviderType getType();

    boolean hasConfig();

    /**
     * Any type other than DATA_SOURCE gets the destination logo; a null type throws.
     */
    default String getLogoTag() {
        return getType().equals(SourceProviderType.DATA_SOURCE) ? "default_source.svg" : "default_dest.svg";
    }

    default boolean hasSetupInstructions() {
        return false;
    }

    default String getSetupInstructions() {
        return null;
    }

    default String getGroupLogoTag() {
        return null;
    }

    default boolean isGrouped() {
        return false;
    }

    default String groupTag() {
        return null;
    }

    default String groupDisplayName() {
        return null;
    }

    /**
     * An empty list means every applicable required field is present, and messages follow the
     * order of configProperties. Example: a required field labelled Host with no entry in config
     * adds "Host is a required field".
     */
    default List<String> validateConfig(final List<ConfigFormField> configProperties, final Map<String, Object> config) {
        final List<String> configTestResponses = new ArrayList<>();
        for (final ConfigFormField property : configProperties) {
            if (property.isRequired() && isValidationRequired(property, config)) {
                checkAndAddConfigTestResponse(property, config, configTestResponses);
            }
        }
        return configTestResponses;
    }

    default boolean hasOndemand() {
        return false;
    }

    /**
     * The default returns the same map unchanged.
     */
    default Map<String, Object> onDemandConfigurator(Map<String, Object> datasourceConfigValues) {
        return datasourceConfigValues;
    }

    // A field with dependencies is only validated when at least one of them matches the config
    private boolean isValidationRequired(final ConfigFormField property, final Map<String, Object> config) {
        if (property.getDependsOn() != null && !property.getDependsOn().isEmpty()) {
            for (final Map.Entry<String, Object> dependency : property.getDependsOn().entrySet()) {
                // Both sides go through String.valueOf, so a missing config key compares as
                // "null", and numbers or booleans match their text. Case is ignored, so dependsOn
                // {mode: "SQL"} matches config mode "sql".
                if (String.valueOf(config.get(dependency.getKey())).equalsIgnoreCase(String.valueOf(dependency.getValue()))) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    private void checkAndAddConfigTestResponse(final ConfigFormField property, final Map<String, Object> config, List<String> responses) {
        // Only absence or null fails, so an empty string counts as present.
        if (!config.containsKey(property.getKey()) || config.get(property.getKey()) == null) {
            responses.add(property.getLabel() + " is a required field");
        }
    }
}
