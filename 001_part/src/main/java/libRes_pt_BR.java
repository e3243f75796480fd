/*
 * Supplies Brazilian Portuguese strings for the libRes bundle; ResourceBundle chooses it for the
 * pt_BR locale by its class-name suffix, and ListResourceBundle loads its table through
 * getContents.
 */
import java.util.ListResourceBundle;

public class libRes_pt_BR extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys mirror every other locale table. In S_REGISTER_PROG_MSG, {0} takes the first argument and
   * each apostrophe pair formats as one, so a.ocx gives registrando ''a.ocx'' com o Windows.
   */
  static final Object[][] contents = 
  {
    {"Name",  "Biblioteca de Ações de Registro OCX Win32"},
    {"Description",  "contém ações para registrar OCXs"},
    {"RegisterOCX",  "RegisterOCX"},
    {"RegisterOCX_desc",  "registra um OCX no Windows"},
    {"OcxPath_name",  "OcxPath"},
    {"OcxPath_desc",  "caminho completo e nome de arquivo do OCX"},
    {"WorkingDir_name",  "WorkingDirectory"},
    {"WorkingDir_desc",  "o diretório de trabalho - será definido como o diretório atual para a ação"},
    {"ErrorRegisteringOCXException_name",  "ErrorRegisteringOCXException"},
    {"ErrorRegisteringOCXException_desc",  "Inicialização OLE ou erro de carga de OCX ao registrar o OCX"},
    {"NotAnOCXException_name",  "NotAnOCXException"},
    {"NotAnOCXException_desc",  "O arquivo a ser registrado não é um OCX."},
    {"ErrorRegisteringOCXException_desc_runtime",  "Inicialização OLE ou erro de carga de OCX ao registrar o OCX"},
    {"NotAnOCXException_desc_runtime",  "O arquivo a ser registrado não é um OCX."},
    {"S_REGISTER_PROG_MSG",  "registrando ''''{0}'''' com o Windows"}
  };
}
