/*
 * Contract for providers that deliver a ResultResponse using both destination and rule config
 * values, inside a JobRunr job context. Besides execution it exposes a rule form built from the
 * result, optional OAuth-style token settings and an optional action template.
 */
package io.landeza.notify.core;

import io.landeza.notify.core.config.ConfigForm;
import io.landeza.notify.core.exceptions.ConfigurationException;
import io.landeza.notify.core.models.ActionTemplate;
import io.landeza.notify.core.models.ResultResponse;

import java.util.Map;

import org.jobrunr.jobs.context.JobContext;
import org.json.JSONException;

public interface IDestinationProvider extends ISourceProvider {
    /**
     * JSON, interruption and configuration failures are declared, so they reach the caller
     * unchanged.
     */
    void execute(final Map<String, Object> destinationConfigValues, final Map<String, Object> ruleConfigValues,
                 final ResultResponse resultResponse, final JobContext jobContext) throws JSONException, InterruptedException, ConfigurationException;

    ConfigForm ruleProperties(ResultResponse resultResponse);

    /**
     * The OAuth-style members below default to false or null, so only external actions are expected
     * to supply them.
     */
    default boolean isExternalAction() {
        return false;
    }

    default String authorizationUrl() {
        return null;
    }

    default String tokenUrl() {
        return null;
    }

    default String clientId() {
        return null;
    }

    default String clientSecret() {
        return null;
    }

    /**
     * Receives an authorization code and redirect URL; the default ignores both and returns null.
     */
    default String getToken(String code, String redirectUrl) throws Exception {
        return null;
    }

    /**
     * False by default, matching actionTemplate's null default, so a provider that has a template
     * should override both.
     */
    default boolean hasActionTemplate() {
        return false;
    }

    default ActionTemplate actionTemplate() {
        return null;
    }


}
