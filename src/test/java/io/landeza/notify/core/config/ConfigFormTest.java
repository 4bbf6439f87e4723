/*
 * Checks how forms are assembled and exposed: the builder keeps fields in the order they are
 * added, each field kind reports its own type tag and keeps every builder setting, a finished form
 * can still be edited, and Jackson turns the form into the JSON the UI reads. The serialization
 * test also pins which unset values are left out and which empty ones are kept.
 */
package io.landeza.notify.core.config;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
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
import io.landeza.notify.core.models.ResultResponse;
import io.landeza.notify.core.models.ResultType;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConfigFormTest {

    @Test
    void builderKeepsFieldsInCallOrder() {
        ConfigFormBuilder builder = ConfigFormBuilder.builder()
                .addInputField(InputFormField.builder().key("host").build())
                .addCheckboxField(CheckboxFormField.builder().key("tls").build());
        ConfigForm form = builder.build();

        assertEquals(List.of("host", "tls"), form.getFields().stream().map(ConfigFormField::getKey).toList());
        // build hands back the same ConfigForm on each call instead of a fresh copy.
        assertSame(form, builder.build());
    }

    @Test
    void everyFieldKindCarriesItsSettingsAndTag() {
        // One shared ResultResponse serves as intellisense for both the input and the text area,
        // so both getters can be compared against this instance.
        ResultResponse hints = ResultResponse.builder().type(ResultType.JSON).build();
        // The calendar field sets every common setting so the first assertion below can read each
        // one back through its getter.
        CalendarFormField calendar = CalendarFormField.builder().key("day").label("Day").helpText("h").required(true)
                .isReadOnly(true).isHidden(true).allowCopy(true).prependValue("p").defaultValue(1)
                .dependsOn(Map.of("mode", "x")).minDate("2020-01-01").maxDate("2030-01-01").dateFormat("yyyy").build();
        DropdownFormField dropdown = DropdownFormField.builder().options(List.of("a")).isMultiSelect(true).build();
        FileUploadFormField upload = FileUploadFormField.builder().accepts(".csv").maxFileSize("1MB").build();
        InputFormField input = InputFormField.builder().intellisense(hints).build();
        InputMaskFormField mask = InputMaskFormField.builder().mask("99").placeholder("00").build();
        InputNumberFormField number = InputNumberFormField.builder().minVal(1).maxVal(9).build();
        RadioFormField radio = RadioFormField.builder().options(List.of("b")).build();
        TextAreaFormField textArea = TextAreaFormField.builder().intellisense(hints).build();
        TimeFormField time = TimeFormField.builder().format24h(true).build();
        ConfigForm form = ConfigFormBuilder.builder().addCalendarField(calendar)
                .addCheckboxField(CheckboxFormField.builder().build())
                .addColorPickerField(ColorPickerFormField.builder().build())
                .addDBQueryField(DBQueryFormField.builder().build()).addDropdownField(dropdown)
                .addFileUploadField(upload).addInputField(input).addInputMaskField(mask).addInputNumberField(number)
                .addInputPasswordField(InputPasswordFormField.builder().build())
                .addInputUrlField(InputUrlFormField.builder().build()).addRadioField(radio)
                .addTextAreaField(textArea).addTimeField(time).build();

        // Tags come back in add order, one per kind; the plain input's tag is input-text and the
        // text area's is input-textarea, not textarea.
        assertEquals(List.of("calendar", "checkbox", "color-picker", "dbquery", "dropdown", "file-upload", "input-text",
                        "input-text-mask", "input-number", "input-password", "input-url", "radio", "input-textarea",
                        "timepicker"),
                form.getFields().stream().map(ConfigFormField::getType).toList());
        // The allowCopy setting is read back through isAllowCopy, and the defaultValue 1 comes
        // back as the same Integer.
        assertEquals(List.of("day", "Day", "h", true, true, true, true, "p", 1, Map.of("mode", "x")),
                List.of(calendar.getKey(), calendar.getLabel(), calendar.getHelpText(), calendar.isRequired(),
                        calendar.isReadOnly(), calendar.isHidden(), calendar.isAllowCopy(), calendar.getPrependValue(),
                        calendar.getDefaultValue(), calendar.getDependsOn()));
        // List.of rejects nulls, so every getter listed here must return a non-null value for the
        // test to reach the comparison.
        assertEquals(List.of("2020-01-01", "2030-01-01", "yyyy", List.of("a"), true, ".csv", "1MB", hints, "99", "00",
                        1, 9, List.of("b"), hints, true),
                List.of(calendar.getMinDate(), calendar.getMaxDate(), calendar.getDateFormat(), dropdown.getOptions(),
                        dropdown.isMultiSelect(), upload.getAccepts(), upload.getMaxFileSize(), input.getIntellisense(),
                        mask.getMask(), mask.getPlaceholder(), number.getMinVal(), number.getMaxVal(),
                        radio.getOptions(), textArea.getIntellisense(), time.isFormat24h()));
    }

    @Test
    void builtFormCanBeChanged() {
        // Both fields use the key host on purpose, to show which one a lookup by key returns.
        ConfigForm form = ConfigFormBuilder.builder()
                .addInputField(InputFormField.builder().key("host").label("Host").build())
                .addInputField(InputFormField.builder().key("host").label("Second").build())
                .build();
        // addFieldToFirst inserts at the front, pushing the two host fields to positions 1 and 2.
        form.addFieldToFirst(InputUrlFormField.builder().key("url").label("Url").build());
        // The lookup returns the first field with that key, and the label change shows up in the
        // form's own list, as the expected labels Url, Server, Second prove.
        form.getField("host").setLabel("Server");

        assertEquals(List.of("Url", "Server", "Second"),
                form.getFields().stream().map(ConfigFormField::getLabel).toList());
        // An unknown key yields null rather than an exception.
        assertNull(form.getField("missing"));
    }

    @Test
    void formIsWrittenAsJsonForTheUi() throws Exception {
        ConfigForm form = ConfigFormBuilder.builder()
                .addInputField(InputFormField.builder().key("host").label("Host").required(true).isReadOnly(true)
                        .isHidden(true).allowCopy(true).build())
                .addDropdownField(DropdownFormField.builder().key("level").options(List.of()).build())
                .addRadioField(RadioFormField.builder().key("mode").build())
                .addTimeField(TimeFormField.builder().key("at").format24h(true).build())
                .build();
        // valueToTree serializes through Jackson's getters, so the property names checked here are
        // those the UI receives under fields.
        JsonNode fields = new ObjectMapper().valueToTree(form).get("fields");

        JsonNode input = fields.get(0);
        assertEquals("host", input.get("key").asText());
        assertEquals("Host", input.get("label").asText());
        assertEquals("input-text", input.get("type").asText());
        // Boolean flags are written without the is prefix: readOnly and hidden, not isReadOnly and
        // isHidden.
        for (String flag : List.of("required", "readOnly", "hidden", "allowCopy")) {
            assertTrue(input.get(flag).asBoolean(), flag);
        }
        // Unset optional values are left out of the JSON entirely rather than written as null.
        for (String absent : List.of("helpText", "defaultValue", "dependsOn", "intellisense")) {
            assertFalse(input.has(absent), absent);
        }
        // An empty options list is still written as an empty array, while the radio field with no
        // options set has no options key at all.
        assertTrue(fields.get(1).get("options").isEmpty());
        assertFalse(fields.get(2).has("options"));
        assertTrue(fields.get(3).get("format24h").asBoolean());
    }
}
