/*
 * Two small providers and a main that runs them end to end: main turns key=value arguments into
 * one config map, prints the source's form as pretty JSON, runs the source and passes its result
 * to the destination. ItemsSource checks the map against its own form and turns the comma list
 * into JSON objects holding text and level; ConsoleDestination prints one line per object. A
 * refused config surfaces as a ConfigurationException, which main prints before exiting with
 * status 1.
 */
package io.landeza.notify.core.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.landeza.notify.core.IDataSourceProvider;
import io.landeza.notify.core.IDestinationProvider;
import io.landeza.notify.core.config.ConfigForm;
import io.landeza.notify.core.config.ConfigFormBuilder;
import io.landeza.notify.core.config.fields.DropdownFormField;
import io.landeza.notify.core.config.fields.InputFormField;
import io.landeza.notify.core.exceptions.ConfigurationException;
import io.landeza.notify.core.models.ResultResponse;
import io.landeza.notify.core.models.ResultType;
import io.landeza.notify.core.models.SourceProviderType;
import org.jobrunr.jobs.context.JobContext;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A data source and a destination written on notify-core, run as the platform would run them:
 * {@code key=value} arguments form the config, the source's result is handed to the destination.
 */
public class Example {

    /** Reports each comma-separated item at the configured level. */
    public static class ItemsSource implements IDataSourceProvider {
        @Override
        public ConfigForm configs() {
            // Both fields are required; items is free text split later by execute, and level is a
            // dropdown offering info and alert.
            return ConfigFormBuilder.builder()
                    .addInputField(InputFormField.builder().key("items").label("Items")
                            .helpText("Comma-separated").required(true).build())
                    .addDropdownField(DropdownFormField.builder().key("level").label("Level")
                            .options(List.of("info", "alert")).required(true).build())
                    .build();
        }

        @Override
        public boolean testConfig(Map<String, Object> configValues) {
            // Uses the same check as execute; true means validateConfig returned no messages.
            return validateConfig(configs().getFields(), configValues).isEmpty();
        }

        @Override
        public ResultResponse execute(Map<String, Object> configValues) throws ConfigurationException {
            // Validation runs before any parsing, so a config missing items never reaches the
            // split below.
            List<String> errors = validateConfig(configs().getFields(), configValues);
            if (!errors.isEmpty()) {
                // All messages go into one exception, separated by a comma and a space.
                throw new ConfigurationException(String.join(", ", errors));
            }
            JSONArray result = new JSONArray();
            // For "a,,b" the split gives a, an empty piece and b; the empty piece is skipped,
            // leaving two entries.
            for (String item : String.valueOf(configValues.get("items")).split(",")) {
                if (!item.isBlank()) {
                    // level is copied as given into each entry, next to the trimmed text.
                    result.put(new JSONObject().put("text", item.trim()).put("level", configValues.get("level")));
                }
            }
            return ResultResponse.builder().type(ResultType.JSON).result(result).build();
        }

        @Override
        public ConfigForm ruleProperties(ResultResponse resultResponse) {
            // No rule settings: an empty form, consistent with hasRuleConfig returning false.
            return ConfigFormBuilder.builder().build();
        }

        @Override
        public boolean hasRuleConfig() {
            return false;
        }

        @Override
        public boolean hasTestConfig() {
            return true;
        }

        @Override
        public String getDisplayName() {
            return "Items";
        }

        @Override
        public String getProviderId() {
            return "example-items";
        }

        @Override
        public SourceProviderType getType() {
            return SourceProviderType.DATA_SOURCE;
        }

        @Override
        public boolean hasConfig() {
            return true;
        }
    }

    /** Prints one line per reported item. */
    public static class ConsoleDestination implements IDestinationProvider {
        @Override
        public ConfigForm configs() {
            // prefix is the only field and it is not required.
            return ConfigFormBuilder.builder()
                    .addInputField(InputFormField.builder().key("prefix").label("Prefix").build())
                    .build();
        }

        @Override
        public void execute(Map<String, Object> destinationConfigValues, Map<String, Object> ruleConfigValues,
                            ResultResponse resultResponse, JobContext jobContext) {
            // Falls back to notify only when the key is absent; a key mapped to null prints null.
            Object prefix = destinationConfigValues.getOrDefault("prefix", "notify");
            // Expects a JSONArray of objects; org.json's getJSONObject and get throw JSONException
            // when an element is not an object or a key is missing.
            for (int i = 0; i < resultResponse.getResult().length(); i++) {
                JSONObject entry = resultResponse.getResult().getJSONObject(i);
                System.out.println(prefix + " [" + entry.get("level") + "] " + entry.get("text"));
            }
        }

        @Override
        public boolean testConfig(Map<String, Object> configValues) {
            return validateConfig(configs().getFields(), configValues).isEmpty();
        }

        @Override
        public ConfigForm ruleProperties(ResultResponse resultResponse) {
            return ConfigFormBuilder.builder().build();
        }

        @Override
        public boolean hasTestConfig() {
            return true;
        }

        @Override
        public String getDisplayName() {
            return "Console";
        }

        @Override
        public String getProviderId() {
            return "example-console";
        }

        @Override
        public SourceProviderType getType() {
            return SourceProviderType.DESTINATION;
        }

        @Override
        public boolean hasConfig() {
            return true;
        }
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> values = new HashMap<>();
        for (String arg : args) {
            // The limit of 2 keeps any further = in the value, so items=a=b gives key items and
            // value a=b.
            String[] pair = arg.split("=", 2);
            // An argument without = becomes a key with an empty value.
            values.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        ItemsSource source = new ItemsSource();
        // The form is printed first, so it appears even when the config is then refused.
        System.out.println(new ObjectMapper().writerWithDefaultPrettyPrinter().writeValueAsString(source.configs()));
        try {
            // source.execute runs before the destination is called, so a refused config stops the
            // run before the destination prints anything.
            new ConsoleDestination().execute(values, Map.of(), source.execute(values), JobContext.Null);
        } catch (ConfigurationException e) {
            System.out.println(e.getMessage());
            // Exits with status 1 so a shell can tell a refused config from a normal run.
            System.exit(1);
        }
    }
}
