/*
 * Runs one bridge process that joins a horizontal tier to a vertical tier over the ONS runtime,
 * keeps a replicated copy of per-tier state, and tracks which logical addresses are current
 * members. Callers go through the synchronized createInstance overloads, which fill missing
 * settings from system properties and build a single shared instance. The constructor starts the
 * proxy listener, enables bridging and launches a daemon thread that runs MessageProcessor. That
 * thread alone reads the subscriber: it applies state get and set requests, state-changing
 * messages and membership deltas to StateImpl and m_memberList, and queues a network-partition
 * notice when a tier loses all members and no verification host answers. start and stop restart or
 * tear down the listener, thread and runtime, and memberList filters a locked snapshot of the
 * members by tier kind.
 */
package oracle.supercluster.impl.common;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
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
import oracle.eons.ProxyListener;
import oracle.eons.Publisher;
import oracle.eons.StateGetNotification;
import oracle.eons.StateSetNotification;
import oracle.eons.Subscriber;
import oracle.eons.TierDiscoveryInfo;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.supercluster.common.SCEventHandler;
import oracle.supercluster.common.SCRException;
import oracle.supercluster.common.SCRepresentative;
import oracle.supercluster.common.SCTier;
import oracle.supercluster.common.SCTierException;
import oracle.supercluster.common.Version;
import oracle.supercluster.resources.SclsMsgID;

/**
 * Represents a SC representative for the local cluster.
 *
 */
public class SCRepresentativeImpl implements SCRepresentative {
    /**
     * Milliseconds that initialize lets the new subscriber wait for an existing state before it
     * assumes there is none.
     */
    static final int STATETIMEOUT_DEFAULT = 30000;
    /**
     * System property key that createInstance reads to override the default subscription filter.
     */
    static final String SUBSCRIPTION_PROPNAME = "subscription";
    /**
     * System property key that createInstance reads to override the default component name.
     */
    static final String COMPONENT_PROPNAME = "component";
    /**
     * Property key holding a tier id, both inside the interest filter and on partition notices,
     * where it identifies the tier whose state is dropped.
     */
    static final String TIER_ID = "tierid";
    /**
     * System property key that lets createInstance replace the interest filter built by
     * getDefaultInterest.
     */
    static final String INTEREST_PROPNAME = "INTEREST";
    /**
     * Interest value that getDefaultInterest pairs with a tier-id match, so only clients of this
     * horizontal tier pass the filter.
     */
    static final String SC_HTIER_INTEREST_VALUE = "SCClient";
    /**
     * Property key under which the subscriber and member addresses carry their interest;
     * memberList reads it back from each address's properties.
     */
    static final String INTEREST_TYPE = "SCInterest";

    /**
     * Interest this representative advertises in initialize; for non-cluster tiers, memberList
     * keeps only addresses whose interest equals it, ignoring case.
     */
    private static final String INTEREST_VALUE = "SCRepresentative";

    /**
     * The one shared instance, set by the full createInstance overload under the class lock; later
     * calls return it and ignore their own arguments.
     */
    private static SCRepresentativeImpl s_instance;

    /**
     * Count passed to enableAsBridge and returned unchanged by getSCRepCount.
     */
    private int m_repCount;
    private ONS.TierName m_tierName;
    /**
     * Private copy of the preferred hosts, or null when none were given; it is handed to
     * enableAsBridge.
     */
    private List<String> m_preferredList;
    /**
     * Private copy of the verification hosts; a null or empty argument leaves it null, so lost
     * tiers are not probed and initialize sends no verification properties.
     */
    private List<String> m_verificationList;
    /**
     * Total probe budget in seconds, split evenly over the verification hosts when a tier loses
     * its last member.
     */
    private int m_verificationTimeout;
    private String m_subscription;
    private String m_interest;
    private String m_component;
    /**
     * Replicated per-tier state; once the constructor finishes, only the message-processing thread
     * reads or changes it.
     */
    private StateImpl m_stateImpl;
    /**
     * Insertion-ordered member set fed by membership deltas; writers and the snapshot in
     * memberList synchronize on this object.
     */
    private LinkedHashSet<LogicalAddress> m_memberList;

    private ONS                 m_ons;
    private int                 m_proxyListenerPort;
    private ProxyListener       m_proxyListener;
    private MessageProcessor    m_messageProcessor;
    /**
     * Replaced by start when the previous thread has ended; every thread wraps the same
     * MessageProcessor.
     */
    private Thread              m_messageProcessorThread;
    private Version             m_version;

