/*
 * Server-side skeleton for DFB. The ORB hands each incoming request to _invoke, which looks the
 * operation name up in a static table, reads the in-parameters from the request stream in declared
 * order, calls the matching abstract DFBOperations method, and writes the result and any
 * out-parameters into the reply. Declared user exceptions are caught and written into an exception
 * reply instead. _this turns the servant into a DFB reference through DFBHelper, and
 * _all_interfaces reports the repository IDs it supports.
 */
package alma.Backends;

import alma.ACS.CharacteristicComponentDescHelper;
import alma.ACS.ComponentStatesHelper;
import alma.ACS.NoSuchCharacteristicHelper;
import alma.ACS.ROdoubleSeqHelper;
import alma.ACS.ROlongHelper;
import alma.ACS.ROlongSeqHelper;
import alma.ACS.ROpatternHelper;
import alma.ACS.ROstringHelper;
import alma.ACS.ROuLongLongHelper;
import alma.ACS.doubleSeqHelper;
import alma.ACS.doubleSeqHolder;
import alma.ACS.longSeqHelper;
import alma.ACS.longSeqHolder;
import alma.ACS.stringSeqHelper;
import alma.ACSBulkDataError.AVConnectErrorEx;
import alma.ACSBulkDataError.AVConnectErrorExHelper;
import alma.ACSBulkDataError.AVDisconnectErrorEx;
import alma.ACSBulkDataError.AVDisconnectErrorExHelper;
import alma.ACSBulkDataError.AVPaceDataErrorEx;
import alma.ACSBulkDataError.AVPaceDataErrorExHelper;
import alma.ACSBulkDataError.AVStartSendErrorEx;
import alma.ACSBulkDataError.AVStartSendErrorExHelper;
import alma.ACSBulkDataError.AVStopSendErrorEx;
import alma.ACSBulkDataError.AVStopSendErrorExHelper;
import alma.BackendsErrors.BackendsErrorsEx;
import alma.BackendsErrors.BackendsErrorsExHelper;
import alma.ComponentErrors.ComponentErrorsEx;
import alma.ComponentErrors.ComponentErrorsExHelper;
import alma.Management.ROTBooleanHelper;
import alma.ManagementErrors.CommandLineErrorEx;
import alma.ManagementErrors.CommandLineErrorExHelper;
import alma.bulkdata.BulkDataReceiverHelper;

import org.omg.CosPropertyService.PropertySetHelper;

/**
 * Abstract because a concrete subclass must supply every operation body; this class only
 * unmarshals, dispatches and marshals.
 */
public abstract class DFBPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, DFBOperations
{

