/*
 * Supplies the Korean message texts for the supercluster code as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class when the base name is
 * oracle.supercluster.resources.SclcMsg and the requested locale is Korean. The class keeps one
 * static table of key and value pairs, and getContents hands that table to ListResourceBundle,
 * which uses it to answer lookups. Each value is a three-element String array: a Korean message
 * line with numbered placeholders, then cause and action lines written in English. The bundle
 * holds no other state and needs no call order beyond the normal bundle lookup.
 */
package oracle.supercluster.resources;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so lookup, key listing and parent fallback all come from the library
 * class, and this class only supplies the table. Each value is a String[] rather than a String, so
 * callers must fetch entries with getObject or getStringArray. Calling getString on any key here
 * would throw ClassCastException. A key that is not in this table is passed on to the parent
 * bundle that getBundle linked, if there is one. Otherwise the lookup ends in
 * MissingResourceException.
 */
public class SclcMsg_ko extends ListResourceBundle
{
  /**
   * Returns the single static array itself, not a copy, so every call sees the same rows.
   * ListResourceBundle calls this method the first time it needs a key and copies the pairs into
   * its own lookup map. A null key or value would make that first load throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // The lookup map is filled in row order, so two rows with equal keys would leave only the
    // later one. The SclcMsgID constants named below all differ, but the keys are their ID values,
    // and those values must differ too for every message to be reachable.
    return contents;
  }

  /**
   * Each row is {key, String[]{message, cause, action}}. Keys are the ID of a SclcMsgID constant,
   * except the last row, which uses SclcMsgID.DUMMY.name(), and whose cause and action are bare
   * Korean words without the *Cause: and *Action: prefixes. Placeholders keep their index even
   * when Korean word order moves them. For example, GET_TIER_MBRS_FAILED with arguments A, B and C
   * gives "B(으)로 등록된 A 계층의 멤버 검색 실패, C", so callers pass arguments in the same order as for the
   * Portuguese table.
   */
  private static final Object[][] contents = new Object[][]
  {
    { SclcMsgID.GET_ADDR_FAILED.ID, new String[] {
        "{0}의 주소 검색 실패, {1}",
        "*Cause: Failed to retrieve current address of the resource.",
        "*Action: Make sure that resource is running and that user has read " +
        "permission on resource profile and try again." } },
    { SclcMsgID.GET_REFRESH_RATE_FAILED.ID, new String[] {
        "더미 메시지 행",
        "*Cause:",
        "*Action:" } },
    { SclcMsgID.SET_REFRESH_RATE_FAILED.ID, new String[] {
        "더미 메시지 행",
        "*Cause:",
        "*Action:" } },
    { SclcMsgID.GET_TIER_NAMES_FAILED.ID, new String[] {
        "{0}(으)로 등록된 계층 이름 검색 실패, {1}",
        "*Cause: Failed to retrieve tier names.",
        "*Action: Make sure that resource is running and try again." } },
    { SclcMsgID.GET_TIER_MBRS_FAILED.ID, new String[] {
        "{1}(으)로 등록된 {0} 계층의 멤버 검색 실패, {2}",
        "*Cause: Failed to retrieve tier members.",
        "*Action: Make sure that resource is running and try again." } },
    { SclcMsgID.GET_TIERS_FAILED.ID, new String[] {
        "멤버 계층 가져오기 실패, {0}",
        "*Cause: Failed to get member tiers.",
        "*Action: Make sure that tier specific representatives are running and tr" +
        "y again." } },
    { SclcMsgID.GET_CLUSTER_TIER_FAILED.ID, new String[] {
        "클러스터 계층 인스턴스 가져오기 실패, {0}",
        "*Cause: Failed to get cluster tier instance.",
        "*Action: Make sure that cluster tier is configured and try again." } },
    { SclcMsgID.GET_TDI_FAILED.ID, new String[] {
        "{0} 계층에 대한 검색 정보 가져오기 실패, {1}",
        "*Cause: Failed to get tier discovery information",
        "*Action: Retry after resolving cause stated in message" } },
    { SclcMsgID.GET_FILTERS_FAILED.ID, new String[] {
        "{1} 계층에 대해 {0} 위치에서 필터 가져오기를 실패했습니다.",
        "*Cause: Failed to get filters registered at the given location of the tie" +
        "r.",
        "*Action: Retry after resolving cause stated in message" } },
    { SclcMsgID.SET_FILTERS_FAILED.ID, new String[] {
        "{2} 계층의 {1} 위치에서 {0} 필터 설정 실패, {3}",
        "*Cause: Failed to set filters at the given location of the tier.",
        "*Action: Retry after resolving cause stated in message" } },
    { SclcMsgID.CREATE_GOSSIPSERVER_FAILED.ID, new String[] {
        "검색 서버 생성 실패, {0}",
        "*Cause: Failed to initialize Discovery Server",
        "*Action: Retry after resolving cause stated in message." } },
    { SclcMsgID.GET_GOSSIPSERVER_FAILED.ID, new String[] {
        "검색 서버 참조 가져오기 실패, {0}",
        "*Cause: Failed to get Discovery Server reference",
        "*Action: Discovery server is not configured properly, contact Oracle su" +
        "pport." } },
    { SclcMsgID.GET_EONSSERVER_FAILED.ID, new String[] {
        "더미 메시지 행",
        "*Cause:",
        "*Action:" } },
    { SclcMsgID.GET_SCREP_FAILED.ID, new String[] {
        "수퍼 클러스터 대표 참조 가져오기 실패, {0}",
        "*Cause: Failed to get Super Cluster Representative reference",
        "*Action: Super Cluster Representative is not running, start it and retr" +
        "y." } },
    { SclcMsgID.NOT_MCAST_ADDRESS.ID, new String[] {
        "{0} 주소는 멀티캐스트 주소가 아닙니다.",
        "*Cause: Given IP Address is not a multicast address and therefore cannot " +
        "be used for multicast discovery.",
        "*Action: Supply a multicast IP address and try again." } },
    { SclcMsgID.GET_MCAST_ADDR_FAILED.ID, new String[] {
        "{0} 계층에 대해 구성된 멀티캐스트 주소 검색을 실패했습니다.",
        "*Cause: Failed to retrieve multicast address.",
        "*Action: Retry after resolving cause stated in message" } },
    { SclcMsgID.GET_DISC_METHOD_FAILED.ID, new String[] {
        "{0} 계층에 대한 검색 방법 검색을 실패했습니다.",
        "*Cause: Failed to retrieve discovery method for the given tier.",
        "*Action: Retry after resolving cause stated in message" } },
    { SclcMsgID.NOT_MCAST_DISC_METHOD.ID, new String[] {
        "{0} 계층에 대해 멀티캐스트 검색 방법이 구성되지 않음, {1}",
        "*Cause: Multicast discovery method is not configured.",
        "*Action: This operation is applicable only for Multicast discovery meth" +
        "od. Try it after configuring multicast discovery method for this" +
        " tier." } },
    { SclcMsgID.NOT_GOSSIPSERVER_DISC_METHOD.ID, new String[] {
        "검색 서버 검색 방법이 {0} 계층에 대해 구성되지 않음, {1}",
        "*Cause: Discovery Server discovery method is not configured.",
        "*Action: This operation is applicable only for Discovery Server discove" +
        "ry method." } },
    { SclcMsgID.GET_MBRS_FAILED.ID, new String[] {
        "{0} 계층에 대해 멤버 목록 검색 실패, {1}",
        "*Cause: Failed to current retrieve member list for the tier.",
        "*Action: Retry after resolving cause stated in message" } },
    { SclcMsgID.SET_MBRS_FAILED.ID, new String[] {
        "더미 메시지 행",
        "*Cause:",
        "*Action:" } },
    { SclcMsgID.GET_TIER_NAME_FAILED.ID, new String[] {
        "{0} 계층의 이름 검색을 실패했습니다.",
        "*Cause: Failed to retrieve name of the tier.",
        "*Action: Retry after resolving cause stated in message." } },
    { SclcMsgID.SET_TIER_NAME_FAILED.ID, new String[] {
        "{0} 계층의 이름 업데이트 실패, {1}",
        "*Cause: Failed to update name of the tier.",
        "*Action: Retry after resolving cause stated in message." } },
    { SclcMsgID.GET_SCREP_COUNT_FAILED.ID, new String[] {
        "{0} 계층에 대한 대표 수 검색을 실패했습니다.",
        "*Cause: Failed to retrieve number of representatives configured for the" +
        " given tier.",
        "*Action: Retry after resolving cause stated in message." } },
    { SclcMsgID.SET_SCREP_COUNT_FAILED.ID, new String[] {
        "{0} 계층에 대한 대표 수 업데이트 실패, {1}",
        "*Cause: Failed to update number of representatives for the given tier.",
        "*Action: Retry after resolving cause stated in message." } },
    { SclcMsgID.SERVER_START_FAILED.ID, new String[] {
        "{0} 시작 실패, {1}",
        "*Cause: Failed to start given server.",
        "*Action: Retry after resolving cause stated in message." } },
    { SclcMsgID.SERVER_STOP_FAILED.ID, new String[] {
        "{0} 정지 실패, {1}",
        "*Cause: Failed to stop given server.",
        "*Action: Retry after resolving cause stated in message." } },
    { SclcMsgID.SERVER_STAT_FAILED.ID, new String[] {
        "{0}의 상태 확인 실패, {1}",
        "*Cause: Failed to check status of given server.",
        "*Action: Retry after resolving cause stated in message." } },
    { SclcMsgID.SERVER_NOT_RUNNING.ID, new String[] {
        "{0} 서버가 실행 중이 아닙니다.",
        "*Cause: Server is not running.",
        "*Action: Retry after starting the server." } },
    { SclcMsgID.ILLEGAL_ARG.ID, new String[] {
        "잘못된 인수: {0}",
        "*Cause: Given argument is illegal.",
        "*Action: See command usage." } },
    { SclcMsgID.SCRIPT_USAGE.ID, new String[] {
        "사용법: {0} {1} {2}",
        "*Cause: Prints given action script usage.",
        "*Action: None" } },
    { SclcMsgID.SCCL_CREATE_FAILED.ID, new String[] {
        "{0} 계층에 대한 수퍼 클러스터 클라이언트 생성 실패, {1}",
        "*Cause: Failed to create super cluster client for tier.",
        "*Action: Retry after resolving cause stated in message." } },
    { SclcMsgID.NO_ARGS.ID, new String[] {
        "{0}에 인수가 제공되지 않았습니다.",
        "*Cause: The tool was invoked without any arguments, see its usage.",
        "*Action: Invoke the tool with arguments as documented in its usage." } },
    { SclcMsgID.LOGGER_CONFIG_FAILED.ID, new String[] {
        "{0}에 대한 로거 구성을 실패했습니다.",
        "*Cause: An error was encountered while configuring logger for given pr" +
        "ogram. The message is followed by an exception message that" +
        " contains more information. Most likely source of error is lac" +
        "k of privileges to create/update files in <crs_home>/log/<host" +
        "name>/srvm directory.",
        "*Action: Fix the error reported in the exception message by granting pr" +
        "ivileges to the current user to create/update files in <crs_ho" +
        "me>/log/<hostname>/srvm directory." } },
    { SclcMsgID.STATUS_LISTENER_FAILED.ID, new String[] {
        "eONS 서버 {0}에 대한 상태 리스너 시작 실패, {1}",
        "*Cause: The specified EONS server failed to either obtain an available " +
        "port or create the status listener thread.",
        "*Action: Check if there are available ports on this system." } },
    { SclcMsgID.PORT_FILE_FAILED.ID, new String[] {
        "{1} 노드에서 eONS 서버 {0}에 대한 포트 파일 생성을 실패했습니다.",
        "*Cause: An error occurred while creating a file in the <crs_home>/eons/" +
        "init directory.",
        "*Action: Ensure that file system permissions are correct and that disk " +
        "space is available." } },
    { SclcMsgID.DUMMY.name(), new String[]
      {
        "더미 메시지",
        "원인",
        "조치" } }
    };
}
