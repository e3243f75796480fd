/*
 * Declares client state queries by tier and by service, plus the default component and
 * subscription strings that SCClientImpl falls back to.
 */
package oracle.supercluster.common;

public interface SCClient
{
   final String COMPONENT_DEFAULT = "/ORACLE/SUPERCLUSTER/CLIENT";
   final String SUBSCRIPTION_DEFAULT = "(\"eventType=/ORACLE/SUPERCLUSTER/STATEEVENT\")";


   boolean getState(String tierName);

   boolean getState(String tierName, String serviceName);
}
