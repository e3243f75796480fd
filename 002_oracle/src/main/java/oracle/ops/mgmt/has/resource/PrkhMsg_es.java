/*
 * Supplies Spanish text for a numbered set of clusterware, CSS, DHCP and OCR error messages
 * through Java's ListResourceBundle mechanism. One static table pairs each numeric string key with
 * a three-element String array: the translated message, then a cause line and an action line,
 * which are mostly left in English. getContents hands that table to the ListResourceBundle base
 * class, which builds its key lookup from it the first time a key is requested. No call order is
 * needed beyond obtaining the bundle. Because the class name ends in _es, ResourceBundle.getBundle
 * picks it for Spanish locales when asked for the PrkhMsg base name.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own besides the static table, and every lookup goes through the inherited
 * ResourceBundle methods. The stored values are String arrays rather than plain strings. A caller
 * therefore has to read a key with getObject or getStringArray, because getString casts the value
 * to String and would throw ClassCastException here. Entries 1000 to 1013 and 1015 carry only the
 * bare "*Cause:" and "*Action:" labels with nothing after them. A caller showing those lines gets
 * just the label text for them.
 */
public class PrkhMsg_es extends ListResourceBundle implements PrkhMsgID
{
  /**
   * ListResourceBundle calls this when it first needs to resolve a key. It copies the rows into
   * its own map and caches that map, so later lookups on the same bundle instance do not call this
   * method again. The method always returns the one static array rather than building a new table,
   * so every call sees the same array object.
   */
  @Override
  public Object[][] getContents()
  {
    // Every row must be a two-element array holding a String key and then a value, because the
    // base class reads element 0 as the key and element 1 as the value. A null key or null value
    // in any row makes that loading step throw NullPointerException, so no lookup on the bundle
    // can succeed.
    return contents;
  }

  
  /**
   * Keys are decimal strings matched exactly as text, so message 1000 is found only under the
   * string "1000". Each key may appear once, because the base class keeps one value per key and a
   * repeated key would hide one of its entries. Texts may repeat across keys, as 1052, 3016 and
   * 3301 do. Entries fall into ranges: 1000 to 1059 general and CSS errors, 3002 CSS, 3101 DHCP,
   * 3202 Clusterware, 3301 database support layer and 3401 internal interfaces. Most ranges end
   * with an unexpected-error entry at x50 holding {0}, though 3350 has none. Entry 1015 uses
   * markers {0} through {3}. The 1016 action spans two lines through an embedded newline. Entry
   * 99999 omits the "*Cause:" and "*Action:" prefixes.
   */
  private static final Object[][] contents =
  {
  	{ "1000", new String[] { "No se ha podido cargar la biblioteca compartida de SRVM HAS", "*Cause:", "*Action:" } },
  	{ "1001", new String[] { "Error interno de HASContext", "*Cause:", "*Action:" } },
  	{ "1002", new String[] { "Error interno de HASContext: Fallo al llamar a JNI nativo", "*Cause:", "*Action:" } },
  	{ "1003", new String[] {"Fallo al asignar memoria en el nivel nativo: ", "*Cause:", "*Action:"} },
  	{ "1004", new String[] {"Fallo al ejecutar el alias de cluster de uni\u00f3n remota {0} para los nodos: ", "*Cause:", "*Action:"} },
  	{ "1005", new String[] {"Fallo al ejecutar el alias de cluster de abandono remoto {0} para los nodos: ", "*Cause:", "*Action:"} },
  	{ "1006", new String[] {"Los siguientes nodos no est\u00e1n activos ni configurados: ", "*Cause:", "*Action:"} },
  	{ "1007", new String[] {"Excepci\u00f3n Causada por: ", "*Cause:", "*Action:"} },
  	{ "1008", new String[] {"Error interno de HASContext: Se debe definir el argumento {0}.", "*Cause:", "*Action:"} },
  	{ "1009", new String[] {"Se debe definir CRS HOME en el entorno o en Oracle Cluster Registry", "*Cause:", "*Action:"} },
  	{ "1010", new String[] {"No se ha podido comunicar con los servicios de CRS.", "*Cause:", "*Action:"} },
	{ "1011", new String[] {"El proceso no tiene suficientes privilegios para realizar la operaci\u00f3n solicitada. {0}", "*Cause:", "*Action:"} },
	{ "1012", new String[] {"No se ha encontrado ni resuelto el usuario {0}.", "*Cause:", "*Action:"} },
	{ "1013", new String[] {"El directorio ra\u00edz de Oracle {0} no existe.", "*Cause:", "*Action:"} },
	{ "1014", new String[] {"El usuario actual \"{0}\" no es el usuario propietario de Oracle \"{1}\" del directorio ra\u00edz de Oracle \"{2}\"", "*Cause: The command was run as a different user than the owner user of the oracle home path.", "*Action: Retry the command as the user who owns the specified oracle home."} },
	{ "1015", new String[] {"Fallo al crear el proceso de daemon desde el ejecutable {0} con los argumentos {1} y el entorno {2}, {3}", "*Cause:", "*Action:"} },
    { "1016", new String[] {"Fallo al obtener el modo CSS", "*Cause: An error occurred on a Cluster Synchronization Services request.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise.\n" +
                                                             "         contact Oracle Support Services."} },
    
    { "1050", new String[] {"El buffer es demasiado peque\u00f1o", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    { "1051", new String[] {"Error de software de cluster (skgxn)", "*Cause: An error occurred when Cluster Synchronization Services attempted to use non-Oracle vendor clusterware.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."} },
    { "1052", new String[] {"Argumentos no v\u00e1lidos", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    { "1053", new String[] {"Cluster Synchronization Services no est\u00e1 activo", "*Cause: CSS daemon is not running or unable to authenticate with CSS daemon", "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command."} },
    { "1054", new String[] {"Error de comunicaciones", "*Cause: CSS daemon is not running on the local node or unable to authenticate with CSS daemon", "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command."} },
    { "1055", new String[] {"Error de Oracle Cluster Registry", "*Cause: OCR returned an error while processing a CSS request", "*Action: Ensure that CRSD daemon is running e.g. with crsctl check clusterware"} },
    { "1056", new String[] {"Error de CSS inesperado", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    { "1057", new String[] {"Fallo al comprobar el nodo con el n\u00famero 0", "*Cause: CSS daemon is not running on local node or unable to authenticate with CSS daemon.", "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command."} },
    { "1058", new String[] {"El n\u00famero de nodo especificado para la b\u00fasqueda de nombres de nodo est\u00e1 fuera del rango de n\u00fameros de nodo permitido", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    { "1059", new String[] {"Fallo al obtener el modo ASM", "*Cause: An error occurred on an Oracle Clusterware request. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."} },

    { "3002", new String[] {"Se ha producido un error de software de cluster de proveedor en Cluster Synchronization Services", "*Cause: An error occurred when Cluster Synchronization Services attempted to use non-Oracle vendor clusterware.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."} },
    { "3003", new String[] {"Fallo al intentar establecer comunicaci\u00f3n con el daemon de CSS", "*Cause: CSS daemon is not running.", "*Action: Ensure that CSS daemon is running."} },
    { "3004", new String[] {"Fallo debido a que no hay memoria suficiente para Cluster Synchronization Services", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    { "3005", new String[] {"La entidad {0} no estaba registrada en CSS", "*Cause: The given entity (e.g. instance) was not registered with CSS.", "*Action: Start the entity before retrying the operation."} },
    { "3009", new String[] {"Cluster Synchronization Services ha intentado liberar un bloqueo que no se hab\u00eda mantenido", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    { "3011", new String[] {"Se ha iniciado Cluster Synchronization Services pero no se ha completado el inicio", "*Cause: An attempt to connect to CSS failed because initialization is still in progress.", "*Action: None"} },
    { "3013", new String[] {"Se ha proporcionado un argumento de buffer incorrecto a Cluster Synchronization Services", "*Cause: This is an internal error.", "*Action: Contact Oracle Support Services."} },
    { "3016", new String[] {"Argumentos no v\u00e1lidos", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    { "3050", new String[] {"Cluster Synchronization Services ha devuelto un error inesperado ({0})", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    
    { "3101", new String[] {"El m\u00f3dulo DHCP ha devuelto un error GIPC", "*Cause: A communication error occurred on a DHCP operation. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."} },
    { "3150", new String[] {"El m\u00f3dulo DHCP ha devuelto un error inesperado ({0})", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    
    { "3202", new String[] {"Se ha producido un error en Oracle Clusterware durante una solicitud o llamada a una funci\u00f3n del sistema operativo", "*Cause: An error occurred in Oracle Clusterware.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."} },
    { "3203", new String[] {"No se ha proporcionado la contrase\u00f1a necesaria", "*Cause: A requested operation requires a password but none was supplied. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."} },
    { "3204", new String[] {"Se ha proporcionado un argumento de buffer incorrecto a Oracle Clusterware", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    { "3205", new String[] {"Error interno en Oracle Clusterware", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    { "3250", new String[] {"Oracle Clusterware ha devuelto un error inesperado ({0})", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    
    { "3301", new String[] {"Argumentos no v\u00e1lidos", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    { "3302", new String[] {"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error de OCR", "*Cause: This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."} },
    { "3303", new String[] {"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error de OSD", "*Cause: This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."} },
    { "3304", new String[] {"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error interno", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    { "3306", new String[] {"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error interno", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    { "3307", new String[] {"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error interno", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    { "3340", new String[] {"El nivel de soporte de la base de datos de Oracle Clusterware ha devuelto el siguiente error de VIP", "*Cause: An error occurred while processing a VIP request. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."} },
    { "3350", new String[] {"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error inesperado", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    
    { "3401", new String[] {"Se ha proporcionado un argumento de buffer incorrecto a una interfaz interna", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },
    { "3402", new String[] {"Una interfaz interna ha devuelto un error de OCR", "*Cause: An internal interface encountered an error in OCR processing. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."} },
    { "3450", new String[] {"Una interfaz interna ha devuelto un error inesperado ({0})", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."} },

	{ "99999", new String[] {"Mensaje ficticio", "Causa", "Acci\u00f3n" } }
  };
}
