/*
 * Supplies French strings for the libRes bundle as key/value pairs; getContents hands
 * ListResourceBundle the shared static table itself, which it reads when the bundle is first
 * loaded.
 */
import java.util.ListResourceBundle;

public class libRes_fr extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys must stay identical to the other locales, because a missing key falls back to the parent
   * bundle. In S_REGISTER_PROG_MSG, '' formats as one apostrophe: a.ocx gives inscription de
   * 'a.ocx' auprès de Windows.
   */
  static final Object[][] contents = 
  {
    {"Name",  "Bibliothèque des actions d'inscription Win32 OCX"},
    {"Description",  "contient les actions permettant d'inscrire les objets OCX"},
    {"RegisterOCX",  "RegisterOCX"},
    {"RegisterOCX_desc",  "inscrit un objet OCX auprès de Windows"},
    {"OcxPath_name",  "OcxPath"},
    {"OcxPath_desc",  "chemin complet et nom de fichier de l'objet OCX"},
    {"WorkingDir_name",  "WorkingDirectory"},
    {"WorkingDir_desc",  "répertoire de travail défini comme répertoire en cours pour l'action"},
    {"ErrorRegisteringOCXException_name",  "ErrorRegisteringOCXException"},
    {"ErrorRegisteringOCXException_desc",  "Initialisation OLE ou erreur de chargement de l'objet OCX lors de l'inscription"},
    {"NotAnOCXException_name",  "NotAnOCXException"},
    {"NotAnOCXException_desc",  "Le fichier à inscrire n'est pas un objet OCX."},
    {"ErrorRegisteringOCXException_desc_runtime",  "Initialisation OLE ou erreur de chargement de l'objet OCX lors de l'inscription"},
    {"NotAnOCXException_desc_runtime",  "Le fichier à inscrire n'est pas un objet OCX."},
    {"S_REGISTER_PROG_MSG",  "inscription de ''{0}'' auprès de Windows"}
  };
}
