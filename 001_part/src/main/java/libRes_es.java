/*
 * Supplies Spanish strings for the libRes bundle; ResourceBundle picks this class by its _es
 * suffix, and ListResourceBundle reads getContents once to build its lookup map.
 */
import java.util.ListResourceBundle;

public class libRes_es extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows are {key, value} pairs with the same keys as every other locale table. In
   * S_REGISTER_PROG_MSG each '' is one literal apostrophe under MessageFormat rules, so argument
   * a.ocx formats as registrando 'a.ocx' con Windows.
   */
  static final Object[][] contents = 
  {
    {"Name",  "Biblioteca de Acciones de Registro OCX Win32"},
    {"Description",  "contiene acciones para registrar OCX"},
    {"RegisterOCX",  "RegisterOCX"},
    {"RegisterOCX_desc",  "registra un OCX con Windows"},
    {"OcxPath_name",  "OcxPath"},
    {"OcxPath_desc",  "nombre de archivo y ruta de acceso completa del OCX"},
    {"WorkingDir_name",  "WorkingDirectory"},
    {"WorkingDir_desc",  "directorio de trabajo, que se define como el directorio actual de la acción"},
    {"ErrorRegisteringOCXException_name",  "ErrorRegisteringOCXException"},
    {"ErrorRegisteringOCXException_desc",  "Error de inicialización de OLE o de carga de OCX al registrar OCX"},
    {"NotAnOCXException_name",  "NotAnOCXException"},
    {"NotAnOCXException_desc",  "El archivo que se va a registrar no es OCX."},
    {"ErrorRegisteringOCXException_desc_runtime",  "Error de inicialización de OLE o de carga de OCX al registrar OCX"},
    {"NotAnOCXException_desc_runtime",  "El archivo que se va a registrar no es OCX."},
    {"S_REGISTER_PROG_MSG",  "registrando ''{0}'' con Windows"}
  };
}
