/*
 * Contract for providers that fetch data: execute turns config values into a ResultResponse, and
 * ruleProperties can use that result to build the rule form.
 */
package io.landeza.notify.core;

import io.landeza.notify.core.config.ConfigForm;
import io.landeza.notify.core.exceptions.ConfigurationException;
import io.landeza.notify.core.models.DataSourceType;
import io.landeza.notify.core.models.ResultResponse;

import java.util.Map;

public interface IDataSourceProvider extends ISourceProvider {
    ResultResponse execute(final Map<String, Object> configValues) throws ConfigurationException;

    /**
     * Returns null unless a provider overrides it with rule-aware execution.
     */
    default ResultResponse ruleExecute(Map<String, Object> datasourceConfigValues, Map<String, Object> ruleConfigValues) throws ConfigurationException {
        return null;
    }

    ConfigForm ruleProperties(ResultResponse resultResponse);

    boolean hasRuleConfig();

    /**
     * Providers that don't override this report SCHEDULED.
     */
    default DataSourceType getDataSourceType() {
        return DataSourceType.SCHEDULED;
    }
}
