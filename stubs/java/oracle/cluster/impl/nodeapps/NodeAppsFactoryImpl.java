/*
 * STAND-IN for the clusterware client library (oracle.cluster.*): node application checks. Every node of this
 * stand-in's cluster is this machine, so a port is free when it can be bound here (TCP and UDP).
 */
package oracle.cluster.impl.nodeapps;

import java.io.IOException;
import java.net.DatagramSocket;
import java.net.ServerSocket;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.util.CompositeOperationException;

public class NodeAppsFactoryImpl
{
   private static final NodeAppsFactoryImpl s_instance = new NodeAppsFactoryImpl();

   private NodeAppsFactoryImpl() {}

   public static NodeAppsFactoryImpl getInstance() throws SoftwareModuleException
   {
      return s_instance;
   }

   /** Fails when any of the ports is in use on any of the nodes. */
   public void checkPorts(String[] nodes, int[] ports) throws CompositeOperationException
   {
      for (int port : ports)
      {
         try (ServerSocket tcp = new ServerSocket(port); DatagramSocket udp = new DatagramSocket(port))
         {
            // both bound: the port is free
         }
         catch (IOException e)
         {
            throw new CompositeOperationException("port " + port + " is in use on " + String.join(",", nodes), e);
         }
      }
   }
}
