/*
 * Mutable holder for two strings, title and bgColor, whose fields are public and also reachable
 * through Lombok getters, setters, builder and both constructors.
 */
package io.landeza.notify.core.models;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@Builder
public class ActionTemplate {
    public String title;
    public String bgColor;
}
