/*
 * Callback that receives a BaseNotification, the kind of handler passed to
 * SCRepresentative.getState.
 */
package oracle.supercluster.common;

import oracle.eons.BaseNotification;

public interface SCEventHandler
{
   void onEvent( BaseNotification notification );
}
