/*
 * Exception carrying the names of nodes that were not found. Its shared localized message is
 * loaded once when the class initialises, and getMessage appends the node names.
 */
package oracle.ops.mgmt.has;

import oracle.ops.mgmt.nls.MessageBundle;

public class NodeNotFoundException extends HASException
{
   public String[] m_nodeList = null;

   public static String nlsMsg =
                  MessageBundle.getMessageBundle("Prkh").
                                getMessage("1006",
                                           true);

   public NodeNotFoundException(String nodeName)
   {
      super(nlsMsg);
      m_nodeList = new String[1];
      m_nodeList[0] = nodeName;
   }

   public NodeNotFoundException(String[] nodeList)
   {
      super(nlsMsg);
      m_nodeList = nodeList;
   }

   public String[] getNodeList()
   {
      return m_nodeList;
   }

   /**
    * Each name is prefixed by a space, so {"a","b"} gives " a b".
    */
   public String getNodes()
   {
      StringBuffer sb = new StringBuffer();

      for (int i=0; i<m_nodeList.length; i++)
         sb.append(" "+m_nodeList[i]);
     
      return sb.toString();
   }

   /**
    * The node text follows a newline after the base message, which already includes any cause's
    * message.
    */
   public String getMessage()
   {
      String msg = super.getMessage();

      return msg + "\n" + getNodes();
   }
}
