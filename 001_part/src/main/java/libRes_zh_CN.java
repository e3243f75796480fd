/*
 * Supplies Simplified Chinese strings for the libRes bundle through the table getContents returns
 * to ListResourceBundle.
 */
import java.util.ListResourceBundle;

public class libRes_zh_CN extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys mirror the other locales. The S_REGISTER_PROG_MSG value ends with a space, which is kept
   * in the output, and '' formats as one apostrophe around the argument, giving 'a.ocx'.
   */
  static final Object[][] contents = 
  {
    {"Name",  "Win32 OCX 注册操作库"},
    {"Description",  "包含注册 OCX 的操作"},
    {"RegisterOCX",  "RegisterOCX"},
    {"RegisterOCX_desc",  "在 Windows 中注册 OCX"},
    {"OcxPath_name",  "OcxPath"},
    {"OcxPath_desc",  "OCX 的完整路径和文件名"},
    {"WorkingDir_name",  "WorkingDirectory"},
    {"WorkingDir_desc",  "工作目录 - 将设为该操作的当前目录"},
    {"ErrorRegisteringOCXException_name",  "ErrorRegisteringOCXException"},
    {"ErrorRegisteringOCXException_desc",  "注册 OCX 时出现 OLE 初始化错误或 OCX 加载错误"},
    {"NotAnOCXException_name",  "NotAnOCXException"},
    {"NotAnOCXException_desc",  "注册的文件不是 OCX。"},
    {"ErrorRegisteringOCXException_desc_runtime",  "注册 OCX 时出现 OLE 初始化错误或 OCX 加载错误"},
    {"NotAnOCXException_desc_runtime",  "注册的文件不是 OCX。"},
    {"S_REGISTER_PROG_MSG",  "在 Windows 中注册 ''{0}'' "}
  };
}
