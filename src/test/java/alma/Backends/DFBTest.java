/*
 * Checks DFB over CORBA: a server ORB serves java.lang.reflect.Proxy implementations of
 * DFBOperations through DFBPOATie servants, and a client ORB reaches them through stringified
 * references, so each call is marshalled. startOrbs must run before any test, because remote and
 * _this use the static ORBs and root POA it sets, and stopOrbs shuts both ORBs down after the last
 * test. Each test builds its own backend with implementation or echo, activates it with _this, and
 * checks arguments, results, declared exceptions, narrowing and references carried as values.
 */
package alma.Backends;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import alma.ACS.NoSuchCharacteristic;
import alma.ACS.doubleSeqHolder;
import alma.ACS.longSeqHolder;
import alma.ACSBulkDataError.AVStartSendErrorEx;
import alma.BackendsErrors.BackendsErrorsEx;
import alma.ComponentErrors.ComponentErrorsEx;
import alma.ManagementErrors.CommandLineErrorEx;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Policy;
import org.omg.CORBA.portable.OutputStream;
import org.omg.PortableServer.ImplicitActivationPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * A DFB served in one ORB and called from a second one, both on 127.0.0.1.
 */
public class DFBTest
{
  /**
   * Shared by every test; set once by startOrbs and shut down by stopOrbs.
   */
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
    // A POA does not dispatch requests until its manager is active, so without this step the
    // remote calls in the tests would not complete.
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
    // Each call on the returned object goes to handler with its method and arguments. The
    // handler's return value becomes the result, and a checked exception it throws reaches the
    // caller unchanged when the interface method declares it.
    return (DFBOperations)Proxy.newProxyInstance (DFBOperations.class.getClassLoader (),
      new Class<?>[] {DFBOperations.class}, handler);
  }

  /** What the client ORB gets from the served object's stringified reference. */
  static org.omg.CORBA.Object remote (org.omg.CORBA.Object served)
  {
    // Going through the string makes the client ORB build its own reference instead of reusing the
    // server's object, so every call crosses marshalling.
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
          // getInputs fills its four out holders and returns 2, which the client must see through
          // the stub's reply.
          return 2;
        case "initialize":
          throw new ComponentErrorsEx ();
        default:
          // setSection passes here, so received ends up holding the name followed by the seven
          // arguments in order.
          received.addAll (Arrays.asList (args));
          return null;
      }
    });
    DFB dfb = DFBHelper.narrow (remote (new DFBPOATie (backend)._this (serverOrb)));

    dfb.setSection (1024, 2.5, 1400.25, 1, 2, 1400.75, 3);
    // The boxed expected values must match the unmarshalled types: the CORBA longs come back as
    // Integer and the doubles as Double, so 1024 and 2.5 compare equal.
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

    // _DFBStub matches the reply's repository id against ComponentErrorsExHelper.id and rethrows
    // that exception.
    assertThrows (ComponentErrorsEx.class, () -> dfb.initialize ("conf"));
  }

  /** A backend whose command answers with the given prefix and the line it received. */
  static DFBOperations echo (String prefix)
  {
    // Every operation returns the prefix followed by its first argument; the tests only call
    // command on it.
    return implementation ((proxy, method, args) -> prefix + args[0]);
  }

  @Test
  public void tieServesInItsPoaAndDeclaredExceptionsComeBack () throws Exception
  {
    DFBPOATie tie = new DFBPOATie (echo ("first "));
    org.omg.CORBA.Object served = tie._this (serverOrb);
    // _this implicitly activates the tie in the root POA, so that POA maps the reference back to
    // the same servant.
    assertSame (tie, rootPoa.reference_to_servant (served));
    DFB dfb = DFBHelper.narrow (remote (served));
    assertEquals ("first a", dfb.command ("a"));
    // Replacing the delegate changes what the same reference answers without activating it again,
    // so b comes back as "second b".
    tie._delegate (echo ("second "));
    assertEquals ("second b", dfb.command ("b"));

    // A child POA has no implicit activation by default, so without this policy _this could not
    // activate childTie in it.
    POA child = rootPoa.create_POA ("backends", rootPoa.the_POAManager (), new Policy[] {
      rootPoa.create_implicit_activation_policy (ImplicitActivationPolicyValue.IMPLICIT_ACTIVATION)});
    DFBPOATie childTie = new DFBPOATie (echo (""), child);
    assertSame (childTie, child.reference_to_servant (childTie._this (serverOrb)));

    org.omg.CORBA.Request request = remote (served)._request ("noSuchOperation");
    // A dynamic request stores the system exception in its environment instead of throwing it, and
    // an unknown name is answered with BAD_OPERATION.
    request.invoke ();
    assertTrue (request.env ().exception () instanceof BAD_OPERATION);

    // Each operation throws a different exception declared in the IDL, so each must travel back
    // under its own repository id.
    DFB failing = DFBHelper.narrow (remote (new DFBPOATie (implementation ((proxy, method, args) -> {
      switch (method.getName ()) {
        case "setIntegration": throw new BackendsErrorsEx ();
        case "command": throw new CommandLineErrorEx ();
        case "startSend": throw new AVStartSendErrorEx ();
        default: throw new NoSuchCharacteristic ();
      }
    }))._this (serverOrb)));
    assertThrows (BackendsErrorsEx.class, () -> failing.setIntegration (10));
    assertThrows (CommandLineErrorEx.class, () -> failing.command ("x"));
    assertThrows (AVStartSendErrorEx.class, failing::startSend);
    assertThrows (NoSuchCharacteristic.class, () -> failing.get_characteristic_by_name ("x"));
  }

  @Test
  public void narrowChecksTheType ()
  {
    org.omg.CORBA.Object dfb = remote (new DFBPOATie (echo (""))._this (serverOrb));
    org.omg.CORBA.Object other = remote (new GenericBackendPOATie (echo (""))._this (serverOrb));
    // The served object is only a GenericBackend, so its _is_a check for DFB fails and narrow
    // raises BAD_PARAM.
    assertThrows (BAD_PARAM.class, () -> DFBHelper.narrow (other));
    assertThrows (BAD_PARAM.class, () -> DFBHelper.narrow (new java.lang.Object ()));
    assertNull (DFBHelper.narrow ((org.omg.CORBA.Object)null));
    // unchecked_narrow skips the type check, so the mismatch only appears when initialize reaches
    // a servant that has no such operation.
    assertThrows (BAD_OPERATION.class, () -> DFBHelper.unchecked_narrow (other).initialize ("x"));

    // DFB and every interface it inherits, as the generated GenericBackend stub lists them, asked
    // through a dynamic request: the client ORB would answer a plain _is_a from the stub class.
    List<String> ids = new ArrayList<> (Arrays.asList (new _GenericBackendStub ()._ids ()));
    ids.add (DFBHelper.id ());
    for (String id : ids) {
      org.omg.CORBA.Request isA = dfb._request ("_is_a");
      isA.add_in_arg ().insert_string (id);
      isA.set_return_type (clientOrb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
      isA.invoke ();
      assertTrue (id, isA.return_value ().extract_boolean ());
    }
  }

  @Test
  public void referencesTravelAsValues () throws Exception
  {
    DFB dfb = DFBHelper.narrow (remote (new DFBPOATie (echo ("got "))._this (serverOrb)));
    Any any = clientOrb.create_any ();
    DFBHelper.insert (any, dfb);
    assertEquals ("got any", DFBHelper.extract (any).command ("any"));

    OutputStream out = clientOrb.create_output_stream ();
    new DFBHolder (dfb)._write (out);
    DFBHolder holder = new DFBHolder ();
    // The holder writes the reference and reads it back from the same bytes, and the copy still
    // reaches the served backend.
    holder._read (out.create_input_stream ());
    assertEquals ("got stream", holder.value.command ("stream"));

    assertEquals (DFBHelper.id (), DFBHelper.type ().id ());
    assertEquals ("DFB", DFBHelper.type ().name ());
  }
}
