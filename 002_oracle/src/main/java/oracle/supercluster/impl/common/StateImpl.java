/*
 * Holds the replicated state as a list of TierState entries, one per tier id matched ignoring
 * case, and turns it to and from body blocks. Snapshots come in through setInitialState, which
 * rebuilds the list from a ROOT-wrapped payload, and go out through getState, which packs every
 * tier under ROOT. process applies SAVE or REMOVE operations carried by single messages, and the
 * clearState methods drop one tier or all of them. The class takes no locks, so one instance must
 * be used from one thread at a time.
 */
package oracle.supercluster.impl.common;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import oracle.eons.BodyBlock;
import oracle.eons.BodyElement;
import oracle.eons.BodySegment;
import oracle.eons.MessageNotification;
import oracle.eons.ONSFactory;
import oracle.supercluster.common.Version;

/**
 * This class maintains state information and contributes to state propagation across tiers
 */
class StateImpl {
    /**
     * Segment name that getState wraps around the full snapshot and that setInitialState looks for
     * in a received one.
     */
    private static final String S_ROOT = "ROOT";
    private static Logger s_logger = Logger.getLogger("oracle.supercluster");

    private Version m_version;
    private List<TierState> m_tierStateList;

    protected StateImpl(Version version) {
        m_version = version;
        m_tierStateList = new LinkedList<TierState>();
    }

    /**
     * Returns the serialized state of one tier, or null if no entry has that id.
     */
    byte[] getState(String tierID) {
        TierState tierState = getTierState(tierID);
        if (null != tierState) {
            return tierState.getState().generateBody();
        } else {
            s_logger.warning("Tier=" + tierID + 
                             " is not part of the current topology, returning null state.");
        }
        return null;
    }

    byte[] getState() {
        List<BodyBlock> currentList = new ArrayList<BodyBlock>(m_tierStateList.size());
        for (TierState ts : m_tierStateList) {
            currentList.add(ts.getState());
        }
        BodyBlock bb = TierState.getStateHelper(S_ROOT, currentList);

        return bb.generateBody();
    }

    /**
     * Gathers the components that each tier selects for the request body, then wraps them under
     * the requester's tier id, or under the message type when the source has no tier id.
     */
    byte[] getState(MessageNotification notification) {
        BodyBlock bblock = notification.getBodyBlock();

        List<BodyBlock> bbList = new LinkedList<BodyBlock>();
        for (TierState ts : m_tierStateList) {
            for (BodyBlock bb : ts.getState(bblock)) {
                bbList.add(bb);
            }
        }

        String prefix = notification.getSourceAddr().getTierId();
        if (null == prefix) {
            prefix = notification.getType();
        }
        s_logger.info("prefix=" + prefix + " num matching comps = " + bbList.size());
        bblock = TierState.getStateHelper(prefix, bbList);

        return bblock.generateBody();
    }

    void process(MessageNotification notification) {
        String tierID = notification.getSourceAddr().getTierId();
        BodyBlock bblock = notification.getBodyBlock();

        /*
         * Look for the state operation in segments of this release's version first,
         * then in any segment.
         */
        BodyElement stateOp = null;
        boolean secondPass = false;
        // For version 12.1 this is "12.1"; the first pass looks only at segments whose names start
        // with it, and if none carries SC_STATE the second pass scans all segments, so the loop
        // runs at most twice.
        String relVersion = m_version.getMajorVersion() + "." + m_version.getMinorVersion();
        do {
            for (BodySegment bseg : bblock.getSegments()) {
                if (bseg.getName().startsWith(relVersion) || secondPass) {
                    stateOp = bseg.getElement("SC_STATE");
                    if (null != stateOp) {
                        break;
                    }
                }
            }

            if (null != stateOp || secondPass) {
                break;
            } else {
                secondPass = true;
                s_logger.info("secondPass=" + secondPass);
            }

        } while (secondPass);

        if (null == stateOp) {
            s_logger.info("No state impact due to notification:" + notification.toString());
            return;
        } else {
            String opID = stateOp.getValue();

            // REMOVE on an unknown tier does nothing, while SAVE on an unknown tier creates a new
            // entry holding this block.
            TierState tierState = getTierState(tierID);
            if ("REMOVE".equalsIgnoreCase(opID)) {
                if (null != tierState) {
                    tierState.remove(bblock);
                    tierState = null;
                }
            } else if ("SAVE".equalsIgnoreCase(opID)) {
                if (null != tierState) {
                    tierState.put(bblock);
                } else {
                    List<BodyBlock> bbList = new ArrayList<BodyBlock>(1);
                    bbList.add(bblock);
                    tierState = new TierState(tierID, bbList);
                    m_tierStateList.add(tierState);
                }
            } else {
                s_logger.warning("Unknown state operation " + stateOp.toString() +
                                 " found in notification:" + notification.toString());
                return;
            }
        }
    }

