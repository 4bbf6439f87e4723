/*
 * Tests the two example providers against the provider interfaces: required-field checks driven by
 * the form definition, the defaults a source and a destination inherit, the source's JSON result,
 * the destination's printed lines, and how bad config is refused.
 */
package io.landeza.notify.core;

import io.landeza.notify.core.config.ConfigFormField;
import io.landeza.notify.core.config.fields.InputFormField;
import io.landeza.notify.core.example.Example.ConsoleDestination;
import io.landeza.notify.core.example.Example.ItemsSource;
import io.landeza.notify.core.exceptions.ConfigurationException;
import io.landeza.notify.core.models.ActionTemplate;
import io.landeza.notify.core.models.DataSourceType;
import io.landeza.notify.core.models.ResultResponse;
import io.landeza.notify.core.models.ResultType;
import org.jobrunr.jobs.context.JobContext;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ProvidersTest {

    private final ItemsSource source = new ItemsSource();
    private final ConsoleDestination destination = new ConsoleDestination();

    @Test
    void validateConfigReportsMissingRequiredFields() {
        List<ConfigFormField> fields = source.configs().getFields();

        // Only level is absent, so exactly one message comes back, built from the field's label
        // rather than its key.
        assertEquals(List.of("Level is a required field"), source.validateConfig(fields, Map.of("items", "a")));
        assertEquals(List.of(), source.validateConfig(fields, Map.of("items", "a", "level", "info")));
    }

    @Test
    void validateConfigRules() {
        // A HashMap is needed because Map.of refuses null values, and the first case below depends
        // on a null entry.
        Map<String, Object> config = new HashMap<>();
        config.put("mode", "Email");
        config.put("nothing", null);
        config.put("empty", "");

        // A key present with a null value counts as missing for a required field.
        assertEquals(List.of("Nothing is a required field"), source.validateConfig(
                List.of(required("nothing", "Nothing", null)), config));
        // An empty string satisfies required, and a field that is not required gives no message
        // even though its key is absent.
        assertEquals(List.of(), source.validateConfig(List.of(required("empty", "Empty", null),
                InputFormField.builder().key("optional").label("Optional").build()), config));
        // The dependency on mode=email matches the stored value Email, so the comparison ignores
        // case and the requirement applies.
        assertEquals(List.of("To is a required field"), source.validateConfig(
                List.of(required("to", "To", Map.of("mode", "email"))), config));
        // When the dependency does not match, the required field is skipped and no message is
        // produced.
        assertEquals(List.of(), source.validateConfig(
                List.of(required("to", "To", Map.of("mode", "sms"))), config));
    }

    @Test
    void logoTagFollowsProviderType() {
        assertEquals("default_source.svg", source.getLogoTag());
        assertEquals("default_dest.svg", destination.getLogoTag());
    }

    @Test
    void dataSourceReturnsItsResultWithDefaults() throws Exception {
        // Splitting "disk, ,cpu " on commas gives disk, a blank and "cpu "; the blank is dropped
        // and the rest trimmed, leaving two entries.
        ResultResponse response = source.execute(Map.of("items", "disk, ,cpu ", "level", "alert"));

        assertEquals(ResultType.JSON, response.getType());
        assertEquals("[{\"level\":\"alert\",\"text\":\"disk\"},{\"level\":\"alert\",\"text\":\"cpu\"}]",
                response.getResult().toString());
        // These checks cover defaults the source does not override; onDemandConfigurator hands
        // back the very map it was given.
        assertEquals(DataSourceType.SCHEDULED, source.getDataSourceType());
        assertNull(source.ruleExecute(Map.of(), Map.of()));
        assertFalse(source.hasSetupInstructions() || source.isGrouped() || source.hasOndemand());
        Map<String, Object> values = Map.of("items", "x");
        assertSame(values, source.onDemandConfigurator(values));
    }

    @Test
    void destinationReceivesTheResultWithDefaults() throws Exception {
        JSONArray result = new JSONArray().put(new JSONObject().put("text", "disk").put("level", "info"));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer so the printed line can be read back; autoflush
        // pushes each println straight through.
        System.setOut(new PrintStream(printed, true));
        try {
            destination.execute(Map.of("prefix", "ops"), Map.of(),
                    ResultResponse.builder().type(ResultType.JSON).result(result).build(), JobContext.Null);
        } finally {
            // Restored in finally so later output goes to the console again even if execute
            // throws.
            System.setOut(out);
        }

        // trim removes the trailing line separator; ops comes from the prefix config, the level
        // and text from the single result entry.
        assertEquals("ops [info] disk", printed.toString().trim());
        assertFalse(destination.isExternalAction() || destination.hasActionTemplate());
        assertNull(destination.authorizationUrl());
        assertNull(destination.tokenUrl());
        assertNull(destination.clientId());
        assertNull(destination.clientSecret());
        assertNull(destination.getToken("code", "http://localhost/back"));
        assertNull(destination.actionTemplate());
        assertEquals("Run", ActionTemplate.builder().title("Run").bgColor("#fff").build().getTitle());
    }

    @Test
    void badConfigurationIsRefusedWithItsMessage() {
        assertFalse(source.testConfig(Map.of("items", "disk")));
        // execute validates before doing any work, so the missing items field aborts it with the
        // message text.
        ConfigurationException refused = assertThrows(ConfigurationException.class,
                () -> source.execute(Map.of("level", "info")));

        assertEquals("Items is a required field", refused.getMessage());
        // ConfigurationException is a checked exception, so callers of execute must catch or
        // declare it.
        assertFalse(RuntimeException.class.isAssignableFrom(ConfigurationException.class));
    }

    /**
     * A null dependsOn leaves the requirement unconditional, as the nothing case shows.
     */
    private static ConfigFormField required(String key, String label, Map<String, Object> dependsOn) {
        return InputFormField.builder().key(key).label(label).required(true).dependsOn(dependsOn).build();
    }
}
