/*
 * Supplies French texts for a numbered set of messages through the standard resource-bundle
 * lookup. One static table pairs each numeric string key with a three-string array, and
 * getContents hands that table to ListResourceBundle, which builds its key lookup from it the
 * first time a key is requested. Callers reach an entry by key through the inherited getObject,
 * get the array back and pick the message text, cause or action from it. Because the class name
 * ends in _fr, ResourceBundle.getBundle selects it for French locales and searches its parent
 * chain for any key that is absent here.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle derives handleGetObject and getKeys from the table, so getContents is the
 * only method the class has to supply. The values are String arrays, not strings, so
 * ResourceBundle.getString on any of these keys throws ClassCastException; callers must use
 * getObject or getStringArray instead. A key not listed here, for example "1017", which falls
 * between "1016" and "1050", is looked up in the parent bundle. MissingResourceException is thrown
 * when no bundle in the chain has that key.
 */
public class PrkhMsg_fr extends ListResourceBundle implements PrkhMsgID
{

    /**
     * ResourceBundle.getBundle creates the bundle reflectively, so this constructor must stay
     * public and take no arguments. If a constructor with parameters is ever added, removing this
     * one would make getBundle fail to instantiate the class, and the French entries would
     * silently give way to the parent bundle. The constructor sets no state: every instance reads
     * the same static table, so creating several instances changes nothing but memory for each
     * one's lookup map.
     */
    public PrkhMsg_fr()
    {
    }

    /**
     * Returns the shared static array itself, not a copy, so every instance and every caller of
     * this method sees the very same rows. ListResourceBundle calls it once per instance, when the
     * first key is requested or the keys are enumerated, and copies each row into its own map.
     * Later lookups go to that map, not to this array.
     */
    public Object[][] getContents()
    {
        // While the base class copies the rows, a row whose key or value is null makes the whole
        // load fail with NullPointerException, so no entry of the bundle can be read. When two
        // rows share a key, the later row's value replaces the earlier one. Row order has no other
        // effect on lookup; the ascending numeric order below only makes the table easier to read
        // and extend.
        return contents_fr;
    }

