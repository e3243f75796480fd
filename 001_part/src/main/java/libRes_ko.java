/*
 * Supplies Korean strings for the libRes bundle as the key/value table that getContents hands to
 * ListResourceBundle.
 */
import java.util.ListResourceBundle;

public class libRes_ko extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys match the other locales. In S_REGISTER_PROG_MSG each apostrophe pair formats as one, so
   * '''' prints two apostrophes on each side of the argument, for example ''a.ocx''.
   */
  static final Object[][] contents = 
  {
    {"Name",  "Win32 OCX 등록 작업 라이브러리"},
    {"Description",  "OCX 등록 작업 포함"},
    {"RegisterOCX",  "RegisterOCX"},
    {"RegisterOCX_desc",  "Windows에 OCX 등록"},
    {"OcxPath_name",  "OcxPath"},
    {"OcxPath_desc",  "OCX의 전체 경로 및 파일 이름"},
    {"WorkingDir_name",  "WorkingDirectory"},
    {"WorkingDir_desc",  "작업에 대한 현재 디렉토리로 설정될 작업 디렉토리"},
    {"ErrorRegisteringOCXException_name",  "ErrorRegisteringOCXException"},
    {"ErrorRegisteringOCXException_desc",  "OCX를 등록하는 중 OLE 초기화 또는 OCX 로드 오류 발생"},
    {"NotAnOCXException_name",  "NotAnOCXException"},
    {"NotAnOCXException_desc",  "등록될 파일이 OCX가 아닙니다."},
    {"ErrorRegisteringOCXException_desc_runtime",  "OCX를 등록하는 중 OLE 초기화 또는 OCX 로드 오류 발생"},
    {"NotAnOCXException_desc_runtime",  "등록될 파일이 OCX가 아닙니다."},
    {"S_REGISTER_PROG_MSG",  "Windows에 ''''{0}'''' 등록 중"}
  };
}
