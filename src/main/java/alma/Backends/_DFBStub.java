package alma.Backends;

import alma.BackendsErrors.BackendsErrorsEx;
import alma.BackendsErrors.BackendsErrorsExHelper;
import alma.ComponentErrors.ComponentErrorsEx;
import alma.ComponentErrors.ComponentErrorsExHelper;

/**
 * Client stub that DFBHelper.narrow and unchecked_narrow create. Every GenericBackend operation is
 * the generated stub's remote call; initialize, the one DFB adds, is marshalled here.
 */
public class _DFBStub extends _GenericBackendStub implements DFB
{
  // The same ids as DFBPOA's, with the most derived first.
  private static String[] __ids = {"IDL:alma/Backends/DFB:1.0", "IDL:alma/ACS/CharacteristicModel:1.0", "IDL:alma/Management/CommandInterpreter:1.0", "IDL:alma/Backends/GenericBackend:1.0", "IDL:alma/ACS/CharacteristicComponent:1.0", "IDL:alma/bulkdata/BulkDataSender:1.0", "IDL:alma/ACS/ACSComponent:1.0"};

  public String[] _ids ()
  {
    return __ids.clone ();
  }

  public void initialize (String name) throws ComponentErrorsEx, BackendsErrorsEx
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try {
      org.omg.CORBA.portable.OutputStream $out = _request ("initialize", true);
      $out.write_string (name);
      $in = _invoke ($out);
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // The reply carries the exception's repository id first; the helper reads it with the body.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (ComponentErrorsExHelper.id ()))
        throw ComponentErrorsExHelper.read ($in);
      else if (_id.equals (BackendsErrorsExHelper.id ()))
        throw BackendsErrorsExHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      initialize (name);
    } finally {
      _releaseReply ($in);
    }
  } // initialize

} // class _DFBStub
