/*
 * Supplies German strings for the libRes bundle: ListResourceBundle calls getContents when the
 * bundle is loaded and builds its lookup map from the returned key/value rows.
 */
import java.util.ListResourceBundle;

public class libRes_de extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys match the other locale tables one for one, since a missing key is looked up in the parent
   * bundle. In S_REGISTER_PROG_MSG, {0} takes the first argument and the backslash-escaped quotes
   * are plain double quotes, so a.ocx appears quoted in the text.
   */
  static final Object[][] contents = 
  {
    {"Name",  "Library für Win32-OCX-Registrierungsaktionen"},
    {"Description",  "Enthält Aktionen zur Registrierung von OCX-Steuerelementen"},
    {"RegisterOCX",  "RegisterOCX"},
    {"RegisterOCX_desc",  "Registriert ein OCX-Steuerelement mit Windows"},
    {"OcxPath_name",  "OcxPath"},
    {"OcxPath_desc",  "Vollständiger Pfad und Dateiname von OCX"},
    {"WorkingDir_name",  "WorkingDirectory"},
    {"WorkingDir_desc",  "Das Arbeitsverzeichnis. Es wird als aktuelles Verzeichnis für den Vorgang festgelegt"},
    {"ErrorRegisteringOCXException_name",  "ErrorRegisteringOCXException"},
    {"ErrorRegisteringOCXException_desc",  "OLE-Initialisierungsfehler oder OCX-Ladefehler bei einer OCX-Registrierung"},
    {"NotAnOCXException_name",  "NotAnOCXException"},
    {"NotAnOCXException_desc",  "Die zu registrierende Datei ist keine OCX-Datei."},
    {"ErrorRegisteringOCXException_desc_runtime",  "OLE-Initialisierungsfehler oder OCX-Ladefehler bei einer OCX-Registrierung"},
    {"NotAnOCXException_desc_runtime",  "Die zu registrierende Datei ist keine OCX-Datei."},
    {"S_REGISTER_PROG_MSG",  "\"{0}\" wird mit Windows registriert"}
  };
}
