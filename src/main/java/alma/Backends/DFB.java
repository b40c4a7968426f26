/*
 * Client-side DFB reference type, joining its operations with CORBA object and IDL entity typing.
 */
package alma.Backends;

import org.omg.CORBA.portable.IDLEntity;

public interface DFB extends DFBOperations, org.omg.CORBA.Object, IDLEntity, GenericBackend
{
} // interface DFB
