/*
 * Supplies the Traditional Chinese (Taiwan) text for a set of numbered cluster-management error
 * messages, as a ListResourceBundle that ResourceBundle.getBundle can choose for the zh_TW locale
 * when it is asked for this bundle's base name. Each entry maps a numeric string key to a
 * three-string array: the localized message, then a "*Cause:" line, then an "*Action:" line, which
 * are often in English or empty after the tag. The keys fall into numbered ranges, marked by the
 * inline section comments: general errors in the 1000s, then Cluster Synchronization, DHCP,
 * Clusterware, Cluster Registry and internal interface codes in the 3000s.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 *  Message 資源.
 */
 public class PrkhMsg_zh_TW
 extends ListResourceBundle
 implements PrkhMsgID
 {

    /**
     * ListResourceBundle calls this the first time a key is looked up and builds its own hash
     * lookup from the returned pairs, so later lookups never come back here. A key that is absent
     * from the table, such as 3006, is passed on to the parent bundle, if one is set, and
     * otherwise ends in MissingResourceException. Each value is a String[] rather than a String,
     * so callers must read it with getStringArray or getObject. Calling getString on one of these
     * keys throws ClassCastException.
     */
    @Override
    public Object[][] getContents()
    {
      // Returns the shared static table itself rather than a copy, so every bundle instance of
      // this class reads the same rows.
      return contents;
    }

    /**
     * Each row is a pair {key, value}. ListResourceBundle throws NullPointerException if either
     * one is null when it loads the table. Keys must stay unique, because the lookup keeps only
     * one value per key. For example, adding a second "1050" row would hide one of the two
     * messages. The value arrays keep a fixed order, with message at index 0, cause at 1 and
     * action at 2, so a caller that reads a fixed index gets, for "1053", the localized text first
     * and then the crsctl-based cause and action lines. The {0}, {1}, {2} markers follow
     * java.text.MessageFormat argument syntax. Where a row carries them, as in 1014 with three
     * markers, the localized sentence may place them in a different order from other locales, so
     * arguments are matched by index and not by position in the text. Several different keys share
     * identical text, for example 3304, 3306 and 3307, so a caller can still tell those errors
     * apart by key. The final 99999 row has placeholder text in all three slots and no cause or
     * action tags.
     */
    private static final Object[][] contents =
    {

        {    "1000", new String[] {
                    "無法載入 SRVM HAS 共用程式庫",
                    "*Cause:",
                    "*Action:"
                    }
        },

        {    "1001", new String[] {
                    "HASContext 內部錯誤",
                    "*Cause:",
                    "*Action:"
                    }
        },

        {    "1002", new String[] {
                    "內部 HASContext 錯誤: JNI 自屬呼叫失敗",
                    "*Cause:",
                    "*Action:"
                    }
        },

        {    "1003", new String[] {
                    "無法在原生層 (native layer) 配置記憶體: ",
                    "*Cause:",
                    "*Action:"
                    }
        },

        {    "1004", new String[] {
                    "無法執行下列節點的遠端加入叢集別名 {0}: ",
                    "*Cause:",
                    "*Action:"
                    }
        },
        {    "1005", new String[] {
                    "無法執行下列節點的遠端退出叢集別名 {0}: ",
                    "*Cause:",
                    "*Action:"
                    }
        },

        {    "1006", new String[] {
                    "下列節點不在作用中或是尚未設定: ",
                    "*Cause:",
                    "*Action:"
                    }
        },

        {    "1007", new String[] {
                    "異常狀況發生原因: ",
                    "*Cause:",
                    "*Action:"
                    }
        },

        {    "1008", new String[] {
                    "內部 HASContext 錯誤: 必須設定引數 {0}.",
                    "*Cause:",
                    "*Action:"
                    }
        },

        {    "1009", new String[] {
                    "必須在環境或 Oracle Cluster Registry 中定義 CRS HOME",
                    "*Cause:",
                    "*Action:"
                    }
        },

        {    "1010", new String[] {
                    "無法與 CRS 服務通訊.",
                    "*Cause:",
                    "*Action:"
                    }
        },

        {    "1011", new String[] {
                    "處理作業沒有執行要求之作業的權限. {0}",
                    "*Cause:",
                    "*Action:"
                    }
        },

        {    "1012", new String[] {
                    "無法尋找或解析使用者 {0}.",
                    "*Cause:",
                    "*Action:"
                    }
        },

        {    "1013", new String[] {
                    "Oracle 本位目錄 {0} 不存在.",
                    "*Cause:",
                    "*Action:"
                    }
        },

        {    "1014", new String[] {
                    "目前的使用者 \"{0}\" 不是 Oracle 本位目錄 \"{2}\" 的 Oracle 擁有者使用者 \"{1}\"",
                    "*Cause: The command was run as a different user than " +
                    "the owner user of the oracle home path.",
                    "*Action: Retry the command as the user who owns the " +
                    "specified oracle home."
                    }
        },

        {    "1015", new String[] {
                    "無法從引數為 {1} 及環境為 {2}, {3} 的執行檔 {0} 建立協助程式處理作業",
                    "*Cause:",
                    "*Action:"
                    }
        },

        {    "1016", new String[] {
                    "無法取得 CSS 模式",
                    "*Cause: An error occurred on a Cluster Synchronization Services request.  This message may be accompanied by others identifying the specific problem.",
                    "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise.\n" +
                        "         contact Oracle Support Services."
                    }
        },


        //
        // Cluster Synchronization error codes
        //

        { "1050", new String[] {
                    "緩衝區太小",
                    "*Cause: An internal error occurred.",
                    "*Action: Contact Oracle Support Services."
                    }
        },

        {"1051", new String[] {
                    "叢集軟體 (skgxn) 錯誤",
                    "*Cause: An error occurred when Cluster Synchronization Services " +
                    "attempted to use non-Oracle vendor clusterware.  This message " +
                    "may be accompanied by others identifying the specific problem.",
                    "*Action: Correct the problem indicated by the accompanying " +
                    "messages, if possible. Otherwise, contact Oracle Support Services."
                    }
        },

        {"1052", new String[] {
                    "無效的引數",
                    "*Cause: An internal error occurred.",
                    "*Action: Contact Oracle Support Services."
                    }
        },

        {"1053", new String[] {
                        "Cluster Synchronization Services 沒有作用",
                        "*Cause: CSS daemon is not running or unable to authenticate with CSS daemon",
                        "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. " +
                        "If CSS daemon is not running, execute 'crsctl start crs' command."
                     }
        },

        {"1054", new String[] {
                        "通訊錯誤",
                        "*Cause: CSS daemon is not running on the local node or unable to " +
                        "authenticate with CSS daemon",
                        "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. " +
                        "If CSS daemon is not running, execute 'crsctl start crs' command."
                    }
        },

        {"1055", new String[] {
                        "Oracle Cluster Registry 錯誤",
                        "*Cause: OCR returned an error while processing a CSS request",
                        "*Action: Ensure that CRSD daemon is running e.g. with " +
                                                "crsctl check clusterware"
                    }
        },

        {"1056", new String[] {
                        "未預期的 CSS 錯誤",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        {"1057", new String[] {
                        "檢查節點標號為 0 的節點失敗.",
                        "*Cause: CSS daemon is not running on local node or unable to " +
                        "authenticate with CSS daemon.",
                        "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. " +
                        "If CSS daemon is not running, execute 'crsctl start crs' command."
                    }
        },

        {"1058", new String[] {
                        "為節點名稱查詢指定的節點編號超出允許的節點標號範圍",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        {"1059", new String[] {
                        "無法取得 ASM 模式",
                        "*Cause: An error occurred on an Oracle Clusterware request. " +
                        "This message may be accompanied by others identifying the specific problem.",
                        "*Action: Correct the problem indicated by the accompanying " +
                        "messages, if possible. Otherwise, contact Oracle Support Services."
                    }
        },

        //
        // Cluster Synchronization daemon error codes
        //
        {"3002", new String[] {
                        "Cluster Synchronization Services 發生廠商叢集軟體錯誤",
                        "*Cause: An error occurred when Cluster Synchronization Services " +
                        "attempted to use non-Oracle vendor clusterware.  This message " +
                        "may be accompanied by others identifying the specific problem.",
                        "*Action: Correct the problem indicated by the accompanying " +
                        "messages, if possible. Otherwise, contact Oracle Support Services."
                    }
        },

        {"3003", new String[] {
                        "嘗試與 CSS 協助程式通訊時失敗",
                        "*Cause: CSS daemon is not running.",
                        "*Action: Ensure that CSS daemon is running."
                    }
        },

        {"3004", new String[] {
                        "由於 Cluster Synchronization Services 的記憶體不足, 因而失敗",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        {"3005", new String[] {
                        "個體 {0} 未在 CSS 註冊",
                        "*Cause: The given entity (e.g. instance) was not registered with CSS.",
                        "*Action: Start the entity before retrying the operation."
                    }
        },

        {"3009", new String[] {
                        "Cluster Synchronization Services 嘗試釋出未保留的鎖定",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        {"3011", new String[] {
                        "已啟動 Cluster Synchronization Services, 但尚未完成啟動",
                        "*Cause: An attempt to connect to CSS failed because " +
                        "initialization is still in progress." ,
                        "*Action: None"
                    }
        },

        {"3013", new String[] {
                        "提供給 Cluster Synchronization Services 的緩衝區引數不正確",
                        "*Cause: This is an internal error.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        {"3016", new String[] {
                        "無效的引數",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        {"3050", new String[] {
                        "Cluster Synchronization Services 傳回未預期的錯誤 ({0})",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        //
        // Dynamic Host Configuration Protocol daemon error codes
        //
        {"3101", new String[] {
                        "DHCP 模組傳回 GIPC 錯誤",
                        "*Cause: A communication error occurred on a DHCP operation." +
                        " This message may be accompanied by others identifying the" +
                        " specific problem.",
                        "*Action: Correct the problem indicated by the " +
                        "accompanying messages, if possible. Otherwise, contact " +
                        "Oracle Support Services."
                    }
        },

        {"3150", new String[] {
                        "DHCP 模組傳回未預期的錯誤 ({0})",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        //
        // Oracle Clusterware error codes
        //
        {"3202", new String[] {
                        "「作業系統」函數呼叫或要求時, Oracle Clusterware 發生錯誤",
                        "*Cause: An error occurred in Oracle Clusterware.  This " +
                        "message may be accompanied by others identifying the " +
                        "specific problem.",
                        "*Action: Correct the problem indicated by the " +
                        "accompanying messages, if possible. Otherwise, contact " +
                        "Oracle Support Services."
                    }
        },

        {"3203", new String[] {
                        "未提供必要的密碼",
                        "*Cause: A requested operation requires a password but " +
                        "none was supplied. This message may be accompanied by others " +
                        "identifying the specific problem." ,
                        "*Action: Correct the problem indicated by the " +
                        "accompanying messages, if possible. Otherwise, contact " +
                        "Oracle Support Services."
                    }
        },

        {"3204", new String[] {
                        "提供給 Oracle Clusterware 的緩衝區引數不正確",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        {"3205", new String[] {
                        "Oracle Clusterware 發生內部錯誤",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        {"3250", new String[] {
                        "Oracle Clusterware 傳回未預期的錯誤 ({0})",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        //
        // Oracle Cluster Registry error codes
        //
        {"3301", new String[] {
                        "無效的引數",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        {"3302", new String[] {
                        "Oracle Clusterware 資料庫支援層傳回 OCR 錯誤",
                        "*Cause: This message may be accompanied by others " +
                        "identifying the specific problem.",
                        "*Action: Correct the problem indicated by the " +
                        "accompanying messages, if possible. Otherwise, contact " +
                        "Oracle Support Services."
                    }
        },

        {"3303", new String[] {
                        "Oracle Clusterware 資料庫支援層傳回 OSD 錯誤",
                        "*Cause: This message may be accompanied by others identifying " +
                        "the specific problem.",
                        "*Action: Correct the problem indicated by the accompanying " +
                        "messages, if possible. Otherwise, contact " +
                        "Oracle Support Services."
                    }
        },

        {"3304", new String[] {
                        "Oracle Clusterware 資料庫支援層傳回內部錯誤",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        {"3306", new String[] {
                        "Oracle Clusterware 資料庫支援層傳回內部錯誤",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        {"3307", new String[] {
                        "Oracle Clusterware 資料庫支援層傳回內部錯誤",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        {"3340", new String[] {
                        "Oracle Clusterware 資料庫支援層發生下列 VIP 錯誤",
                        "*Cause: An error occurred while processing a VIP request. " +
                        "This message may be accompanied by others identifying " +
                        "the specific problem.",
                        "*Action: Correct the problem indicated by the accompanying " +
                        "messages, if possible. Otherwise, contact " +
                        "Oracle Support Services."
                    }
        },

        {"3350", new String[] {
                        "Oracle Clusterware 資料庫支援層傳回未預期的錯誤",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },


        //
        // Internal interface error codes
        //
        {"3401", new String[] {
                        "提供給內部介面的緩衝區引數不正確",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        {"3402", new String[] {
                        "內部介面傳回 OCR 錯誤",
                        "*Cause: An internal interface encountered an error in OCR " +
                        "processing. This message may be accompanied by others " +
                        "identifying the specific problem.",
                        "*Action: Correct the problem indicated by the " +
                        "accompanying messages, if possible. Otherwise, contact " +
                        "Oracle Support Services."
                    }
        },

        {"3450", new String[] {
                        "內部介面傳回未預期的錯誤 ({0})",
                        "*Cause: An internal error occurred.",
                        "*Action: Contact Oracle Support Services."
                    }
        },

        {
            "99999", new String[] {
                "虛擬訊息", "原因", "動作"
            }
        }
    };
}
