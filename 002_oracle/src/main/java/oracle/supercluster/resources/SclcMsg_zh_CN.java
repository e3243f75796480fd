/*
 * Supplies the Simplified Chinese (zh_CN) text for a set of supercluster error messages as a
 * java.util.ListResourceBundle. Each entry pairs a key taken from an SclcMsgID constant with a
 * three-string array. The first string is a localized message pattern, and the other two are a
 * "*Cause:" line and an "*Action:" line, which stay in English. ResourceBundle.getBundle finds
 * this class by its _zh_CN name suffix, and ListResourceBundle reads getContents to build its key
 * lookup table. The message pattern marks its argument slots as {0}, {1} and so on, in
 * java.text.MessageFormat syntax.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * Holds no instance state: all data lives in the static contents table, so every instance serves
 * the same entries. Each value is a String[] rather than a String, so lookups must go through
 * getObject or getStringArray. ResourceBundle.getString on any of these keys would throw
 * ClassCastException when it casts the array to String.
 */
public class SclcMsg_zh_CN extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this when it first needs its lookup map and puts each row's key and
	 * value into a hash map. If two rows share a key, the later row replaces the earlier one.
	 * While loading, it throws NullPointerException if any key or value in the table is null.
	 * Every key source used below must therefore yield a non-null value.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every caller and the bundle's own
		// loader see the same row objects.
		return contents;
	}

	/**
	 * Each row is {key, String[3]}. Argument numbers refer to positions in the caller's argument
	 * list, not to the order in which they appear in the text. Take SET_FILTERS_FAILED: its
	 * pattern places {2} and {1} before {0}, so formatting with the arguments f, loc, t, err
	 * inserts t first, then loc, then f, then err. GET_TIER_MBRS_FAILED likewise puts {1} ahead of
	 * {0}. Most rows key on the ID field of an SclcMsgID constant, but the final DUMMY row keys on
	 * name(), so its key is the constant's name string.
	 */
	private static final Object[][] contents = {
		{	SclcMsgID.GET_ADDR_FAILED.ID,
			new String[]{	"无法检索 {0} 的地址, {1}",
							"*Cause: Failed to retrieve " +
							"current address of the resource.",
							"*Action: Make sure that resource is running and " +
							"that user has read permission on resource " +
							"profile and try again."
			}
		},
		{	SclcMsgID.GET_REFRESH_RATE_FAILED.ID,
			new String[]{	"伪消息行", "*Cause:", "*Action:"}
		},
		{	SclcMsgID.SET_REFRESH_RATE_FAILED.ID,
			new String[]{	"伪消息行", "*Cause:", "*Action:"}
		},
		{	SclcMsgID.GET_TIER_NAMES_FAILED.ID,
			new String[]{"无法检索注册到 {0} 的层名称, {1}",
						"*Cause: Failed to retrieve tier names.",
						"*Action: Make sure that resource is running and " +
						"try again."
			}
		},
		{	SclcMsgID.GET_TIER_MBRS_FAILED.ID,
			new String[]{"无法检索注册到 {1} 的层 {0} 的成员, {2}",
						"*Cause: Failed to retrieve tier members.",
						"*Action: Make sure that resource is running and " +
						"try again."
			}
		},
		{	SclcMsgID.GET_TIERS_FAILED.ID,
			new String[]{	"无法获取成员层, {0}",
							"*Cause: Failed to get member tiers.",
							"*Action: Make sure that tier specific " +
							"representatives are running and try again."
			}
		},
        {	SclcMsgID.GET_CLUSTER_TIER_FAILED.ID,
			new String[]{	"无法获取集群层实例, {0}",
							"*Cause: Failed to get cluster tier instance.",
							"*Action: Make sure that cluster tier is " +
							"configured and try again."
			}
		},
        {	SclcMsgID.GET_TDI_FAILED.ID,
			new String[]{"无法获取层 {0} 的搜索信息, {1}",
						"*Cause: Failed to get tier discovery information",
						"*Action: Retry after resolving cause stated in " +
						"message"
			}
		},
        {	SclcMsgID.GET_FILTERS_FAILED.ID,
			new String[]{"无法获取层 {1} 的位置 {0} 中的过滤器",
						"*Cause: Failed to get filters registered at " +
						"the given location of the tier.",
						"*Action: Retry after resolving cause stated in " +
						"message"
			}
		},
        {	SclcMsgID.SET_FILTERS_FAILED.ID,
			new String[]{"无法在层 {2} 的位置 {1} 中设置过滤器 {0}, {3}",
						"*Cause: Failed to set filters at the given " +
						"location of the tier.",
						"*Action: Retry after resolving cause stated in " +
						"message"
			}
		},
        {	SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID,
			new String[]{	"无法创建搜索服务器, {0}",
							"*Cause: Failed to initialize Discovery Server",
							"*Action: Retry after resolving cause stated in " +
							"message."
			}
		},
        {	SclcMsgID.GET_GOSSIPSERVER_FAILED.ID,
			new String[]{	"无法获取搜索服务器引用, {0}",
							"*Cause: Failed to get Discovery Server reference",
							"*Action: Discovery server is not configured " +
							"properly, contact Oracle support."
			}
		},
        {	SclcMsgID.GET_EONSSERVER_FAILED.ID,
			new String[]{	"伪消息行", "*Cause:", "*Action:"}
		},
        {	SclcMsgID.GET_SCREP_FAILED.ID,
			new String[]{	"无法获取超级集群代表引用, {0}",
							"*Cause: Failed to get Super Cluster " +
							"Representative reference",
							"*Action: Super Cluster Representative is not " +
							"running, start it and retry."
			}
		},
        {	SclcMsgID.NOT_MCAST_ADDRESS.ID,
			new String[]{	"地址 {0} 不是多点传送地址",
							"*Cause: Given IP Address is not a multicast " +
							"address and therefore cannot be used for " +
							"multicast discovery.",
							"*Action: Supply a multicast IP address and " +
							"try again."
			}
		},
		{	SclcMsgID.GET_MCAST_ADDR_FAILED.ID,
			new String[]{"无法检索层 {0} 的配置的多点传送地址",
						"*Cause: Failed to retrieve multicast address.",
						"*Action: Retry after resolving cause stated in " +
						"message"
			}
		},
        {	SclcMsgID.GET_DISC_METHOD_FAILED.ID,
			new String[]{"无法检索层 {0} 的搜索方法",
						"*Cause: Failed to retrieve discovery method " +
						"for the given tier.",
						"*Action: Retry after resolving cause stated in " +
						"message"
			}
		},
        {	SclcMsgID.NOT_MCAST_DISC_METHOD.ID,
			new String[]{	"没有为层 {0} 配置多点传送搜索方法, {1}",
							"*Cause: Multicast discovery method is not " +
							"configured.",
							"*Action: This operation is applicable only " +
							"for Multicast discovery method. Try it after " +
							"configuring multicast discovery method for " +
							"this tier."
			}
		},
        {	SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID,
			new String[]{	"没有为层 {0} 配置搜索服务器搜索方法, {1}",
							"*Cause: Discovery Server discovery method is " +
							"not configured.",
							"*Action: This operation is applicable only " +
							"for Discovery Server discovery method."
			}
		},
        {	SclcMsgID.GET_MBRS_FAILED.ID,
			new String[]{"无法检索层 {0} 的成员列表, {1}",
						"*Cause: Failed to current retrieve member " +
						"list for the tier.",
						"*Action: Retry after resolving cause stated in " +
						"message"
			}
		},
        { 	SclcMsgID.SET_MBRS_FAILED.ID,
			new String[]{	"伪消息行", "*Cause:", "*Action:"}
		},
		{	SclcMsgID.GET_TIER_NAME_FAILED.ID,
			new String[]{"无法检索层 {0} 的名称",
						"*Cause: Failed to retrieve name of the tier.",
						"*Action: Retry after resolving cause stated in " +
						"message."
			}
		},
        { 	SclcMsgID.SET_TIER_NAME_FAILED.ID,
			new String[]{"无法更新层 {0} 的名称, {1}",
						"*Cause: Failed to update name of the tier.",
						"*Action: Retry after resolving cause stated in " +
						"message."
			}
		},
        { 	SclcMsgID.GET_SCREP_COUNT_FAILED.ID,
			new String[]{"无法检索层 {0} 的代表计数",
						"*Cause: Failed to retrieve number of " +
						"representatives configured for the given tier.",
						"*Action: Retry after resolving cause stated in " +
						"message."
			}
		},
        { 	SclcMsgID.SET_SCREP_COUNT_FAILED.ID,
			new String[]{"无法更新层 {0} 的代表计数, {1}",
						"*Cause: Failed to update number of " +
						"representatives for the given tier.",
						"*Action: Retry after resolving cause stated in " +
						"message."
			}
		},
        { 	SclcMsgID.SERVER_START_FAILED.ID,
			new String[]{"无法启动 {0}, {1}",
						"*Cause: Failed to start given server.",
						"*Action: Retry after resolving cause stated in " +
						"message."
			}
		},
        { 	SclcMsgID.SERVER_STOP_FAILED.ID,
			new String[]{"无法停止 {0}, {1}",
						"*Cause: Failed to stop given server.",
						"*Action: Retry after resolving cause stated in " +
						"message."
			}
		},
		{ 	SclcMsgID.SERVER_STAT_FAILED.ID,
			new String[]{"无法检查 {0} 的状态, {1}",
						"*Cause: Failed to check status of given server.",
						"*Action: Retry after resolving cause stated in " +
						"message."
			}
		},
		{ 	SclcMsgID.SERVER_NOT_RUNNING.ID,
			new String[]{"{0} 服务器未运行",
						"*Cause: Server is not running.",
						"*Action: Retry after starting the server."
			}
		},
		{ 	SclcMsgID.ILLEGAL_ARG.ID,
			new String[]{"非法参数: {0}",
						"*Cause: Given argument is illegal.",
						"*Action: See command usage."
			}
		},
		{ 	SclcMsgID.SCRIPT_USAGE.ID,
			new String[]{"用法: {0} {1} {2}",
						"*Cause: Prints given action script usage.",
						"*Action: None"
			}
		},
		{ 	SclcMsgID.SCCL_CREATE_FAILED.ID,
			new String[]{	"无法创建层 {0} 的超级集群客户机, {1}",
							"*Cause: Failed to create super cluster client " +
							"for tier.",
							"*Action: Retry after resolving cause stated " +
							"in message."
			}
		},
		{ 	SclcMsgID.NO_ARGS.ID,
			new String[]{	"没有为 {0} 提供任何参数",
							"*Cause: The tool was invoked without any " +
							"arguments, see its usage.",
							"*Action: Invoke the tool with arguments as " +
							"documented in its usage."
			}
		},
        {	SclcMsgID.LOGGER_CONFIG_FAILED.ID,
			new String[]{	"无法配置 {0} 的事件记录程序",
							"*Cause: An error was encountered while " +
							"configuring logger for given program. The " +
							"message is followed by an exception message " +
							"that contains more information. Most likely " +
							"source of error is lack of privileges to " +
							"create/update files in <crs_home>/log/" +
							"<hostname>/srvm directory.",
							"*Action: Fix the error reported in the " +
							"exception message by granting privileges to " +
							"the current user to create/update files in " +
							"<crs_home>/log/<hostname>/srvm directory."
			}
		},
        { 	SclcMsgID.STATUS_LISTENER_FAILED.ID,
			new String[]{	"无法启动 EONS 服务器 {0} 的状态监听程序, {1}",
							"*Cause: The specified EONS server failed to " +
							"either obtain an available port or create the " +
							"status listener thread.",
							"*Action: Check if there are available ports " +
							"on this system."
			}
		},
        { 	SclcMsgID.PORT_FILE_FAILED.ID,
			new String[]{	"无法在节点{1}上为 EONS 服务器{0}创建端口文件",
							"*Cause: An error occurred while creating a " +
							"file in the <crs_home>/eons/init directory.",
							"*Action: Ensure that file system " +
							"permissions are correct and that disk space " +
							"is available."
			}
		},

		{   SclcMsgID.DUMMY.name(),
			new String[] {"伪消息", "原因", "操作"} }
	};
}
