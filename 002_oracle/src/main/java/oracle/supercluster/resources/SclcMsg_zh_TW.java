/*
 * Supplies Traditional Chinese text for the Sclc message set as a java.util.ListResourceBundle.
 * Each entry maps a message key to a three-string array: the localized message pattern, then an
 * English *Cause line, then an English *Action line. ResourceBundle.getBundle picks this class for
 * the zh_TW locale by its _zh_TW suffix and creates it through the public no-argument constructor.
 * ListResourceBundle then reads the table once through getContents to build its key lookup. Keys
 * come from the ID field of SclcMsgID constants, except the last entry, whose key is DUMMY.name().
 * Placeholders such as {0} are matched by index, so a pattern can use its argument indexes in any
 * order.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * A lookup that misses a key here goes on to the parent bundle that ResourceBundle.getBundle links
 * into this locale's fallback chain. A key found here wins over the same key in a parent. The
 * object stored for each key is a String[], not a String, so getString on these keys would throw
 * ClassCastException. Callers need getObject or getStringArray.
 */
public class SclcMsg_zh_TW extends ListResourceBundle
{
   /**
    * ResourceBundle.getBundle creates bundle classes by reflection, which needs this public
    * no-argument constructor. It has no work to do because the table is a static field. That field
    * is built once when the class initializes and is shared by every instance.
    */
   public SclcMsg_zh_TW()
   {
   }

   /**
    * ListResourceBundle calls this on the first lookup and copies each pair into its own hash map.
    * Every key must be a non-null String and every value non-null. Otherwise the load fails with
    * NullPointerException or ClassCastException. If a key appeared twice, the later pair would
    * replace the earlier one in that map.
    */
   public Object[][] getContents()
   {
      // Returns the static array itself rather than a copy. The String[] values that end up in the
      // lookup are these same array objects.
      return contents;
   }

