/*
 * STAND-IN data type of the clusterware: the SRVM context could not be set up.
 */
package oracle.cluster.util;

public class SRVMContextException extends Exception
{
}
