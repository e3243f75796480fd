/*
 * STAND-IN for libsrvmhas, the clusterware's SRVM HAS native library behind oracle.ops.mgmt.has (the natives of
 * HASContextNative, ClusterUtilNative, ClusterAliasNative, UtilNative, VIPNative, CLSREventNative,
 * ClusterLockNative and GroupMembershipNative). It does the work on this machine:
 *   - cluster data from the clusterware configuration file (env CLUSTERWARE_CONF, default
 *     <java.io.tmpdir>/clusterware/cluster.conf, key=value, read anew on each call): cluster_name, nodes
 *     (name:hub|rim,...), active_nodes, host.<node>, crs_home, css_mode, asm_mode, alias_supported, node_num0;
 *   - state under env CLUSTERWARE_STATE (default <java.io.tmpdir>/clusterware/state): groups/<group>/<member>
 *     (one integer), aliases/<alias> (ip, mask, then one member a line), locks/<name> (flock), vips/<name>,
 *     the FIFO events/nodedown;
 *   - the local node: -Dclusterware.node, else the short host name; the CRS home: env CLUSTERWARE_HOME, else
 *     crs_home; users and groups from the OS.
 * Each native fills the HASNativeResult it is handed: success sets m_status and m_nativeResult; an operation
 * failure sets m_status, m_osErrCode, m_osString and m_exception (a HASContextException from a PRKH key); a
 * JNI-level failure (a null argument) leaves m_status false. Typed outcomes are thrown as their exception.
 */
#define _GNU_SOURCE
#pragma GCC diagnostic ignored "-Wformat-truncation"
#include <jni.h>
#include <ctype.h>
#include <dirent.h>
#include <errno.h>
#include <fcntl.h>
#include <grp.h>
#include <ifaddrs.h>
#include <limits.h>
#include <net/if.h>
#include <netinet/in.h>
#include <arpa/inet.h>
#include <pthread.h>
#include <pwd.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/file.h>
#include <sys/stat.h>
#include <sys/types.h>
#include <unistd.h>

#define PKG "oracle/ops/mgmt/has/"
#define NAME_LEN 256
#define MAX_NODES 128
#define PWBUF 16384

/* CSS-style codes (m_osErrCode, HASException.setCode) */
#define CSS_BADARGS 16

static int g_moduleInit;

/* ---------------------------------------------------------------- JNI helpers */

static void set_result(JNIEnv *env, jobject r, int status, int ok, int code, const char *text, jobject ex)
{
   jclass c = (*env)->GetObjectClass(env, r);
   (*env)->SetBooleanField(env, r, (*env)->GetFieldID(env, c, "m_status", "Z"), status ? JNI_TRUE : JNI_FALSE);
   (*env)->SetBooleanField(env, r, (*env)->GetFieldID(env, c, "m_nativeResult", "Z"), ok ? JNI_TRUE : JNI_FALSE);
   (*env)->SetIntField(env, r, (*env)->GetFieldID(env, c, "m_osErrCode", "I"), code);
   (*env)->SetObjectField(env, r, (*env)->GetFieldID(env, c, "m_osString", "Ljava/lang/String;"),
                          text ? (*env)->NewStringUTF(env, text) : NULL);
   (*env)->SetObjectField(env, r, (*env)->GetFieldID(env, c, "m_exception", "Ljava/lang/Exception;"), ex);
}

static void ok(JNIEnv *env, jobject r)
{
   set_result(env, r, 1, 1, 0, NULL, NULL);
}

static jstring jstr(JNIEnv *env, const char *s)
{
   return s ? (*env)->NewStringUTF(env, s) : NULL;
}