    private static Logger s_logger = Logger.getLogger("oracle.supercluster");

    private SCRepresentativeImpl(TierDiscoveryInfo htierInfo, TierDiscoveryInfo vtierInfo,
                         ONS.TierName tierName, int port, int repCount, Version version,
                         List<String> preferredHosts, List<String> verificationList, int verificationTimeout,
                         String subscription, String interest, String component)
                         throws SCRException {
        m_proxyListenerPort = port;
        m_tierName = tierName;
        try {
            // The runtime must exist first, because the proxy listener, the bridge and the
            // subscriber created later are all made from it.
            m_ons = ONSFactory.createONSRuntime(htierInfo, tierName);

            m_proxyListener = m_ons.createProxyListener(m_proxyListenerPort);
            m_repCount = repCount;
            if (preferredHosts != null) {
                // Copied, so later changes to the caller's list do not reach the bridge
                // configuration.
                m_preferredList = new ArrayList<String>(preferredHosts);
            } else {
                m_preferredList = null;
            }

            // Makes this runtime a bridge toward the vertical tier, with the count and preferred
            // hosts given above.
            m_ons.enableAsBridge(vtierInfo, repCount, m_preferredList);
            m_proxyListener.start();

            if (verificationList != null && !verificationList.isEmpty()) {
                // Entries are copied one by one into a list sized to the input.
                m_verificationList = new ArrayList<String>(verificationList.size());
                for (String host : verificationList) {
                    m_verificationList.add(host);
                }
            } else {
                m_verificationList = null;
            }
            m_verificationTimeout = verificationTimeout;
            m_subscription = subscription;
            m_interest = interest;
            m_component = component;

            m_version = version;

            // State and member set must exist before MessageProcessor is built, because its
            // constructor calls initialize, which may clear the state.
            m_stateImpl = new StateImpl(version);
            m_memberList = new LinkedHashSet<LogicalAddress>();

            // Built last, after every field that initialize reads: m_ons, the verification list
            // and timeout, subscription, component, interest and m_stateImpl.
            m_messageProcessor = new MessageProcessor();
            m_messageProcessorThread = new Thread(m_messageProcessor, "SCRepresentative");
            // Daemon, so this thread alone does not keep the JVM running.
            m_messageProcessorThread.setDaemon(true);
            m_messageProcessorThread.start();
        } catch (IOException e) {
            // Either object may still be null if the failure came early, so each is shut down only
            // if it was created before the message is logged and wrapped.
            if (m_proxyListener != null) {
                m_proxyListener.shutdown();
            }
            if (m_ons != null) {
                m_ons.shutdown();
            }
            String message = MessageBundle.getMessage(SclsMsgID.SCREP_CREATE_FAILED, true,
                    new Object[]{tierName.name(),
                                 String.valueOf(port) + " " +
                                 htierInfo.toString() + " " + vtierInfo.toString()});
            s_logger.severe(message);
            s_logger.severe(e.getMessage());
            throw new SCRException(message, e);
        }

    }

    /**
     * Same as the overload below with no preferred hosts.
     */
    static synchronized SCRepresentativeImpl createInstance(TierDiscoveryInfo htierInfo,
                                                            TierDiscoveryInfo vtierInfo,
                                                            ONS.TierName tierName, int port,
                                                            int repCount, Version version)
                                                            throws SCRException {
        return createInstance(htierInfo, vtierInfo, tierName, port, repCount, version, null);
    }

    static synchronized SCRepresentativeImpl createInstance(TierDiscoveryInfo htierInfo,
                                                            TierDiscoveryInfo vtierInfo,
                                                            ONS.TierName tierName, int port,
                                                            int repCount, Version version,
                                                            List<String> preferredHosts)
                                                            throws SCRException {
        // Verification timeout (seconds, default 60), subscription, interest and component come
        // from system properties, and the verification list is null, so lost tiers are never
        // probed; a non-numeric VERIFICATION_TIMEOUT makes Integer.parseInt throw
        // NumberFormatException.
        return createInstance(htierInfo, vtierInfo, tierName, port, repCount, version,
                              preferredHosts, null, 
                              Integer.parseInt(System.getProperty("VERIFICATION_TIMEOUT", String.valueOf(60))),
                              System.getProperty("subscription", "(\"eventType=/ORACLE/SUPERCLUSTER/STATEEVENT\")"),
                              System.getProperty("INTEREST",
                                                 getDefaultInterest(htierInfo.getTierId())),
                              System.getProperty("component", "/ORACLE/SUPERCLUSTER"));
    }

