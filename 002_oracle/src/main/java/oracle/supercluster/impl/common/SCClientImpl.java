/*
 * Keeps one process-wide client that joins a tier through an ONS runtime and tracks membership and
 * replicated state on a background daemon thread. Construction builds the runtime, a StateImpl and
 * a MessageProcessor, then starts the thread, which loops on the subscriber. Membership deltas
 * update m_memberList, state get and set requests are served from or loaded into m_stateImpl, and
 * ordinary messages are applied only once initial state is known. A leave notification clears that
 * tier's state and rebuilds the subscriber. stop closes the subscriber, interrupts the thread and
 * shuts down the runtime.
 */
package oracle.supercluster.impl.common;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.eons.BaseNotification;
import oracle.eons.LeaveGroupNotification;
import oracle.eons.LogicalAddress;
import oracle.eons.MembershipDeltaNotification;
import oracle.eons.MessageNotification;
import oracle.eons.ONS;
import oracle.eons.ONSFactory;
import oracle.eons.StateGetNotification;
import oracle.eons.StateSetNotification;
import oracle.eons.Subscriber;
import oracle.eons.TierDiscoveryInfo;
import oracle.supercluster.common.CommonFactory;
import oracle.supercluster.common.SCClient;
import oracle.supercluster.common.SuperClusterException;
import oracle.supercluster.common.Version;

public class SCClientImpl implements SCClient
{
   /**
    * Set only by createInstance and never reset here; getInstance returns null until then.
    */
   private static SCClientImpl s_instance;

   private String m_subscription;
   private String m_interest;
   private String m_component;

   private StateImpl m_stateImpl;

   /**
    * Written only by the message thread; the LinkedHashSet ignores duplicate additions and keeps
    * the order in which members were added.
    */
   private LinkedHashSet<LogicalAddress> m_memberList;
   private ONS m_ons;

   private MessageProcessor m_messageProcessor;
   private Thread           m_messageProcessorThread;
   private Version          m_version;

   private static Logger s_logger = Logger.getLogger(CommonFactory.SC_LOG_NAMESPACE);

   private SCClientImpl( TierDiscoveryInfo htierInfo, ONS.TierName tierName, Version version,
                         String subscription, String interest, String component ) throws SuperClusterException
   {
      m_ons               = ONSFactory.createONSRuntime(htierInfo, tierName);

      m_subscription      = subscription;
      m_interest          = interest;
      m_component         = component;
      m_version           = version;

      m_stateImpl = new StateImpl(version);
      m_memberList = new LinkedHashSet<LogicalAddress>();

      // Must come after the assignments above: the MessageProcessor constructor calls initialize,
      // which reads m_ons, the three subscription strings and m_stateImpl, and it waits on
      // getState before the thread starts.
      m_messageProcessor = new MessageProcessor();
      m_messageProcessorThread = new Thread(m_messageProcessor, "SCClient");
      // A daemon thread does not keep the JVM alive if stop is never called.
      m_messageProcessorThread.setDaemon(true);
      m_messageProcessorThread.start();
   }

   static synchronized SCClientImpl createInstance( TierDiscoveryInfo htierInfo, ONS.TierName tierName, Version version ) throws SuperClusterException
   {
      // Property keys differ in case: subscription and component are lowercase, but INTEREST is
      // uppercase; each missing property falls back to its default.
      return createInstance(htierInfo, tierName, version,
                   System.getProperty("subscription", SCClient.SUBSCRIPTION_DEFAULT),
                   System.getProperty("INTEREST", getDefaultInterest()),
                   System.getProperty("component", SCClient.COMPONENT_DEFAULT));

   }

   /**
    * Synchronized together with the other overload, so two racing callers cannot both construct;
    * once an instance exists, all arguments are ignored and the first instance is returned.
    */
   static synchronized SCClientImpl createInstance( TierDiscoveryInfo htierInfo, ONS.TierName tierName, Version version,
                                                    String subscription, String interest, String component ) throws SuperClusterException
   {
      if(null == s_instance)
      {
         s_logger.info("Creating new instance");
         s_instance = new SCClientImpl(htierInfo, tierName, version, subscription, interest, component);
      }
      else
         s_logger.info("Returning existing instance:"+s_instance);

      return s_instance;
   }

