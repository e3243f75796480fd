package oracle.supercluster.impl.common;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import oracle.eons.BodyBlock;
import oracle.eons.BodyElement;
import oracle.eons.BodySegment;
import oracle.eons.ONSFactory;

/**
 * State of a tier, held as a list of BodyBlock objects.
 */
class TierState
{
   final static String S_NAME = "NAME";
   final static String S_TYPE = "TYPE";
   private static Logger s_logger = Logger.getLogger("oracle.supercluster");

   // Tier ID of this tier.
   private String m_tierID;
   // List of BodyBlock objects containing the state.
   private List<BodyBlock> m_stateList;

   /**
    * Constructor.
    *
    * @param tierID ID of this tier, should be unique for multi-tier
    *        Super Cluster.
    * @param state Set of BodyBlock objects to be initially stored for this
    *        tier.
    */
   TierState(final String tierID, final List<BodyBlock> state)
   {
      m_tierID = tierID;
      // The list is copied, so later put and remove calls never change the caller's list; a null
      // state list fails here.
      m_stateList = new LinkedList<BodyBlock>(state);
   }

   /**
    * Returns the tier ID of this tier.
    *
    * @return Tier ID of this tier.
    */
   String getTierID()
   {
      return m_tierID;
   }

   /**
    * Check if two TierState objects represent the same tier.
    *
    * @param tierState as TierState
    *
    * @return <code>true</code> if they are equal, <code>false</code> otherwise.
    */
   boolean equals(final TierState tierState)
   {
      // Tier IDs compare ignoring case, so "Tier1" and "TIER1" are the same tier. This overloads
      // rather than overrides Object.equals, so collections using equals or hashCode do not see
      // this rule. A null argument or a null tier ID throws NullPointerException.
      return m_tierID.equalsIgnoreCase(tierState.getTierID());
   }

   /**
    * Returns the states of tier in a BodyBlock. When there is only one
    * BodyBlock in the state list, its segments are copied under a single
    * BodySegment named after the tier ID. When there are multiple BodyBlocks
    * in the list, each BodyBlock is included in this single BodyBlock as a
    * different BodySegment. For naming these BodySegments, incrementing
    * positive integral suffixes are used. Note that only non-empty BodyBlocks
    * are included and only they consume a suffix.
    *
    * @return BodyBlock containing the current state.
    */
   BodyBlock getState()
   {
      return getStateHelper(m_tierID, m_stateList);
   }

   /**
    * Returns a BodyBlock representing set of BodyBlocks provided. When there is
    * only one BodyBlock in the list, its segments are copied under a single
    * BodySegment named after the prefix. When there are multiple BodyBlocks
    * in the list, each BodyBlock is included in returned BodyBlock as a
    * different BodySegment. For naming these BodySegments, incrementing
    * positive integral suffixes are used. Note that only non-empty BodyBlocks
    * are included and only they consume a suffix.
    *
    * @return BodyBlock containing the current state.
    */
   static BodyBlock getStateHelper(final String prefix,
                                   final List<BodyBlock> bbList)
   {
      int suffix = 1;
      BodyBlock bblk = ONSFactory.createBodyBlock();
      for (BodyBlock bb : bbList)
      {
         List<BodySegment> bsList = bb.getSegments();
         // Empty blocks are skipped before the suffix is taken, so suffixes stay contiguous over
         // non-empty blocks only.
         if (bsList.size() == 0)
            continue;

         // Naming depends on the full list size, empty blocks included. For prefix "T" with blocks
         // of 0, 2 and 1 segments, the segments are "T_1" and "T_2". With blocks of 0 and 3
         // segments, the single kept block is still named "T_1", not "T".
         BodySegment rootseg =
            ONSFactory.createBodySegment(
               bbList.size() > 1 ?
                  generateTierID(prefix, suffix++) : prefix);
         for (BodySegment bseg : bsList)
            CommonFactoryImpl.copyRecurse(bseg, rootseg);
         bblk.addSegment(rootseg);
      }

      return bblk;
   }

   /**
    * Get list of BodyBlocks that are subset of BodyBlocks of a received tier
    * state.
    *
    * @param bblock Tier's state received as BodyBlock.
    *
    * @return List of BodyBlocks that represents tier's state.
    */
   List<BodyBlock> getState(final BodyBlock bblock)
   {
      LinkedList<BodyBlock> bbList = new LinkedList<BodyBlock>();

      // A stored block is added once for each incoming segment it matches, so the result can hold
      // the same block more than once.
      for (BodySegment bs1 : bblock.getSegments())
      {
         for (BodyBlock bb : m_stateList)
         {
            for (BodySegment bs2 : bb.getSegments())
            {
               if (matchFound(bs1, bs2))
               {
                  bbList.add(bb);
                  // Only the inner segment loop stops here; the remaining stored blocks are still
                  // checked for this incoming segment.
                  break;
               }
            }
         }
      }

      return bbList;
   }

