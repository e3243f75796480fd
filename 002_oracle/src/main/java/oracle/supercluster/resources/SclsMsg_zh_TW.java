/*
 * Defines the Traditional Chinese texts for the supercluster messages in a ListResourceBundle
 * chosen for the zh_TW locale. Each value is a three-string array: the Chinese message, followed
 * by the English Cause and Action lines.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

public class SclsMsg_zh_TW extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this lazily and keeps its own map of the pairs, so later lookups do
    * not scan this table again.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   /**
    * As in the zh_CN table, the listen-port message places {1} before {0}; since the placeholders
    * are positional, the caller's argument order stays the same for every locale. A key repeated
    * in this table would silently replace the earlier row.
    */
   static private final Object[][] contents =
   {
{SclsMsgID.SCREP_CREATE_FAILED.ID,
  new String[] {"無法建立層 {0} 的超級叢集代表伺服器, {1}", 
      "*Cause: Failed to create super cluster representative server for the given tier.", 
      "*Action: Retry after resolving cause stated in message."}}, 
{SclsMsgID.GET_ONS_FAILED.ID,
  new String[] {"無法取得 {0} 的 ONS 程式實際執行", 
      "*Cause: Failed to get ONS runtime of the given server.", 
      "*Action: Retry after resolving cause stated in message."}}, 
{SclsMsgID.GET_MBRLIST_FAILED.ID,
  new String[] {"無法取得層 {0} 的目前成員清單", 
      "*Cause: Failed to get current member list of the given tier.", 
      "*Action: Retry after resolving cause stated in message."}},
{SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID,
  new String[] {"層 {0} 的 eONS 程式實際執行未執行", 
      "*Cause: eONS runtime was stopped abnormally.", 
      "*Action: In cluster environment, try srvctl stop nodeapps -n <node> and srvctl start nodeapps -n <node>. In Oracle Restart environment, try srvctl stop eons and srvctl start eons."}},
{SclsMsgID.EONS_SETLISTENPORT_FAILED.ID,
  new String[] {"無法將 {1} 的監聽連接埠設為 {0}", 
      "*Cause: Failed to update listening port of the eONS runtime for this tier.", 
      "*Action: Make sure that user has permission to update resource attribute. In cluster environment make sure that the clusterware stack is up."}},
{SclsMsgID.INVALID_LOCALPORT_NUMBER.ID,
  new String[] {"為 eONS 指定的監聽連接埠 {0} 無效", 
      "*Cause: The specified eONS listening port number is invalid.", 
      "*Action: Valid port numbers on Unix are from 1025 to 65535. Provide a valid port number for eONS to listen on."}},
{SclsMsgID.DUMMY.name(),
   new String[] {"虛擬訊息", "原因", "動作"}
    }
   };  
}
