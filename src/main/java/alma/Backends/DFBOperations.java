/*
 * Adds initialize, which takes a name and can throw component or backend errors, to the generic
 * backend operations.
 */
package alma.Backends;

import alma.BackendsErrors.BackendsErrorsEx;
import alma.ComponentErrors.ComponentErrorsEx;

public interface DFBOperations  extends GenericBackendOperations
{
  void initialize (String name) throws ComponentErrorsEx, BackendsErrorsEx;
} // interface DFBOperations