    /**
     * Each row is a key and a String array with three slots: slot 0 is the message text, slot 1
     * the cause line and slot 2 the action line. The cause and action lines start with "*Cause:"
     * and "*Action:", and many rows leave nothing after the label. Texts with numbered
     * placeholders such as {0} double every apostrophe, as MessageFormat requires: "n''ont"
     * formats to "n'ont", whereas a lone apostrophe opens a quoted span in which placeholders stay
     * unreplaced. Texts without placeholders use single apostrophes, so adding a placeholder to
     * one of them means doubling its apostrophes as well.
     */
    private static final Object contents_fr[][] = {
        {
            "1000", new String[] {
                "Impossible de charger la bibliothèque partagée SRVM HAS", "*Cause:", "*Action:"
            }
        }, {
            "1001", new String[] {
                "Erreur interne de contexte HAS", "*Cause:", "*Action:"
            }
        }, {
            "1002", new String[] {
                "Erreur interne de contexte HAS : échec de l'appel natif JNI", "*Cause:", "*Action:"
            }
        }, {
            "1003", new String[] {
                "Echec de l'allocation de mémoire dans la couche native : ", "*Cause:", "*Action:"
            }
        }, {
            "1004", new String[] {
                "Les noeuds suivants n''ont pas pu devenir membres de l''alias de cluster {0} : ", "*Cause:", "*Action:"
            }
        }, {
            "1005", new String[] {
                "Les noeuds suivants n''ont pas pu quitter l''alias de cluster {0} : ", "*Cause:", "*Action:"
            }
        }, {
            "1006", new String[] {
                "Les noeuds suivants sont inactifs ou non configurés : ", "*Cause:", "*Action:"
            }
        }, {
            "1007", new String[] {
                "Exception provoquée par : ", "*Cause:", "*Action:"
            }
        }, {
            "1008", new String[] {
                "Erreur interne de contexte HAS : l''argument {0} doit être défini.", "*Cause:", "*Action:"
            }
        }, {
            "1009", new String[] {
                "CRS HOME doit être défini dans l'environnement ou dans Oracle Cluster Registry (OCR)", "*Cause:", "*Action:"
            }
        }, {
            "1010", new String[] {
                "Communication avec les services CRS impossible.", "*Cause:", "*Action:"
            }
        }, {
            "1011", new String[] {
                "Les privilèges du processus sont insuffisants pour effectuer l''opération demandée. {0}", "*Cause:", "*Action:"
            }
        }, {
            "1012", new String[] {
                "Impossible de trouver ou de résoudre l''utilisateur {0}.", "*Cause:", "*Action:"
            }
        }, {
            "1013", new String[] {
                "Le répertoire de base Oracle {0} n''existe pas.", "*Cause:", "*Action:"
            }
        }, {
            "1014", new String[] {
                "L''utilisateur en cours \"{0}\" n''est pas l''utilisateur propriétaire Oracle \"{1}\" du répertoire de base Oracle \"{2}\"", "*Cause: The command was run as a different user than the owner user of the oracle home path.", "*Action: Retry the command as the user who owns the specified oracle home."
            }
        }, {
            "1015", new String[] {
                "Echec de la création du processus de démon à partir de l''exécutable {0} avec les arguments {1} et les environnements {2}, {3}", "*Cause:", "*Action:"
            }
        }, {
            "1016", new String[] {
                "Echec de l'obtention du mode CSS", "*Cause: An error occurred on a Cluster Synchronization Services request.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise.\n         contact Oracle Support Services."
            }
        }, {
            "1050", new String[] {
                "La mémoire tampon est trop petite", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "1051", new String[] {
                "Erreur de logiciel de cluster (skgxn)", "*Cause: An error occurred when Cluster Synchronization Services attempted to use non-Oracle vendor clusterware.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."
            }
        }, {
            "1052", new String[] {
                "Arguments non valides", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "1053", new String[] {
                "Cluster Synchronization Services n'est pas actif", "*Cause: CSS daemon is not running or unable to authenticate with CSS daemon", "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command."
            }
        }, {
            "1054", new String[] {
                "Erreur de communication", "*Cause: CSS daemon is not running on the local node or unable to authenticate with CSS daemon", "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command."
            }
        }, {
            "1055", new String[] {
                "Erreur Oracle Cluster Registry", "*Cause: OCR returned an error while processing a CSS request", "*Action: Ensure that CRSD daemon is running e.g. with crsctl check clusterware"
            }
        }, {
            "1056", new String[] {
                "Erreur CSS inattendue", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "1057", new String[] {
                "Echec de la vérification du noeud portant le numéro 0.", "*Cause: CSS daemon is not running on local node or unable to authenticate with CSS daemon.", "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command."
            }
        }, {
            "1058", new String[] {
                "Le numéro de noeud indiqué pour la recherche de nom de noeud se situe en dehors de la plage de numéros de noeud autorisée", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "1059", new String[] {
                "Echec de l'obtention du mode ASM", "*Cause: An error occurred on an Oracle Clusterware request. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."
            }
        }, {
            "3002", new String[] {
                "Une erreur de logiciel de cluster fournisseur s'est produite dans Cluster Synchronization Services", "*Cause: An error occurred when Cluster Synchronization Services attempted to use non-Oracle vendor clusterware.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."
            }
        }, {
            "3003", new String[] {
                "Echec de la tentative de communication avec le démon CSS", "*Cause: CSS daemon is not running.", "*Action: Ensure that CSS daemon is running."
            }
        }, {
            "3004", new String[] {
                "Echec en raison d'une mémoire insuffisante pour Cluster Synchronization Services", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "3005", new String[] {
                "L''entité {0} n''a pas été inscrite auprès de CSS", "*Cause: The given entity (e.g. instance) was not registered with CSS.", "*Action: Start the entity before retrying the operation."
            }
        }, {
            "3009", new String[] {
                "Cluster Synchronization Services a tenté de libérer un verrou qui n'était pas détenu", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "3011", new String[] {
                "Cluster Synchronization Services a été lancé mais le démarrage n'est pas terminé", "*Cause: An attempt to connect to CSS failed because initialization is still in progress.", "*Action: None"
            }
        }, {
            "3013", new String[] {
                "Un argument de tampon incorrect a été fourni à Cluster Synchronization Services", "*Cause: This is an internal error.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "3016", new String[] {
                "Arguments non valides", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "3050", new String[] {
                "Erreur inattendue ({0}) renvoyée à partir de Cluster Synchronization Services", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "3101", new String[] {
                "Erreur GIPC renvoyée par le module DHCP", "*Cause: A communication error occurred on a DHCP operation. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."
            }
        }, {
            "3150", new String[] {
                "Erreur inattendue ({0}) renvoyée par le module DHCP", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "3202", new String[] {
                "Une erreur s'est produite dans Oracle Clusterware lors de l'appel ou de la demande de la fonction du système d'exploitation", "*Cause: An error occurred in Oracle Clusterware.  This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."
            }
        }, {
            "3203", new String[] {
                "Mot de passe obligatoire non fourni", "*Cause: A requested operation requires a password but none was supplied. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."
            }
        }, {
            "3204", new String[] {
                "Un argument de tampon incorrect a été fourni à Oracle Clusterware", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "3205", new String[] {
                "Erreur interne dans Oracle Clusterware", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "3250", new String[] {
                "Erreur inattendue ({0}) renvoyée par Oracle Clusterware", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "3301", new String[] {
                "Arguments non valides", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "3302", new String[] {
                "La couche de prise en charge de base de données Oracle Clusterware a renvoyé une erreur OCR", "*Cause: This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."
            }
        }, {
            "3303", new String[] {
                "La couche de prise en charge de base de données Oracle Clusterware a renvoyé une erreur SD", "*Cause: This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."
            }
        }, {
            "3304", new String[] {
                "Erreur interne renvoyée par la couche de prise en charge de base de données Oracle Clusterware", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "3306", new String[] {
                "Erreur interne renvoyée par la couche de prise en charge de base de données Oracle Clusterware", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "3307", new String[] {
                "Erreur interne renvoyée par la couche de prise en charge de base de données Oracle Clusterware", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "3340", new String[] {
                "L'erreur d'adresse IP virtuelle suivante s'est produite dans la couche de prise en charge de base de données Oracle Clusterware", "*Cause: An error occurred while processing a VIP request. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."
            }
        }, {
            "3350", new String[] {
                "Erreur inattendue renvoyée par la couche de prise en charge de base de données Oracle Clusterware", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "3401", new String[] {
                "Un argument de tampon incorrect a été fourni à une interface interne", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "3402", new String[] {
                "Erreur OCR renvoyée par une interface interne", "*Cause: An internal interface encountered an error in OCR processing. This message may be accompanied by others identifying the specific problem.", "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."
            }
        }, {
            "3450", new String[] {
                "Erreur inattendue ({0}) renvoyée par une interface interne", "*Cause: An internal error occurred.", "*Action: Contact Oracle Support Services."
            }
        }, {
            "99999", new String[] {
                "Message dummy", "Cause", "Action"
            }
        }
    };

}