/* new oracle.ops.mgmt.has.<cls>(key, arg1, text) */
static jobject keyed(JNIEnv *env, const char *cls, const char *key, const char *arg1, const char *text)
{
   char name[128];
   snprintf(name, sizeof name, PKG "%s", cls);
   jclass c = (*env)->FindClass(env, name);
   if (c == NULL)
      return NULL;
   jmethodID m = (*env)->GetMethodID(env, c, "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
   if (m == NULL)
      return NULL;
   return (*env)->NewObject(env, c, m, jstr(env, key), jstr(env, arg1), jstr(env, text));
}

/* An operation failure: the result carries a HASContextException made from the key. */
static void fail(JNIEnv *env, jobject r, int code, const char *key, const char *arg1, const char *text)
{
   jobject ex = keyed(env, "HASContextException", key, arg1, text);
   if (ex != NULL)
      set_result(env, r, 1, 0, code, text, ex);
}

static void throw_keyed(JNIEnv *env, const char *cls, const char *key, const char *arg1, const char *text)
{
   jobject ex = keyed(env, cls, key, arg1, text);
   if (ex != NULL)
      (*env)->Throw(env, ex);
}

/* A HASContextException from the key, with the CSS code set, thrown. */
static void throw_coded(JNIEnv *env, int code, const char *key, const char *arg1, const char *text)
{
   jobject ex = keyed(env, "HASContextException", key, arg1, text);
   if (ex == NULL)
      return;
   jclass c = (*env)->GetObjectClass(env, ex);
   (*env)->CallVoidMethod(env, ex, (*env)->GetMethodID(env, c, "setCode", "(I)V"), code);
   (*env)->Throw(env, ex);
}

/* new oracle.ops.mgmt.has.<cls>(arg) (or the no-argument constructor when arg is NULL), thrown */
static void throw_simple(JNIEnv *env, const char *cls, const char *arg)
{
   char name[128];
   snprintf(name, sizeof name, PKG "%s", cls);
   jclass c = (*env)->FindClass(env, name);
   if (c == NULL)
      return;
   jmethodID m = (*env)->GetMethodID(env, c, "<init>", arg ? "(Ljava/lang/String;)V" : "()V");
   if (m == NULL)
      return;
   jobject ex = arg ? (*env)->NewObject(env, c, m, jstr(env, arg)) : (*env)->NewObject(env, c, m);
   if (ex != NULL)
      (*env)->Throw(env, ex);
}

/* Copies a Java string into buf; 0 when it is null (a JNI-level failure for the caller). */
static int cstr(JNIEnv *env, jstring s, char *buf, size_t n)
{
   if (s == NULL)
      return 0;
   const char *u = (*env)->GetStringUTFChars(env, s, NULL);
   if (u == NULL)
      return 0;
   snprintf(buf, n, "%s", u);
   (*env)->ReleaseStringUTFChars(env, s, u);
   return 1;
}

static int sysprop(JNIEnv *env, const char *key, char *buf, size_t n)
{
   jclass sys = (*env)->FindClass(env, "java/lang/System");
   jmethodID m = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
   jstring v = (jstring)(*env)->CallStaticObjectMethod(env, sys, m, jstr(env, key));
   return cstr(env, v, buf, n) && buf[0] != '\0';
}

static jobjectArray str_array(JNIEnv *env, char names[][NAME_LEN], int count)
{
   jobjectArray a = (*env)->NewObjectArray(env, count, (*env)->FindClass(env, "java/lang/String"), NULL);
   for (int i = 0; a != NULL && i < count; i++)
      (*env)->SetObjectArrayElement(env, a, i, jstr(env, names[i]));
   return a;
}

/* ---------------------------------------------------------------- settings and configuration */

static void setting_path(JNIEnv *env, const char *var, const char *dflt, char *buf, size_t n)
{
   const char *v = getenv(var);
   char tmp[PATH_MAX];
   if (v != NULL && *v != '\0')
      snprintf(buf, n, "%s", v);
   else
   {
      if (!sysprop(env, "java.io.tmpdir", tmp, sizeof tmp))
         snprintf(tmp, sizeof tmp, "/tmp");
      snprintf(buf, n, "%s/clusterware/%s", tmp, dflt);
   }
}

static char *trim(char *s)
{
   while (isspace((unsigned char)*s))
      s++;
   char *e = s + strlen(s);
   while (e > s && isspace((unsigned char)e[-1]))
      *--e = '\0';
   return s;
}

/* The value of key in the configuration file; 0 when it is absent or empty. */
static int conf_get(JNIEnv *env, const char *key, char *buf, size_t n)
{
   char path[PATH_MAX], line[4096];
   int found = 0;
   setting_path(env, "CLUSTERWARE_CONF", "cluster.conf", path, sizeof path);
   FILE *f = fopen(path, "r");
   if (f == NULL)
      return 0;
   while (fgets(line, sizeof line, f) != NULL)
   {
      char *k = trim(line);
      if (*k == '#' || *k == '!' || *k == '\0')
         continue;
      size_t klen = strcspn(k, "=: \t");
      char *v = k + klen;
      while (isspace((unsigned char)*v))
         v++;
      if (*v == '=' || *v == ':')
         v++;
      if (klen == strlen(key) && strncmp(k, key, klen) == 0)
      {
         v = trim(v);
         found = *v != '\0';
         snprintf(buf, n, "%s", v);
      }
   }
   fclose(f);
   return found;
}

static int conf_bool(JNIEnv *env, const char *key)
{
   char v[64];
   return conf_get(env, key, v, sizeof v) && strcasecmp(v, "true") == 0;
}

static void local_node(JNIEnv *env, char *buf, size_t n)
{
   if (sysprop(env, "clusterware.node", buf, n))
      return;
   if (gethostname(buf, n) != 0)
      snprintf(buf, n, "localhost");
   buf[n - 1] = '\0';
   buf[strcspn(buf, ".")] = '\0';
}

typedef struct { char name[NAME_LEN]; int role; } node_t;

/* Splits a list of names (separated by commas or blanks) into out; returns the count. */
static int split(char *list, char out[][NAME_LEN], int max)
{
   int count = 0;
   for (char *save = NULL, *tok = strtok_r(list, ", \t", &save); tok != NULL && count < max;
        tok = strtok_r(NULL, ", \t", &save))
      snprintf(out[count++], NAME_LEN, "%s", tok);
   return count;
}

/* The configured nodes (nodes=name:role,...; a role is hub, rim or a code; default hub), else this node. */
static int conf_nodes(JNIEnv *env, node_t *nodes)
{
   char list[8192], names[MAX_NODES][NAME_LEN];
   if (!conf_get(env, "nodes", list, sizeof list))
      local_node(env, list, sizeof list);
   int count = split(list, names, MAX_NODES);
   for (int i = 0; i < count; i++)
   {
      char *role = strchr(names[i], ':');
      nodes[i].role = 1;
      if (role != NULL)
      {
         *role++ = '\0';
         nodes[i].role = strcasecmp(role, "hub") == 0 ? 1 : strcasecmp(role, "rim") == 0 ? 2 : atoi(role);
      }
      snprintf(nodes[i].name, NAME_LEN, "%s", names[i]);
   }
   return count;
}

/* The role code of a configured node, or -1 when it is not configured. */
static int node_role(JNIEnv *env, const char *node)
{
   node_t nodes[MAX_NODES];
   int count = conf_nodes(env, nodes);
   for (int i = 0; i < count; i++)
      if (strcmp(nodes[i].name, node) == 0)
         return nodes[i].role;
   return -1;
}

static int is_active(JNIEnv *env, const char *node)
{
   char list[8192], names[MAX_NODES][NAME_LEN];
   if (!conf_get(env, "active_nodes", list, sizeof list))
      return 1;
   int count = split(list, names, MAX_NODES);
   for (int i = 0; i < count; i++)
      if (strcmp(names[i], node) == 0)
         return 1;
   return 0;
}

/* ---------------------------------------------------------------- state directory */

static int mkdirs(const char *dir)
{
   char tmp[PATH_MAX];
   snprintf(tmp, sizeof tmp, "%s", dir);
   for (char *p = tmp + 1; *p; p++)
      if (*p == '/')
      {
         *p = '\0';
         mkdir(tmp, 0777);
         *p = '/';
      }
   return mkdir(tmp, 0777) == 0 || errno == EEXIST ? 0 : -1;
}

/* <state>/<sub>[/<name>[/<member>]], with the directory above it made when mk is set */
static void state_path(JNIEnv *env, char *buf, size_t n, int mk, const char *sub, const char *name, const char *member)
{
   char dir[PATH_MAX];
   setting_path(env, "CLUSTERWARE_STATE", "state", dir, sizeof dir);
   if (name == NULL)
      snprintf(buf, n, "%s/%s", dir, sub);
   else if (member == NULL)
      snprintf(buf, n, "%s/%s/%s", dir, sub, name);
   else
      snprintf(buf, n, "%s/%s/%s/%s", dir, sub, name, member);
   if (mk)
   {
      snprintf(dir, sizeof dir, "%s", buf);
      *strrchr(dir, '/') = '\0';
      mkdirs(dir);
   }
}

/* The integer held in a file; 0 when the file cannot be read. */
static int read_int(const char *path, int *value)
{
   FILE *f = fopen(path, "r");
   if (f == NULL)
      return 0;
   int got = fscanf(f, "%d", value) == 1;
   fclose(f);
   return got;
}

static int visible(const struct dirent *d)
{
   return d->d_name[0] != '.';
}

/* The member names of groups/<group>, sorted; -1 when the group does not exist. */
static int group_members(JNIEnv *env, const char *group, char out[][NAME_LEN], int max)
{
   char path[PATH_MAX];
   struct dirent **list;
   state_path(env, path, sizeof path, 0, "groups", group, NULL);
   int count = scandir(path, &list, visible, alphasort);
   if (count < 0)
      return -1;
   for (int i = 0; i < count; i++)
   {
      if (i < max)
         snprintf(out[i], NAME_LEN, "%s", list[i]->d_name);
      free(list[i]);
   }
   free(list);
   return count < max ? count : max;
}

/* ---------------------------------------------------------------- HASContextNative */

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_HASContextNative_allocHASContext(JNIEnv *env, jclass c, jint init, jobject r)
{
   g_moduleInit |= init;
   ok(env, r);
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_HASContextNative_freeHASContext(JNIEnv *env, jclass c, jobject r)
{
   g_moduleInit = 0;
   ok(env, r);
}

/* ---------------------------------------------------------------- ClusterUtilNative */

/* The configured value of key, else dflt, as a successful result. */
static jstring conf_string(JNIEnv *env, jobject r, const char *key, const char *dflt)
{
   char value[NAME_LEN];
   if (!conf_get(env, key, value, sizeof value))
      snprintf(value, sizeof value, "%s", dflt);
   ok(env, r);
   return jstr(env, value);
}

JNIEXPORT jstring JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_getClusterName(JNIEnv *env, jclass c, jobject r)
{
   return conf_string(env, r, "cluster_name", "stubcluster");
}

JNIEXPORT jstring JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_getLocalNodeName(JNIEnv *env, jclass c, jobject r)
{
   char name[NAME_LEN];
   local_node(env, name, sizeof name);
   ok(env, r);
   return jstr(env, name);
}

JNIEXPORT jobjectArray JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_getNodeNames(JNIEnv *env, jclass c, jobject r,
                                                                                     jint role, jboolean active)
{
   char names[MAX_NODES][NAME_LEN];
   node_t nodes[MAX_NODES];
   int count = conf_nodes(env, nodes), n = 0;
   for (int i = 0; i < count; i++)
      if ((role == 0 || nodes[i].role == role) && (!active || is_active(env, nodes[i].name)))
         snprintf(names[n++], NAME_LEN, "%s", nodes[i].name);
   ok(env, r);
   return str_array(env, names, n);
}

JNIEXPORT jstring JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_getHostName(JNIEnv *env, jclass c, jobject r, jstring jnode)
{
   char node[NAME_LEN], key[NAME_LEN + 8], host[NAME_LEN];
   if (!cstr(env, jnode, node, sizeof node))
      return NULL;
   if (node_role(env, node) < 0)
   {
      fail(env, r, CSS_BADARGS, "3005", node, NULL);
      return NULL;
   }
   snprintf(key, sizeof key, "host.%s", node);
   if (!conf_get(env, key, host, sizeof host))
      snprintf(host, sizeof host, "%s", node);
   ok(env, r);
   return jstr(env, host);
}

JNIEXPORT jint JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_getNodeActiveRole(JNIEnv *env, jclass c, jobject r)
{
   char node[NAME_LEN];
   local_node(env, node, sizeof node);
   int role = node_role(env, node);
   ok(env, r);
   return role < 0 ? 0 : role;
}

JNIEXPORT jint JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_getNodeConfiguredRole(JNIEnv *env, jclass c, jobject r, jstring jnode)
{
   char node[NAME_LEN];
   if (!cstr(env, jnode, node, sizeof node))
      return 0;
   int role = node_role(env, node);
   if (role < 0)
   {
      fail(env, r, CSS_BADARGS, "3005", node, NULL);
      return 0;
   }
   ok(env, r);
   return role;
}

JNIEXPORT jboolean JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_checkClustDb(JNIEnv *env, jclass c, jobject r,
                                                                                 jstring jgroup, jboolean bskgxn)
{
   char group[NAME_LEN], member[1][NAME_LEN];
   if (!cstr(env, jgroup, group, sizeof group))
      return JNI_FALSE;
   ok(env, r);
   return group_members(env, group, member, 1) > 0;
}

JNIEXPORT jboolean JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_checkInstance(JNIEnv *env, jclass c, jobject r,
                                                                                  jstring jgroup, jstring jinst, jboolean bskgxn)
{
   char group[NAME_LEN], inst[NAME_LEN], path[PATH_MAX];
   if (!cstr(env, jgroup, group, sizeof group) || !cstr(env, jinst, inst, sizeof inst))
      return JNI_FALSE;
   state_path(env, path, sizeof path, 0, "groups", group, inst);
   ok(env, r);
   return access(path, F_OK) == 0;
}

/* The integer held by groups/<group>/<member>; an operation failure (3005) when there is none. */
static jint member_int(JNIEnv *env, jobject r, jstring jgroup, jstring jmember)
{
   char group[NAME_LEN], member[NAME_LEN], path[PATH_MAX];
   int value;
   if (!cstr(env, jgroup, group, sizeof group) || !cstr(env, jmember, member, sizeof member))
      return -1;
   state_path(env, path, sizeof path, 0, "groups", group, member);
   if (!read_int(path, &value))
   {
      fail(env, r, CSS_BADARGS, "3005", member, NULL);
      return -1;
   }
   ok(env, r);
   return value;
}

JNIEXPORT jint JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_getInstanceNumber(JNIEnv *env, jclass c, jobject r,
                                                                                  jstring jgroup, jstring jinst)
{
   return member_int(env, r, jgroup, jinst);
}

JNIEXPORT jint JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_getGSDPortNum(JNIEnv *env, jclass c, jobject r,
                                                                              jstring jgroup, jstring jnode, jboolean bskgxn)
{
   return member_int(env, r, jgroup, jnode);
}

JNIEXPORT jobjectArray JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_get9iDaemons(JNIEnv *env, jclass c, jobject r, jstring jgroup)
{
   char group[NAME_LEN], names[MAX_NODES][NAME_LEN];
   if (!cstr(env, jgroup, group, sizeof group))
      return NULL;
   int count = group_members(env, group, names, MAX_NODES);
   ok(env, r);
   return str_array(env, names, count < 0 ? 0 : count);
}

JNIEXPORT jobjectArray JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_getLiveDaemons(JNIEnv *env, jclass c, jobject r,
                                                                                       jstring jgroup, jboolean bskgxn)
{
   return Java_oracle_ops_mgmt_has_ClusterUtilNative_get9iDaemons(env, c, r, jgroup);
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_regInGroup(JNIEnv *env, jclass c, jobject r,
                                                                           jstring jgroup, jint port, jboolean bskgxn)
{
   char group[NAME_LEN], node[NAME_LEN], path[PATH_MAX];
   if (!cstr(env, jgroup, group, sizeof group))
      return;
   local_node(env, node, sizeof node);
   state_path(env, path, sizeof path, 1, "groups", group, node);
   FILE *f = fopen(path, "w");
   if (f == NULL || fprintf(f, "%d\n", port) < 0 || fclose(f) != 0)
   {
      fail(env, r, errno, "3202", NULL, strerror(errno));
      return;
   }
   ok(env, r);
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_pollCSSGroup(JNIEnv *env, jclass c, jobject r, jstring jgroup)
{
   char group[NAME_LEN], path[PATH_MAX];
   if (!cstr(env, jgroup, group, sizeof group))
      return;
   state_path(env, path, sizeof path, 0, "groups", group, NULL);
   if (access(path, F_OK) != 0)
      fail(env, r, CSS_BADARGS, "3005", group, NULL);
   else
      ok(env, r);
}

JNIEXPORT jint JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_getCSSMode(JNIEnv *env, jclass c, jobject r)
{
   char v[64], *end;
   if (!conf_get(env, "css_mode", v, sizeof v))
   {
      ok(env, r);
      return 0;
   }
   long mode = strtol(v, &end, 10);
   if (*end != '\0')
   {
      throw_coded(env, CSS_BADARGS, "3016", NULL, "css_mode is not a number");
      return 0;
   }
   ok(env, r);
   return (jint)mode;
}

JNIEXPORT jstring JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_getClientID(JNIEnv *env, jclass c, jobject r,
                                                                               jstring jcluster, jstring jres, jstring jtype)
{
   char cluster[NAME_LEN], res[NAME_LEN], type[NAME_LEN], id[3 * NAME_LEN + 2];
   if (!cstr(env, jcluster, cluster, sizeof cluster) || !cstr(env, jres, res, sizeof res)
       || !cstr(env, jtype, type, sizeof type))
      return NULL;
   snprintf(id, sizeof id, "%s-%s-%s", cluster, res, type);
   ok(env, r);
   return jstr(env, id);
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_DHCPReleaseLease(JNIEnv *env, jclass c, jobject r, jstring jid)
{
   if (jid != NULL)
      ok(env, r);
}

JNIEXPORT jboolean JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_isNodeNum0Exists(JNIEnv *env, jclass c, jobject r)
{
   ok(env, r);
   return conf_bool(env, "node_num0");
}

JNIEXPORT jstring JNICALL Java_oracle_ops_mgmt_has_ClusterUtilNative_getASMMode(JNIEnv *env, jclass c, jobject r)
{
   return conf_string(env, r, "asm_mode", "NONE");
}

/* ---------------------------------------------------------------- ClusterAliasNative */

/*
 * After a failed open or unlink of a state entry: an existing (EEXIST) or missing (ENOENT) entry throws
 * cls(key, name, text); any other error is an operation failure.
 */
static void entry_error(JNIEnv *env, jobject r, const char *cls, const char *key, const char *what, const char *name)
{
   int err = errno;
   char text[3 * NAME_LEN];
   if (err != EEXIST && err != ENOENT)
   {
      fail(env, r, err, "3303", NULL, strerror(err));
      return;
   }
   snprintf(text, sizeof text, "%s %s %s", what, name, err == EEXIST ? "already exists" : "does not exist");
   throw_keyed(env, cls, key, name, text);
}

/* Creates <state>/<sub>/<name> exclusively; its descriptor, or -1 with the outcome set (AlreadyExistsException). */
static int create_entry(JNIEnv *env, jobject r, const char *sub, const char *name, const char *key, const char *what)
{
   char path[PATH_MAX];
   state_path(env, path, sizeof path, 1, sub, name, NULL);
   int fd = open(path, O_WRONLY | O_CREAT | O_EXCL, 0666);
   if (fd < 0)
      entry_error(env, r, "AlreadyExistsException", key, what, name);
   return fd;
}

/* Removes <state>/<sub>/<name>; a missing one throws cls. */
static void delete_entry(JNIEnv *env, jobject r, jstring jname, const char *sub, const char *cls, const char *key,
                         const char *what)
{
   char name[NAME_LEN], path[PATH_MAX];
   if (!cstr(env, jname, name, sizeof name))
      return;
   state_path(env, path, sizeof path, 0, sub, name, NULL);
   if (unlink(path) != 0)
      entry_error(env, r, cls, key, what, name);
   else
      ok(env, r);
}

JNIEXPORT jboolean JNICALL Java_oracle_ops_mgmt_has_ClusterAliasNative_checkForClusterAliasSupport(JNIEnv *env, jclass c, jobject r)
{
   ok(env, r);
   return conf_bool(env, "alias_supported");
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_ClusterAliasNative_createClusterAlias(JNIEnv *env, jclass c, jobject r,
                                                                                    jstring jalias, jstring jip, jstring jmask)
{
   char alias[NAME_LEN], ip[NAME_LEN], mask[NAME_LEN];
   if (!cstr(env, jalias, alias, sizeof alias) || !cstr(env, jip, ip, sizeof ip) || !cstr(env, jmask, mask, sizeof mask))
      return;
   int fd = create_entry(env, r, "aliases", alias, "3306", "cluster alias");
   if (fd < 0)
      return;
   dprintf(fd, "%s\n%s\n", ip, mask);
   close(fd);
   ok(env, r);
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_ClusterAliasNative_deleteClusterAlias(JNIEnv *env, jclass c, jobject r, jstring jalias)
{
   delete_entry(env, r, jalias, "aliases", "ClusterAliasNotFoundException", "3307", "cluster alias");
}

/*
 * Adds (join) or removes the local node from aliases/<alias>: its first two lines are the ip and mask, each
 * further line a member. The file is rewritten under an flock, so that nodes sharing the state agree.
 */
static void alias_member(JNIEnv *env, jobject r, jstring jalias, int join)
{
   char alias[NAME_LEN], node[NAME_LEN], path[PATH_MAX], line[NAME_LEN + 2], text[3 * NAME_LEN];
   if (!cstr(env, jalias, alias, sizeof alias))
      return;
   local_node(env, node, sizeof node);
   state_path(env, path, sizeof path, 0, "aliases", alias, NULL);
   FILE *f = fopen(path, "r+");
   if (f == NULL)
   {
      entry_error(env, r, "ClusterAliasNotFoundException", "3307", "cluster alias", alias);
      return;
   }
   flock(fileno(f), LOCK_EX);
   char kept[(MAX_NODES + 2) * (NAME_LEN + 1)];
   size_t used = 0;
   int n = 0, member = 0;
   while (fgets(line, sizeof line, f) != NULL)
   {
      line[strcspn(line, "\n")] = '\0';
      if (n++ >= 2 && strcmp(line, node) == 0)
         member = 1;
      else if (used + strlen(line) + 2 < sizeof kept)
         used += sprintf(kept + used, "%s\n", line);
   }
   if (join && member)
   {
      snprintf(text, sizeof text, "node %s is already a member of cluster alias %s", node, alias);
      throw_keyed(env, "AlreadyExistsException", "3306", alias, text);
   }
   else if (!join && !member)
      throw_simple(env, "NodeNotFoundException", node);
   else
   {
      if (join)
         used += sprintf(kept + used, "%s\n", node);
      rewind(f);
      if (fwrite(kept, 1, used, f) != used || fflush(f) != 0 || ftruncate(fileno(f), (off_t)used) != 0)
         fail(env, r, errno, "3303", NULL, strerror(errno));
      else
         ok(env, r);
   }
   fclose(f);
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_ClusterAliasNative_addNodeToClusterAlias(JNIEnv *env, jclass c, jobject r, jstring jalias)
{
   alias_member(env, r, jalias, 1);
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_ClusterAliasNative_removeNodeFromClusterAlias(JNIEnv *env, jclass c, jobject r, jstring jalias)
{
   alias_member(env, r, jalias, 0);
}

/* ---------------------------------------------------------------- UtilNative */

/* The passwd entry of a user (by name, or by uid when name is NULL); 0 when there is none. */
static int user_entry(const char *name, uid_t uid, struct passwd *pw, char *buf)
{
   struct passwd *found = NULL;
   if (name != NULL)
      getpwnam_r(name, pw, buf, PWBUF, &found);
   else
      getpwuid_r(uid, pw, buf, PWBUF, &found);
   return found != NULL;
}

static int group_name(gid_t gid, char *out, size_t n)
{
   struct group gr, *found = NULL;
   char buf[PWBUF];
   getgrgid_r(gid, &gr, buf, sizeof buf, &found);
   if (found == NULL)
      return 0;
   snprintf(out, n, "%s", gr.gr_name);
   return 1;
}

/* The owner of <home>/bin/oracle, else of <home>; -1 with an operation failure (1013) when home is missing. */
static int home_owner(JNIEnv *env, jobject r, const char *home, uid_t *uid)
{
   char path[PATH_MAX];
   struct stat st;
   snprintf(path, sizeof path, "%s/bin/oracle", home);
   if (stat(path, &st) != 0 && stat(home, &st) != 0)
   {
      fail(env, r, errno, "1013", home, strerror(errno));
      return -1;
   }
   *uid = st.st_uid;
   return 0;
}

static jstring user_name(JNIEnv *env, jobject r, uid_t uid)
{
   struct passwd pw;
   char buf[PWBUF], id[32];
   if (!user_entry(NULL, uid, &pw, buf))
   {
      snprintf(id, sizeof id, "%u", (unsigned)uid);
      throw_simple(env, "UserNotFoundException", id);
      return NULL;
   }
   ok(env, r);
   return jstr(env, pw.pw_name);
}

JNIEXPORT jstring JNICALL Java_oracle_ops_mgmt_has_UtilNative_getOracleUser(JNIEnv *env, jclass c, jobject r, jstring jhome, jstring jsid)
{
   char home[PATH_MAX];
   uid_t uid;
   if (!cstr(env, jhome, home, sizeof home) || home_owner(env, r, home, &uid) < 0)
      return NULL;
   return user_name(env, r, uid);
}

JNIEXPORT jstring JNICALL Java_oracle_ops_mgmt_has_UtilNative_getCurrentUser(JNIEnv *env, jclass c, jobject r)
{
   return user_name(env, r, geteuid());
}

/* The name of the primary group of a user (NULL: the current user). */
static jstring primary_group(JNIEnv *env, jobject r, const char *user)
{
   struct passwd pw;
   char buf[PWBUF], name[NAME_LEN], text[64];
   if (!user_entry(user, geteuid(), &pw, buf))
   {
      if (user != NULL)
         throw_simple(env, "UserNotFoundException", user);
      else
      {
         snprintf(text, sizeof text, "%u", (unsigned)geteuid());
         throw_simple(env, "UserNotFoundException", text);
      }
      return NULL;
   }
   if (!group_name(pw.pw_gid, name, sizeof name))
   {
      snprintf(text, sizeof text, "no group entry for gid %u", (unsigned)pw.pw_gid);
      fail(env, r, 0, "3202", NULL, text);
      return NULL;
   }
   ok(env, r);
   return jstr(env, name);
}

JNIEXPORT jstring JNICALL Java_oracle_ops_mgmt_has_UtilNative_getCurrentUserPrimaryGroup(JNIEnv *env, jclass c, jobject r)
{
   return primary_group(env, r, NULL);
}

JNIEXPORT jstring JNICALL Java_oracle_ops_mgmt_has_UtilNative_getPrimaryGroup(JNIEnv *env, jclass c, jobject r, jstring juser)
{
   char user[NAME_LEN];
   if (!cstr(env, juser, user, sizeof user))
      return NULL;
   return primary_group(env, r, user);
}

JNIEXPORT jboolean JNICALL Java_oracle_ops_mgmt_has_UtilNative_isGroupMember(JNIEnv *env, jclass c, jobject r, jstring juser, jstring jgroup)
{
   char user[NAME_LEN], group[NAME_LEN], buf[PWBUF], gbuf[PWBUF];
   struct passwd pw;
   struct group gr, *found = NULL;
   gid_t groups[1024];
   int count = 1024, member = 0;
   if (!cstr(env, juser, user, sizeof user) || !cstr(env, jgroup, group, sizeof group))
      return JNI_FALSE;
   if (!user_entry(user, 0, &pw, buf))
   {
      throw_simple(env, "UserNotFoundException", user);
      return JNI_FALSE;
   }
   getgrnam_r(group, &gr, gbuf, sizeof gbuf, &found);
   if (found != NULL && getgrouplist(user, pw.pw_gid, groups, &count) >= 0)
      for (int i = 0; i < count; i++)
         member |= groups[i] == gr.gr_gid;
   ok(env, r);
   return member;
}

JNIEXPORT jboolean JNICALL Java_oracle_ops_mgmt_has_UtilNative_hasHAPrivilege(JNIEnv *env, jclass c, jobject r)
{
   ok(env, r);
   return geteuid() == 0;
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_UtilNative_becomeOracleUser(JNIEnv *env, jclass c, jobject r, jstring jhome, jstring jsid)
{
   char home[PATH_MAX], buf[PWBUF], id[32];
   struct passwd pw;
   uid_t owner;
   if (!cstr(env, jhome, home, sizeof home))
   {
      (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), "oracle home is null");
      return;
   }
   if (home_owner(env, r, home, &owner) < 0)
      return;
   if (geteuid() == owner)
   {
      ok(env, r);
      return;
   }
   if (geteuid() != 0)
   {
      throw_simple(env, "InsufficientPrivilegeException", "only root can become the owner of the oracle home");
      return;
   }
   if (!user_entry(NULL, owner, &pw, buf))
   {
      snprintf(id, sizeof id, "%u", (unsigned)owner);
      throw_simple(env, "UserNotFoundException", id);
      return;
   }
   if (initgroups(pw.pw_name, pw.pw_gid) != 0 || setgid(pw.pw_gid) != 0 || setuid(pw.pw_uid) != 0)
   {
      fail(env, r, errno, "3202", NULL, strerror(errno));
      return;
   }
   ok(env, r);
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_UtilNative_becomeHAPrivilegedUser(JNIEnv *env, jclass c, jobject r)
{
   if (geteuid() != 0)
      throw_simple(env, "InsufficientPrivilegeException", "the HA operations need root");
   else
      ok(env, r);
}

JNIEXPORT jstring JNICALL Java_oracle_ops_mgmt_has_UtilNative_getCRSHome(JNIEnv *env, jclass c, jobject r)
{
   char home[PATH_MAX];
   const char *v = getenv("CLUSTERWARE_HOME");
   if (v != NULL && *v != '\0')
      snprintf(home, sizeof home, "%s", v);
   else if (!conf_get(env, "crs_home", home, sizeof home))
   {
      throw_simple(env, "NotFoundException", NULL);
      return NULL;
   }
   ok(env, r);
   return jstr(env, home);
}

JNIEXPORT jboolean JNICALL Java_oracle_ops_mgmt_has_UtilNative_isUserValid(JNIEnv *env, jclass c, jobject r, jstring juser)
{
   char user[NAME_LEN], buf[PWBUF];
   struct passwd pw;
   if (!cstr(env, juser, user, sizeof user))
      return JNI_FALSE;
   ok(env, r);
   return user_entry(user, 0, &pw, buf);
}

/* ---------------------------------------------------------------- VIPNative */

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_VIPNative_createVIP(JNIEnv *env, jclass c, jobject r, jstring jname, jstring jip,
                                                                  jstring jnode, jstring jmask, jobjectArray jifs)
{
   char name[NAME_LEN], ip[NAME_LEN], node[NAME_LEN], mask[NAME_LEN], ifname[NAME_LEN];
   if (!cstr(env, jname, name, sizeof name) || !cstr(env, jip, ip, sizeof ip) || !cstr(env, jnode, node, sizeof node)
       || !cstr(env, jmask, mask, sizeof mask))
      return;
   if (node_role(env, node) < 0)
   {
      throw_simple(env, "NodeNotFoundException", node);
      return;
   }
   int fd = create_entry(env, r, "vips", name, "3340", "VIP");
   if (fd < 0)
      return;
   dprintf(fd, "%s\n%s\n%s\n", ip, mask, node);
   for (jsize i = 0; jifs != NULL && i < (*env)->GetArrayLength(env, jifs); i++)
      if (cstr(env, (jstring)(*env)->GetObjectArrayElement(env, jifs, i), ifname, sizeof ifname))
         dprintf(fd, "%s\n", ifname);
   close(fd);
   ok(env, r);
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_VIPNative_deleteVIP(JNIEnv *env, jclass c, jobject r, jstring jname)
{
   delete_entry(env, r, jname, "vips", "VIPNotFoundException", "3340", "VIP");
}

/*
 * The non-loopback interfaces: with ex, each IPv4 one as "<name>:<network address>", else each name once.
 * Returns the count.
 */
static int interfaces(char out[][NAME_LEN], int max, int ex)
{
   struct ifaddrs *all;
   int count = 0;
   if (getifaddrs(&all) != 0)
      return 0;
   for (struct ifaddrs *a = all; a != NULL && count < max; a = a->ifa_next)
   {
      if (a->ifa_flags & IFF_LOOPBACK)
         continue;
      if (ex)
      {
         if (a->ifa_addr == NULL || a->ifa_addr->sa_family != AF_INET || a->ifa_netmask == NULL)
            continue;
         struct in_addr net;
         char dotted[INET_ADDRSTRLEN];
         net.s_addr = ((struct sockaddr_in *)a->ifa_addr)->sin_addr.s_addr
                      & ((struct sockaddr_in *)a->ifa_netmask)->sin_addr.s_addr;
         inet_ntop(AF_INET, &net, dotted, sizeof dotted);
         snprintf(out[count++], NAME_LEN, "%s:%s", a->ifa_name, dotted);
         continue;
      }
      int seen = 0;
      for (int i = 0; i < count; i++)
         seen |= strcmp(out[i], a->ifa_name) == 0;
      if (!seen)
         snprintf(out[count++], NAME_LEN, "%s", a->ifa_name);
   }
   freeifaddrs(all);
   return count;
}

static jobjectArray list_interfaces(JNIEnv *env, jobject r, int ex)
{
   char names[64][NAME_LEN];
   int count = interfaces(names, 64, ex);
   if (count == 0 && !ex)
   {
      throw_keyed(env, "NetInterfaceNotFoundException", "3340", NULL, "no network interfaces");
      return NULL;
   }
   ok(env, r);
   return str_array(env, names, count);
}

JNIEXPORT jobjectArray JNICALL Java_oracle_ops_mgmt_has_VIPNative_listNetInterfaces(JNIEnv *env, jclass c, jobject r)
{
   return list_interfaces(env, r, 0);
}

JNIEXPORT jobjectArray JNICALL Java_oracle_ops_mgmt_has_VIPNative_listNetInterfacesEx(JNIEnv *env, jclass c, jobject r)
{
   return list_interfaces(env, r, 1);
}

JNIEXPORT jstring JNICALL Java_oracle_ops_mgmt_has_VIPNative_getNetMask(JNIEnv *env, jclass c, jobject r, jstring jif)
{
   char ifname[NAME_LEN], dotted[INET_ADDRSTRLEN] = "", text[2 * NAME_LEN];
   struct ifaddrs *all;
   if (!cstr(env, jif, ifname, sizeof ifname))
      return NULL;
   if (getifaddrs(&all) == 0)
   {
      for (struct ifaddrs *a = all; a != NULL && dotted[0] == '\0'; a = a->ifa_next)
         if (strcmp(a->ifa_name, ifname) == 0 && a->ifa_netmask != NULL && a->ifa_netmask->sa_family == AF_INET)
            inet_ntop(AF_INET, &((struct sockaddr_in *)a->ifa_netmask)->sin_addr, dotted, sizeof dotted);
      freeifaddrs(all);
   }
   if (dotted[0] == '\0')
   {
      snprintf(text, sizeof text, "network interface %s not found", ifname);
      throw_keyed(env, "NetInterfaceNotFoundException", "3340", ifname, text);
      return NULL;
   }
   ok(env, r);
   return jstr(env, dotted);
}

/* ---------------------------------------------------------------- CLSREventNative */

static void event_fifo(JNIEnv *env, char *path, size_t n)
{
   state_path(env, path, n, 1, "events", "nodedown", NULL);
   mkfifo(path, 0666);
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_CLSREventNative_waitForNodeDownEvent(JNIEnv *env, jclass c, jobject r)
{
   char path[PATH_MAX], buf[256];
   event_fifo(env, path, sizeof path);
   for (;;)
   {
      int fd = open(path, O_RDONLY);
      if (fd < 0)
      {
         if (errno == EINTR)
            continue;
         fail(env, r, errno, "3450", strerror(errno), NULL);
         return;
      }
      ssize_t got;
      while ((got = read(fd, buf, sizeof buf)) < 0 && errno == EINTR)
         ;
      close(fd);
      if (got > 0)
         break;
   }
   ok(env, r);
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_CLSREventNative_postNodeDownEvent(JNIEnv *env, jclass c, jobject r)
{
   char path[PATH_MAX];
   event_fifo(env, path, sizeof path);
   int fd = open(path, O_WRONLY | O_NONBLOCK);
   if (fd < 0)
   {
      if (errno == ENXIO)
         ok(env, r);
      else
         fail(env, r, errno, "3450", strerror(errno), NULL);
      return;
   }
   ssize_t put = write(fd, "nodedown\n", 9);
   close(fd);
   if (put < 0)
      fail(env, r, errno, "3450", strerror(errno), NULL);
   else
      ok(env, r);
}

/* ---------------------------------------------------------------- ClusterLockNative */

typedef struct held { char name[NAME_LEN]; int fd; struct held *next; } held_t;
static held_t *g_held;
static pthread_mutex_t g_heldLock = PTHREAD_MUTEX_INITIALIZER;

static held_t **held_find(const char *name)
{
   held_t **h = &g_held;
   while (*h != NULL && strcmp((*h)->name, name) != 0)
      h = &(*h)->next;
   return h;
}

/* flock(op) on locks/<name>, keeping the descriptor while the lock is held; 1 got, 0 busy, -1 failed. */
static int lock(JNIEnv *env, jobject r, jstring jname, int op)
{
   char name[NAME_LEN], path[PATH_MAX];
   if (!cstr(env, jname, name, sizeof name))
      return -1;
   pthread_mutex_lock(&g_heldLock);
   held_t *h = *held_find(name);
   int fd = h != NULL ? h->fd : -1;
   pthread_mutex_unlock(&g_heldLock);
   if (fd < 0)
   {
      state_path(env, path, sizeof path, 1, "locks", name, NULL);
      if ((fd = open(path, O_RDWR | O_CREAT, 0666)) < 0)
      {
         fail(env, r, errno, "3202", NULL, strerror(errno));
         return -1;
      }
   }
   int rc;
   while ((rc = flock(fd, op)) != 0 && errno == EINTR)
      ;
   if (rc != 0)
   {
      int err = errno;
      if (h == NULL)
         close(fd);
      if (err == EWOULDBLOCK)
      {
         ok(env, r);
         return 0;
      }
      fail(env, r, err, "3202", NULL, strerror(err));
      return -1;
   }
   if (h == NULL && (h = calloc(1, sizeof *h)) != NULL)
   {
      snprintf(h->name, sizeof h->name, "%s", name);
      h->fd = fd;
      pthread_mutex_lock(&g_heldLock);
      h->next = g_held;
      g_held = h;
      pthread_mutex_unlock(&g_heldLock);
   }
   ok(env, r);
   return 1;
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_ClusterLockNative_acquire(JNIEnv *env, jclass c, jobject r, jstring jname)
{
   lock(env, r, jname, LOCK_EX);
}

JNIEXPORT jboolean JNICALL Java_oracle_ops_mgmt_has_ClusterLockNative_acquireNoWait(JNIEnv *env, jclass c, jobject r, jstring jname)
{
   return lock(env, r, jname, LOCK_EX | LOCK_NB) > 0;
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_ClusterLockNative_acquireShared(JNIEnv *env, jclass c, jobject r, jstring jname)
{
   lock(env, r, jname, LOCK_SH);
}

JNIEXPORT jboolean JNICALL Java_oracle_ops_mgmt_has_ClusterLockNative_acquireNoWaitShared(JNIEnv *env, jclass c, jobject r, jstring jname)
{
   return lock(env, r, jname, LOCK_SH | LOCK_NB) > 0;
}

JNIEXPORT void JNICALL Java_oracle_ops_mgmt_has_ClusterLockNative_release(JNIEnv *env, jclass c, jobject r, jstring jname)
{
   char name[NAME_LEN];
   if (!cstr(env, jname, name, sizeof name))
      return;
   pthread_mutex_lock(&g_heldLock);
   held_t **at = held_find(name), *h = *at;
   if (h != NULL)
      *at = h->next;
   pthread_mutex_unlock(&g_heldLock);
   if (h == NULL)
   {
      throw_keyed(env, "ClusterLockNotHeldException", "3009", name, NULL);
      return;
   }
   flock(h->fd, LOCK_UN);
   close(h->fd);
   free(h);
   ok(env, r);
}

/* ---------------------------------------------------------------- GroupMembershipNative */

JNIEXPORT jboolean JNICALL Java_oracle_ops_mgmt_has_GroupMembershipNative_checkGroup(JNIEnv *env, jclass c, jobject r, jstring jgroup)
{
   char group[NAME_LEN], path[PATH_MAX];
   struct stat st;
   if (!cstr(env, jgroup, group, sizeof group))
      return JNI_FALSE;
   state_path(env, path, sizeof path, 0, "groups", group, NULL);
   ok(env, r);
   return stat(path, &st) == 0 && S_ISDIR(st.st_mode);
}
