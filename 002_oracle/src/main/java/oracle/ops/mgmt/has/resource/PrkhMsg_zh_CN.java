/*
 * Supplies Simplified Chinese text for PRKH messages through the standard ListResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class for the zh_CN locale and calls getContents
 * once, on the first lookup, to build its key map. After that, getObject answers a message id with
 * the matching three-element String array: translated message first, then cause, then action. Only
 * the message is translated; cause and action stay in English, and many hold nothing but their
 * labels. A key missing here is looked up in the bundle's parent chain, and getKeys lists the ids
 * from this array together with the parent's.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese PRKH messages; each entry maps a message id to its text, cause and action.
 */
public class PrkhMsg_zh_CN extends ListResourceBundle implements PrkhMsgID
{
    /**
     * Overrides the one abstract hook of ListResourceBundle. The base class calls it lazily, on
     * the first getObject or key query, and copies the pairs into a hash map it then reuses.
     * Because the array is built once, in the static initializer, that first call always sees the
     * full table.
     */
    @Override
    public java.lang.Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every caller and the base class
        // see the same rows and the same inner String arrays. When the base class builds its map,
        // a null key or null value in any row makes it throw NullPointerException, which fails the
        // lookup for every id, not just the bad row.
        return(contents);
    }

    static private final java.lang.Object[][] contents =
    {
       { "1000", new String[] { "无法加载 SRVM HAS 共享库","*Cause:", "*Action:" }} ,
       { "1001", new String[] { "HASContext 内部错误", "*Cause:", "*Action:" } },
       { "1002", new String[] { "内部 HASContext 错误: JNI 本机呼叫失败", "*Cause:", "*Action:" } },
       { "1003", new String[] { "无法在本机层中分配内存: ", "*Cause:", "*Action:" } },
       { "1004", new String[] { "无法为以下节点执行远程联接集群别名 {0}: ", "*Cause:", "*Action:" } },
       { "1005", new String[] { "无法为以下节点执行远程退出集群别名 {0}: ", "*Cause:", "*Action:" } },
       { "1006", new String[] { "以下节点不活动或尚未配置: ", "*Cause:", "*Action:" } },
       { "1007", new String[] { "引起异常错误的原因: ", "*Cause:", "*Action:" } },
       { "1008", new String[] { "内部 HASContext 错误: 参数 {0} 必须设置。", "*Cause:", "*Action:" } },
       { "1009", new String[] { "必须在环境或 Oracle 集群注册表中定义 CRS HOME", "*Cause:", "*Action:" } },
       { "1010", new String[] { "无法与 CRS 服务通信。", "*Cause:", "*Action:" } },
       { "1011", new String[] { "进程没有足够的权限执行所请求的操作。{0}", "*Cause:", "*Action:" } },
       { "1012", new String[] { "无法查找或解析用户 {0}。", "*Cause:", "*Action:" } },
       { "1013", new String[] { "Oracle 主目录 {0} 不存在。", "*Cause:", "*Action:" } },
       { "1014", new String[] { "当前用户 \"{0}\" 不是 Oracle 主目录 \"{2}\" 的 Oracle 所有者用户 \"{1}\"", "*Cause: The command was run as a different user than the owner user of the oracle home path.", "*Action: Retry the command as the user who owns the specified oracle home." } },
       { "1015", new String[] { "无法从可执行 {0} 使用参数 {1} 和环境 {2}, {3} 创建守护程序进程", "*Cause:", "*Action:" } },
       { "1016", new String[] { "无法获取 CSS 模式", "*Cause: An error occurred on a Cluster Synchronization Services request.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise.\n         contact Oracle Support Services." } },
       { "1050", new String[] { "缓冲区太小", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
       { "1051", new String[] { "集群软件 (skgxn) 错误", "*Cause: An error occurred when Cluster Synchronization Services attempted to use non-Oracle vendor clusterware.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
       { "1052", new String[] { "参数无效", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
       { "1053", new String[] { "集群同步服务不活动", "*Cause: CSS daemon is not running or unable to authenticate with CSS daemon", "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command." } },
       { "1054", new String[] { "通信错误", "*Cause: CSS daemon is not running on the local node or unable to authenticate with CSS daemon", "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command." } },
       { "1055", new String[] { "Oracle 集群注册表错误", "*Cause: OCR returned an error while processing a CSS request", "*Action: Ensure that CRSD daemon is running e.g. with crsctl check clusterware" } },
       { "1056", new String[] { "意外的 CSS 错误", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
       { "1057", new String[] { "检查具有节点编号 0 的节点时失败。", "*Cause: CSS daemon is not running on local node or unable to authenticate with CSS daemon.", "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command." } },
       { "1058", new String[] { "为节点名称查找指定的节点编号超出了允许的节点编号范围", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
       { "1059", new String[] { "无法获取 ASM 模式", "*Cause: An error occurred on an Oracle Clusterware request. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
        { "3002", new String[] { "集群同步服务中出现供应商集群软件错误", "*Cause: An error occurred when Cluster Synchronization Services attempted to use non-Oracle vendor clusterware.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
          { "3003", new String[] { "尝试与 CSS 守护程序通信时失败", "*Cause: CSS daemon is not running.", "*Action: Ensure that CSS daemon is running." } },
       { "3004", new String[] { "由于集群同步服务的内存不足而失败", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
       { "3005", new String[] { "实体 {0} 未注册到 CSS", "*Cause: The given entity (e.g. instance) was not registered with CSS.", "*Action: Start the entity before retrying the operation." } },
       { "3009", new String[] { "集群同步服务尝试释放未持有的锁", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
       { "3011", new String[] { "集群同步服务已启动但未完全启动", "*Cause: An attempt to connect to CSS failed because initialization is still in progress.", "*Action: None" } },
       { "3013", new String[] { "向集群同步服务提供的缓冲区参数不正确", "*Cause: This is an internal error.", "*Action: Contact Oracle Support Services." } },
       { "3016", new String[] { "参数无效", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
        { "3050", new String[] { "从集群同步服务返回了意外错误 ({0})", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
       { "3101", new String[] { "从 DHCP 模块返回了 GIPC 错误", "*Cause: A communication error occurred on a DHCP operation. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
       { "3150", new String[] { "从 DHCP 模块返回了意外错误 ({0})", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
	{ "3202", new String[] { "操作系统函数调用或请求期间 Oracle Clusterware 中出错", "*Cause: An error occurred in Oracle Clusterware.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
	{ "3203", new String[] { "未提供必需的口令", "*Cause: A requested operation requires a password but none was supplied. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
	{ "3204", new String[] { "向 Oracle Clusterware 提供的缓冲区参数不正确", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
	{ "3205", new String[] { "Oracle Clusterware 中出现内部错误", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
	{ "3250", new String[] { "从 Oracle Clusterware 返回了意外错误 ({0})", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
       { "3301", new String[] { "参数无效", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
	{ "3302", new String[] { "Oracle Clusterware 数据库支持层返回了 OCR 错误", "*Cause: This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
	{ "3303", new String[] { "Oracle Clusterware 数据库支持层返回了 OSD 错误", "*Cause: This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
	{ "3304", new String[] { "从 Oracle Clusterware 数据库支持层返回了内部错误", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
	{ "3306", new String[] { "从 Oracle Clusterware 数据库支持层返回了内部错误", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
	{ "3307", new String[] { "从 Oracle Clusterware 数据库支持层返回了内部错误", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
	{ "3340", new String[] { "Oracle Clusterware 数据库支持层中出现以下 VIP 错误", "*Cause: An error occurred while processing a VIP request. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
	{ "3350", new String[] { "从 Oracle Clusterware 数据库支持层返回了意外错误", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
	{ "3401", new String[] { "向内部接口提供的缓冲区参数不正确", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
        { "3402", new String[] { "从内部接口返回了 OCR 错误", "*Cause: An internal interface encountered an error in OCR processing. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services." } },
       { "3450", new String[] { "从内部接口返回了意外错误 ({0})", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services." } },
       { "99999", new String[] { "伪消息", "原因", "操作" } }
    };
}