   /**
    * Given two BodySegments determines whether every element of the first
    * BodySegment that is also present in the second one has the same value,
    * ignoring case.
    *
    * @return <code>true</code> if all elements of srcBS found in tgtBS have
    * matching values, <code>false</code>, otherwise.
    */
   private boolean matchFound(final BodySegment srcBS, final BodySegment tgtBS)
   {
      boolean match = true;

      for (BodyElement be1 : srcBS.getElements())
      {
         BodyElement be2 = tgtBS.getElement(be1.getName());
         // Elements missing from the target are ignored, so a target sharing no element names
         // matches, and so does an empty source segment.
         if (be2 == null)
         {
            continue;
         }
         s_logger.info("be1=" + be1.toString() + " be2=" + be2.toString());
         // All shared elements are compared, with no early exit, so every pair is logged; a null
         // value on the source side throws.
         match &= be1.getValue().equalsIgnoreCase(be2.getValue());
      }

      s_logger.info("match=" + match);
      return match;
   }

   /**
    * Adds or replaces BodyBlock in the BodyBlock list of tier. The
    * BodyBlock replaces an existing BodyBlock if it matches it as determined
    * by getBodyBlockIndex.
    *
    * @param bodyBlock for the state of a tier
    */
   void put(final BodyBlock bodyBlock)
   {
      int index = getBodyBlockIndex(bodyBlock);
      // check for duplicate
      if (index >= 0)
      {
         m_stateList.set(index, bodyBlock);
      }
      else
      {
         m_stateList.add(bodyBlock);
      }
   }

   /**
    * Removes BodyBlock if contained in the BodyBlock list of tier. The
    * BodyBlock is considered to be contained if it matches an existing
    * BodyBlock as determined by getBodyBlockIndex.
    *
    * @param bodyBlock for the state of tier
    */
   void remove(final BodyBlock bodyBlock)
   {
      int index = getBodyBlockIndex(bodyBlock);

      s_logger.info("index=" + index);

      // Only the first matching block is removed; later duplicates stay in the list.
      if (index >= 0)
         m_stateList.remove(index);
   }

   /**
    * Returns the index of the BodyBlock from state list which matches the
    * given BodyBlock, or -1 if none does. Two BodyBlocks are considered to be
    * matching if the NAME elements (and TYPE elements, when both have them)
    * of their first segments carrying these elements have equal values,
    * ignoring case.
    */
   int getBodyBlockIndex(final BodyBlock bblk)
   {
      // check for duplicate
      BodyElement name1 = null;
      BodyElement type1 = null;
      BodyElement name2 = null;
      BodyElement type2 = null;

      for (BodySegment bseg : bblk.getSegments())
      {
         // The first segment having either NAME or TYPE fixes both values, even if that segment
         // has only one of them.
         if (name1 == null && type1 == null)
         {
            name1 = bseg.getElement(S_NAME);
            type1 = bseg.getElement(S_TYPE);
         }
      }

      for (int index = 0; index < m_stateList.size(); index++)
      {
         BodyBlock cbb = m_stateList.get(index);
         // each stored BodyBlock is compared by its own elements
         name2 = null;
         type2 = null;
         for (BodySegment bseg : cbb.getSegments())
         {
            // Unlike the incoming block, the match test below runs once per segment of the stored
            // block. The values come from its first segment with NAME or TYPE.
            if (name2 == null && type2 == null)
            {
               name2 = bseg.getElement(S_NAME);
               type2 = bseg.getElement(S_TYPE);
            }

            // The first rule needs both NAME and TYPE on both sides.
            boolean hasName = name2 != null && type2 != null &&
                                 name1 != null && type1 != null;
            boolean hasDupContent =
                  hasName &&
                  name2.getValue().equalsIgnoreCase(name1.getValue()) &&
                  type2.getValue().equalsIgnoreCase(type1.getValue());

            // The second rule matches on NAME alone, only when neither side has TYPE. A block with
            // TYPE never matches one without it, and a block with no NAME never matches anything.
            hasDupContent |=
                  (type1 == null && type2 == null) && name1 != null &&
                  name2 != null &&
                  name2.getValue().equalsIgnoreCase(name1.getValue());

            if (hasDupContent)
               return index;
         }
      }

      return -1;
   }

   /**
    * Generates tier ID for a tier which is one of several sub-tiers of a
    * multi-tiered Super Cluster.
    */
   static String generateTierID(final String prefix, final int suffix)
   {
      // For prefix "T" and suffix 2 this gives "T_2", which getTierID(BodySegment) turns back into
      // "T".
      return prefix + "_" + suffix;
   }

   /**
    * Finds tierID from the given bodySegment name.
    */
   static String getTierID(final BodySegment bodySegment)
   {
      String tierID = bodySegment.getName();
      int index = tierID.lastIndexOf("_");

      // The underscore must be neither the first nor the last character. "_5" and "T_" are
      // returned unchanged, while "T_2" becomes "T".
      if (index > 0 && index < tierID.length() - 1)
      {
         try
         {
            String suffix = tierID.substring(index + 1);
            s_logger.info("suffix=" + suffix);
            // Only used to check that the suffix parses as an int. "T_x" or a number too large for
            // int keeps the whole name, while "T_-1" parses and is stripped to "T".
            Integer.valueOf(suffix);
            tierID = tierID.substring(0, index);
         }
         catch (NumberFormatException e)
         {
            s_logger.info("IGNORED:" + e.getMessage());
         }
      }

      return tierID;
   }
}
