/*
 * Supplies German message texts for the oracle.ldap.util tools through Java's resource bundle
 * mechanism. ResourceBundle.getBundle picks this class for a German locale by its _de suffix and
 * creates it with the public no-argument constructor. The ListResourceBundle base class then calls
 * getContents to build its key lookup. The static contents table is the only state, and each row
 * pairs a String key with a German String value. Callers fetch texts by key with getString or
 * getObject, and keys not found here are looked up in the parent bundle chain that getBundle links
 * in. Some values carry {0}-style placeholders or end in a colon or space, so callers complete
 * them with further text.
 */
package oracle.ldap.util.nls;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied, while key lookup,
 * building the lookup table and fall-back to parent bundles come from the base class. Keys are
 * case-sensitive Strings and must match what callers pass exactly, including
 * SUBSTITUTION_VARIALBE_NOT_FOUND as spelled and NOT PROVISIONED with its space where the other
 * keys use underscores. If a requested key is in neither this bundle nor any parent, getString
 * throws MissingResourceException.
 */
public class UtilityResource_de extends ListResourceBundle
{
    /**
     * ResourceBundle.getBundle creates the bundle reflectively, so this public constructor with no
     * parameters has to stay; removing it or giving it required parameters would stop getBundle
     * from instantiating this class. The body is empty because all the data lives in the static
     * table.
     */
    public UtilityResource_de()
    {
    }