    static synchronized SCRepresentativeImpl createInstance(TierDiscoveryInfo htierInfo,
                                                            TierDiscoveryInfo vtierInfo,
                                                            ONS.TierName tierName, int port,
                                                            int repCount, Version version,
                                                            List<String> preferredHosts,
                                                            List<String> verificationList,
                                                            int verificationTimeout)
                                                            throws SCRException {
        // Like the overload above, but the caller supplies the verification hosts and timeout; the
        // other settings still come from system properties or defaults.
        return createInstance(htierInfo, vtierInfo, tierName, port, repCount, version,
                              preferredHosts, verificationList, verificationTimeout,
                              System.getProperty("subscription", "(\"eventType=/ORACLE/SUPERCLUSTER/STATEEVENT\")"),
                              System.getProperty("INTEREST",
                                                 getDefaultInterest(htierInfo.getTierId())),
                              System.getProperty("component", "/ORACLE/SUPERCLUSTER"));
    }

    static synchronized SCRepresentativeImpl createInstance(TierDiscoveryInfo htierInfo,
                                                            TierDiscoveryInfo vtierInfo,
                                                            ONS.TierName tierName,
                                                            int port, int repCount, Version version,
                                                            List<String> preferredHosts,
                                                            List<String> verificationList,
                                                            int verificationTimeout,
                                                            String subscription, String interest,
                                                            String component) throws SCRException {
        // Only the first call constructs; if the constructor throws, s_instance stays null and a
        // later call tries again with its own arguments.
        if (null == s_instance) {
            s_logger.info("Creating new instance");
            s_instance = new SCRepresentativeImpl(htierInfo, vtierInfo, tierName, port, repCount,
                                                  version, preferredHosts, verificationList,
                                                  verificationTimeout, subscription, interest,
                                                  component);
        } else {
            s_logger.info("Returning existing instance:" + s_instance);
        }
        return s_instance;
    }

    /**
     * Not synchronized and never creates anything; it returns null until a createInstance call has
     * succeeded.
     */
    static SCRepresentativeImpl getInstance() throws SCRException {
        s_logger.info("Returning existing instance:" + s_instance);
        return s_instance;
    }

    /**
     * For horizontal tier id T1 this yields
     * ("SCInterest=SCRepresentative")|(("SCInterest=SCClient")&("tierid=T1")), which matches other
     * representatives or clients of tier T1.
     */
    private static String getDefaultInterest(String htierID) {
        return "(\"" + INTEREST_TYPE + "=" + INTEREST_VALUE + "\")|((\"" + INTEREST_TYPE +
               "=" + SC_HTIER_INTEREST_VALUE + "\")&(\"" + TIER_ID + "=" + htierID + "\"))";
    }

    /**
     * Single consumer thread for subscriber notifications. All state and member-list updates
     * happen here, so m_msgQueue and StateImpl are not locked. Changes to m_memberList lock it,
     * and memberList() copies it under that lock.
     */
    private class MessageProcessor implements Runnable {
        /**
         * Replaced by a fresh subscriber from initialize after a LeaveGroupNotification.
         */
        private Subscriber m_subscriber;
        /**
         * Gates MessageNotification handling until the local state is known, either from a
         * StateSetNotification or because initialize found no existing state.
         */
        private boolean m_gotState = false;
        /**
         * Partition notices not yet published; filled when a tier is lost, drained by a primary
         * bridge, and pruned by a secondary when the matching notice arrives.
         */
        private LinkedList<MessageNotification> m_msgQueue;

        /**
         * Field initializers run before this body, so initialize can set m_gotState to true
         * without it being reset to false.
         */
        MessageProcessor() {
            m_subscriber = initialize();
            m_msgQueue = new LinkedList<MessageNotification>();
        }

