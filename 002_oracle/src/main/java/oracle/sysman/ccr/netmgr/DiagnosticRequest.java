/*
 * Base type for requests that must each supply their own text form.
 */
package oracle.sysman.ccr.netmgr;

public abstract class DiagnosticRequest
{
  public abstract String
  toString() ;
}