    /**
     * Replaces an existing entry in place, keeping its position in the list, or appends a new one.
     */
    void setState(String tierID, BodyBlock bodyBlock) {
        List<BodyBlock> bbList = getBodyBlocks(tierID, bodyBlock);
        TierState tierState = new TierState(tierID, bbList);

        int index = getIndexOf(tierID);
        s_logger.info("index = " + index);
        if (index >= 0) {
            m_tierStateList.set(index, tierState);
        } else {
            m_tierStateList.add(tierState);
        }
    }

    void setInitialState(BodyBlock bodyBlock) {
        List<BodyBlock> bbList = getBodyBlocks(S_ROOT, bodyBlock);
        // An empty result means the payload has no ROOT segment with components, and the current
        // state is kept; otherwise all state is cleared and each tier segment under ROOT becomes
        // an entry.
        if (0 == bbList.size()) {
            s_logger.severe("Initial State payload doesn't follow payload format, ignoring:"
                            + bodyBlock);
        } else {
            clearState();

            for (BodyBlock bblk : bbList) {
                for (BodySegment bs : bblk.getSegments()) {
                    String tierID = TierState.getTierID(bs);
                    List<BodyBlock> bbList2 = getBodyBlocks(tierID, bblk);
                    m_tierStateList.add(new TierState(tierID, bbList2));
                }
            }
        }
    }

    /**
     * Removes only the first entry with a matching id; unknown ids are ignored.
     */
    void clearState(String tierID) {
        int index = getIndexOf(tierID);
        if (index >= 0) {
            m_tierStateList.remove(index);
        }
    }

    void clearState() {
        m_tierStateList.clear();
    }

    private TierState getTierState(String tierID) {
        for (TierState ts : m_tierStateList) {
            if (ts.getTierID().equalsIgnoreCase(tierID)) {
                return ts;
            }
        }
        return null;
    }

    /**
     * For each top-level segment whose tier id matches, builds a new block with deep copies of its
     * child segments; matches without children add nothing, and no match gives an empty list.
     */
    private List<BodyBlock> getBodyBlocks(String tierID, BodyBlock bodyBlk) {
        List<BodyBlock> bbList = new LinkedList<BodyBlock>();
        for (BodySegment tseg : bodyBlk.getSegments()) {
            String mytid = TierState.getTierID(tseg);
            if (mytid.equalsIgnoreCase(tierID)) {
                BodyBlock bblk = ONSFactory.createBodyBlock();
                // copy each component segment of the matching tier
                for (BodySegment cseg : tseg.getSegments()) {
                    BodySegment pSeg = ONSFactory.createBodySegment(cseg.getName());
                    for (BodyElement be : cseg.getElements()) {
                        pSeg.addNewElement(be.getName(), be.getValue());
                    }
                    for (BodySegment bs : cseg.getSegments()) {
                        CommonFactoryImpl.copyRecurse(bs, pSeg);
                    }
                    bblk.addSegment(pSeg);
                }
                if (bblk.getSegments().size() > 0) {
                    bbList.add(bblk);
                }
            }
        }

        return bbList;
    }

    /**
     * Returns -1 when absent, using the same case-insensitive match as getTierState.
     */
    private int getIndexOf(String tierID) {
        for (int index = 0; index < m_tierStateList.size(); index++) {
            TierState ts = m_tierStateList.get(index);
            if (ts.getTierID().equalsIgnoreCase(tierID)) {
                return index;
            }
        }

        return -1;
    }

}
