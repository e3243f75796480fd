/*
 * Holds the Japanese texts for the supercluster messages in a ListResourceBundle that
 * ResourceBundle.getBundle selects for Japanese locales. Each message key maps to a String array
 * of the translated message followed by English Cause and Action lines.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

public class SclsMsg_ja extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
    * map. Every key must be a non-null String.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   /**
    * The set-listen-port text puts {1} ahead of {0} to follow Japanese word order. Because the
    * indices are positional, a caller passing the arguments 6200 and then a tier name still sees
    * the port where {0} stands.
    */
   static private final Object[][] contents =
   {
{SclsMsgID.SCREP_CREATE_FAILED.ID,
  new String[] {"層{0}、{1}のスーパー・クラスタの代表サーバーの作成に失敗しました", 
     "*Cause: Failed to create super cluster representative server for the given tier.", 
     "*Action: Retry after resolving cause stated in message."}}, 
{SclsMsgID.GET_ONS_FAILED.ID,
  new String[] {"{0}のONSランタイムの取得に失敗しました", 
     "*Cause: Failed to get ONS runtime of the given server.", 
     "*Action: Retry after resolving cause stated in message."}}, 
{SclsMsgID.GET_MBRLIST_FAILED.ID,
  new String[] {"層{0}の現在のメンバー・リストの取得に失敗しました", 
     "*Cause: Failed to get current member list of the given tier.", 
     "*Action: Retry after resolving cause stated in message."}},
{SclsMsgID.EONS_RUNTIME_NOT_ACTIVE.ID,
  new String[] {"eONSランタイムは層{0}に対して実行されていませんでした", 
     "*Cause: eONS runtime was stopped abnormally.", 
     "*Action: In cluster environment, try srvctl stop nodeapps -n <node> and srvctl start nodeapps -n <node>. In Oracle Restart environment, try srvctl stop eons and srvctl start eons."}},
{SclsMsgID.EONS_SETLISTENPORT_FAILED.ID,
  new String[] {"{1}の{0}へのリスニング・ポートの設定に失敗しました", 
     "*Cause: Failed to update listening port of the eONS runtime for this tier.", 
     "*Action: Make sure that user has permission to update resource attribute. In cluster environment make sure that the clusterware stack is up."}},
{SclsMsgID.INVALID_LOCALPORT_NUMBER.ID,
  new String[] {"eONSに無効なリスニング・ポート{0}が指定されました", 
     "*Cause: The specified eONS listening port number is invalid.", 
     "*Action: Valid port numbers on Unix are from 1025 to 65535. Provide a valid port number for eONS to listen on."}},
{SclsMsgID.DUMMY.name(),
   new String[] {"ダミー・メッセージ", "原因", "処置"}
    }
   };  
}
