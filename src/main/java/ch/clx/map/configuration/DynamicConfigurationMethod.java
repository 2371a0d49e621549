package ch.clx.map.configuration;

/**
 * How a configuration node is updated; only API nodes are fetched from their url.
 */
public enum DynamicConfigurationMethod
{
    API
}
