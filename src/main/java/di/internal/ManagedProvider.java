/*
 * Marker interface: a javax.inject Provider that adds no methods.
 */
package di.internal;

import javax.inject.Provider;

public interface ManagedProvider extends Provider
{

}
