/*
 * Remote RMI interface through which a server process is started, queried and stopped.
 */
package oracle.supercluster.impl.cluster;

import java.rmi.Remote;
import java.rmi.RemoteException;

interface EONSControl extends Remote
{
    void start() throws RemoteException;

    boolean status() throws RemoteException;

    void stop() throws RemoteException;
}
