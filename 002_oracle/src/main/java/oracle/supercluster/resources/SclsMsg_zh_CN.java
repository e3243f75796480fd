/*
 * Defines the Simplified Chinese message texts for the supercluster messages, looked up through
 * ResourceBundle under the zh_CN locale. Each entry pairs a message key with an array of three
 * strings: the Chinese message, then the Cause and Action lines, which are left in English.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

public class SclsMsg_zh_CN extends ListResourceBundle
{
   /**
    * Returns the one static table; ListResourceBundle reads all of it on the first lookup and keys
    * its map by the first element of each row.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   /**
    * In the listen-port entry, {1} comes first in the sentence and {0} last; for the arguments
    * 6200 and a tier name the text names the tier before the port. The DUMMY row is keyed by
    * name() rather than ID.
    */
   static private final Object[][] contents =
   {
{SclsMsgID.SCREP_CREATE_FAILED.ID,
  new String[] {"无法为层 {0} 创建超级集群代表服务器, {1}", 
      "*Cause: Failed to create super cluster representative server for the given tier.", 
      "*Action: Retry after resolving cause stated in message."}}, 
{SclsMsgID.GET_ONS_FAILED.ID,
  new String[] {"无法获取 {0} 的 ONS 运行时", 
      "*Cause: Failed to get ONS runtime of the given server.", 
      "*Action: Retry after resolving cause stated in message."}}, 
{SclsMsgID.GET_MBRLIST_FAILED.ID,
  new String[] {"无法获取层 {0} 的当前成员列表", 
      "*Cause: Failed to get current member list of the given tier.", 
      "*Action: Retry after resolving cause stated in message."}},
{SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID,
  new String[] {"层 {0} 的 eONS 运行时没有运行", 
      "*Cause: eONS runtime was stopped abnormally.", 
      "*Action: In cluster environment, try srvctl stop nodeapps -n <node> and srvctl start nodeapps -n <node>. In Oracle Restart environment, try srvctl stop eons and srvctl start eons."}},
{SclsMsgID.EONS_SETLISTENPORT_FAILED.ID,
  new String[] {"无法将 {1} 的监听端口设置为 {0}", 
      "*Cause: Failed to update listening port of the eONS runtime for this tier.", 
      "*Action: Make sure that user has permission to update resource attribute. In cluster environment make sure that the clusterware stack is up."}},
{SclsMsgID.INVALID_LOCALPORT_NUMBER.ID,
  new String[] {"为 eONS 指定的监听端口 {0} 无效", 
      "*Cause: The specified eONS listening port number is invalid.", 
      "*Action: Valid port numbers on Unix are from 1025 to 65535. Provide a valid port number for eONS to listen on."}},
{SclsMsgID.DUMMY.name(),
   new String[] {"伪消息", "原因", "操作"}
    }
   };  
}