    /**
     * ListResourceBundle calls this lazily on the first key lookup and copies the rows into a map,
     * so the table is read once per bundle instance and each later lookup is a map access. While
     * the map is built, a key that appears twice keeps the later row's value. A row with a null
     * key or value makes the load fail with NullPointerException. An empty table would still be
     * legal and would simply leave every lookup to the parent bundles.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance hands the
        // base class the same rows. Text changes belong in the initializer below, because after
        // the first lookup the base class works from its own map and no longer reads this array.
        return contents;
    }

    /**
     * Each row is a two-element array, key first and value second; every value is a String, so
     * getString works for every key. The rows group migration-tool file and parameter messages,
     * subscriber, user and realm lookup errors, Oracle context and schema errors, provisioning
     * profile results and status labels, then generic parameter and file messages and the USAGE
     * text, whose embedded \n and padding lay out its lines. Umlauts are octal escapes; for
     * example, \374 is character 252 (3*64+7*8+4), which keeps the source ASCII. For values with
     * {0} or {1}, the caller must substitute the arguments, since a plain getString returns the
     * braces literally.
     */
    static final Object contents[][] = {
        {
            "ORACLE_HOME_NOT_SET", "Die Umgebungsvariable ORACLE_HOME wurde nicht festgelegt."
        }, {
            "ORACLE_INSTANCE_NOT_SET", "Die Umgebungsvariable ORACLE_INSTANCE wurde nicht festgelegt"
        }, {
            "NO_SUBSTITUTION_VARIABLES", "Die Substitutionsvariable wurde nicht angegeben. Es muss mindestens eine Substitutionsvariable angegeben werden."
        }, {
            "UNABLE_TO_WRITE_TO_LOG_FILE", "Erstellen von Log-Datei nicht m\366glich. Die Log-Meldungen werden an den Standard-Fehler-Stream umgeleitet."
        }, {
            "INPUT_FILE_DOES_NOT_EXIST", "Die angegebene Eingabedatei ist nicht vorhanden."
        }, {
            "OUTPUT_FILE_ALREADY_EXISTS", "Erstellen der Ausgabedatei nicht m\366glich. Die Ausgabedatei ist bereits vorhanden."
        }, {
            "INPUT_FILE_ACCESS_RESTRICTION", "Zugriff abgelehnt. Lesen aus der Eingabedatei nicht m\366glich."
        }, {
            "OUTPUT_FILE_ACCESS_RESTRICTION", "Zugriff abgelehnt. Erstellen in der Ausgabedatei nicht m\366glich."
        }, {
            "INPUT_FILE_NO_DATA", "Pr\374fen Sie die Eingabedatei. Eingabedatei hat null Byte."
        }, {
            "NOT_ALL_PARAMETERS_ARE_PROVIDED", "Es wurden nicht alle erforderlichen Parameter zur Verf\374gung gestellt. Die erforderlichen Parameter sind Input_file, Output_file sowie mindestens eine Substitutionsvariable."
        }, {
            "PARAMETER_NAME_NOT_SPECIFIED", "Der Parametername wurde nicht angegeben. Geben Sie diesen an."
        }, {
            "PARAMETER_VALUE_NOT_SPECIFIED", "Der Parameterwert wurde nicht angegeben. Geben Sie diesen an."
        }, {
            "ERROR_WHILE_PARSING_PARAMETER", "Fehler beim Parsen der Eingabeparameter. \334berpr\374fen Sie dies."
        }, {
            "INPUT_PARAMETER_NOT_SPECIFIED", "Der Input_File-Parameter wurde nicht angegeben. Geben Sie diesen an."
        }, {
            "OUTPUT_PARAMETER_NOT_SPECIFIED", "Der Output_File-Parameter wurde nicht angegeben. Geben Sie diesen an."
        }, {
            "MIGRATIONS_STARTS", "Migration von LDIF-Daten zu OID beginnt"
        }, {
            "INPUT_FILE", "Eingabedatei"
        }, {
            "OUTPUT_FILE", "Ausgabedatei"
        }, {
            "SUBSTITUTION_VARIABLES", "Substitutionsvariablen"
        }, {
            "MIGRATION_ERROR", "Fehler beim Migrieren von LDIF-Daten zu OID."
        }, {
            "MIGRATION_COMPLETE", "Die Migration der LDIF-Daten ist abgeschlossen. Alle Eintr\344ge wurden erfolgreich migriert"
        }, {
            "MIGRATION_FAILED", "Die Migration der LDIF-Daten war nicht erfolgreich. Es wurden nicht alle Eintr\344ge erfolgreich migriert"
        }, {
            "HOST_PARAMETER_NOT_SPECIFIED", "Der Name des Directory-Servers wurde nicht angegeben. Wenn die Option -lookup verwendet wird, muss der Host-Parameter angegeben werden."
        }, {
            "BIND_DN_PARAMETER_NOT_SPECIFIED", "Der Name des Bind-Dn-Parameters wurde nicht angegeben. Wenn die Option \"-lookup | -load | -reconcile\" verwendet wird, muss der Parameter \"DN\" angegeben werden"
        }, {
            "INVALID_PORT_NUMBER_SPECIFIED", "Die angegebene Portnummer ist ung\374ltig."
        }, {
            "UNABLE_TO_CONNECT_TO_DIR", "Herstellen einer Verbindung zu Verzeichnis nicht m\366glich. \334berpr\374fen Sie die Eingabeparameter: host, port, dn & password."
        }, {
            "SUBSCRIBER_RETRIEVAL_ERROR", "Naming-Exception beim Abrufen der Abonnenteninformationen aus dem Verzeichnis. \334berpr\374fen Sie die Eingabeparameter."
        }, {
            "SUBSTITUTION_VARIALBE_NOT_FOUND", "Nicht alle Substitutionsvariablen sind im angegebenen Directory-Server definiert."
        }, {
            "SAME_INPUT_AND_OUTPUT_FILE", "Es kann nicht der gleiche Dateiname f\374r die Eingabedatei und die Ausgabedatei angegeben werden"
        }, {
            "SAME_OUTPUT_AND_LOG_FILE", "Es kann nicht der gleiche Dateiname f\374r die Protokolldatei und die Ausgabedatei angegeben werden"
        }, {
            "SAME_INPUT_AND_LOG_FILE", "Es kann nicht der gleiche Dateiname f\374r die Protokolldatei und die Eingabedatei angegeben werden"
        }, {
            "PARAMETER_INVALID", "Ung\374ltiger Parameter"
        }, {
            "PARAMETER_NULL", "Parameter ist Null"
        }, {
            "NAMINGEXCEPTION_SEARCH", "NamingException tritt auf beim Suchen unter"
        }, {
            "GENERAL_ERROR_SEARCH", "Allgemeiner Fehler beim Ausf\374hren der Suche"
        }, {
            "NO_SUBSCRIBER_FOUND", "Kein Abonnent unter Abonnentensuchbasis gefunden"
        }, {
            "INVALID_SUBSCRIBER_CTX", "Ung\374ltiger Oracle Context unter Abonnent"
        }, {
            "CANNOT_FIND_ATTRIBUTE", "Folgendes Attribut kann nicht zur\374ckgegeben werden"
        }, {
            "CANNOT_FIND_SUBSCRIBER", "Abonnent nicht gefunden"
        }, {
            "CANNOT_FIND_USER", "Benutzer nicht gefunden"
        }, {
            "INVALID_ROOT_CTX", "Ung\374ltiger Oracle-Root-Kontext."
        }, {
            "NO_MATCHING_SUBSCRIBER", "Es wurde kein passender Abonnent gefunden."
        }, {
            "UNABLE_SET_CONTROLS", "Fehler beim Festlegen von Steuerelementen"
        }, {
            "UNABLE_AUTHENTICATE_USER", "Authentifizierung f\374r Benutzer nicht m\366glich"
        }, {
            "MULTIPLE_SUBSCRIBER_FOUND", "Mehrere Abonnenten unter Abonnentensuchbasis gefunden"
        }, {
            "MULTIPLE_USER_FOUND", "Mehrere Benutzer unter dem gleichen Abonnenten gefunden."
        }, {
            "COMMUNICATION_EXCEPTION", "Kommunikations-Exception bei JNDI-Vorgang"
        }, {
            "LDIFLOADER_PARSE_ERROR", "Fehler beim Parsen folgender Datei: "
        }, {
            "LDIFLOADER_LDIF_ENTRY_ERROR", "Fehler beim Laden des folgenden LDIF-Datensatzes: "
        }, {
            "ORACLECONTEXT_CREATION_ERROR", "Fehler beim Erstellen von Oracle Context: "
        }, {
            "ORACLECONTEXT_RESOLVE_ERROR", "Fehler beim Aufl\366sen von Oracle Context: "
        }, {
            "ORACLECONTEXT_UPGRADE_ERROR", "Fehler beim Upgrade von Oracle Context: "
        }, {
            "ORACLESCHEMA_CREATION_ERROR", "Fehler beim Erstellen von Oracle Schema"
        }, {
            "ORACLESCHEMA_UPGRADE_ERROR", "Fehler beim Upgrade von Oracle Schema"
        }, {
            "PROPERTY_PARSING_ERROR", "Fehler beim Parsen von Attribut in Eigenschaft: "
        }, {
            "PROPERTYSET_PARSING_ERROR", "Fehler beim Parsen von NamingEnumeration in PropertySet"
        }, {
            "PROPERTYSET_FETCH_ERROR", "Abrufen von zus\344tzlichen Attributen f\374r dieses PropertySet nicht m\366glich"
        }, {
            "PROPERTYSETCOLLECTION_CONVERT_ERROR", "Konvertieren von NamingEnumeration in PropertySetCollection nicht m\366glich"
        }, {
            "MISSING_SUBSCRIBER_SEARCHBASE", "Abrufen von Abonnentensuchbasis nicht m\366glich"
        }, {
            "SUBSCRIBER_LOOKUP_ERROR", "Fehler beim Suchen nach Abonnent"
        }, {
            "MISSING_SUBSCRIBER_NICKNAME", "Abrufen von Abonnentenpseudonymattribut nicht m\366glich"
        }, {
            "SUBSCRIBER_EXISTS", "Erstellen von Abonnent nicht m\366glich - Abonnent ist bereits vorhanden"
        }, {
            "INVALID_ORACLE_HOME", "Der ORACLE_HOME-Wert fehlt oder ist ung\374ltig"
        }, {
            "SUBSCRIBER_NOT_EXISTS", "Abonnent ist nicht vorhanden:"
        }, {
            "INVALID_SUBSCRIBER_ORACLE_CONTEXT", "Ung\374ltiger Oracle Context f\374r Abonnent: Folgende Attribute m\374ssen im allgemeinen Eintrag festgelegt werden:"
        }, {
            "INVALID_USER_SEARCH_BASE", "Ung\374ltige Benutzersuchbasis:"
        }, {
            "INVALID_GROUP_SEARCH_BASE", "Ung\374ltige Gruppensuchbasis:"
        }, {
            "USER_NOT_EXISTS", "Benutzer ist nicht vorhanden:"
        }, {
            "INVALID_USER_CREATE_BASE", "Ung\374ltige User Create-Basis:"
        }, {
            "NEED_USER_CREATE_BASE", "User Create-Basis muss angegeben werden - Es ist mehr als eine User Create-Basis vorhanden"
        }, {
            "USER_EXISTS", "Erstellen des Benutzers nicht m\366glich - Der Benutzer ist bereits vorhanden"
        }, {
            "MISSING_MANDATORY_ATTRIBUTE", "Erstellen von Eintrag nicht m\366glich - Es fehlen obligatorische Attribute"
        }, {
            "REALM_RETRIEVAL_ERROR", "Naming-Exception beim Abrufen der Realm-Informationen aus dem Verzeichnis. \334berpr\374fen Sie die Eingabeparameter"
        }, {
            "NO_REALM_FOUND", "Keine Realm unter der Realm-Suchbasis gefunden"
        }, {
            "INVALID_REALM_CTX", "Ung\374ltiger Oracle-Kontext unter Realm"
        }, {
            "CANNOT_FIND_REALM", "Realm nicht gefunden"
        }, {
            "NO_MATCHING_REALM", "Es wurde keine \374bereinstimmende Realm gefunden"
        }, {
            "MULTIPLE_REALM_FOUND", "Mehrere Realms unter der Realm-Suchbasis gefunden"
        }, {
            "MULTIPLE_REALM_USER_FOUND", "Mehrere Benutzer unter der gleichen Realm gefunden"
        }, {
            "MISSING_REALM_SEARCHBASE", "Realm-Suchbasis kann  nicht abgerufen werden"
        }, {
            "REALM_LOOKUP_ERROR", "Fehler beim Suchen nach Realm"
        }, {
            "REALM_CREATION_ERROR", "Fehler beim Erstellen von Realm"
        }, {
            "REALM_ALREADY_EXISTS_ERROR", "Eine Realm mit dem angegebenen Namen ist bereits vorhanden. Es kann keine weitere Realm mit demselben Namen erstellt werden"
        }, {
            "MISSING_REALM_NICKNAME", "Abrufen von Realm-Kurznameattribut nicht m\366glich"
        }, {
            "REALM_EXISTS", "Erstellen von Realm nicht m\366glich - Realm ist bereits vorhanden"
        }, {
            "REALM_NOT_EXISTS", "Realm ist nicht vorhanden:"
        }, {
            "INVALID_REALM_ORACLE_CONTEXT", "Ung\374ltiger Oracle Context f\374r Realm: Folgende Attribute m\374ssen im allgemeinen Eintrag festgelegt werden:"
        }, {
            "PROMPT_PASSWORD", "Geben Sie das LDAP-Kennwort ein:"
        }, {
            "PROMPT_CONNINFO", "Geben Sie die Interface-Verbindungsinformationen ein (Dr\374cken Sie die Eingabetaste, wenn Sie keine Eingabe machen m\366chten):"
        }, {
            "PROV_PROFILE_SUCCESS", "Das Provisioning-Profil f\374r die Anwendung wurde erstellt."
        }, {
            "PROV_PROFILE_MOD_SUCCESS", "Das Provisioning-Profil f\374r die Anwendung wurde ge\344ndert."
        }, {
            "PROV_PROFILE_FAILURE", "Das Provisioning-Profil f\374r die Anwendung konnte nicht erstellt werden."
        }, {
            "PROV_PROFILE_MOD_FAILURE", "Das Provisioning-Profil f\374r die Anwendung konnte nicht ge\344ndert werden."
        }, {
            "PROV_PROFILE_EXISTS", "Das Provisioning-Profil f\374r die Anwendung ist bereits vorhanden."
        }, {
            "PROV_PROFILE_ENABLED", "Dieses Provisioning-Profil ist aktiviert."
        }, {
            "PROV_PROFILE_DISABLED", "Dieses Provisioning-Profil ist deaktiviert."
        }, {
            "PROV_PROFILE_ALREADY_ENABLED", "Dieses Provisioning-Profil ist bereits aktiviert."
        }, {
            "PROV_PROFILE_ALREADY_DISABLED", "Dieses Provisioning-Profil ist bereits deaktiviert."
        }, {
            "PROV_PROFILE_LAST_PROC", "Dieses Provisioning-Profil wurde zuletzt verarbeitet um:"
        }, {
            "PROV_PROFILE_LAST_SUCCESS_PROC", "Dieses Provisioning-Profil wurde zuletzt erfolgreich verarbeitet um:"
        }, {
            "PROV_PROFILE_HAS_ERRORS", "Dieses Provisioning-Profil enth\344lt die folgenden Fehler:"
        }, {
            "PROV_PROFILE_INVALID_OPERATION", "Der angegebene Vorgang wird nicht unterst\374tzt."
        }, {
            "PROV_PROFILE_CONN_ERR", "Anmeldung bei OID nicht m\366glich. Pr\374fen Sie die Parameter ldap_host und ldap_port."
        }, {
            "PROV_PROFILE_AUTH_ERR", "Ung\374ltige Verzeichniszugangsdaten. Pr\374fen Sie die Parameter ldap_user_dn und ldap_user_password."
        }, {
            "PROV_PROFILE_INVALID_APP_DN", "Angegebener Anwendungs-DN ist ung\374ltig."
        }, {
            "PROV_PROFILE_INVALID_ORG_DN", "Angegebener Organisations-DN ist ung\374ltig."
        }, {
            "PROV_PROFILE_NO_PARAM", "Parameter nicht angegeben."
        }, {
            "PROV_PROFILE_NO_STATUS", "Status des Provisioning-Profils kann nicht ermittelt werden."
        }, {
            "PROV_PROFILE_NOT_FOUND", "Provisioning-Profil ist nicht vorhanden."
        }, {
            "PROV_PROFILE_FOUND", "Provisioning-Profil ist vorhanden."
        }, {
            "PROV_PROFILE_DELETED", "Provisioning-Profil wurde erfolgreich gel\366scht."
        }, {
            "PROV_PROFILE_DELETE_FAILURE", "Provisioning-Profil konnte nicht gel\366scht werden."
        }, {
            "PROV_PROFILE_RESET_SUCCESS", "Provisioning-Profil wurde erfolgreich zur\374ckgesetzt."
        }, {
            "PROV_PROFILE_RESET_FAILURE", "Provisioning-Profil konnte nicht zur\374ckgesetzt werden."
        }, {
            "PROV_UNSUPPORTED_VERSION", "Nicht unterst\374tzte Schnittstellenversion "
        }, {
            "PROV_MAND_ARG_MISSING", "Obligatorisches Argument fehlt "
        }, {
            "PROV_MAND_ARG_INP_ERROR", "Fehler bei der \334bernahme der Eingabe f\374r ein obligatorisches Argument "
        }, {
            "PROV_MAND_ARG_MISSING_FOR_OPRN", "Obligatorisches Argument fehlt f\374r Vorgang"
        }, {
            "PROV_UNSUPPORTED_ARG", "Nicht unterst\374tztes Argument "
        }, {
            "PROV_ARG_VAL_INVALID", "Ung\374ltiger Wert f\374r Argument "
        }, {
            "PROV_INTERFACE_MISMATCH", "Angegebene Schnittstellenversion stimmt nicht mit der Schnittstellenversion des Profils \374berein"
        }, {
            "USER_PROVISIONING_STATUS", "Provisioning-Status"
        }, {
            "USER_PROVISIONING_STATUS_FOR_APP", "Provisioning-Status f\374r {0}"
        }, {
            "PROVISIONING_REQUIRED", "Ausstehend"
        }, {
            "PROVISIONING_NOT_REQUIRED", "Nicht angefordert"
        }, {
            "PROVISIONING_SUCCESSFUL", "Erfolgreich"
        }, {
            "PROVISIONING_FAILURE", "Nicht erfolgreich"
        }, {
            "PROVISIONING_IN_PROGRESS", "L\344uft"
        }, {
            "DEPROVISIONING_REQUIRED", "De-Provisioning steht aus"
        }, {
            "DEPROVISIONING_SUCCESSFUL", "De-Provisioning erfolgreich"
        }, {
            "DEPROVISIONING_FAILURE", "De-Provisioning nicht erfolgreich"
        }, {
            "DEPROVISIONING_IN_PROGRESS", "De-Provisioning l\344uft"
        }, {
            "PENDING_APPROVAL", "Anforderung, deren Genehmigung aussteht"
        }, {
            "PROVISIONING_REJECTED", "Genehmigung der Anforderung abgelehnt"
        }, {
            "PROVISIONING_REQUIRED_POST_APPROVAL", "Provisioning steht nach Genehmigung aus"
        }, {
            "DEPROVISIONING_REQUIRED_POST_APPROVAL", "De-Provisioning steht nach Genehmigung aus"
        }, {
            "PENDING_UPGRADE", "Upgrade steht aus"
        }, {
            "UPGRADE_IN_PROGRESS", "Upgrade l\344uft"
        }, {
            "UPGRADE_FAILURE", "Upgrade nicht erfolgreich"
        }, {
            "NOT PROVISIONED", "Nicht durch Provisioning bereitgestellt"
        }, {
            "STATUS_UNKNOWN", "Unbekannt"
        }, {
            "INBOUND_PROFILE_STATUS_DETAILS", "Eingehende Profilstatusdetails:"
        }, {
            "OUTBOUND_PROFILE_STATUS_DETAILS", "Ausgehende Profilstatusdetails:"
        }, {
            "PROFILE_NAME", "Profilname:"
        }, {
            "APPLICATION", "Anwendung:"
        }, {
            "ORGANIZATION", "Organisation:"
        }, {
            "STATUS", "Status: "
        }, {
            "SCHEDULE", "Ausf\374hrungsplan:"
        }, {
            "MAX_RETRIES", "Maximale Wiederholungsversuche:"
        }, {
            "EXECUTION_GRP", "Ausf\374hrungsgruppe:"
        }, {
            "INTERFACE_NAME", "Interface-Name:"
        }, {
            "INTERFACE_TYPE", "Interface-Typ:"
        }, {
            "INTERFACE_VER", "Interface-Version:"
        }, {
            "INTERFACE_CONN_INFO", "Interface-Verbindungsinformationen:"
        }, {
            "INTERFACE_ADDITIONAL_INFO", "Zus\344tzliche Interface-Informationen:"
        }, {
            "LAST_APPLIED_CHG_NUM", "Letzte angewendete \304nderungsnummer:"
        }, {
            "EVENT_SUBCP", "Ereignis-Subscriptions:"
        }, {
            "UNABLE_GET_GUID", "GUID von Eintrag kann nicht abgerufen werden:"
        }, {
            "MAPPING_RULES", "Zuordnungsregeln:"
        }, {
            "EVENT_PERMITTED_OPS", "Zul\344ssige Ereignisvorg\344nge:"
        }, {
            "SUBCP_MODE", "Subscription-Modi: "
        }, {
            "PARAMETER_MANDATORY_MISSING", "Erforderlicher Parameter fehlt. Angabe: {0}"
        }, {
            "PARAMETER_UNKNOWN_FLAG", "Unbekannte Option. \334berpr\374fen Sie -{0}"
        }, {
            "PARAMETER_DUPLICATE", "Der Parameter wurde bereits angegeben. \334berpr\374fen Sie {0}"
        }, {
            "PARAMETER_TAKES_NO_ARGUMENT", "Der Parameter \374bernimmt keinen Argumentwert. \334berpr\374fen Sie -{0}"
        }, {
            "PARAMETER_INVALID_ARGUMENT_VALUE", "Es wurde ein ung\374ltiger Wert f\374r den Parameter \"{0}\" angegeben. \334berpr\374fen Sie {1}"
        }, {
            "PARAMETER_UNKNOWN", "Unbekannter Parameter. \334berpr\374fen Sie {0}"
        }, {
            "FILE_DOES_NOT_EXIST", "Die angegebene Datei ist nicht vorhanden: {0}"
        }, {
            "FILE_ALREADY_EXISTS", "Die angegebene Datei ist bereits vorhanden: {0}"
        }, {
            "FILE_NOT_READABLE", "Lesen aus der angegebenen Datei nicht m\366glich: {0}"
        }, {
            "FILE_NOT_WRITABLE", "Schreiben in die angegebene Datei nicht m\366glich: {0}"
        }, {
            "FILE_EMPTY", "Die angegebene Datei enth\344lt keine Daten: {0}"
        }, {
            "FILE_NOT_CREATABLE", "Erstellen von Datei nicht m\366glich: {0}"
        }, {
            "USAGE", "\nVerwendung: oidprovtool  <Vorgangsinformationen>  <Verzeichnisinformationen>  \n  <Profilinformationen>  <Informationen zur Profilerstellung>  \n\n  Vorgangsinformationen: operation={create/modify/delete/disable/enable/status/exists/reset} \n\n  Verzeichnisinformationen: ldap_host=<host> ldap_port=<port> \n                         ldap_user_dn=<dn>\n\n  Profilinformationen: application_type=<app_type> application_dn=<app_dn>\n                         application_name=<simple Name>\n                         organization_dn=<org_dn> organization_name=<orgSimpleName>\n                profile_mode=<mode> profile_status=<status>\n                profile_group=<group> profile_debug=<debug (0-63)>\n                application_display_name=<User Friendly Display Name>\n                application_isdasvisible=TRUE|FALSE\n                manage_application_defaults=TRUE|FALSE\n                enable_bootstrap=TRUE|FALSE\n                enable_upgrade=TRUE|FALSE\n                user_data_location=<Container DN>\n                default_provisioning_policy=<PROVISIONING_REQUIRED|PROVISIONING_NOT_REQUIRED>\n                interface_name=<ifName> interface_type=<ifType> \n                interface_version=<ifVersion> \n                interface_additional_info=<app Specific Info>\n                crypt_key=<Key (multiple of 8 characters>\n                schedule=<sched> max_retries=<max_retries> \n                lastchangenumber=<OID last change number> \n                max_prov_failure_limit=<number>\n                max_events_per_schedule=<number>\n                max_events_per_invocation=<number>\n                event_subscription=<ev1> event_subscription=<ev2> ...\n                event_mapping_rules=<rules>\n                event_permitted_operations=<oprns> ...\n                ssl_mode=<0-NonSSL,1-SSL no authentication> \n"
        }
    };
}
