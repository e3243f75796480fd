/*
 * Supplies Portuguese text for the message keys of the utility classes, as a ListResourceBundle
 * that the standard ResourceBundle lookup picks for a locale whose language is pt. The class holds
 * one static table of key and message pairs. getContents hands that table to the
 * ListResourceBundle base, which reads it on the first lookup and then answers getString or
 * getObject by key. A key absent here is sought in the parent bundle of the standard lookup chain,
 * if one was loaded, and a key found nowhere makes the lookup throw MissingResourceException.
 */
package oracle.ldap.util.nls;

import java.util.ListResourceBundle;

/**                                                                             
 * Specifies string constants used by Utility APIs classes.
 *
 <table border =1>
<tr><td width=30%> General Error messages </td></tr>
<tr><td> ORACLE_HOME_NOT_SET                     </td></tr>
<tr><td> ORACLE_INSTANCE_NOT_SET                 </td></tr>
<tr><td> NO_SUBSTITUTION_VARIABLES               </td></tr>
<tr><td> UNABLE_TO_WRITE_TO_LOG_FILE             </td></tr>
<tr><td> INPUT_FILE_DOES_NOT_EXIST               </td></tr>
<tr><td> OUTPUT_FILE_ALREADY_EXISTS              </td></tr>
<tr><td> INPUT_FILE_ACCESS_RESTRICTION           </td></tr>
<tr><td> OUTPUT_FILE_ACCESS_RESTRICTION          </td></tr>
<tr><td> INPUT_FILE_NO_DATA                      </td></tr>
<tr><td> NOT_ALL_PARAMETERS_ARE_PROVIDED         </td></tr>
<tr><td> PARAMETER_NAME_NOT_SPECIFIED            </td></tr>
<tr><td> PARAMETER_VALUE_NOT_SPECIFIED           </td></tr>
<tr><td> ERROR_WHILE_PARSING_PARAMETER           </td></tr>
<tr><td> INPUT_PARAMETER_NOT_SPECIFIED           </td></tr>
<tr><td> OUTPUT_PARAMETER_NOT_SPECIFIED          </td></tr>
<tr><td> MIGRATION_ERROR                         </td></tr>
<tr><td> HOST_PARAMETER_NOT_SPECIFIED            </td></tr>
<tr><td> BIND_DN_PARAMETER_NOT_SPECIFIED         </td></tr>
<tr><td> INVALID_PORT_NUMBER_SPECIFIED           </td></tr>
<tr><td> UNABLE_TO_CONNECT_TO_DIR                </td></tr>
<tr><td> SUBSCRIBER_RETRIEVAL_ERROR              </td></tr>
<tr><td> SUBSTITUTION_VARIALBE_NOT_FOUND         </td></tr>
<tr><td> SAME_INPUT_AND_OUTPUT_FILE              </td></tr>
<tr><td> SAME_OUTPUT_AND_LOG_FILE                </td></tr>
<tr><td> SAME_INPUT_AND_LOG_FILE                 </td></tr>
<tr><td> PARAMETER_INVALID                       </td></tr>
<tr><td> PARAMETER_NULL                          </td></tr>
<tr><td> NO_SUBSCRIBER_FOUND                     </td></tr>
<tr><td> MULTIPLE_SUBSCRIBER_FOUND               </td></tr>
<tr><td> MULTIPLE_USER_FOUND                     </td></tr>
</table>
*/                                                  
public class UtilityResource_pt extends ListResourceBundle
{
  /** Loads ListResourceBundle for specified locale. 
   * @return Object[][] 
   */
  public Object[][] getContents()
  {
     // Returns the static table itself rather than a copy, so all instances share the same rows.
     // ListResourceBundle calls this when it first needs a key and puts the rows into its own
     // lookup map. Every row must be a two-element array with a String key and a non-null value,
     // or that load throws. If two rows share a key, the map keeps the later row.
     return contents;
  }