        public void run() {
            boolean done = false;

            while (!done) {
                // Blocks for the next notification; null means the subscriber is already closed,
                // for instance by stop, and ends the loop.
                BaseNotification notification = m_subscriber.receive(true);
                if (null == notification) {
                    done = true;
                    s_logger.info("Subscriber closed already, notification=" + notification);
                } else {
                    if (notification instanceof MembershipDeltaNotification) {
                        MembershipDeltaNotification deltaMsg =
                                                    (MembershipDeltaNotification)notification;
                        // Added members simply join the set; only removals need further checks.
                        List<LogicalAddress> mbrList = deltaMsg.getMembersAdded();
                        if (mbrList.size() > 0) {
                            synchronized (m_memberList) {
                                m_memberList.addAll(mbrList);
                            }
                        }

                        // Collects the distinct tier ids of removed members (duplicates skipped
                        // with a case-sensitive contains) while taking each member out of the set.
                        mbrList = deltaMsg.getMembersRemoved();
                        if (mbrList.size() > 0) {
                            boolean hasMbrship = false;
                            List<String> tidList = new ArrayList<String>(mbrList.size());
                            for (LogicalAddress mbr : mbrList) {
                                if (!tidList.contains(mbr.getTierId())) {
                                    tidList.add(mbr.getTierId());
                                }
                                synchronized (m_memberList) {
                                    m_memberList.remove(mbr);
                                }
                            }
                            // A tier counts as lost only if no remaining member has its id,
                            // compared ignoring case; tiers that still have a member are left
                            // alone.
                            for (String tierID : tidList) {
                                hasMbrship = false;
                                for (LogicalAddress mbr : m_memberList) {
                                    if (mbr.getTierId().equalsIgnoreCase(tierID)) {
                                        hasMbrship = true;
                                        break;
                                    }
                                }
                                if (!hasMbrship) {
                                    boolean anyAlive = false;
                                    // Probes hosts in list order and stops at the first that
                                    // answers; unknown hosts and I/O errors count as unreachable,
                                    // and without a list anyAlive stays false, so the loss is
                                    // treated as a partition at once.
                                    if (m_verificationList != null) {
                                        // Spreads the total timeout, given in seconds, over the
                                        // verification hosts. For 60 s and 3 hosts each probe gets
                                        // 20000 ms.
                                        int msvtime = (m_verificationTimeout * 1000) /
                                                      m_verificationList.size();
                                        s_logger.info("msvtime=" + msvtime);
                                        for (String host : m_verificationList) {
                                            try {
                                                InetAddress addr = InetAddress.getByName(host);
                                                anyAlive = addr.isReachable(msvtime);
                                                if (anyAlive) {
                                                    break;
                                                }
                                            } catch (UnknownHostException e) {
                                                s_logger.info("IGNORED:" + e.getMessage());
                                            } catch (IOException e) {
                                                s_logger.info("IGNORED:" + e.getMessage());
                                            }
                                        }
                                    }
                                    s_logger.info("anyAlive=" + anyAlive);

                                    if (!anyAlive) {
                                        // The notice carries the tier's saved state, which is null
                                        // if StateImpl has no entry for that tier, and is tagged
                                        // with the tier id so it can be matched later.
                                        byte[] bblock = m_stateImpl.getState(tierID);
                                        MessageNotification notf;
                                        notf =
                                      ONSFactory.createNotification("/ORACLE/SUPERCLUSTER/NETWORK_PARTITION",
                                                                    bblock);
                                        notf.setProperty(TIER_ID, tierID);
                                        notf.setProperty("/ORACLE/SUPERCLUSTER/NETWORK_PARTITION",
                                                         String.valueOf(true));
                                        m_msgQueue.addLast(notf);

                                        // Only a primary publishes, and it drains the whole queue,
                                        // including notices left from earlier losses, clearing
                                        // each published tier's state; a secondary keeps them
                                        // queued.
                                        if (m_ons.getBridgeStatus() ==
                                            ONS.BRIDGESTATUS.PRIMARY) {
                                            Publisher publisher =
                                                      m_subscriber.getPublisher();
                                            while (!m_msgQueue.isEmpty()) {
                                                notf = m_msgQueue.removeFirst();
                                                String tid = notf.getProperty(TIER_ID);
                                                publisher.publish(notf);
                                                m_stateImpl.clearState(tid);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (notification instanceof StateGetNotification) {
                        StateGetNotification stateGetNotification =
                                             (StateGetNotification)notification;
                        // Answers with the state of all tiers packed under the root segment.
                        byte[] bodyBytes = m_stateImpl.getState();

                        m_subscriber.returnState(bodyBytes);
                    } else if (notification instanceof StateSetNotification) {
                        StateSetNotification stateSetNotification =
                                             (StateSetNotification)notification;
                        // Replaces all local tier state with the received snapshot and from then
                        // on accepts messages.
                        m_stateImpl.setInitialState(ONSFactory.generateBodyBlock(stateSetNotification.getArgBytes()));
                        m_gotState = true;
                    } else if (notification instanceof MessageNotification) {
                        // Messages that arrive before the state is known are not applied; they are
                        // only relinquished below.
                        if (m_gotState) {
                            /*
                             * We should only process MessageNotification objects if we've got
                             * an initial state for the local memory
                             */
                            MessageNotification msgNotification =
                                                (MessageNotification)notification;
                            // On a primary a partition notice fails this test and falls through to
                            // m_stateImpl.process.
                            if (msgNotification.getType().
                                                  equals("/ORACLE/SUPERCLUSTER/NETWORK_PARTITION")
                                && m_ons.getBridgeStatus() == ONS.BRIDGESTATUS.SECONDARY) {
                                /*
                                 * A secondary drops the matching queued partition notice
                                 * and the state of that tier.
                                 */
                                String tid = msgNotification.getProperty(TIER_ID);
                                // Removes only the first queued notice whose tier id matches,
                                // ignoring case, and that tier's state; an empty queue or a
                                // missing tier id leaves everything unchanged.
                                if (!m_msgQueue.isEmpty()) {
                                    if (null != tid) {
                                        MessageNotification msg;
                                        for (Iterator<MessageNotification> it =
                                                   m_msgQueue.iterator(); it.hasNext(); ) {
                                            msg = it.next();
                                            if (tid.equalsIgnoreCase(msg.getProperty(TIER_ID))) {
                                                s_logger.info("msgQueue: removing msg=" +
                                                              msg);
                                                it.remove();
                                                m_stateImpl.clearState(tid);

                                                break;
                                            }
                                        }
                                    }
                                }
                            } else if (msgNotification.getType().
                                                       equals("/ORACLE/SUPERCLUSTER/STATE_REQUEST")) {
                                // Selects the state components named by the request body and
                                // addresses the reply to the requester; a secondary builds the
                                // reply but does not publish it.
                                byte[] state = m_stateImpl.getState(msgNotification);
                                MessageNotification response;
                                response =
                             ONSFactory.createNotification("/ORACLE/SUPERCLUSTER/STATE_RESPONSE", state);
                                response.setProperty("/ORACLE/SUPERCLUSTER/STATE_RESPONSE",
                                                     String.valueOf(true));
                                response.setDestinationAddr(msgNotification.getSourceAddr());
                                if (m_ons.getBridgeStatus() == ONS.BRIDGESTATUS.PRIMARY) {
                                    m_subscriber.getPublisher().publish(response);
                                }
                            } else {
                                // Any other message may save or remove tier state, depending on
                                // the SC_STATE element in its body.
                                m_stateImpl.process(msgNotification);
                            }
                        }
                    } else if (notification instanceof LeaveGroupNotification) {
                        // After leaving the group, all state is dropped and a new subscriber is
                        // created, which may mark the state as known right away if none exists.
                        m_subscriber.close();
                        m_stateImpl.clearState();
                        m_gotState = false;
                        m_subscriber = initialize();
                        // Cleared because the notification came from the closed subscriber and
                        // must not be relinquished to the new one.
                        notification = null;
                    }

                    if (null != notification) {
                        // Each handled notification is handed back to the subscriber that
                        // delivered it.
                        m_subscriber.relinquish(notification);
                    }
                }
            }

            m_subscriber.close();
        }

        public void stop() {
            // Closes the subscriber; run treats the resulting null from receive as a closed
            // subscriber and leaves its loop.
            m_subscriber.close();
        }

        private Subscriber initialize() {
            // Hosts a and b give VERIFICATION_ADDRLIST "a,b" plus the timeout; the interest key is
            // added whether or not a verification list exists.
            Map<String, String> props = new HashMap<String, String>();
            StringBuilder sb = new StringBuilder();

            if (m_verificationList != null) {
                for (String hostNameOrIP : m_verificationList) {
                    if (sb.length() > 0) {
                        sb.append("," + hostNameOrIP);
                    } else {
                        sb.append(hostNameOrIP);
                    }
                }

                props.put("VERIFICATION_ADDRLIST", sb.toString());
                props.put("VERIFICATION_TIMEOUT", String.valueOf(m_verificationTimeout));
            }
            props.put(SCRepresentativeImpl.INTEREST_TYPE, INTEREST_VALUE);
            s_logger.info("props=" + props.toString());

            Subscriber subscriber = m_ons.createSubscriber(m_subscription, m_component,
                                                           m_interest, props, true);

            // If no existing state comes back within 30000 ms, the state starts empty and messages
            // are accepted at once; otherwise m_gotState is left as it was until a
            // StateSetNotification arrives.
            boolean stateExists = subscriber.getState(STATETIMEOUT_DEFAULT);
            if (!stateExists) {
                m_stateImpl.clearState();
                m_gotState = true;
            }

            return subscriber;
        }

    }

    /**
     * {@inheritDoc}
     */
    public int getSCRepCount() throws SCRException {
        int mycount = m_repCount;

        return mycount;
    }

    /**
     * Start this representative, if not running
     *
     * @throws SCRException
     */
    public void start() throws SCRException {
        // start cannot bring up the ONS runtime itself; it reports an error unless the runtime is
        // already running.
        if (!m_ons.isRunning()) {
            String message = MessageBundle.getMessage(SclsMsgID.EONS_RUNTIME_NOT_ACTIVE, true,
                                                      new Object[]{m_tierName.toString()});
            s_logger.severe(message);
            throw new SCRException(message);
        } else {
            // The proxy listener is recreated on the original port only when it is no longer
            // running.
            if (!m_proxyListener.isRunning()) {
                try {
                    m_proxyListener = m_ons.createProxyListener(m_proxyListenerPort);
                    m_proxyListener.start();
                } catch (IOException e) {
                    s_logger.severe(e.getMessage());
                    throw new SCRException(e);
                }
            }
            if (!m_messageProcessorThread.isAlive()) {
                // A finished Thread cannot be started again, so a new thread wraps the existing
                // MessageProcessor.
                m_messageProcessorThread = new Thread(m_messageProcessor, "SCRepresentative");
                m_messageProcessorThread.setDaemon(true);
                m_messageProcessorThread.start();
            }
        }
    }

    /**
     *  Returns <code>true</code> if representative is running.
     *
     *  @return A <code>boolean</code> is returned.
     */
    public boolean status() {
        // Running means only that the message-processing thread is alive; the listener's state is
        // not checked.
        return m_messageProcessorThread.isAlive();
    }

    /**
     * Stops this representative.
     */
    public void stop() {
        // Closing the subscriber first lets a blocked receive return; the thread is then
        // interrupted if still alive before the listener and runtime shut down.
        m_messageProcessor.stop();
        if (m_messageProcessorThread.isAlive()) {
            m_messageProcessorThread.interrupt();
        }
        m_proxyListener.shutdown();
        m_ons.shutdown();
    }

    /**
     * {@inheritDoc}
     */
    public boolean getState(SCTier tier,
                            SCEventHandler handler)
                            throws SCRException {
        throw new SCRException("getState: NOT IMPLEMENTED YET");
    }

    /**
     * {@inheritDoc}
     */
    public void setState(SCTier tier, byte[] state)
                         throws SCRException {
        throw new SCRException("setState: NOT IMPLEMENTED YET");
    }

    /**
     * {@inheritDoc}
     */
    public List<SCTier> tiers() throws SCRException {
        throw new SCRException("NOT IMPLEMENTED");
    }

    /**
     * {@inheritDoc}
     */
    public List<LogicalAddress> memberList(SCTier tier) throws SCRException {
        try {
            List<LogicalAddress> members;
            // The set is copied under its lock so the filtering below does not hold the lock while
            // the message thread updates members.
            synchronized (m_memberList) {
                members = new ArrayList<LogicalAddress>(m_memberList);
            }
            ArrayList<LogicalAddress> mbrList = new ArrayList<LogicalAddress>(members.size());
            String htierID = m_ons.getHorizontalTierInfo().getTierId();
            for (LogicalAddress addr : members) {
                // For a non-cluster tier, addresses advertising INTEREST_VALUE are kept; for a
                // cluster tier, addresses whose tier equals the horizontal tier id, ignoring case.
                if (!tier.isClusterTier()) {
                    String myInterest = (String)addr.getProperties().get(SCRepresentativeImpl.INTEREST_TYPE);
                    if (INTEREST_VALUE.equalsIgnoreCase(myInterest)) {
                        mbrList.add(addr);
                    }
                } else if (htierID.equalsIgnoreCase(addr.getTier())) {
                    mbrList.add(addr);
                }
            }
            s_logger.info("mbrList=" + mbrList.toString());
            return mbrList;
        } catch (SCTierException e) {
            throw new SCRException(MessageBundle.getMessage(SclsMsgID.GET_MBRLIST_FAILED, true,
                                   new Object[]{tier.getName()}), e);
        }
    }

}