  // operation name -> dispatch index used by _invoke
  private static java.util.Hashtable opsHash = new java.util.Hashtable ();
  /**
   * Filled once when the class loads and only read afterwards; names starting with _get_ are
   * attribute reads. The integers are labels only, and each must equal a case label in _invoke or
   * the request falls to the default branch.
   */
  static
  {
    opsHash.put ("_get_integration", new java.lang.Integer (0));
    opsHash.put ("paceData", new java.lang.Integer (1));
    opsHash.put ("enableChannels", new java.lang.Integer (2));
    opsHash.put ("command", new java.lang.Integer (3));
    opsHash.put ("get_all_characteristics", new java.lang.Integer (4));
    opsHash.put ("setSection", new java.lang.Integer (5));
    opsHash.put ("setIntegration", new java.lang.Integer (6));
    opsHash.put ("startSend", new java.lang.Integer (7));
    opsHash.put ("descriptor", new java.lang.Integer (8));
    opsHash.put ("find_characteristic", new java.lang.Integer (9));
    opsHash.put ("_get_bins", new java.lang.Integer (10));
    opsHash.put ("_get_inputSection", new java.lang.Integer (11));
    opsHash.put ("sendData", new java.lang.Integer (12));
    opsHash.put ("_get_busy", new java.lang.Integer (13));
    opsHash.put ("_get_sectionsNumber", new java.lang.Integer (14));
    opsHash.put ("getZero", new java.lang.Integer (15));
    opsHash.put ("setTime", new java.lang.Integer (16));
    opsHash.put ("getInputs", new java.lang.Integer (17));
    opsHash.put ("_get_feed", new java.lang.Integer (18));
    opsHash.put ("setKelvinCountsRatio", new java.lang.Integer (19));
    opsHash.put ("get_characteristic_by_name", new java.lang.Integer (20));
    opsHash.put ("getTpi", new java.lang.Integer (21));
    opsHash.put ("initialize", new java.lang.Integer (22));
    opsHash.put ("_get_frequency", new java.lang.Integer (23));
    opsHash.put ("stopSend", new java.lang.Integer (24));
    opsHash.put ("_get_backendName", new java.lang.Integer (25));
    opsHash.put ("_get_systemTemperature", new java.lang.Integer (26));
    opsHash.put ("_get_sampleRate", new java.lang.Integer (27));
    opsHash.put ("disconnect", new java.lang.Integer (28));
    opsHash.put ("terminate", new java.lang.Integer (29));
    opsHash.put ("_get_time", new java.lang.Integer (30));
    opsHash.put ("_get_polarization", new java.lang.Integer (31));
    opsHash.put ("_get_componentState", new java.lang.Integer (32));
    opsHash.put ("_get_bandWidth", new java.lang.Integer (33));
    opsHash.put ("_get_name", new java.lang.Integer (34));
    opsHash.put ("_get_inputsNumber", new java.lang.Integer (35));
    opsHash.put ("_get_status", new java.lang.Integer (36));
    opsHash.put ("setAttenuation", new java.lang.Integer (37));
    opsHash.put ("sendHeader", new java.lang.Integer (38));
    opsHash.put ("_get_attenuation", new java.lang.Integer (39));
    opsHash.put ("connect", new java.lang.Integer (40));
    opsHash.put ("sendStop", new java.lang.Integer (41));
  }
  /**
   * Repository IDs returned by _all_interfaces for every object this servant incarnates, DFB's own
   * ID first.
   */
  private String[] ids = {"IDL:alma/Backends/DFB:1.0", "IDL:alma/ACS/CharacteristicModel:1.0", "IDL:alma/Management/CommandInterpreter:1.0", "IDL:alma/Backends/GenericBackend:1.0", "IDL:alma/ACS/CharacteristicComponent:1.0", "IDL:alma/bulkdata/BulkDataSender:1.0", "IDL:alma/ACS/ACSComponent:1.0"};

  /**
   * Gets the reference through the servant's POA and narrows it with DFBHelper, which checks it
   * against the DFB repository ID.
   */
  public DFB _this()
  {
    return DFBHelper.narrow(_this_object());
  }

  /**
   * The ORB overload lets the servant be activated implicitly under the given ORB before the
   * reference is narrowed.
   */
  public DFB _this(org.omg.CORBA.ORB orb)
  {
    return DFBHelper.narrow(_this_object(orb));
  }

