/*
 * Moves DFB references into and out of CORBA Any values and streams, builds the interface type
 * code, and narrows generic object references to DFB. A remote reference is wrapped in a new
 * _DFBStub that shares the original delegate. The holder and the POA skeleton rely on these static
 * methods.
 */
package alma.Backends;

public final class DFBHelper
{
  /**
   * The repository ID that narrow checks through _is_a and that type embeds; it is the same string
   * as the first entry of DFBPOA's ids.
   */
  private static String  _id = "IDL:alma/Backends/DFB:1.0";

  public static void insert (org.omg.CORBA.Any a, DFB that)
  {
    a.insert_Object (that);
  }

  public static DFB extract (org.omg.CORBA.Any a)
  {
    return narrow (a.extract_Object ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Each call runs the no-argument ORB.init() and builds a new interface TypeCode.
    return org.omg.CORBA.ORB.init ().create_interface_tc (DFBHelper.id (), "DFB");
  }

  public static String id ()
  {
    return _id;
  }

  public static DFB read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, DFB value)
  {
    ostream.write_Object (value);
  }

  public static DFB narrow (java.lang.Object obj)
  {
    // A null argument matches neither instanceof test and gets BAD_PARAM here, whereas the
    // CORBA.Object overload returns null for null.
    if (obj instanceof DFB)
      return (DFB)obj;
    else if (obj instanceof org.omg.CORBA.Object)
      return narrow ((org.omg.CORBA.Object)obj);
    throw new org.omg.CORBA.BAD_PARAM ("Failed to narrow in helper");
  }

  public static DFB narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof DFB)
      return (DFB)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    else
    {
      // The stub reuses the source reference's delegate, so its calls reach the same target
      // object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _DFBStub stub = new _DFBStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Same as narrow but without the _is_a check, so no type query is made and any reference is
   * wrapped as a DFB.
   */
  public static DFB unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof DFB)
      return (DFB)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _DFBStub stub = new _DFBStub();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
