package di.internal;

import inject.Provider;

/**
 * Marker type that adds no methods to Provider.
 */
public interface ManagedProvider extends Provider
{

}