   /**
    * Not synchronized and creates nothing; it returns null if createInstance has not yet
    * succeeded.
    */
   static SCClientImpl getInstance() throws SuperClusterException
   {
      s_logger.info("Returning existing instance="+s_instance);
      return s_instance;
   }

   private static String getDefaultInterest()
   {
      return "(\"SCInterest=SCClient\")";
   }

   private class MessageProcessor implements Runnable
   {

      private Subscriber m_subscriber;
      /**
       * Gates MessageNotification handling; initialize, called from the constructor, can already
       * set it true, because this initializer runs before the constructor body.
       */
      private boolean m_gotState = false;

      MessageProcessor()
      {
         m_subscriber = initialize();
      }

      public void run()
      {
         boolean done = false;
         while(!done)
         {
            // A null result is taken to mean the subscriber was closed, which ends the loop.
            BaseNotification notification = m_subscriber.receive(true);
            if(notification == null)
            {
               done = true;
               s_logger.info("Subscriber closed already, notification="+notification);
               continue;
            }

            if(notification instanceof MembershipDeltaNotification)
            {
               MembershipDeltaNotification deltaMsg = (MembershipDeltaNotification) notification;
               List<LogicalAddress> mbrList = deltaMsg.getMembersAdded();
               // Additions are applied before removals, so a member listed in both ends up absent.
               if(mbrList.size() > 0)
                  m_memberList.addAll(mbrList);

               mbrList = deltaMsg.getMembersRemoved();
               for( LogicalAddress mbr : mbrList )
                  m_memberList.remove(mbr);
            }
            else if(notification instanceof StateGetNotification)
            {
               StateGetNotification stateGetNotification = (StateGetNotification) notification;
               // Answers a peer's state request with every tier's state wrapped under ROOT.
               byte[] bodyBytes = m_stateImpl.getState();
               m_subscriber.returnState(bodyBytes);
            }
            else if(notification instanceof StateSetNotification)
            {
               StateSetNotification stateSetNotification = (StateSetNotification) notification;
               m_stateImpl.setInitialState(ONSFactory.generateBodyBlock(stateSetNotification.getArgBytes()));
               m_gotState = true;
            }
            else if(notification instanceof MessageNotification)
            {
               // Messages that arrive before initial state is known are only relinquished below,
               // never applied.
               if(m_gotState)
               {
                  MessageNotification msgNotification = (MessageNotification) notification;
                  m_stateImpl.process(msgNotification);
               }
            }
            else if(notification instanceof LeaveGroupNotification)
            {
               m_subscriber.close();
               // generate a new subscriber since we are out.
               m_stateImpl.clearState(m_ons.getHorizontalTierInfo().getTierId());
               // Reset before initialize, which sets it back to true when no peer reports state to
               // hand over.
               m_gotState = false;
               m_subscriber = initialize();
               // This notification came from the closed subscriber, so it is not relinquished to
               // the new one.
               notification = null;
            }

            if(notification != null)
               m_subscriber.relinquish(notification);
         }
         // Reached only after receive has returned null.
         m_subscriber.close();
      }

      public void stop()
      {
         m_subscriber.close();
      }

      /**
       * Creates a subscriber tagged SCInterest=SCClient and asks peers for state, passing 30000 to
       * getState. If no state exists, the local state is cleared and marked ready so messages are
       * applied at once; otherwise readiness waits for a StateSetNotification in run.
       */
      private Subscriber initialize()
      {
         Map<String, String> props = new HashMap<>();
         props.put("SCInterest", "SCClient");
         s_logger.info("props="+props.toString());
         Subscriber subscriber = m_ons.createSubscriber(m_subscription, m_component, m_interest, props);
         boolean stateExists = subscriber.getState(30000);
         if(!stateExists)
         {
            m_stateImpl.clearState();
            m_gotState = true;
         }

         return subscriber;
      }
   }

   /**
    * The thread is interrupted only while it is still alive, and the ONS runtime is shut down
    * last, after the subscriber it created has been closed.
    */
   public void stop()
   {
      m_messageProcessor.stop();
      if(m_messageProcessorThread.isAlive())
      {
         m_messageProcessorThread.interrupt();
      }

      m_ons.shutdown();
   }

   @Override
   public boolean getState( String tierName )
   {
      throw new RuntimeException("FIXME: NOT IMPLEMENTED YET");
   }

   @Override
   public boolean getState( String tierName, String serviceName )
   {
      throw new RuntimeException("FIXME: NOT IMPLEMENTED YET");
   }
}
