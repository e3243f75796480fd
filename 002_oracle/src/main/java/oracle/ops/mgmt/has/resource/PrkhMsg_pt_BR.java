/*
 * Supplies the Brazilian Portuguese text for PRKH messages as a ListResourceBundle, so a
 * ResourceBundle lookup for this locale resolves here. Each row of the static table pairs a
 * numeric string key with a three-element String array: the localized message, then a "*Cause:"
 * line and an "*Action:" line. Where cause and action are filled in they remain in English;
 * elsewhere they are bare labels. Placeholders such as {0} and {1} follow MessageFormat syntax and
 * are filled in by callers. Several keys, for example 1052, 3016 and 3301, carry identical text.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 * Mensagens de PRKH (HAS).
 */
public class PrkhMsg_pt_BR extends ListResourceBundle implements PrkhMsgID
{
   /**
    * Retornar PrkhMsg_pt_BR mensagens.
    * 
    * @return PrkhMsg_pt_BR mensagens
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the static array itself rather than a copy, so any change a caller makes to a row
      // alters what later lookups return. ListResourceBundle calls this lazily, on the first key
      // lookup or key listing, and builds its key-to-value map from the result. Because every
      // value is a String[], callers must read entries with getStringArray or getObject; getString
      // would fail with a ClassCastException.
      return(contents);
   }

   /**
    * PRKH Mensagens dos recursos: chave, mensagem, causa e a\u00e7\u00e3o.
    */
   private static final Object[][] contents =
   {
      {"1000",
       new String [] {"N\u00e3o foi poss\u00edvel carregar a biblioteca compartilhada SRVM HAS",
                      "*Cause:",
                      "*Action:"}},
      {"1001",
       new String [] {"Erro Interno de HASContext",
                      "*Cause:",
                      "*Action:"}},
      {"1002",
       new String [] {"Erro Interno de HASContext: Falha de Chamada Nativa JNI",
                      "*Cause:",
                      "*Action:"}},
      {"1003",
       new String [] {"Falha ao alocar mem\u00f3ria na camada nativa: ",
                      "*Cause:",
                      "*Action:"}},

      {"1004",
       new String [] {"Falha ao executar apelido{0} de cluster de jun\u00e7\u00e3o remota para os n\u00f3s: ",
                      "*Cause:",
                      "*Action:"}},
      {"1005",
       new String [] {"Falha ao executar sa\u00edda remota do apelido de cluster {0} para os n\u00f3s: ",
                      "*Cause:",
                      "*Action:"}},

      {"1006",
       new String [] {"Os seguintes n\u00f3s n\u00e3o est\u00e3o ativos ou configurados: ",
                      "*Cause:",
                      "*Action:"}},

      {"1007",
       new String [] {"Exce\u00e7\u00e3o Causada por: ",
                      "*Cause:",
                      "*Action:"}},

      {"1008",
       new String [] {"Erro Interno de HASContext: O argumento {0} deve ser definido.",
                      "*Cause:",
                      "*Action:"}},

      {"1009",
       new String [] {"CRS HOME deve ser definido no ambiente ou no Oracle Cluster Registry",
                      "*Cause:",
                      "*Action:"}},
      {"1010",
       new String [] {"N\u00e3o foi poss\u00edvel comunicar-se com os servi\u00e7os CRS.",
                      "*Cause:",
                      "*Action:"}},

      {"1011",
       new String [] {"O processo n\u00e3o tem privil\u00e9gios suficientes para realizar a opera\u00e7\u00e3o solicitada. {0}",
                      "*Cause:",
                      "*Action:" }},

      {"1012",
       new String [] {"N\u00e3o foi poss\u00edvel localizar ou resolver o usu\u00e1rio {0}.",
                      "*Cause:",
                      "*Action:" }},
      {"1013",
       new String [] {"O oracle home {0} n\u00e3o existe.",
                      "*Cause:",
                      "*Action:" }},
      {"1014",
       new String [] {"O usu\u00e1rio atual \"{0}\" n\u00e3o \u00e9 o usu\u00e1rio propriet\u00e1rio oracle \"{1}\" do oracle home \"{2}\"",
                      "*Cause: The command was run as a different user than the owner user of the oracle home path.",
                      "*Action: Retry the command as the user who owns the specified oracle home."}},

      {"1015",
       new String [] {"Falha ao criar o processo daemon do execut\u00e1vel {0} com argumentos {1} e ambientes {2}, {3}",
                      "*Cause:",
                      "*Action:"}},

      {"1016",
       new String [] {"Falha ao obter o modo CSS",
                      "*Cause: An error occurred on a Cluster " +
                      "Synchronization Services request.  This message may be accompanied by " +
                      "others identifying the specific problem.",
                      "*Action: Correct the problem indicated by the " +
                      "accompanying messages, if possible. Otherwise.\n" +
                      "         contact Oracle Support Services."}},

      {"1050",
       new String [] {"O buffer \u00e9 muito pequeno",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},

      {"1051",
       new String [] {"Erro no software do cluster (skgxn)",
                      "*Cause: An error occurred when Cluster " +
                      "Synchronization Services attempted to use " +
                      "non-Oracle vendor clusterware.  This message may be " +
                      "accompanied by others identifying the specific problem.",
                      "*Action: Correct the problem indicated by the " +
                      "accompanying messages, if possible. Otherwise, contact " +
                      "Oracle Support Services."}},

      {"1052",
       new String [] {"Argumentos inv\u00e1lidos",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},

      {"1053",
       new String [] {"Os servi\u00e7os de sincroniza\u00e7\u00e3o de cluster n\u00e3o est\u00e3o ativos",
                      "*Cause: CSS daemon is not running or unable to authenticate with " +
                      "CSS daemon",
                      "*Action: Use 'crsctl check css' to ensure that CSS daemon is running." +
                       " If CSS daemon is not running, execute 'crsctl start crs' command."}},

      {"1054",
       new String [] {"Erro de comunica\u00e7\u00e3o",
                      "*Cause: CSS daemon is not running on the local node or unable to authenticate with " +
                      "CSS daemon",
                      "*Action: Use 'crsctl check css' to ensure that CSS daemon is running." +
                       " If CSS daemon is not running, execute 'crsctl start crs' command."}},

      {"1055",
       new String [] {"Erro do Oracle Cluster Registry",
                      "*Cause: OCR returned an error while processing a CSS request",
                      "*Action: Ensure that CRSD daemon is running e.g. with crsctl check clusterware"}},

      {"1056",
       new String [] {"Erro de CSS inesperado",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},

      {"1057",
       new String [] {"Falha na verifica\u00e7\u00e3o do n\u00f3 com o n\u00famero 0.",
                      "*Cause: CSS daemon is not running on local node or unable to authenticate with " +
                      "CSS daemon.",
                      "*Action: Use 'crsctl check css' to ensure that CSS daemon is running." +
                       " If CSS daemon is not running, execute 'crsctl start crs' command."}},
      {"1058",
       new String [] {"O n\u00famero do n\u00f3 especificado para a pesquisa de nomes de n\u00f3s est\u00e1 al\u00e9m do intervalo permitido",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},

      {"1059",
       new String [] {"Falha ao obter o modo ASM",
                      "*Cause: An error occurred on an Oracle Clusterware request. " +
                      "This message may be accompanied by others identifying " +
                      "the specific problem.",
                      "*Action: Correct the problem indicated by the " +
                      "accompanying messages, if possible. Otherwise, contact " +
                      "Oracle Support Services."}},

      {"3002",
       new String [] {"Ocorreu um erro de software do cluster do fornecedor nos Servi\u00e7os de Sincroniza\u00e7\u00e3o do Cluster",
                      "*Cause: An error occurred when Cluster " +
                      "Synchronization Services attempted to use " +
                      "non-Oracle vendor clusterware.  This message may be " +
                      "accompanied by others identifying the specific problem.",
                      "*Action: Correct the problem indicated by the " +
                      "accompanying messages, if possible. Otherwise, contact " +
                      "Oracle Support Services."}},
      {"3003",
       new String [] {"Falha em uma tentativa de estabelecer " +
                      "comunica\u00e7\u00e3o com daemon de CSS",
                      "*Cause: CSS daemon is not running.",
                      "*Action: Ensure that CSS daemon is running."}},
      {"3004",
       new String [] {"Falha devido a mem\u00f3ria insuficiente dos Servi\u00e7os de Sincroniza\u00e7\u00e3o de Cluster",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},
      {"3005",
       new String [] {"A entidade {0} n\u00e3o foi registrada com CSS",
                      "*Cause: The given entity (e.g. instance) was not registered with CSS.",
                      "*Action: Start the entity before retrying the operation."}},
      {"3009",
       new String [] {"Foi feita uma tentativa pelos Servi\u00e7os " +
                      "de Sincroniza\u00e7\u00e3o de Cluster de liberar um " +
                      "bloqueio que n\u00e3o estava retido",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},
      {"3011",
       new String [] {"Os Servi\u00e7os de Sincroniza\u00e7\u00e3o de " +
                      "Cluster foram iniciados, mas a inicializa\u00e7\u00e3o " +
                      "n\u00e3o foi conclu\u00edda",
                      "*Cause: An attempt to connect to CSS failed because initialization is still in progress.",
                      "*Action: None"}},
      {"3013",
       new String [] {"Foi fornecido um argumento de buffer " +
                      "impr\u00f3prio para os Servi\u00e7os " +
                      "de Sincroniza\u00e7\u00e3o de Cluster",
                      "*Cause: This is an internal error.",
                      "*Action: Contact Oracle Support Services."}},
      {"3016",
       new String [] {"Argumentos inv\u00e1lidos",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},
      {"3050",
       new String [] {"Erro inesperado ({0}) retornado dos Servi\u00e7os de Sincroniza\u00e7\u00e3o de Cluster",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},

      {"3101",
       new String [] {"Erro GIPC retornou do m\u00f3dulo DHCP",
                      "*Cause: A communication error occurred on a DHCP operation. This message may be " +
                      "accompanied by others identifying the specific problem.",
                      "*Action: Correct the problem indicated by the accompanying " +
                      "messages, if possible. Otherwise, contact " +
                      "Oracle Support Services."}},
      {"3150",
       new String [] {"Erro inesperado ({0}) retornado do m\u00f3dulo DHCP",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},

      {"3202",
       new String [] {"Ocorreu um erro no Oracle Clusterware durante " +
                      "uma chamada de fun\u00e7\u00e3o ou solicita\u00e7\u00e3o" +
                      " do Sistema Operacional",
                      "*Cause: An error occurred in Oracle Clusterware.  " +
                      "This message may be accompanied by others identifying " +
                      "the specific problem.",
                      "*Action: Correct the problem indicated by the " +
                      "accompanying messages, if possible. Otherwise, contact " +
                      "Oracle Support Services."}},
      {"3203",
       new String [] {"A senha necess\u00e1ria n\u00e3o foi fornecida",
                      "*Cause: A requested operation requires a password but " +
                      "none was supplied. This message may be accompanied by others " +
                      "identifying the specific problem.",
                      "*Action: Correct the problem indicated by the accompanying " +
                      "messages, if possible. Otherwise, contact " +
                      "Oracle Support Services."}},
      {"3204",
       new String [] {"Foi fornecido um argumento de buffer " +
                      "impr\u00f3prio para o Oracle Clusterware",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},
      {"3205",
       new String [] {"Erro interno no Oracle Clusterware",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},
      {"3250",
       new String [] {"Erro inesperado ({0}) retornado do Oracle Clusterware",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},

      {"3301",
       new String [] {"Argumentos inv\u00e1lidos",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},
      {"3302",
       new String [] {"A camada de suporte do banco de dados do Oracle " +
                      "Clusterware retornou erro de OCR",
                      "*Cause: This message may be accompanied by " +
                      "others identifying the specific problem.",
                      "*Action: Correct the problem indicated by the " +
                      "accompanying messages, if possible. Otherwise, contact " +
                      "Oracle Support Services."}},
      {"3303",
       new String [] {"A camada de suporte do banco de dados do Oracle " +
                      "Clusterware retornou erro de OSD",
                      "*Cause: This message may be accompanied by " +
                      "others identifying the specific problem.",
                      "*Action: Correct the problem indicated by the " +
                      "accompanying messages, if possible. Otherwise, contact " +
                      "Oracle Support Services."}},
      {"3304",
       new String [] {"Erro interno retornado da camada de suporte " +
                      "do banco de dados do Oracle Clusterware",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},
      {"3306",
       new String [] {"Erro interno retornado da camada de suporte " +
                      "do banco de dados do Oracle Clusterware",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},
      {"3307",
       new String [] {"Erro interno retornado da camada de suporte " +
                      "do banco de dados do Oracle Clusterware",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},
      {"3340",
       new String [] {"Ap\u00f3s o erro de VIP da camada de suporte " +
                      "do banco de dados do Oracle Clusterware",
                      "*Cause: An error occurred while processing a VIP " +
                      "request. This message may be accompanied by " +
                      "others identifying the specific problem.",
                      "*Action: Correct the problem indicated by the " +
                      "accompanying messages, if possible. Otherwise, contact " +
                      "Oracle Support Services."}},
      {"3350",
       new String [] {"Erro inesperado retornado da camada de " +
                      "suporte do banco de dados do Oracle Clusterware",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},

      {"3401",
       new String [] {"Foi fornecido um argumento de buffer impr\u00f3prio para uma interface interna",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},
      {"3402",
       new String [] {"Erro de OCR retornado de uma interface interna",
                      "*Cause: An internal interface encountered an error in OCR " +
                      "processing. This message may be accompanied by others " +
                      "identifying the specific problem.",
                      "*Action: Correct the problem indicated by the accompanying " +
                      "messages, if possible. Otherwise, contact " +
                      "Oracle Support Services."}},
      {"3450",
       new String [] {"Erro inesperado ({0}) retornado de uma interface interna",
                      "*Cause: An internal error occurred.",
                      "*Action: Contact Oracle Support Services."}},

      {"99999",
       new String [] {"Mensagem fict\u00edcia",
                      "Causa",
                      "A\u00e7\u00e3o"}}

   };

}
