/*
 * Carries a DFB reference for out and inout parameters, passing marshalling and type codes to
 * DFBHelper; value stays null until set or read.
 */
package alma.Backends;

public final class DFBHolder implements org.omg.CORBA.portable.Streamable
{
  public DFB value = null;

  public DFBHolder ()
  {
  }

  public DFBHolder (DFB initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = DFBHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    DFBHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return DFBHelper.type ();
  }

}
