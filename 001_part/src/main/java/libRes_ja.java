/*
 * Supplies Japanese strings for the libRes bundle, returned by getContents as the table
 * ListResourceBundle loads into its key lookup.
 */
import java.util.ListResourceBundle;

public class libRes_ja extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each _desc_runtime entry repeats its _desc text. In S_REGISTER_PROG_MSG, '' formats as one
   * apostrophe, so a.ocx appears as 'a.ocx' inside the message.
   */
  static final Object[][] contents = 
  {
    {"Name",  "Win32 OCX登録アクション・ライブラリ"},
    {"Description",  "OCXを登録するアクションが含まれています"},
    {"RegisterOCX",  "RegisterOCX"},
    {"RegisterOCX_desc",  "OCXをWindowsに登録します"},
    {"OcxPath_name",  "OcxPath"},
    {"OcxPath_desc",  "OCXのフルパスおよびファイル名"},
    {"WorkingDir_name",  "WorkingDirectory"},
    {"WorkingDir_desc",  "作業ディレクトリ - アクション用の現在のディレクトリとして設定されます"},
    {"ErrorRegisteringOCXException_name",  "ErrorRegisteringOCXException"},
    {"ErrorRegisteringOCXException_desc",  "OCXを登録中にOLE初期化エラーまたはOCXロード・エラーが発生しました"},
    {"NotAnOCXException_name",  "NotAnOCXException"},
    {"NotAnOCXException_desc",  "登録されるファイルはOCXではありません。"},
    {"ErrorRegisteringOCXException_desc_runtime",  "OCXを登録中にOLE初期化エラーまたはOCXロード・エラーが発生しました"},
    {"NotAnOCXException_desc_runtime",  "登録されるファイルはOCXではありません。"},
    {"S_REGISTER_PROG_MSG",  "Windowsで''{0}''を登録中"}
  };
}
