/*
 * Supplies Italian strings for the libRes bundle; ListResourceBundle reads the table from
 * getContents when the bundle is loaded and serves lookups by key.
 */
import java.util.ListResourceBundle;

public class libRes_it extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Keys match the other locale tables one for one. In S_REGISTER_PROG_MSG each pair of
   * apostrophes formats as one, so '''' yields two: a.ocx gives registrazione di ''a.ocx'' in
   * Windows.
   */
  static final Object[][] contents =
  {
    {"Name", "Win32 OCX Registration Actions Library" },
    {"Description", "contiene le azioni per la registrazione degli OCX" },
    {"RegisterOCX", "RegisterOCX"  },
    {"RegisterOCX_desc", "registra un OCX in Windows" },
    {"OcxPath_name", "OcxPath"  },  
    {"OcxPath_desc", "percorso completo e nome file dell'OCX"  },  
    {"WorkingDir_name", "WorkingDirectory"  },        
    {"WorkingDir_desc", "la directory di lavoro che verrà impostata come directory corrente per l'azione"  },        
    {"ErrorRegisteringOCXException_name", "ErrorRegisteringOCXException" },
    {"ErrorRegisteringOCXException_desc", "Errore di inizializzazione OLE o di caricamento OCX durante la registrazione dell'OCX" },
    {"NotAnOCXException_name", "NotAnOCXException" },
    {"NotAnOCXException_desc", "Il file da registrare non è un OCX." },
    {"ErrorRegisteringOCXException_desc_runtime", "Errore di inizializzazione OLE o di caricamento OCX durante la registrazione dell'OCX" },
    {"NotAnOCXException_desc_runtime", "Il file da registrare non è un OCX." },
    {"S_REGISTER_PROG_MSG", "registrazione di ''''{0}'''' in Windows"  }
  };
}