  /**
   * $method is the operation name, in is positioned at the first in-argument, and $rh makes the
   * reply streams; the stream returned is what the ORB sends back.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)opsHash.get ($method);
    // An unknown operation name becomes a BAD_OPERATION system exception that leaves _invoke, not
    // a user exception in a reply.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ($method + " not found");

    switch (__method.intValue ())
    {

       // Attribute getters take no arguments; the reply carries the property object reference the
       // subclass returns.
       case 0:  // Backends/DFB/_get_integration
       {
         out = $rh.createReply();
         ROlongHelper.write (out, integration ());
         break;
       }

       case 1:  // Backends/DFB/paceData
       {
         try {
           // The normal reply is created before the call; if the call throws, out is replaced by
           // an exception reply and the normal one is never sent.
           out = $rh.createReply();
           paceData ();
         } catch (AVPaceDataErrorEx $ex) {
           out = $rh.createExceptionReply ();
           // The helper writes the exception's repository ID and members so the client can rebuild
           // the same exception type.
           AVPaceDataErrorExHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // Backends/DFB/enableChannels
       {
         try {
           // The whole sequence is read before the reply exists; a failure while reading is not
           // caught by this try, which handles only the two user exception types.
           int channels[] = longSeqHelper.read (in);
           out = $rh.createReply();
           enableChannels (channels);
         } catch (ComponentErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           ComponentErrorsExHelper.write (out, $ex);
         } catch (BackendsErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           BackendsErrorsExHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // Backends/DFB/command
       {
         try {
           String commandLine = in.read_string ();
           out = $rh.createReply();
           // command runs before write_string, so a CommandLineErrorEx leaves nothing written into
           // the discarded normal reply.
           out.write_string (command (commandLine));
         } catch (CommandLineErrorEx $ex) {
           out = $rh.createExceptionReply ();
           CommandLineErrorExHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // Backends/DFB/get_all_characteristics
       {
         out = $rh.createReply();
         PropertySetHelper.write (out, get_all_characteristics ());
         break;
       }

       case 5:  // Backends/DFB/setSection
       {
         try {
           // The seven values must be read in exactly the order the client wrote them, because the
           // stream carries no names, only positions.
           int bins = in.read_long ();
           double bandWidth = in.read_double ();
           double frequency = in.read_double ();
           int polarization = in.read_long ();
           int feed = in.read_long ();
           double tpi = in.read_double ();
           int attenuation = in.read_long ();
           out = $rh.createReply();
           setSection (bins, bandWidth, frequency, polarization, feed, tpi, attenuation);
         } catch (ComponentErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           ComponentErrorsExHelper.write (out, $ex);
         } catch (BackendsErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           BackendsErrorsExHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // Backends/DFB/setIntegration
       {
         try {
           // One integration value is read and handed straight to setIntegration; any check on its
           // range is left to the implementation.
           int inte = in.read_long ();
           out = $rh.createReply();
           setIntegration (inte);
         } catch (ComponentErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           ComponentErrorsExHelper.write (out, $ex);
         } catch (BackendsErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           BackendsErrorsExHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // Backends/DFB/startSend
       {
         try {
           out = $rh.createReply();
           startSend ();
         } catch (AVStartSendErrorEx $ex) {
           out = $rh.createExceptionReply ();
           AVStartSendErrorExHelper.write (out, $ex);
         }
         break;
       }

       case 8:  // Backends/DFB/descriptor
       {
         out = $rh.createReply();
         CharacteristicComponentDescHelper.write (out, descriptor ());
         break;
       }

       case 9:  // Backends/DFB/find_characteristic
       {
         // No user exception is declared here, so nothing is caught; an exception from
         // find_characteristic leaves _invoke.
         String prop_wildcard = in.read_string ();
         out = $rh.createReply();
         stringSeqHelper.write (out, find_characteristic (prop_wildcard));
         break;
       }

       case 10:  // Backends/DFB/_get_bins
       {
         out = $rh.createReply();
         ROlongSeqHelper.write (out, bins ());
         break;
       }

       case 11:  // Backends/DFB/_get_inputSection
       {
         out = $rh.createReply();
         ROlongSeqHelper.write (out, inputSection ());
         break;
       }

       case 12:  // Backends/DFB/sendData
       {
         try {
           // The unsigned 64-bit mask goes into a signed Java long with its bits unchanged: 2^63
           // arrives as Long.MIN_VALUE, but bit tests on the mask still give the same answers.
           long featuresMask = in.read_ulonglong ();
           out = $rh.createReply();
           sendData (featuresMask);
         } catch (ComponentErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           ComponentErrorsExHelper.write (out, $ex);
         } catch (BackendsErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           BackendsErrorsExHelper.write (out, $ex);
         }
         break;
       }

       case 13:  // Backends/DFB/_get_busy
       {
         out = $rh.createReply();
         // busy is typed with the Management boolean property helper rather than an ACS one.
         ROTBooleanHelper.write (out, busy ());
         break;
       }

       case 14:  // Backends/DFB/_get_sectionsNumber
       {
         out = $rh.createReply();
         ROlongHelper.write (out, sectionsNumber ());
         break;
       }

       case 15:  // Backends/DFB/getZero
       {
         try {
           out = $rh.createReply();
           // getZero's result is written only after it returns, so a thrown error leaves the
           // normal reply unused.
           doubleSeqHelper.write (out, getZero ());
         } catch (ComponentErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           ComponentErrorsExHelper.write (out, $ex);
         } catch (BackendsErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           BackendsErrorsExHelper.write (out, $ex);
         }
         break;
       }

       case 16:  // Backends/DFB/setTime
       {
         try {
           out = $rh.createReply();
           setTime ();
         } catch (ComponentErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           ComponentErrorsExHelper.write (out, $ex);
         } catch (BackendsErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           BackendsErrorsExHelper.write (out, $ex);
         }
         break;
       }

       case 17:  // Backends/DFB/getInputs
       {
         try {
           // The four holders start empty; the implementation fills their value fields, which are
           // read back only after getInputs returns.
           doubleSeqHolder phasePowerZero = new alma.ACS.doubleSeqHolder ();
           doubleSeqHolder phasePowerOne = new alma.ACS.doubleSeqHolder ();
           longSeqHolder totalPowerZero = new alma.ACS.longSeqHolder ();
           longSeqHolder totalPowerOne = new alma.ACS.longSeqHolder ();
           out = $rh.createReply();
           // The int result is written first and the four out-parameters follow in declared order,
           // which is the order the client reads them back.
           out.write_long (getInputs (phasePowerZero, phasePowerOne, totalPowerZero, totalPowerOne));
           doubleSeqHelper.write (out, phasePowerZero.value);
           doubleSeqHelper.write (out, phasePowerOne.value);
           longSeqHelper.write (out, totalPowerZero.value);
           longSeqHelper.write (out, totalPowerOne.value);
         } catch (ComponentErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           ComponentErrorsExHelper.write (out, $ex);
         } catch (BackendsErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           BackendsErrorsExHelper.write (out, $ex);
         }
         break;
       }

       case 18:  // Backends/DFB/_get_feed
       {
         out = $rh.createReply();
         ROlongSeqHelper.write (out, feed ());
         break;
       }

       case 19:  // Backends/DFB/setKelvinCountsRatio
       {
         // The two sequences are read kelvin first, then counts. No user exceptions are declared
         // for this operation, so there is no try and anything thrown leaves _invoke.
         double kelvin[] = doubleSeqHelper.read (in);
         double counts[] = doubleSeqHelper.read (in);
         out = $rh.createReply();
         setKelvinCountsRatio (kelvin, counts);
         break;
       }

       case 20:  // Backends/DFB/get_characteristic_by_name
       {
         try {
           String prop_name = in.read_string ();
           out = $rh.createReply();
           out.write_any (get_characteristic_by_name (prop_name));
         } catch (alma.ACS.NoSuchCharacteristic $ex) {
           out = $rh.createExceptionReply ();
           NoSuchCharacteristicHelper.write (out, $ex);
         }
         break;
       }

       case 21:  // Backends/DFB/getTpi
       {
         try {
           out = $rh.createReply();
           doubleSeqHelper.write (out, getTpi ());
         } catch (ComponentErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           ComponentErrorsExHelper.write (out, $ex);
         } catch (BackendsErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           BackendsErrorsExHelper.write (out, $ex);
         }
         break;
       }

       case 22:  // Backends/DFB/initialize
       {
         try {
           String arrayName = in.read_string ();
           out = $rh.createReply();
           // The name read from the request is passed unchanged to initialize.
           initialize (arrayName);
         } catch (ComponentErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           ComponentErrorsExHelper.write (out, $ex);
         } catch (BackendsErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           BackendsErrorsExHelper.write (out, $ex);
         }
         break;
       }

       case 23:  // Backends/DFB/_get_frequency
       {
         out = $rh.createReply();
         ROdoubleSeqHelper.write (out, frequency ());
         break;
       }

       case 24:  // Backends/DFB/stopSend
       {
         try {
           out = $rh.createReply();
           // Only the bulk-data stop error is declared and caught; other exceptions leave _invoke.
           stopSend ();
         } catch (AVStopSendErrorEx $ex) {
           out = $rh.createExceptionReply ();
           AVStopSendErrorExHelper.write (out, $ex);
         }
         break;
       }

       case 25:  // Backends/DFB/_get_backendName
       {
         out = $rh.createReply();
         ROstringHelper.write (out, backendName ());
         break;
       }

       case 26:  // Backends/DFB/_get_systemTemperature
       {
         out = $rh.createReply();
         ROdoubleSeqHelper.write (out, systemTemperature ());
         break;
       }

       case 27:  // Backends/DFB/_get_sampleRate
       {
         out = $rh.createReply();
         ROdoubleSeqHelper.write (out, sampleRate ());
         break;
       }

       case 28:  // Backends/DFB/disconnect
       {
         try {
           out = $rh.createReply();
           disconnect ();
         } catch (AVDisconnectErrorEx $ex) {
           out = $rh.createExceptionReply ();
           AVDisconnectErrorExHelper.write (out, $ex);
         }
         break;
       }

       case 29:  // Backends/DFB/terminate
       {
         try {
           out = $rh.createReply();
           terminate ();
         } catch (ComponentErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           ComponentErrorsExHelper.write (out, $ex);
         } catch (BackendsErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           BackendsErrorsExHelper.write (out, $ex);
         }
         break;
       }

       case 30:  // Backends/DFB/_get_time
       {
         out = $rh.createReply();
         // time is typed as an unsigned long long property, unlike the int and double sequence
         // properties around it.
         ROuLongLongHelper.write (out, time ());
         break;
       }

       case 31:  // Backends/DFB/_get_polarization
       {
         out = $rh.createReply();
         ROlongSeqHelper.write (out, polarization ());
         break;
       }

       case 32:  // Backends/DFB/_get_componentState
       {
         out = $rh.createReply();
         // componentState is written with its own helper instead of a property-reference helper.
         ComponentStatesHelper.write (out, componentState ());
         break;
       }

       case 33:  // Backends/DFB/_get_bandWidth
       {
         out = $rh.createReply();
         ROdoubleSeqHelper.write (out, bandWidth ());
         break;
       }

       case 34:  // Backends/DFB/_get_name
       {
         out = $rh.createReply();
         // name is sent as a plain string, not as a property reference like the other attributes.
         out.write_string (name ());
         break;
       }

       case 35:  // Backends/DFB/_get_inputsNumber
       {
         out = $rh.createReply();
         ROlongHelper.write (out, inputsNumber ());
         break;
       }

       case 36:  // Backends/DFB/_get_status
       {
         out = $rh.createReply();
         ROpatternHelper.write (out, status ());
         break;
       }

       case 37:  // Backends/DFB/setAttenuation
       {
         try {
           int input = in.read_long ();
           // Both arguments are read before the reply is created, input index first and then the
           // value.
           double value = in.read_double ();
           out = $rh.createReply();
           setAttenuation (input, value);
         } catch (ComponentErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           ComponentErrorsExHelper.write (out, $ex);
         } catch (BackendsErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           BackendsErrorsExHelper.write (out, $ex);
         }
         break;
       }

       case 38:  // Backends/DFB/sendHeader
       {
         try {
           out = $rh.createReply();
           sendHeader ();
         } catch (ComponentErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           ComponentErrorsExHelper.write (out, $ex);
         } catch (BackendsErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           BackendsErrorsExHelper.write (out, $ex);
         }
         break;
       }

       case 39:  // Backends/DFB/_get_attenuation
       {
         out = $rh.createReply();
         ROdoubleSeqHelper.write (out, attenuation ());
         break;
       }

       case 40:  // Backends/DFB/connect
       {
         try {
           // The receiver reference is read from the request and passed to connect; a failure
           // inside connect comes back as AVConnectErrorEx.
           alma.bulkdata.BulkDataReceiver receiver = BulkDataReceiverHelper.read (in);
           out = $rh.createReply();
           connect (receiver);
         } catch (AVConnectErrorEx $ex) {
           out = $rh.createExceptionReply ();
           AVConnectErrorExHelper.write (out, $ex);
         }
         break;
       }

       case 41:  // Backends/DFB/sendStop
       {
         try {
           out = $rh.createReply();
           // sendStop takes no arguments and returns nothing, so a successful reply has an empty
           // body.
           sendStop ();
         } catch (ComponentErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           ComponentErrorsExHelper.write (out, $ex);
         } catch (BackendsErrorsEx $ex) {
           out = $rh.createExceptionReply ();
           BackendsErrorsExHelper.write (out, $ex);
         }
         break;
       }

       default:
         // opsHash holds only 0 through 41 and each has a case above, so this branch is not taken
         // with the current table; if it were, out would stay null.
         break;
    }

    // out holds either the normal reply or the exception reply built by the case that ran.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // The same array is returned whatever poa and objectId are given.
    return ids;
  }

} // class DFBPOA
