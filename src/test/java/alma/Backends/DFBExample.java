package alma.Backends;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Properties;

import alma.ManagementErrors.CommandLineErrorEx;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POAHelper;

/**
 * Example: serves a DFB whose implementation prints each call it receives, and calls it from a
 * second ORB, both on 127.0.0.1. Each argument is a command line sent through command.
 */
public class DFBExample
{
  public static void main (String[] args) throws Exception
  {
    Properties props = new Properties ();
    props.setProperty ("OAIAddr", "127.0.0.1");
    ORB serverOrb = ORB.init (new String[0], props);
    POAHelper.narrow (serverOrb.resolve_initial_references ("RootPOA")).the_POAManager ().activate ();

    // The backend answers command with the line it received and refuses an empty one; any other
    // call gets nothing back.
    DFBOperations backend = (DFBOperations)Proxy.newProxyInstance (DFBOperations.class.getClassLoader (),
      new Class<?>[] {DFBOperations.class}, (proxy, method, callArgs) -> {
        System.out.println ("backend received " + method.getName () + " " + Arrays.toString (callArgs));
        if (!method.getName ().equals ("command"))
          return method.getReturnType () == int.class ? 0 : null;
        if (((String)callArgs[0]).isEmpty ())
          throw new CommandLineErrorEx ();
        return callArgs[0];
      });
    String ior = serverOrb.object_to_string (new DFBPOATie (backend)._this (serverOrb));

    ORB clientOrb = ORB.init (new String[0], props);
    DFB dfb = DFBHelper.narrow (clientOrb.string_to_object (ior));
    dfb.initialize ("example");
    dfb.setSection (2048, 10.0, 1300.0, 0, 1, 1305.0, 0);
    for (String line : args) {
      try {
        System.out.println ("reply to '" + line + "': " + dfb.command (line));
      } catch (CommandLineErrorEx ex) {
        System.out.println ("refused '" + line + "': " + ex);
      }
    }
    clientOrb.shutdown (true);
    serverOrb.shutdown (true);
  }
}
