/*
 * Supplies the English strings for the libRes bundle, the base that the locale tables fall back to
 * and that answers for locales without a table of their own.
 */
import java.util.ListResourceBundle;

public class libRes extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys match the locale tables one for one. In S_REGISTER_PROG_MSG, {0} takes the OCX path.
   */
  static final Object[][] contents =
  {
    {"Name", "Win32 OCX Registration Actions Library"},
    {"Description", "contains the actions that register OCX controls"},
    {"RegisterOCX", "RegisterOCX"},
    {"RegisterOCX_desc", "registers an OCX control with Windows"},
    {"OcxPath_name", "OcxPath"},
    {"OcxPath_desc", "full path and file name of the OCX"},
    {"WorkingDir_name", "WorkingDirectory"},
    {"WorkingDir_desc", "the working directory, set as the current directory for the action"},
    {"ErrorRegisteringOCXException_name", "ErrorRegisteringOCXException"},
    {"ErrorRegisteringOCXException_desc", "OLE initialization or OCX load error while registering the OCX"},
    {"NotAnOCXException_name", "NotAnOCXException"},
    {"NotAnOCXException_desc", "The file to register is not an OCX."},
    {"ErrorRegisteringOCXException_desc_runtime", "OLE initialization or OCX load error while registering the OCX"},
    {"NotAnOCXException_desc_runtime", "The file to register is not an OCX."},
    {"S_REGISTER_PROG_MSG", "registering ''{0}'' with Windows"}
  };
}
