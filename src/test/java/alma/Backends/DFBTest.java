package alma.Backends;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import alma.ACS.doubleSeqHolder;
import alma.ACS.longSeqHolder;
import alma.ComponentErrors.ComponentErrorsEx;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * A DFB served in one ORB and called from a second one, both on 127.0.0.1.
 */
public class DFBTest
{
  private static ORB serverOrb;
  private static ORB clientOrb;
  private static POA rootPoa;

  @BeforeClass
  public static void startOrbs () throws Exception
  {
    Properties props = new Properties ();
    props.setProperty ("OAIAddr", "127.0.0.1");
    serverOrb = ORB.init (new String[0], props);
    clientOrb = ORB.init (new String[0], props);
    rootPoa = POAHelper.narrow (serverOrb.resolve_initial_references ("RootPOA"));
    rootPoa.the_POAManager ().activate ();
  }

  @AfterClass
  public static void stopOrbs ()
  {
    clientOrb.shutdown (true);
    serverOrb.shutdown (true);
  }

  static DFBOperations implementation (InvocationHandler handler)
  {
    return (DFBOperations)Proxy.newProxyInstance (DFBOperations.class.getClassLoader (),
      new Class<?>[] {DFBOperations.class}, handler);
  }

  /** What the client ORB gets from the served object's stringified reference. */
  static org.omg.CORBA.Object remote (org.omg.CORBA.Object served)
  {
    return clientOrb.string_to_object (serverOrb.object_to_string (served));
  }

  @Test
  public void remoteCallsReachTheServedDFB () throws Exception
  {
    List<Object> received = new ArrayList<> ();
    DFBOperations backend = implementation ((proxy, method, args) -> {
      received.add (method.getName ());
      switch (method.getName ()) {
        case "getInputs":
          ((doubleSeqHolder)args[0]).value = new double[] {1.5};
          ((doubleSeqHolder)args[1]).value = new double[] {20.5, 21.5};
          ((longSeqHolder)args[2]).value = new int[] {3};
          ((longSeqHolder)args[3]).value = new int[] {4, 5};
          return 2;
        case "initialize":
          throw new ComponentErrorsEx ();
        default:
          received.addAll (Arrays.asList (args));
          return null;
      }
    });
    DFB dfb = DFBHelper.narrow (remote (new DFBPOATie (backend)._this (serverOrb)));

    dfb.setSection (1024, 2.5, 1400.25, 1, 2, 1400.75, 3);
    assertEquals (Arrays.asList ("setSection", 1024, 2.5, 1400.25, 1, 2, 1400.75, 3), received);

    doubleSeqHolder samplerRate = new doubleSeqHolder ();
    doubleSeqHolder temperatures = new doubleSeqHolder ();
    longSeqHolder cicShift = new longSeqHolder ();
    longSeqHolder inputMask = new longSeqHolder ();
    assertEquals (2, dfb.getInputs (samplerRate, temperatures, cicShift, inputMask));
    assertArrayEquals (new double[] {1.5}, samplerRate.value, 0);
    assertArrayEquals (new double[] {20.5, 21.5}, temperatures.value, 0);
    assertArrayEquals (new int[] {3}, cicShift.value);
    assertArrayEquals (new int[] {4, 5}, inputMask.value);

    try {
      dfb.initialize ("conf");
      throw new AssertionError ("initialize returned");
    } catch (ComponentErrorsEx expected) {
    }
  }
}