   /**
    * Each row has the form {key, String[]{pattern, cause, action}}. Only the pattern is in
    * Traditional Chinese; the cause and action strings keep their English text after the *Cause:
    * and *Action: prefixes. Indexes are positional, not sequential. In GET_TIER_MBRS_FAILED, {1}
    * comes before {0}. In SET_FILTERS_FAILED the order is {2}, {1}, {0}, {3}, so for arguments (f,
    * loc, t, e) the text shows t first, then loc, then f, then e. The caller still passes them in
    * index order. GET_FILTERS_FAILED uses {1} then {0} and takes no third argument.
    */
   private static final Object[][] contents =
   {
      {
         SclcMsgID.GET_ADDR_FAILED.ID,
         new String[]
         {
            "無法擷取 {0} 的位址, {1}",
            "*Cause: Failed to retrieve current address of the resource.",
            "*Action: Make sure that resource is running and that " +
            "user has read permission on resource profile and try again."
         }
      },
      {
         SclcMsgID.GET_REFRESH_RATE_FAILED.ID,
         new String[]
         {
            "虛擬訊息列",
            "*Cause:",
            "*Action:"
         }
      },
      {
         SclcMsgID.SET_REFRESH_RATE_FAILED.ID,
         new String[]
         {
            "虛擬訊息列",
            "*Cause:",
            "*Action:"
         }
      },
      {
         SclcMsgID.GET_TIER_NAMES_FAILED.ID,
         new String[]
         {
            "無法擷取在 {0} 中註冊的層名稱, {1}",
            "*Cause: Failed to retrieve tier names.",
            "*Action: Make sure that " +
            "resource is running and try again."
         }
      },
      {
         SclcMsgID.GET_TIER_MBRS_FAILED.ID,
         new String[]
         {
            "無法擷取在 {1} 中註冊的層 {0} 成員, {2}",
            "*Cause: Failed to retrieve tier members.",
            "*Action: Make sure that " +
            "resource is running and try again."
         }
      },
      {
         SclcMsgID.GET_TIERS_FAILED.ID,
         new String[]
         {
            "無法取得成員層, {0}",
            "*Cause: Failed to get member tiers.",
            "*Action: Make sure that " +
            "tier specific representatives are running and try again."
         }
      },
      {
         SclcMsgID.GET_CLUSTER_TIER_FAILED.ID,
         new String[]
         {
            "無法取得叢集層執行處理, {0}",
            "*Cause: Failed to get cluster tier instance.",
            "*Action: Make sure that " +
            "cluster tier is configured and try again."
         }
      },
      {
         SclcMsgID.GET_TDI_FAILED.ID,
         new String[]
         {
            "無法取得層 {0} 的尋找資訊, {1}",
            "*Cause: Failed to get tier discovery information",
            "*Action: Retry after resolving cause stated in message"
         }
      },
      {
         SclcMsgID.GET_FILTERS_FAILED.ID,
         new String[]
         {
            "無法取得層 {1} 在位置 {0} 的篩選",
            "*Cause: Failed to get filters registered at the given location " +
                "of the tier.",
            "*Action: Retry after resolving cause stated in message"
         }
      },
      {
         SclcMsgID.SET_FILTERS_FAILED.ID,
         new String[]
         {
            "無法設定層 {2} 之位置 {1} 的篩選 {0}, {3}",
            "*Cause: Failed to set filters at the given location of the tier.",
            "*Action: Retry after resolving cause stated in message"
         }
      },
      {
         SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID,
         new String[]
         {
            "無法建立 Discovery Server, {0}",
            "*Cause: Failed to initialize Discovery Server",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclcMsgID.GET_GOSSIPSERVER_FAILED.ID,
         new String[]
         {
            "無法取得 Discovery Server 參照, {0}",
            "*Cause: Failed to get Discovery Server reference",
            "*Action: Discovery server is not configured properly, " +
           "contact Oracle support."
         }
      },
      {
         SclcMsgID.GET_EONSSERVER_FAILED.ID,
         new String[]
         {
            "虛擬訊息列",
            "*Cause:",
            "*Action:"
         }
      },
      {
         SclcMsgID.GET_SCREP_FAILED.ID,
         new String[]
         {
            "無法取得「超級叢集代表」參照, {0}",
            "*Cause: Failed to get Super Cluster Representative reference",
            "*Action: Super Cluster Representative is not running, " +
        "start it and retry."
         }
      },
      {
         SclcMsgID.NOT_MCAST_ADDRESS.ID,
         new String[]
         {
            "位址 {0} 不是多點傳送位址",
            "*Cause: Given IP Address is not a multicast address " +
                "and therefore cannot be used for multicast discovery.",
            "*Action: Supply a multicast IP address and try again."
         }
      },
      {
         SclcMsgID.GET_MCAST_ADDR_FAILED.ID,
         new String[]
         {
            "無法擷取層 {0} 的已設定多點傳送位址",
            "*Cause: Failed to retrieve multicast address.",
            "*Action: Retry after resolving cause stated in message"
         }
      },
      {
         SclcMsgID.GET_DISC_METHOD_FAILED.ID,
         new String[]
         {
            "無法擷取層 {0} 的尋找方法",
            "*Cause: Failed to retrieve discovery method for the given tier.",
            "*Action: Retry after resolving cause stated in message"
         }
      },
      {
         SclcMsgID.NOT_MCAST_DISC_METHOD.ID,
         new String[]
         {
            "未設定層 {0} 的多點傳送尋找方法, {1}",
            "*Cause: Multicast discovery method is not configured.",
            "*Action: This operation is applicable only for Multicast " +
        "discovery method. Try it after configuring multicast " +
        "discovery method for this tier."
         }
      },
      {
         SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID,
         new String[]
         {
            "未設定層 {0} 的 Discovery Server 尋找方法, {1}",
            "*Cause: Discovery Server discovery method is not configured.",
            "*Action: This operation is applicable only for Discovery " +
                "Server discovery method."
         }
      },
      {
         SclcMsgID.GET_MBRS_FAILED.ID,
         new String[]
         {
            "無法擷取層 {0} 的成員清單, {1}",
            "*Cause: Failed to current retrieve member list for the tier.",
            "*Action: Retry after resolving cause stated in message"
         }
      },
      {
         SclcMsgID.SET_MBRS_FAILED.ID,
         new String[]
         {
            "虛擬訊息列",
            "*Cause:",
            "*Action:"
         }
      },
      {
         SclcMsgID.GET_TIER_NAME_FAILED.ID,
         new String[]
         {
            "無法擷取層 {0} 的名稱.",
            "*Cause: Failed to retrieve name of the tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclcMsgID.SET_TIER_NAME_FAILED.ID,
         new String[]
         {
            "無法更新層 {0} 的名稱, {1}",
            "*Cause: Failed to update name of the tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclcMsgID.GET_SCREP_COUNT_FAILED.ID,
         new String[]
         {
            "無法擷取層 {0} 的代表計數",
            "*Cause: Failed to retrieve number of representatives configured "
      + "for the given tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclcMsgID.SET_SCREP_COUNT_FAILED.ID,
         new String[]
         {
            "無法更新層 {0} 的代表計數, {1}",
            "*Cause: Failed to update number of representatives for the given tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclcMsgID.SERVER_START_FAILED.ID,
         new String[]
         {
            "無法啟動 {0}, {1}",
            "*Cause: Failed to start given server.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclcMsgID.SERVER_STOP_FAILED.ID,
         new String[]
         {
            "無法停止 {0}, {1}",
            "*Cause: Failed to stop given server.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclcMsgID.SERVER_STAT_FAILED.ID,
         new String[]
         {
            "無法檢查 {0} 的狀態, {1}",
            "*Cause: Failed to check status of given server.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclcMsgID.SERVER_NOT_RUNNING.ID,
         new String[]
         {
            "{0} 伺服器未執行",
            "*Cause: Server is not running.",
            "*Action: Retry after starting the server."
         }
      },
      {
         SclcMsgID.ILLEGAL_ARG.ID,
         new String[]
         {
            "無效的引數: {0}",
            "*Cause: Given argument is illegal.",
            "*Action: See command usage."
         }
      },
      {
         SclcMsgID.SCRIPT_USAGE.ID,
         new String[]
         {
            "用法: {0} {1} {2}",
            "*Cause: Prints given action script usage.",
            "*Action: None"
         }
      },
      {
         SclcMsgID.SCCL_CREATE_FAILED.ID,
         new String[]
         {
            "無法建立層 {0} 的超級叢集從屬端, {1}",
            "*Cause: Failed to create super cluster client for tier.",
            "*Action: Retry after resolving cause stated in message."
         }
      },
      {
         SclcMsgID.NO_ARGS.ID,
         new String[]
         {
            "未提供引數給 {0}",
            "*Cause: The tool was invoked without any arguments, see its usage.",
            "*Action: Invoke the tool with arguments as documented in its usage."
         }
      },
      {
         SclcMsgID.LOGGER_CONFIG_FAILED.ID,
         new String[]
         {
            "無法設定 {0} 的日誌",
            "*Cause: An error was encountered while configuring logger for given " +
            "program. The message is followed by an exception message that contains " +
            "more information. Most likely source of error is lack of privileges to create/update files " +
            "in <crs_home>/log/<hostname>/srvm directory.",
            "*Action: Fix the error reported in the exception message by granting " +
            "privileges to the current user to create/update files" +
            " in <crs_home>/log/<hostname>/srvm directory."
         }
      },
      {
         SclcMsgID.STATUS_LISTENER_FAILED.ID,
         new String[]
         {
            "無法啟動 EONS 伺服器 {0} 的狀態監聽器, {1}",
            "*Cause: The specified EONS server failed to either obtain an available port or create the status listener thread.",
            "*Action: Check if there are available ports on this system."
         }
      },
      {
         SclcMsgID.PORT_FILE_FAILED.ID,
         new String[]
         {
            "無法在節點 {1} 上建立 EONS 伺服器 {0} 的連接埠檔案",
            "*Cause: An error occurred while creating a file in the <crs_home>/eons/init directory.",
            "*Action: Ensure that file system permissions are correct and that disk space is available."
         }
      },
      {
         SclcMsgID.DUMMY.name(),
         new String[]
         {
            "虛擬訊息",
            "原因",
            "動作"
         }
      }
   };
}
