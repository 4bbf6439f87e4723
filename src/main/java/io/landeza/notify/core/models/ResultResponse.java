/*
 * Pairs a ResultType tag with an org.json JSONArray payload; the fields are public and also
 * exposed through Lombok getters, setters, builder and both constructors.
 */
package io.landeza.notify.core.models;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import org.json.JSONArray;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
public class ResultResponse {
    public ResultType type;
    public JSONArray result;
}