  /**
   * Each row pairs a key that callers look up with the Portuguese message for it. Keys must match
   * exactly, so NOT PROVISIONED, which contains a space, is found only with that space. Values
   * holding {0} or {1} use java.text.MessageFormat pattern syntax, where {0} is the first
   * argument. Formatted that way, FILE_DOES_NOT_EXIST with the argument x.ldif yields its text
   * followed by x.ldif. Values ending in a colon and space, such as USER_NOT_EXISTS, have no
   * placeholder, so any detail must be concatenated after them. USAGE is one constant string
   * joined at compile time, and its embedded newlines and spaces lay out the help text.
   */
  static final Object[][] contents =
  {                          
    // Errors

    {"ORACLE_HOME_NOT_SET", "A vari\u00E1vel de ambiente ORACLE_HOME n\u00E3o foi definida"},
    {"ORACLE_INSTANCE_NOT_SET", "A vari\u00E1vel de ambiente ORACLE_INSTANCE n\u00E3o foi definida"},
    {"NO_SUBSTITUTION_VARIABLES", "A vari\u00E1vel de substitui\u00E7\u00E3o n\u00E3o foi especificada. \u00C9 necess\u00E1rio especificar, pelo menos, uma vari\u00E1vel de substitui\u00E7\u00E3o"},
    {"UNABLE_TO_WRITE_TO_LOG_FILE", "N\u00E3o \u00E9 poss\u00EDvel criar o ficheiro de di\u00E1rio. As mensagens de di\u00E1rio ser\u00E3o redirecionadas para o fluxo de erros standard"},
    {"INPUT_FILE_DOES_NOT_EXIST", "O ficheiro de entrada de dados especificado n\u00E3o existe"},
    {"OUTPUT_FILE_ALREADY_EXISTS", "N\u00E3o \u00E9 poss\u00EDvel criar o ficheiro de sa\u00EDda de dados. O ficheiro de sa\u00EDda de dados j\u00E1 existe"},
    {"INPUT_FILE_ACCESS_RESTRICTION", "Acesso recusado, n\u00E3o \u00E9 poss\u00EDvel ler a partir do ficheiro de entrada de dados"},
    {"OUTPUT_FILE_ACCESS_RESTRICTION", "Acesso recusado, n\u00E3o \u00E9 poss\u00EDvel criar o ficheiro de sa\u00EDda de dados"},
    {"INPUT_FILE_NO_DATA", "Verifique o ficheiro de entrada de dados. Ficheiro de entrada de dados com zero bytes"},
    {"NOT_ALL_PARAMETERS_ARE_PROVIDED", "N\u00E3o foram fornecidos todos os par\u00E2metros necess\u00E1rios. Os par\u00E2metros necess\u00E1rios s\u00E3o Input_file, Output_file e, pelo menos, uma vari\u00E1vel de substitui\u00E7\u00E3o"},
    {"PARAMETER_NAME_NOT_SPECIFIED", "O Nome do Par\u00E2metro n\u00E3o foi especificado. Especifique-o"},
    {"PARAMETER_VALUE_NOT_SPECIFIED", "O valor do par\u00E2metro n\u00E3o foi especificado. Especifique-o"},
    {"ERROR_WHILE_PARSING_PARAMETER", "Erro na an\u00E1lise dos par\u00E2metros de entrada de dados. Verifique"},
    {"INPUT_PARAMETER_NOT_SPECIFIED", "O par\u00E2metro Input_File n\u00E3o foi especificado. Especifique-o"},
    {"OUTPUT_PARAMETER_NOT_SPECIFIED", "O par\u00E2metro Output_File n\u00E3o foi especificado. Especifique-o"},
    {"MIGRATIONS_STARTS", "In\u00EDcio da migra\u00E7\u00E3o dos dados LDIF para OID"},
    {"INPUT_FILE", "Ficheiro de entrada de dados"},
    {"OUTPUT_FILE", "Ficheiro de sa\u00EDda de dados"},
    {"SUBSTITUTION_VARIABLES", "Vari\u00E1veis de Substitui\u00E7\u00E3o"},
    {"MIGRATION_ERROR", "Ocorr\u00EAncia de erro na migra\u00E7\u00E3o dos dados LDIF para OID"},
    {"MIGRATION_COMPLETE", "A migra\u00E7\u00E3o dos dados LDIF foi conclu\u00EDda. Todas as entradas foram migradas com \u00EAxito"},
    {"MIGRATION_FAILED", "Falha na migra\u00E7\u00E3o dos dados LDIF. N\u00E3o foram migradas com \u00EAxito todas as entradas"},
    {"HOST_PARAMETER_NOT_SPECIFIED", "O nome do servidor de diret\u00F3rio n\u00E3o foi especificado. Quando a op\u00E7\u00E3o -lookup \u00E9 utilizada, deve ser especificado o par\u00E2metro host"},
    {"BIND_DN_PARAMETER_NOT_SPECIFIED", "O nome do par\u00E2metro Bind Dn n\u00E3o foi especificado. Quando a op\u00E7\u00E3o \"-lookup | -load | -reconcile\" \u00E9 utilizada, deve ser especificado o par\u00E2metro \"DN\""},
    {"INVALID_PORT_NUMBER_SPECIFIED", "O n\u00FAmero da porta especificado \u00E9 inv\u00E1lido"},
    {"UNABLE_TO_CONNECT_TO_DIR", "Incapaz de estabelecer liga\u00E7\u00E3o ao diret\u00F3rio. Verifique os par\u00E2metros de entrada de dados: host, porta, dn e senha"},
    {"SUBSCRIBER_RETRIEVAL_ERROR", "Ocorr\u00EAncia de Exce\u00E7\u00E3o de Nomea\u00E7\u00E3o durante a obten\u00E7\u00E3o das informa\u00E7\u00F5es do subscritor a partir do diret\u00F3rio. Verifique os par\u00E2metros de entrada de dados"},
    {"SUBSTITUTION_VARIALBE_NOT_FOUND", "N\u00E3o foram definidas todas as vari\u00E1veis de substitui\u00E7\u00E3o no servidor de diret\u00F3rio especificado"},
    {"SAME_INPUT_AND_OUTPUT_FILE", "N\u00E3o \u00E9 poss\u00EDvel especificar o mesmo nome de ficheiro para o ficheiro de entrada de dados e para o ficheiro de sa\u00EDda de dados"},
    {"SAME_OUTPUT_AND_LOG_FILE", "N\u00E3o \u00E9 poss\u00EDvel especificar o mesmo nome de ficheiro para o ficheiro de di\u00E1rio e para o ficheiro de sa\u00EDda de dados"},
    {"SAME_INPUT_AND_LOG_FILE", "N\u00E3o \u00E9 poss\u00EDvel especificar o mesmo nome de ficheiro para o ficheiro de di\u00E1rio e para o ficheiro de entrada de dados"},
    {"PARAMETER_INVALID", "O par\u00E2metro \u00E9 inv\u00E1lido"},
    {"PARAMETER_NULL", "O par\u00E2metro \u00E9 nulo"},
    {"NAMINGEXCEPTION_SEARCH", "\u00C9 devolvida uma Exce\u00E7\u00E3o de Nomea\u00E7\u00E3o quando s\u00E3o efetuadas pesquisas em"},
    {"GENERAL_ERROR_SEARCH", "Erro Geral na execu\u00E7\u00E3o da pesquisa"},
    {"NO_SUBSCRIBER_FOUND", "N\u00E3o foi encontrado nenhum subscritor na base da pesquisa de subscritores"},
    {"INVALID_SUBSCRIBER_CTX", "Contexto Oracle inv\u00E1lido no subscritor"},
    {"CANNOT_FIND_ATTRIBUTE", "Incapaz de devolver o seguinte atributo"},
    {"CANNOT_FIND_SUBSCRIBER", "Incapaz de encontrar o subscritor"},
    {"CANNOT_FIND_USER", "Incapaz de encontrar o utilizador"},
    {"INVALID_ROOT_CTX", "Contexto Oracle Raiz Inv\u00E1lido."},
    {"NO_MATCHING_SUBSCRIBER", "N\u00E3o foi encontrado nenhum subscritor correspondente"},
    {"UNABLE_SET_CONTROLS", "Erro na defini\u00E7\u00E3o dos controlos"},
    {"UNABLE_AUTHENTICATE_USER", "Incapaz de autenticar o utilizador"},
    {"MULTIPLE_SUBSCRIBER_FOUND", "Foram encontrados v\u00E1rios subscritores na base da pesquisa de subscritores"},
    {"MULTIPLE_USER_FOUND", "Foram encontrados v\u00E1rios utilizadores no mesmo subscritor"},
    {"COMMUNICATION_EXCEPTION", "Foi encontrada uma exce\u00E7\u00E3o de comunica\u00E7\u00E3o durante a opera\u00E7\u00E3o de JNDI"},
    {"LDIFLOADER_PARSE_ERROR", "Foi encontrado um erro na an\u00E1lise deste ficheiro: " },
    {"LDIFLOADER_LDIF_ENTRY_ERROR", "Foi encontrado um erro no carregamento deste registo LDIF: "},
    {"ORACLECONTEXT_CREATION_ERROR", "Erro na cria\u00E7\u00E3o do Contexto Oracle: "},
    {"ORACLECONTEXT_RESOLVE_ERROR", "Erro na decifra\u00E7\u00E3o do Contexto Oracle: "},
    {"ORACLECONTEXT_UPGRADE_ERROR", "Erro na atualiza\u00E7\u00E3o do Contexto Oracle: "},
    {"ORACLESCHEMA_CREATION_ERROR", "Erro na cria\u00E7\u00E3o do Schema Oracle"},
    {"ORACLESCHEMA_UPGRADE_ERROR", "Erro na atualiza\u00E7\u00E3o do Schema Oracle"},
    {"PROPERTY_PARSING_ERROR", "Erro na an\u00E1lise do atributo na Propriedade: "},
    {"PROPERTYSET_PARSING_ERROR", "Erro na an\u00E1lise de NamingEnumeration no PropertySet"},
    {"PROPERTYSET_FETCH_ERROR", "Incapaz de extrair atributos adicionais deste PropertySet"},
    {"PROPERTYSETCOLLECTION_CONVERT_ERROR", "Incapaz de converter NamingEnumeration em PropertySetCollection"},
    {"MISSING_SUBSCRIBER_SEARCHBASE", "Incapaz de obter a base da pesquisa de subscritores"},
    {"SUBSCRIBER_LOOKUP_ERROR", "Foi encontrado um erro na pesquisa do subscritor"},
    {"MISSING_SUBSCRIBER_NICKNAME", "Incapaz de obter o atributo da alcunha do subscritor"},
    {"SUBSCRIBER_EXISTS", "Incapaz de criar o subscritor; o subscritor j\u00E1 existe"},
    {"INVALID_ORACLE_HOME", "Falta o valor ORACLE_HOME ou \u00E9 inv\u00E1lido"},
    {"SUBSCRIBER_NOT_EXISTS", "O subscritor n\u00E3o existe: "},
    {"INVALID_SUBSCRIBER_ORACLE_CONTEXT", "O contexto Oracle do Subscritor \u00E9 inv\u00E1lido; \u00E9 necess\u00E1rio definir os seguintes atributos na entrada comum:" },
    {"INVALID_USER_SEARCH_BASE", "A base da pesquisa do utilizador \u00E9 inv\u00E1lida: " },
    {"INVALID_GROUP_SEARCH_BASE", "A base da pesquisa do grupo \u00E9 inv\u00E1lida: " },
    {"USER_NOT_EXISTS", "O utilizador n\u00E3o existe: "},
    {"INVALID_USER_CREATE_BASE", "A base da cria\u00E7\u00E3o do utilizador \u00E9 inv\u00E1lida: "},
    {"NEED_USER_CREATE_BASE", "\u00C9 necess\u00E1rio especificar a base da cria\u00E7\u00E3o do utilizador; existem v\u00E1rias bases de cria\u00E7\u00E3o de utilizadores"},
    {"USER_EXISTS", "Incapaz de criar o utilizador; o utilizador j\u00E1 existe"},
    {"MISSING_MANDATORY_ATTRIBUTE", "Incapaz de criar a entrada; faltam atributos obrigat\u00F3rios"},
    {"REALM_RETRIEVAL_ERROR", "Ocorr\u00EAncia de Exce\u00E7\u00E3o de Nomea\u00E7\u00E3o durante a obten\u00E7\u00E3o das informa\u00E7\u00F5es do dom\u00EDnio a partir do diret\u00F3rio. Verifique os par\u00E2metros de entrada de dados"},
    {"NO_REALM_FOUND", "N\u00E3o foi encontrado nenhum dom\u00EDnio na base de pesquisa do dom\u00EDnio"},
    {"INVALID_REALM_CTX", "Contexto Oracle inv\u00E1lido no dom\u00EDnio"},
    {"CANNOT_FIND_REALM", "Incapaz de encontrar o dom\u00EDnio"},
    {"NO_MATCHING_REALM", "N\u00E3o foi encontrado nenhum dom\u00EDnio correspondente"},
    {"MULTIPLE_REALM_FOUND", "Foram encontrados v\u00E1rios dom\u00EDnios na base de pesquisa do dom\u00EDnio"},
    {"MULTIPLE_REALM_USER_FOUND", "Foram encontrados v\u00E1rios utilizadores no mesmo dom\u00EDnio"},
    {"MISSING_REALM_SEARCHBASE", "Incapaz de obter a base de pesquisa do dom\u00EDnio"},
    {"REALM_LOOKUP_ERROR", "Foi encontrado um erro na pesquisa do dom\u00EDnio"},
    {"REALM_CREATION_ERROR", "Foi encontrado um erro na cria\u00E7\u00E3o do dom\u00EDnio"},
    {"REALM_ALREADY_EXISTS_ERROR", "J\u00E1 existe um dom\u00EDnio com o nome fornecido. N\u00E3o \u00E9 poss\u00EDvel criar outro dom\u00EDnio com o mesmo nome"},
    {"MISSING_REALM_NICKNAME", "Incapaz de obter o atributo da alcunha do dom\u00EDnio"},
    {"REALM_EXISTS", "Incapaz de criar o dom\u00EDnio; o dom\u00EDnio j\u00E1 existe"},
    {"REALM_NOT_EXISTS", "O dom\u00EDnio n\u00E3o existe: "},
    {"INVALID_REALM_ORACLE_CONTEXT", "O contexto Oracle do Dom\u00EDnio \u00E9 inv\u00E1lido; \u00E9 necess\u00E1rio definir os seguintes atributos na entrada comum:" },
    {"PROMPT_PASSWORD","Introduza a senha de LDAP:"},
    {"PROMPT_CONNINFO","Introduza as informa\u00E7\u00F5es da liga\u00E7\u00E3o \u00E0 Interface (Prima a tecla Enter para deixar o valor vazio):"},
    {"PROV_PROFILE_SUCCESS","O Perfil de Provis\u00E3o da Aplica\u00E7\u00E3o foi criado."},
    {"PROV_PROFILE_MOD_SUCCESS","O Perfil de Provis\u00E3o da Aplica\u00E7\u00E3o foi modificado."},
    {"PROV_PROFILE_FAILURE","N\u00E3o foi poss\u00EDvel criar o Perfil de Provis\u00E3o da Aplica\u00E7\u00E3o."},
    {"PROV_PROFILE_MOD_FAILURE","N\u00E3o foi poss\u00EDvel modificar o Perfil de Provis\u00E3o da Aplica\u00E7\u00E3o."},
    {"PROV_PROFILE_EXISTS","O Perfil de Provis\u00E3o da Aplica\u00E7\u00E3o j\u00E1 existe."},
    {"PROV_PROFILE_ENABLED","Este Perfil de Provis\u00E3o est\u00E1 ativado."},
    {"PROV_PROFILE_DISABLED","Este Perfil de Provis\u00E3o est\u00E1 desativado."},
    {"PROV_PROFILE_ALREADY_ENABLED","Este Perfil de Provis\u00E3o j\u00E1 est\u00E1 ativado."},
    {"PROV_PROFILE_ALREADY_DISABLED","Este Perfil de Provis\u00E3o j\u00E1 est\u00E1 desativado."},
    {"PROV_PROFILE_LAST_PROC","Este Perfil de Provis\u00E3o foi processado pela \u00FAltima vez \u00E0s:"},
    {"PROV_PROFILE_LAST_SUCCESS_PROC","Este Perfil de Provis\u00E3o foi processado com \u00EAxito \u00E0s:"},
    {"PROV_PROFILE_HAS_ERRORS","Este Perfil de Provis\u00E3o tem os seguintes erros:"},
    {"PROV_PROFILE_INVALID_OPERATION","A opera\u00E7\u00E3o especificada n\u00E3o \u00E9 suportada."},
    {"PROV_PROFILE_CONN_ERR","N\u00E3o foi poss\u00EDvel ligar ao OID. Verifique os par\u00E2metros ldap_host e ldap_port."},
    {"PROV_PROFILE_AUTH_ERR","As credenciais do diret\u00F3rio s\u00E3o inv\u00E1lidas. Verifique os par\u00E2metros ldap_user_dn e ldap_user_password."},
    {"PROV_PROFILE_INVALID_APP_DN","O DN da aplica\u00E7\u00E3o especificado \u00E9 inv\u00E1lido."},
    {"PROV_PROFILE_INVALID_ORG_DN","O DN da organiza\u00E7\u00E3o especificado \u00E9 inv\u00E1lido."},
    {"PROV_PROFILE_NO_PARAM","par\u00E2metro n\u00E3o especificado."},
    {"PROV_PROFILE_NO_STATUS","Incapaz de obter o estado do Perfil de Provis\u00E3o."},
    {"PROV_PROFILE_NOT_FOUND","O Perfil de Provis\u00E3o N\u00E3o Existe."},
    {"PROV_PROFILE_FOUND","O Perfil de Provis\u00E3o Existe."},
    {"PROV_PROFILE_DELETED","O Perfil de Provis\u00E3o foi apagado com \u00EAxito."},
    {"PROV_PROFILE_DELETE_FAILURE","N\u00E3o foi poss\u00EDvel apagar o Perfil de Provis\u00E3o."},
    {"PROV_PROFILE_RESET_SUCCESS","O Perfil de Provis\u00E3o foi redefinido com \u00EAxito."},
    {"PROV_PROFILE_RESET_FAILURE","N\u00E3o foi poss\u00EDvel redefinir o Perfil de Provis\u00E3o."},
    {"PROV_UNSUPPORTED_VERSION", "Vers\u00E3o da Interface N\u00E3o Suportada "},
    {"PROV_MAND_ARG_MISSING","Falta um Argumento Obrigat\u00F3rio "},
    {"PROV_MAND_ARG_INP_ERROR","Erro na obten\u00E7\u00E3o da Entrada de Dados do Argumento Obrigat\u00F3rio "},
    {"PROV_MAND_ARG_MISSING_FOR_OPRN","Falta um Argumento Obrigat\u00F3rio para a Opera\u00E7\u00E3o"},
    {"PROV_UNSUPPORTED_ARG","Argumento N\u00E3o Suportado "},
    {"PROV_ARG_VAL_INVALID","Valor Inv\u00E1lido para o Argumento "},
    {"PROV_INTERFACE_MISMATCH","A Vers\u00E3o da Interface Especificada n\u00E3o corresponde \u00E0 Vers\u00E3o da Interface do Perfil "},
    {"USER_PROVISIONING_STATUS","Estado da Provis\u00E3o"},
    {"USER_PROVISIONING_STATUS_FOR_APP","Estado da Provis\u00E3o de {0}"},
    {"PROVISIONING_REQUIRED","Pendente"},
    {"PROVISIONING_NOT_REQUIRED","N\u00E3o Pedida"},
    {"PROVISIONING_SUCCESSFUL","Com \u00CAxito"},
    {"PROVISIONING_FAILURE","Falha"},
    {"PROVISIONING_IN_PROGRESS","A Decorrer"},
    {"DEPROVISIONING_REQUIRED","Anula\u00E7\u00E3o da provis\u00E3o pendente"},
    {"DEPROVISIONING_SUCCESSFUL","Anula\u00E7\u00E3o da provis\u00E3o conclu\u00EDda com \u00EAxito"},
    {"DEPROVISIONING_FAILURE","Falha na anula\u00E7\u00E3o da provis\u00E3o"},
    {"DEPROVISIONING_IN_PROGRESS","Anula\u00E7\u00E3o da Provis\u00E3o a Decorrer"},
    {"PENDING_APPROVAL","Pedido com Aprova\u00E7\u00E3o Pendente"},
    {"PROVISIONING_REJECTED","Pedido de Aprova\u00E7\u00E3o Rejeitado"},
    {"PROVISIONING_REQUIRED_POST_APPROVAL","Provis\u00E3o Pendente ap\u00F3s Aprova\u00E7\u00E3o"},
    {"DEPROVISIONING_REQUIRED_POST_APPROVAL","Anula\u00E7\u00E3o da Provis\u00E3o Pendente ap\u00F3s Aprova\u00E7\u00E3o"},
    {"PENDING_UPGRADE","Atualiza\u00E7\u00E3o Pendente"},
    {"UPGRADE_IN_PROGRESS","Atualiza\u00E7\u00E3o a Decorrer"},
    {"UPGRADE_FAILURE","Falha na Atualiza\u00E7\u00E3o"},
    {"NOT PROVISIONED","N\u00E3o Provisionado"},
    {"STATUS_UNKNOWN","Desconhecido"},
    {"INBOUND_PROFILE_STATUS_DETAILS","Detalhes do estado do perfil de entrada:"},
    {"OUTBOUND_PROFILE_STATUS_DETAILS","Detalhes do estado do perfil de sa\u00EDda:"},
    {"PROFILE_NAME","Nome do perfil: "},
    {"APPLICATION","Aplica\u00E7\u00E3o: "},
    {"ORGANIZATION","Organiza\u00E7\u00E3o: "},
    {"STATUS","Estado: "},
    {"SCHEDULE","Agendar: "},
    {"MAX_RETRIES","N\u00FAmero m\u00E1ximo de repeti\u00E7\u00F5es: "},
    {"EXECUTION_GRP","Grupo de execu\u00E7\u00E3o: "},
    {"INTERFACE_NAME","Nome da interface: "},
    {"INTERFACE_TYPE","Tipo de interface: "},
    {"INTERFACE_VER","Vers\u00E3o da interface: "},
    {"INTERFACE_CONN_INFO","Informa\u00E7\u00F5es da liga\u00E7\u00E3o \u00E0 interface: "},
    {"INTERFACE_ADDITIONAL_INFO","Informa\u00E7\u00F5es adicionais da interface: "},
    {"LAST_APPLIED_CHG_NUM","\u00DAltimo n\u00FAmero de altera\u00E7\u00E3o aplicado: "},
    {"EVENT_SUBCP","Subscri\u00E7\u00F5es de eventos: "},
    {"UNABLE_GET_GUID","Incapaz de obter a GUID da entrada: "},
    {"MAPPING_RULES","Regras de correspond\u00EAncia: "},
    {"EVENT_PERMITTED_OPS","Opera\u00E7\u00F5es permitidas do evento: "},
    {"SUBCP_MODE","Modos de subscri\u00E7\u00E3o: "},
    {"PARAMETER_MANDATORY_MISSING","Falta um par\u00E2metro obrigat\u00F3rio. Especifique: {0}"},
    {"PARAMETER_UNKNOWN_FLAG","A op\u00E7\u00E3o n\u00E3o \u00E9 reconhecida. Verifique: -{0}"},
    {"PARAMETER_DUPLICATE","O par\u00E2metro j\u00E1 foi especificado. Verifique: {0}"},
    {"PARAMETER_TAKES_NO_ARGUMENT","O par\u00E2metro n\u00E3o aceita nenhum valor de argumento. Verifique: -{0}"},
    {"PARAMETER_INVALID_ARGUMENT_VALUE","Foi especificado um valor inv\u00E1lido para o par\u00E2metro \"{0}\". Verifique: {1}"},
    {"PARAMETER_UNKNOWN","Foi encontrado um par\u00E2metro desconhecido. Verifique: {0}"},
    {"FILE_DOES_NOT_EXIST","O ficheiro especificado n\u00E3o existe: {0}"},
    {"FILE_ALREADY_EXISTS","O ficheiro especificado j\u00E1 existe: {0}"},
    {"FILE_NOT_READABLE","N\u00E3o \u00E9 poss\u00EDvel ler a partir do ficheiro especificado: {0}"},
    {"FILE_NOT_WRITABLE","N\u00E3o \u00E9 poss\u00EDvel escrever no ficheiro especificado: {0}"},
    {"FILE_EMPTY","O ficheiro especificado n\u00E3o cont\u00E9m dados: {0}"},
    {"FILE_NOT_CREATABLE","N\u00E3o \u00E9 poss\u00EDvel criar o ficheiro especificado: {0}"},
    {"USAGE","\nUtiliza\u00E7\u00E3o: oidprovtool  <Informa\u00E7\u00F5es da Opera\u00E7\u00E3o>  <Informa\u00E7\u00F5es do Diret\u00F3rio>  \n  "+
      "<Informa\u00E7\u00F5es do Perfil>  <Informa\u00E7\u00F5es de Cria\u00E7\u00E3o do Perfil>  \n\n"+
      "  Informa\u00E7\u00F5es da Opera\u00E7\u00E3o: operation={create/modify/delete/disable/enable/status/exists/reset} \n\n"+
      "  Informa\u00E7\u00F5es do Diret\u00F3rio: ldap_host=<host> ldap_port=<porta> \n                         ldap_user_dn=<dn>\n\n"+
      "  Informa\u00E7\u00F5es do Perfil: application_type=<tipo_aplica\u00E7\u00E3o> application_dn=<dn_aplica\u00E7\u00E3o>\n                         application_name=<Nome simples>\n                         organization_dn=<dn_org> organization_name=<NomeSimplesOrg>\n"+
      "                profile_mode=<modo> profile_status=<estado>\n                profile_group=<grupo> profile_debug=<depura\u00E7\u00E3o (0-63)>\n"+
      "                application_display_name=<Nome para Apresenta\u00E7\u00E3o de F\u00E1cil Compreens\u00E3o>\n                application_isdasvisible=TRUE|FALSE\n"+
      "                manage_application_defaults=TRUE|FALSE\n                enable_bootstrap=TRUE|FALSE\n                enable_upgrade=TRUE|FALSE\n                user_data_location=<DN do Contentor>\n                default_provisioning_policy=<PROVISIONING_REQUIRED|PROVISIONING_NOT_REQUIRED>\n                interface_name=<nomeInterface> interface_type=<tipoInterface> \n                interface_version=<vers\u00E3oInterface> \n                interface_additional_info=<Informa\u00E7\u00F5es Espec\u00EDficas da aplica\u00E7\u00E3o>\n"+
      "                crypt_key=<Chave (m\u00FAltiplo de 8 caracteres)>\n                schedule=<agenda> max_retries=<m\u00E1x_repeti\u00E7\u00F5es> \n                lastchangenumber=<n\u00FAmero da \u00FAltima altera\u00E7\u00E3o do OID> \n"+
      "                max_prov_failure_limit=<n\u00FAmero>\n                max_events_per_schedule=<n\u00FAmero>\n                max_events_per_invocation=<n\u00FAmero>\n"+
      "                event_subscription=<ev1> event_subscription=<ev2> ...\n                event_mapping_rules=<regras>\n                event_permitted_operations=<opera\u00E7\u00F5es> ...\n                ssl_mode=<0-N\u00E3o SSL,1-Sem autentica\u00E7\u00E3o SSL> \n"},
  };
}
