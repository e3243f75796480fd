/*
 * Supplies Traditional Chinese strings for the libRes bundle through the table getContents returns
 * to ListResourceBundle.
 */
import java.util.ListResourceBundle;

public class libRes_zh_TW extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys mirror the other locales, and each _desc_runtime value equals its _desc value. In
   * S_REGISTER_PROG_MSG '' formats as one apostrophe, so the argument a.ocx appears as 'a.ocx'.
   */
  static final Object[][] contents = 
  {
    {"Name",  "Win32 OCX 註冊動作庫"},
    {"Description",  "包含註冊 OCX 的動作"},
    {"RegisterOCX",  "RegisterOCX"},
    {"RegisterOCX_desc",  "在 Windows 註冊 OCX"},
    {"OcxPath_name",  "OcxPath"},
    {"OcxPath_desc",  "OCX 的完整路徑和檔案名稱"},
    {"WorkingDir_name",  "WorkingDirectory"},
    {"WorkingDir_desc",  "工作目錄 - 將會設為動作的目前目錄"},
    {"ErrorRegisteringOCXException_name",  "ErrorRegisteringOCXException"},
    {"ErrorRegisteringOCXException_desc",  "註冊 OCX 時發生 OLE 初始化或 OCX 載入錯誤"},
    {"NotAnOCXException_name",  "NotAnOCXException"},
    {"NotAnOCXException_desc",  "要註冊的檔案不是 OCX."},
    {"ErrorRegisteringOCXException_desc_runtime",  "註冊 OCX 時發生 OLE 初始化或 OCX 載入錯誤"},
    {"NotAnOCXException_desc_runtime",  "要註冊的檔案不是 OCX."},
    {"S_REGISTER_PROG_MSG",  "正在 Windows 註冊 ''{0}''"}
  };
}
