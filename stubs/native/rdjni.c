/*
 * Stand-in for librdjni, the native resource discovery library behind
 * oracle.resourcediscovery.NativeMethods. It finds no services on the network: registered service
 * instances go into a registry that every process on this machine shares, one file per
 * registration in a state directory. No multicast, no ports, no daemon.
 *
 * Settings: env RDJNI_REGISTRY = the state directory (default <java.io.tmpdir>/rdjni-registry,
 * created when missing); env RDJNI_CONFIG = a configuration file whose "[section]" and
 * "name=value" lines preset the properties (default <java.io.tmpdir>/rdjni.conf; missing = none).
 * The property [local] directory is the state directory; setting it switches the engine there.
 *
 * Values chosen here: handles are 12-byte arrays (slot, generation, role); the universe list is
 * {"local"}; findDomains gives rows {universe, domain}; operation states are 0 pending, 1 active,
 * 2 done, 3 error; times are milliseconds; registrations report "OK", "IN_USE" or "ERROR".
 */
#define _GNU_SOURCE
#include <jni.h>
#include <ctype.h>
#include <dirent.h>
#include <errno.h>
#include <limits.h>
#include <pthread.h>
#include <signal.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/stat.h>
#include <time.h>
#include <unistd.h>

#define F(n) JNICALL Java_oracle_resourcediscovery_NativeMethods_##n
#define NTAGS 16
enum { T_UNIVERSE, T_DOMAIN, T_PROTO, T_TYPE, T_PART, T_UNIQ, T_NONSVC, T_TTL, T_PRIO, T_WEIGHT,
       T_HOST, T_PORT, T_TEXTENC, T_PROTOVER, T_URL, T_LOCAL };
static const char *tagnames[NTAGS] = { "UNIVERSE", "DOMAIN", "NETWORK_PROTOCOL", "SERVICE_TYPE",
  "UNIVERSE_PART", "UNIQUENESS", "NONSERVICE", "TTL", "PRIORITY", "WEIGHT", "HOST", "PORT",
  "TEXT_ENCODING_VERSION", "PROTOCOL_VERSION", "ORIGINAL_URL", "LOCALHOST_ONLY" };
static const char *opnames[] = { "UNKNOWN", "REGISTER", "UNREGISTER", "CONFIRM",
  "FIND_SERVICE_TYPES", "FIND_SERVERS", "FIND_DETAILS" };
enum { K_FREE, K_ENGINE, K_SI, K_OP };
enum { R_OWNER = 1, R_CLONE, R_BORROWED };
enum { S_PENDING, S_ACTIVE, S_DONE, S_ERROR };
enum { OP_REGISTER = 1, OP_UNREGISTER = 2, OP_TYPES = 4, OP_SERVERS = 5, OP_DETAILS = 6 };

typedef struct { char *name, *value; int nlen, vlen, binary, num; } attr_t;
typedef struct { char *tag[NTAGS]; attr_t *attr; int nattr, eng; int32_t egen; } si_t;
typedef struct { char *sec, *name, *value; } prop_t;
typedef struct {
  int refs, trace, stop, stoploop, nprop, nreg;
  jobject out, err;
  char dir[PATH_MAX];
  prop_t *prop;
  char *lasterr, **reg;
  long long deadline;
} engine_t;
typedef struct { int eng, type, state; si_t *si; jobject jop, jrp; } op_t;
typedef struct { int kind; int32_t gen; void *p; } slot_t;
typedef struct { pid_t pid; char *path; si_t *si; } entry_t;
typedef struct { char *b; size_t n, cap; } sb_t;

static slot_t *slots;
static int nslots, seq;
static pthread_mutex_t mu;
static __thread int depth;
static jclass cRDE, cIEE, cNotSet, cNoAttr, cSI, cAttr, cString, cStrings, cStream;
static jmethodID mSI, mAttrS, mAttrB, mGetSN, mGetSV, mGetBN, mGetBV, mGetNum, mPrintln, mProcess;

/* ---- locking, time, strings ---- */

static void lock(void) { pthread_mutex_lock(&mu); depth++; }
static void unlock(void) { depth--; pthread_mutex_unlock(&mu); }

/* sleeps with the lock fully released, so that stop, stopLoop and finalizers get through */
static void nap(int ms)
{
  int d = depth, i;
  struct timespec ts = { ms / 1000, (ms % 1000) * 1000000L };
  for (i = 0; i < d; i++) unlock();
  nanosleep(&ts, NULL);
  for (i = 0; i < d; i++) lock();
}

static long long now_ms(void)
{
  struct timespec ts;
  clock_gettime(CLOCK_MONOTONIC, &ts);
  return ts.tv_sec * 1000LL + ts.tv_nsec / 1000000;
}

static char *memdup0(const void *p, int n)
{
  char *r = malloc(n + 1);
  memcpy(r, p, n);
  r[n] = 0;
  return r;
}

static char *jstr(JNIEnv *env, jstring s)
{
  const char *c;
  char *r;
  if (!s) return NULL;
  c = (*env)->GetStringUTFChars(env, s, NULL);
  r = strdup(c);
  (*env)->ReleaseStringUTFChars(env, s, c);
  return r;
}

static jstring js(JNIEnv *env, const char *s) { return (*env)->NewStringUTF(env, s ? s : ""); }

static void sb_add(sb_t *sb, const char *fmt, ...)
{
  va_list ap;
  int n;
  va_start(ap, fmt);
  n = vsnprintf(NULL, 0, fmt, ap);
  va_end(ap);
  if (sb->n + n + 1 > sb->cap) {
    sb->cap = (sb->n + n + 1) * 2;
    sb->b = realloc(sb->b, sb->cap);
  }
  va_start(ap, fmt);
  vsnprintf(sb->b + sb->n, n + 1, fmt, ap);
  va_end(ap);
  sb->n += n;
}

static void throwf(JNIEnv *env, jclass c, const char *fmt, ...)
{
  char b[PATH_MAX + 256];
  va_list ap;
  va_start(ap, fmt);
  vsnprintf(b, sizeof b, fmt, ap);
  va_end(ap);
  (*env)->ThrowNew(env, c, b);
}

/* the exceptions without a (String) constructor */
static void throw0(JNIEnv *env, jclass c)
{
  jobject o = (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "()V"));
  if (o) (*env)->Throw(env, o);
}

/* ---- handles: byte[12] = slot, generation, role ---- */

static int slot_new(int kind, void *p)
{
  int i, n;
  for (;;) {
    for (i = 1; i < nslots; i++)
      if (slots[i].kind == K_FREE) {
        slots[i].kind = kind;
        slots[i].gen++;
        slots[i].p = p;
        return i;
      }
    n = nslots ? nslots * 2 : 64;
    slots = realloc(slots, n * sizeof *slots);
    memset(slots + nslots, 0, (n - nslots) * sizeof *slots);
    nslots = n;
  }
}

static void slot_free(int i) { slots[i].kind = K_FREE; slots[i].p = NULL; }

static int alive(int i, int32_t gen) { return i > 0 && i < nslots && slots[i].kind && slots[i].gen == gen; }

static jbyteArray new_handle(JNIEnv *env, int idx, int role)
{
  int32_t v[3] = { idx, slots[idx].gen, role };
  jbyteArray h = (*env)->NewByteArray(env, sizeof v);
  if (h) (*env)->SetByteArrayRegion(env, h, 0, sizeof v, (jbyte *)v);
  return h;
}

static void *lookup(JNIEnv *env, jbyteArray h, int kind, int *idx, int *role)
{
  int32_t v[3];
  if (!h || (*env)->GetArrayLength(env, h) != sizeof v) return NULL;
  (*env)->GetByteArrayRegion(env, h, 0, sizeof v, (jbyte *)v);
  if (!alive(v[0], v[1]) || slots[v[0]].kind != kind) return NULL;
  if (idx) *idx = v[0];
  if (role) *role = v[2];
  return slots[v[0]].p;
}

static void *need(JNIEnv *env, jbyteArray h, int kind, int *idx)
{
  void *p = lookup(env, h, kind, idx, NULL);
  if (!p) throwf(env, cIEE, "invalid or terminated resource discovery handle");
  return p;
}

static void zero(JNIEnv *env, jbyteArray h)
{
  jbyte z[12] = { 0 };
  if (h && (*env)->GetArrayLength(env, h) == sizeof z) (*env)->SetByteArrayRegion(env, h, 0, sizeof z, z);
}

/* ---- service instances ---- */

static si_t *si_new(int eng)
{
  si_t *s = calloc(1, sizeof *s);
  s->eng = eng;
  s->egen = slots[eng].gen;
  return s;
}

static void si_set(si_t *s, int t, const char *v)
{
  free(s->tag[t]);
  s->tag[t] = v ? strdup(v) : NULL;
}

static int attr_find(si_t *s, const char *n, int nl, int bin)
{
  int i;
  for (i = 0; i < s->nattr; i++) {
    attr_t *a = &s->attr[i];
    if (a->binary == bin && (bin ? a->nlen == nl && !memcmp(a->name, n, nl) : !strcasecmp(a->name, n)))
      return i;
  }
  return -1;
}

static void attr_put(si_t *s, const char *n, int nl, const char *v, int vl, int bin, int num)
{
  int i = attr_find(s, n, nl, bin);
  attr_t *a;
  if (i < 0) {
    s->attr = realloc(s->attr, (s->nattr + 1) * sizeof *s->attr);
    i = s->nattr++;
  } else {
    free(s->attr[i].name);
    free(s->attr[i].value);
  }
  a = &s->attr[i];
  a->name = memdup0(n, nl);
  a->value = memdup0(v, vl);
  a->nlen = nl;
  a->vlen = vl;
  a->binary = bin;
  a->num = num;
}

static void attr_del(si_t *s, int i)
{
  free(s->attr[i].name);
  free(s->attr[i].value);
  memmove(s->attr + i, s->attr + i + 1, (s->nattr - i - 1) * sizeof *s->attr);
  s->nattr--;
}

static void si_free(si_t *s)
{
  int i;
  if (!s) return;
  for (i = 0; i < NTAGS; i++) free(s->tag[i]);
  while (s->nattr) attr_del(s, 0);
  free(s->attr);
  free(s);
}

/* what: 0 = tags and attributes, 1 = tags, 2 = universe, domain, protocol and type */
static si_t *si_copy(si_t *s, int eng, int what)
{
  si_t *c = si_new(eng);
  int i;
  for (i = 0; i < NTAGS; i++)
    if (what < 2 || i == T_UNIVERSE || i == T_DOMAIN || i == T_PROTO || i == T_TYPE) si_set(c, i, s->tag[i]);
  for (i = 0; what == 0 && i < s->nattr; i++) {
    attr_t *a = &s->attr[i];
    attr_put(c, a->name, a->nlen, a->value, a->vlen, a->binary, a->num);
  }
  return c;
}

#define OR(a, b) ((a) ? (a) : (b))

static char *si_address(si_t *s, int style)
{
  sb_t b = { 0 };
  int i, sep = '?';
  if (style == 2) {
    sb_add(&b, "(DESCRIPTION=(ADDRESS=(PROTOCOL=%s)(HOST=%s)(PORT=%s))(CONNECT_DATA=(SERVICE_NAME=%s)))",
           OR(s->tag[T_PROTO], "tcp"), OR(s->tag[T_HOST], ""), OR(s->tag[T_PORT], "0"), OR(s->tag[T_TYPE], "service"));
    return b.b;
  }
  sb_add(&b, "%s://%s", OR(s->tag[T_TYPE], "service"), OR(s->tag[T_HOST], ""));
  if (s->tag[T_PORT]) sb_add(&b, ":%s", s->tag[T_PORT]);
  if (s->tag[T_DOMAIN]) sb_add(&b, "/%s", s->tag[T_DOMAIN]);
  for (i = 0; i < s->nattr; i++)
    if (!s->attr[i].binary) {
      sb_add(&b, "%c%s=%s", sep, s->attr[i].name, s->attr[i].value);
      sep = '&';
    }
  return b.b;
}

static int digits(const char *p, int n)
{
  int i;
  for (i = 0; i < n; i++) if (!isdigit((unsigned char)p[i])) return 0;
  return n > 0;
}

/* URL: type[+proto]://host[:port][/domain][?name=value&...]; ORACLE_NET: (...(PROTOCOL=p)(HOST=h)(PORT=n)...(SERVICE_NAME=s)...) */
static si_t *si_parse(const char *u, int fmt, int eng, char *err, size_t errn)
{
  si_t *s = si_new(eng);
  const char *p, *q;
  size_t n;
  if (fmt == 2) {
    static const char *keys[] = { "(PROTOCOL=", "(HOST=", "(PORT=", "(SERVICE_NAME=" };
    static const int tags[] = { T_PROTO, T_HOST, T_PORT, T_TYPE };
    int i;
    if (!strchr(u, '(')) { snprintf(err, errn, "not a parenthesized Oracle Net address"); goto bad; }
    for (i = 0; i < 4; i++)
      if ((p = strcasestr(u, keys[i]))) {
        p += strlen(keys[i]);
        n = strcspn(p, ")");
        if (tags[i] == T_PORT && !digits(p, n)) { snprintf(err, errn, "bad port number"); goto bad; }
        s->tag[tags[i]] = memdup0(p, n);
      }
    if (!s->tag[T_TYPE]) si_set(s, T_TYPE, "net");
  } else {
    if (!(q = strstr(u, "://"))) { snprintf(err, errn, "no \"://\" in the address"); goto bad; }
    n = strcspn(u, "+:");
    if (!n) { snprintf(err, errn, "empty service type"); goto bad; }
    s->tag[T_TYPE] = memdup0(u, n);
    s->tag[T_PROTO] = u[n] == '+' && q > u + n + 1 ? memdup0(u + n + 1, q - u - n - 1) : strdup("tcp");
    p = q + 3;
    n = strcspn(p, ":/?");
    if (n) s->tag[T_HOST] = memdup0(p, n);
    p += n;
    if (*p == ':') {
      n = strcspn(++p, "/?");
      if (!digits(p, n)) { snprintf(err, errn, "bad port number"); goto bad; }
      s->tag[T_PORT] = memdup0(p, n);
      p += n;
    }
    if (*p == '/') {
      n = strcspn(++p, "?");
      if (n) s->tag[T_DOMAIN] = memdup0(p, n);
      p += n;
    }
    while (*p == '?' || *p == '&') {
      size_t e = strcspn(++p, "&"), k = strcspn(p, "=&");
      if (k) attr_put(s, p, k, k < e ? p + k + 1 : "", k < e ? e - k - 1 : 0, 0, 0);
      p += e;
    }
  }
  si_set(s, T_URL, u);
  return s;
bad:
  si_free(s);
  return NULL;
}

/* ---- registry: one file per registration ---- */

static void hexput(FILE *f, const char *p, int n)
{
  fputc('x', f);
  while (n--) fprintf(f, "%02x", (unsigned char)*p++);
}

static char *hexget(const char *t, int *n)
{
  int i, len = t && t[0] == 'x' ? (int)(strlen(t) - 1) / 2 : 0;
  char *r = malloc(len + 1);
  for (i = 0; i < len; i++) sscanf(t + 1 + 2 * i, "%2hhx", (unsigned char *)&r[i]);
  r[len] = 0;
  if (n) *n = len;
  return r;
}

static si_t *reg_read(const char *path, pid_t *pid)
{
  FILE *f = fopen(path, "r");
  char *line = NULL, *a, *b;
  size_t cap = 0;
  int t, bin, num, nl, vl;
  si_t *s;
  if (!f) return NULL;
  s = si_new(0);
  *pid = 0;
  while (getline(&line, &cap, f) > 0) {
    a = b = NULL;
    if (sscanf(line, "P %d", pid) == 1) continue;
    if (sscanf(line, "T %d %ms", &t, &a) == 2 && t >= 0 && t < NTAGS) {
      free(s->tag[t]);
      s->tag[t] = hexget(a, NULL);
    } else if (sscanf(line, "A %d %d %ms %ms", &bin, &num, &a, &b) == 4) {
      char *n = hexget(a, &nl), *v = hexget(b, &vl);
      attr_put(s, n, nl, v, vl, bin, num);
      free(n);
      free(v);
    }
    free(a);
    free(b);
  }
  free(line);
  fclose(f);
  return s;
}

/* the live registrations of the directory; those of ended processes are removed */
static entry_t *reg_scan(const char *dir, int *count)
{
  DIR *d = opendir(dir);
  struct dirent *de;
  entry_t *e = NULL;
  int n = 0;
  char path[PATH_MAX];
  while (d && (de = readdir(d))) {
    size_t l = strlen(de->d_name);
    pid_t pid;
    si_t *s;
    if (l < 5 || strcmp(de->d_name + l - 4, ".reg")) continue;
    snprintf(path, sizeof path, "%s/%s", dir, de->d_name);
    if (!(s = reg_read(path, &pid))) continue;
    if (pid <= 0 || (kill(pid, 0) < 0 && errno == ESRCH)) {
      unlink(path);
      si_free(s);
      continue;
    }
    e = realloc(e, (n + 1) * sizeof *e);
    e[n].pid = pid;
    e[n].path = strdup(path);
    e[n++].si = s;
  }
  if (d) closedir(d);
  *count = n;
  return e;
}

static void reg_free(entry_t *e, int n)
{
  while (n--) {
    free(e[n].path);
    si_free(e[n].si);
  }
  free(e);
}

static int reg_write(engine_t *e, si_t *s)
{
  char path[PATH_MAX + 32], tmp[PATH_MAX + 40];
  FILE *f;
  int i, ok;
  snprintf(path, sizeof path, "%s/%d.%d.reg", e->dir, (int)getpid(), ++seq);
  snprintf(tmp, sizeof tmp, "%s.tmp", path);
  if (!(f = fopen(tmp, "w"))) return 0;
  fprintf(f, "P %d\n", (int)getpid());
  for (i = 0; i < NTAGS; i++)
    if (s->tag[i]) {
      fprintf(f, "T %d ", i);
      hexput(f, s->tag[i], strlen(s->tag[i]));
      fputc('\n', f);
    }
  for (i = 0; i < s->nattr; i++) {
    fprintf(f, "A %d %d ", s->attr[i].binary, s->attr[i].num);
    hexput(f, s->attr[i].name, s->attr[i].nlen);
    fputc(' ', f);
    hexput(f, s->attr[i].value, s->attr[i].vlen);
    fputc('\n', f);
  }
  ok = !ferror(f);
  if (fclose(f) || !ok || rename(tmp, path)) {
    unlink(tmp);
    return 0;
  }
  e->reg = realloc(e->reg, (e->nreg + 1) * sizeof *e->reg);
  e->reg[e->nreg++] = strdup(path);
  return 1;
}

static int eq(const char *a, const char *b) { return a && b ? !strcasecmp(a, b) : a == b; }

/* unset template tags match anything */
static int matches(si_t *tmpl, si_t *s)
{
  static const int keys[] = { T_DOMAIN, T_PROTO, T_TYPE, T_HOST, T_PORT };
  int i;
  for (i = 0; i < 5; i++)
    if (tmpl->tag[keys[i]] && !eq(tmpl->tag[keys[i]], s->tag[keys[i]])) return 0;
  return 1;
}

static int same_service(si_t *a, si_t *b)
{
  return eq(a->tag[T_TYPE], b->tag[T_TYPE]) && eq(a->tag[T_PROTO], b->tag[T_PROTO]) && eq(a->tag[T_DOMAIN], b->tag[T_DOMAIN]);
}

static int mkdirs(const char *dir)
{
  char p[PATH_MAX], *s;
  struct stat st;
  snprintf(p, sizeof p, "%s", dir);
  for (s = p + 1; *s; s++)
    if (*s == '/') {
      *s = 0;
      mkdir(p, 0777);
      *s = '/';
    }
  mkdir(p, 0777);
  return !stat(p, &st) && S_ISDIR(st.st_mode);
}

/* ---- engines ---- */

static void print_line(JNIEnv *env, jobject stream, FILE *dflt, const char *text)
{
  if (stream) {
    jstring s = js(env, text);
    (*env)->CallVoidMethod(env, stream, mPrintln, s);
    (*env)->DeleteLocalRef(env, s);
  } else {
    fprintf(dflt, "%s\n", text);
    fflush(dflt);
  }
}

static engine_t *need_engine(JNIEnv *env, jbyteArray h, int *idx) { return need(env, h, K_ENGINE, idx); }

static prop_t *prop_find(engine_t *e, const char *sec, const char *name)
{
  int i;
  for (i = 0; i < e->nprop; i++)
    if (!strcasecmp(e->prop[i].sec, sec) && !strcasecmp(e->prop[i].name, name)) return &e->prop[i];
  return NULL;
}

/* returns 0 when [local] directory cannot be created */
static int prop_set(engine_t *e, const char *sec, const char *name, const char *value)
{
  prop_t *p;
  if (!strcasecmp(sec, "local") && !strcasecmp(name, "directory")) {
    if (!mkdirs(value)) return 0;
    snprintf(e->dir, sizeof e->dir, "%s", value);
    return 1;
  }
  if (!(p = prop_find(e, sec, name))) {
    e->prop = realloc(e->prop, (e->nprop + 1) * sizeof *e->prop);
    p = &e->prop[e->nprop++];
    p->sec = strdup(sec);
    p->name = strdup(name);
  } else
    free(p->value);
  p->value = strdup(value);
  return 1;
}

static char *trim(char *s)
{
  char *e;
  while (isspace((unsigned char)*s)) s++;
  for (e = s + strlen(s); e > s && isspace((unsigned char)e[-1]); ) *--e = 0;
  return s;
}

static void load_config(engine_t *e, const char *path)
{
  FILE *f = fopen(path, "r");
  char *line = NULL, *l, *eqs, sec[256] = "";
  size_t cap = 0;
  if (!f) return;
  while (getline(&line, &cap, f) > 0) {
    l = trim(line);
    if (*l == '[' && strchr(l, ']')) {
      *strchr(l, ']') = 0;
      snprintf(sec, sizeof sec, "%s", trim(l + 1));
    } else if (*l && *l != '#' && (eqs = strchr(l, '='))) {
      *eqs = 0;
      prop_set(e, sec, trim(l), trim(eqs + 1));
    }
  }
  free(line);
  fclose(f);
}

static void op_free(JNIEnv *env, int i)
{
  op_t *op = slots[i].p;
  (*env)->DeleteGlobalRef(env, op->jop);
  (*env)->DeleteGlobalRef(env, op->jrp);
  si_free(op->si);
  free(op);
  slot_free(i);
}

static void engine_release(JNIEnv *env, jbyteArray h)
{
  int idx, role, i;
  engine_t *e;
  lock();
  e = lookup(env, h, K_ENGINE, &idx, &role);
  if (e && role != R_BORROWED && --e->refs == 0) {
    for (i = 1; i < nslots; i++)
      if (slots[i].kind == K_OP && ((op_t *)slots[i].p)->eng == idx) op_free(env, i);
    for (i = 0; i < e->nreg; i++) {
      unlink(e->reg[i]);
      free(e->reg[i]);
    }
    for (i = 0; i < e->nprop; i++) {
      free(e->prop[i].sec);
      free(e->prop[i].name);
      free(e->prop[i].value);
    }
    if (e->out) (*env)->DeleteGlobalRef(env, e->out);
    if (e->err) (*env)->DeleteGlobalRef(env, e->err);
    free(e->reg);
    free(e->prop);
    free(e->lasterr);
    free(e);
    slot_free(idx);
  }
  zero(env, h);
  unlock();
}

/* ---- operations ---- */

static void run_op(JNIEnv *env, int oi)
{
  op_t *op = slots[oi].p;
  engine_t *e = slots[op->eng].p;
  int32_t ogen = slots[oi].gen;
  int i, j, n = 0, cnt, uniq, clash = 0, removed = 0;
  entry_t *ent;
  si_t **res = NULL, *c;
  const char *status = NULL;
  pid_t me = getpid();

  op->state = S_ACTIVE;
  ent = reg_scan(e->dir, &cnt);
  if (op->type == OP_REGISTER) {
    char host[256];
    c = si_copy(op->si, op->eng, 0);
    if (!c->tag[T_HOST] && !gethostname(host, sizeof host)) si_set(c, T_HOST, host);
    if (!c->tag[T_UNIVERSE]) si_set(c, T_UNIVERSE, "local");
    if (!c->tag[T_DOMAIN]) si_set(c, T_DOMAIN, "local");
    uniq = c->tag[T_UNIQ] ? atoi(c->tag[T_UNIQ]) : 0;
    for (i = 0; i < cnt; i++)
      if (ent[i].pid != me && same_service(c, ent[i].si)) clash = 1;
    if (!c->tag[T_TYPE] || (uniq >= 2 && clash)) {
      status = c->tag[T_TYPE] ? "IN_USE" : "ERROR";
    } else {
      for (i = 0; i < cnt; i++)
        if (ent[i].pid == me && matches(c, ent[i].si)) unlink(ent[i].path);
      status = !reg_write(e, c) ? "ERROR" : uniq == 1 && clash ? "IN_USE" : "OK";
    }
    op->state = status[0] == 'E' || (uniq >= 2 && clash) ? S_ERROR : S_DONE;
    res = malloc(sizeof *res);
    res[n++] = c;
  } else if (op->type == OP_UNREGISTER) {
    for (i = 0; i < cnt; i++)
      if (ent[i].pid == me && matches(op->si, ent[i].si) && !unlink(ent[i].path)) removed++;
    status = removed ? "OK" : "ERROR";
    op->state = removed ? S_DONE : S_ERROR;
    res = malloc(sizeof *res);
    res[n++] = si_copy(op->si, op->eng, 0);
  } else {
    res = malloc((cnt + 1) * sizeof *res);
    for (i = 0; i < cnt; i++) {
      if (!matches(op->si, ent[i].si)) continue;
      for (j = 0; op->type == OP_TYPES && j < n && !same_service(res[j], ent[i].si); j++);
      if (op->type == OP_TYPES && j < n) continue;
      c = si_copy(ent[i].si, op->eng, op->type == OP_TYPES ? 2 : op->type == OP_SERVERS);
      if (!c->tag[T_UNIVERSE]) si_set(c, T_UNIVERSE, "local");
      res[n++] = c;
    }
    op->state = S_DONE;
  }
  reg_free(ent, cnt);

  for (i = 0; i < n; i++) {
    jbyteArray eh, sh;
    jobject jsi;
    jstring data;
    char *addr;
    int si;
    if (!alive(oi, ogen) || (*env)->ExceptionCheck(env)) break;  /* terminated or failed in a callback */
    op = slots[oi].p;
    addr = status ? NULL : si_address(res[i], 1);
    si = slot_new(K_SI, res[i]);
    res[i] = NULL;
    eh = new_handle(env, op->eng, R_BORROWED);
    sh = new_handle(env, si, R_OWNER);
    jsi = (*env)->NewObject(env, cSI, mSI, eh, sh);
    data = js(env, status ? status : addr);
    free(addr);
    if (!jsi) {
      si_free(slots[si].p);
      slot_free(si);
      break;
    }
    (*env)->CallVoidMethod(env, op->jrp, mProcess, op->jop, jsi, data, (jint)(i < n - 1));
    (*env)->DeleteLocalRef(env, eh);
    (*env)->DeleteLocalRef(env, sh);
    (*env)->DeleteLocalRef(env, jsi);
    (*env)->DeleteLocalRef(env, data);
  }
  for (i = 0; i < n; i++) si_free(res[i]);
  free(res);
}

/* runs the engine's pending operations; returns how many ran */
static int run_pending(JNIEnv *env, int ei, int32_t egen, int *left)
{
  int i, ran = 0;
  for (i = 1; i < nslots && alive(ei, egen) && !(*env)->ExceptionCheck(env); i++)
    if (slots[i].kind == K_OP && ((op_t *)slots[i].p)->eng == ei && ((op_t *)slots[i].p)->state == S_PENDING) {
      run_op(env, i);
      ran++;
    }
  for (i = 1, *left = 0; i < nslots; i++)
    if (slots[i].kind == K_OP && ((op_t *)slots[i].p)->eng == ei && ((op_t *)slots[i].p)->state == S_PENDING) ++*left;
  return ran;
}

static void work(JNIEnv *env, jbyteArray h, int bounded, int ms, int wait, int finish)
{
  int ei, ran, left;
  int32_t g;
  long long end = now_ms() + ms;
  engine_t *e;
  lock();
  if (!(e = need_engine(env, h, &ei))) goto out;
  g = slots[ei].gen;
  if (bounded) e->deadline = end;
  for (;;) {
    if (e->stop) {
      e->stop = 0;
      break;
    }
    ran = run_pending(env, ei, g, &left);
    if ((*env)->ExceptionCheck(env) || !alive(ei, g)) break;
    if ((bounded && (ms <= 0 || now_ms() >= end)) || (!wait && !finish) || (wait && ran) || (finish && !left)) break;
    nap(50);
    if (!alive(ei, g)) break;
  }
out:
  unlock();
}

static jbyteArray start_op(JNIEnv *env, jbyteArray ctx, jobject jop, jbyteArray sih, jint type, jobject rp, int find)
{
  int ei, idx;
  op_t *op;
  si_t *s;
  jbyteArray h = NULL;
  lock();
  if (!need_engine(env, ctx, &ei) || !(s = need(env, sih, K_SI, NULL))) goto out;
  if (find ? type < OP_TYPES || type > OP_DETAILS : type < OP_REGISTER || type > OP_UNREGISTER)
    throwf(env, cRDE, "operation type %d cannot be started here", (int)type);
  else if (!rp)
    throwf(env, cRDE, "no results processor for the operation");
  else {
    op = calloc(1, sizeof *op);
    op->eng = ei;
    op->type = type;
    op->state = S_PENDING;
    op->si = si_copy(s, ei, 0);
    op->jop = (*env)->NewGlobalRef(env, jop);
    op->jrp = (*env)->NewGlobalRef(env, rp);
    idx = slot_new(K_OP, op);
    h = new_handle(env, idx, R_OWNER);
  }
out:
  unlock();
  return h;
}

/* ---- the natives ---- */

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
  JNIEnv *env;
  pthread_mutexattr_t a;
  if ((*vm)->GetEnv(vm, (void **)&env, JNI_VERSION_1_6)) return JNI_ERR;
#define CLS(v, n) if (!(v = (*env)->FindClass(env, n)) || !(v = (*env)->NewGlobalRef(env, v))) return JNI_ERR
  CLS(cRDE, "oracle/resourcediscovery/ResourceDiscoveryException");
  CLS(cIEE, "oracle/resourcediscovery/InternalErrorException");
  CLS(cNotSet, "oracle/resourcediscovery/ServiceInstanceTagNotSetException");
  CLS(cNoAttr, "oracle/resourcediscovery/NoAttributesException");
  CLS(cSI, "oracle/resourcediscovery/ServiceInstance");
  CLS(cAttr, "oracle/resourcediscovery/ServiceInstanceAttribute");
  CLS(cString, "java/lang/String");
  CLS(cStrings, "[Ljava/lang/String;");
  CLS(cStream, "java/io/PrintStream");
  mSI = (*env)->GetMethodID(env, cSI, "<init>", "([B[B)V");
  mAttrS = (*env)->GetMethodID(env, cAttr, "<init>", "(Ljava/lang/String;Ljava/lang/String;I)V");
  mAttrB = (*env)->GetMethodID(env, cAttr, "<init>", "([B[BI)V");
  mGetSN = (*env)->GetMethodID(env, cAttr, "getStringName", "()Ljava/lang/String;");
  mGetSV = (*env)->GetMethodID(env, cAttr, "getStringValue", "()Ljava/lang/String;");
  mGetBN = (*env)->GetMethodID(env, cAttr, "getBinaryName", "()[B");
  mGetBV = (*env)->GetMethodID(env, cAttr, "getBinaryValue", "()[B");
  mGetNum = (*env)->GetMethodID(env, cAttr, "getNumericValue", "()I");
  mPrintln = (*env)->GetMethodID(env, cStream, "println", "(Ljava/lang/String;)V");
  mProcess = (*env)->GetMethodID(env, (*env)->FindClass(env, "oracle/resourcediscovery/ResultsProcessorInterface"),
      "processResults", "(Loracle/resourcediscovery/OperationInstance;Loracle/resourcediscovery/ServiceInstance;Ljava/lang/String;I)V");
  if (!mSI || !mAttrS || !mAttrB || !mGetSN || !mGetSV || !mGetBN || !mGetBV || !mGetNum || !mPrintln || !mProcess)
    return JNI_ERR;
  pthread_mutexattr_init(&a);
  pthread_mutexattr_settype(&a, PTHREAD_MUTEX_RECURSIVE);
  pthread_mutex_init(&mu, &a);
  return JNI_VERSION_1_6;
}

JNIEXPORT jbyteArray F(resourceDiscoveryCreate)(JNIEnv *env, jclass c, jint domain, jint trace, jobject out, jobject err)
{
  jclass sys = (*env)->FindClass(env, "java/lang/System");
  jstring tmpj = (*env)->CallStaticObjectMethod(env, sys, (*env)->GetStaticMethodID(env, sys, "getProperty",
      "(Ljava/lang/String;)Ljava/lang/String;"), js(env, "java.io.tmpdir"));
  char *tmp = jstr(env, tmpj), path[PATH_MAX];
  const char *reg = getenv("RDJNI_REGISTRY"), *conf = getenv("RDJNI_CONFIG"), *dir;
  engine_t *e;
  jbyteArray h;
  snprintf(path, sizeof path, "%s/rdjni-registry", OR(tmp, "/tmp"));
  dir = reg && *reg ? reg : path;
  if ((domain != 0 && domain != 1) || !mkdirs(dir)) {
    if (domain != 0 && domain != 1)
      throwf(env, cRDE, "invalid domain type %d", (int)domain);
    else
      throwf(env, cRDE, "cannot create the registry directory %s", dir);
    free(tmp);
    return NULL;
  }
  lock();
  e = calloc(1, sizeof *e);
  e->refs = 1;
  e->trace = trace;
  e->out = out ? (*env)->NewGlobalRef(env, out) : NULL;
  e->err = err ? (*env)->NewGlobalRef(env, err) : NULL;
  snprintf(e->dir, sizeof e->dir, "%s", dir);
  snprintf(path, sizeof path, "%s/rdjni.conf", OR(tmp, "/tmp"));
  load_config(e, conf && *conf ? conf : path);
  h = new_handle(env, slot_new(K_ENGINE, e), R_OWNER);
  unlock();
  free(tmp);
  return h;
}

JNIEXPORT jbyteArray F(resourceDiscoveryClone)(JNIEnv *env, jclass c, jbyteArray ctx)
{
  int ei;
  engine_t *e;
  jbyteArray h = NULL;
  lock();
  if ((e = need_engine(env, ctx, &ei))) {
    e->refs++;
    h = new_handle(env, ei, R_CLONE);
  }
  unlock();
  return h;
}

JNIEXPORT jobjectArray F(resourceDiscoveryFindDomains)(JNIEnv *env, jclass c, jbyteArray ctx, jint domain)
{
  engine_t *e;
  entry_t *ent;
  int i, j, cnt, n = 0;
  const char **dom;
  jobjectArray r = NULL, row;
  lock();
  if (!(e = need_engine(env, ctx, NULL))) goto out;
  if (domain != 0 && domain != 1) {
    throwf(env, cRDE, "invalid domain type %d", (int)domain);
    goto out;
  }
  ent = reg_scan(e->dir, &cnt);
  dom = malloc((cnt + 1) * sizeof *dom);
  dom[n++] = "local";
  for (i = 0; domain == 0 && i < cnt; i++) {
    const char *d = ent[i].si->tag[T_DOMAIN];
    for (j = 0; d && j < n && strcasecmp(dom[j], d); j++);
    if (d && j == n) dom[n++] = d;
  }
  r = (*env)->NewObjectArray(env, n, cStrings, NULL);
  for (i = 0; r && i < n; i++) {
    row = (*env)->NewObjectArray(env, 2, cString, NULL);
    (*env)->SetObjectArrayElement(env, row, 0, js(env, "local"));
    (*env)->SetObjectArrayElement(env, row, 1, js(env, dom[i]));
    (*env)->SetObjectArrayElement(env, r, i, row);
  }
  free(dom);
  reg_free(ent, cnt);
out:
  unlock();
  return r;
}

JNIEXPORT jbyteArray F(resourceDiscoveryRegister)(JNIEnv *env, jclass c, jbyteArray ctx, jobject jop, jbyteArray si, jint type, jobject rp)
{
  return start_op(env, ctx, jop, si, type, rp, 0);
}

JNIEXPORT jbyteArray F(resourceDiscoveryFind)(JNIEnv *env, jclass c, jbyteArray ctx, jobject jop, jbyteArray si, jint type, jobject rp)
{
  return start_op(env, ctx, jop, si, type, rp, 1);
}

JNIEXPORT void F(resourceDiscoveryWork___3BZZ)(JNIEnv *env, jclass c, jbyteArray ctx, jboolean wait, jboolean finish)
{
  work(env, ctx, 0, 0, wait, finish);
}

JNIEXPORT void F(resourceDiscoveryWork___3BIZZ)(JNIEnv *env, jclass c, jbyteArray ctx, jint ms, jboolean idle, jboolean finish)
{
  work(env, ctx, 1, ms, idle, finish);
}

/* asks the current or next Work (loop 0) or WorkLoop (loop 1) to return */
static void stop(JNIEnv *env, jbyteArray ctx, int loop)
{
  engine_t *e;
  lock();
  if ((e = need_engine(env, ctx, NULL))) *(loop ? &e->stoploop : &e->stop) = 1;
  unlock();
}

JNIEXPORT void F(resourceDiscoveryStop)(JNIEnv *env, jclass c, jbyteArray ctx) { stop(env, ctx, 0); }

JNIEXPORT void F(resourceDiscoveryWorkLoop)(JNIEnv *env, jclass c, jbyteArray ctx)
{
  int ei, left;
  int32_t g;
  engine_t *e;
  lock();
  if ((e = need_engine(env, ctx, &ei))) {
    g = slots[ei].gen;
    for (;;) {
      if (e->stoploop) {
        e->stoploop = 0;
        break;
      }
      run_pending(env, ei, g, &left);
      if ((*env)->ExceptionCheck(env) || !alive(ei, g)) break;
      if (!e->stoploop) nap(100);
      if (!alive(ei, g)) break;
    }
  }
  unlock();
}

JNIEXPORT void F(resourceDiscoveryStopLoop)(JNIEnv *env, jclass c, jbyteArray ctx) { stop(env, ctx, 1); }

JNIEXPORT jint F(resourceDiscoveryGetTimeRemaining)(JNIEnv *env, jclass c, jbyteArray ctx)
{
  engine_t *e;
  long long left = 0;
  lock();
  if ((e = need_engine(env, ctx, NULL)) && e->deadline > now_ms()) left = e->deadline - now_ms();
  unlock();
  return (jint)left;
}

JNIEXPORT jstring F(resourceDiscoveryGetOperation)(JNIEnv *env, jclass c, jbyteArray ctx, jint type)
{
  return js(env, opnames[type >= 1 && type <= 6 ? type : 0]);
}

JNIEXPORT jobjectArray F(resourceDiscoveryGetUniverseList)(JNIEnv *env, jclass c, jbyteArray ctx)
{
  return (*env)->NewObjectArray(env, 1, cString, js(env, "local"));
}

JNIEXPORT jstring F(resourceDiscoveryGetProperty)(JNIEnv *env, jclass c, jbyteArray ctx, jstring sec, jstring name)
{
  engine_t *e;
  char *s = jstr(env, sec), *n = jstr(env, name);
  prop_t *p;
  jstring r = NULL;
  lock();
  if (!(e = need_engine(env, ctx, NULL))) goto out;
  if (s && n && !strcasecmp(s, "local") && !strcasecmp(n, "directory"))
    r = js(env, e->dir);
  else if (s && n && (p = prop_find(e, s, n)))
    r = js(env, p->value);
  else
    throwf(env, cRDE, "property [%s] %s is not set", OR(s, ""), OR(n, ""));
out:
  unlock();
  free(s);
  free(n);
  return r;
}

JNIEXPORT void F(resourceDiscoverySetProperty)(JNIEnv *env, jclass c, jbyteArray ctx, jstring sec, jstring name, jstring value)
{
  engine_t *e;
  char *s = jstr(env, sec), *n = jstr(env, name), *v = jstr(env, value);
  lock();
  if (!(e = need_engine(env, ctx, NULL)))
    ;
  else if (!s || !n)
    throwf(env, cRDE, "a property needs a section and a name");
  else if (!prop_set(e, s, n, OR(v, "")))
    throwf(env, cRDE, "cannot create the registry directory %s", OR(v, ""));
  unlock();
  free(s);
  free(n);
  free(v);
}

JNIEXPORT void F(resourceDiscoveryClearError)(JNIEnv *env, jclass c, jbyteArray ctx)
{
  engine_t *e;
  lock();
  if ((e = need_engine(env, ctx, NULL))) {
    free(e->lasterr);
    e->lasterr = NULL;
  }
  unlock();
}

JNIEXPORT jstring F(resourceDiscoveryGetBanner)(JNIEnv *env, jclass c, jbyteArray ctx)
{
  engine_t *e;
  char b[PATH_MAX + 64];
  jstring r = NULL;
  lock();
  if ((e = need_engine(env, ctx, NULL))) {
    snprintf(b, sizeof b, "Resource discovery stand-in librdjni, local registry %s", e->dir);
    r = js(env, b);
  }
  unlock();
  return r;
}

JNIEXPORT void F(resourceDiscoveryTrace)(JNIEnv *env, jclass c, jbyteArray ctx, jint level, jstring msg)
{
  engine_t *e;
  char *m = jstr(env, msg);
  lock();
  if ((e = need_engine(env, ctx, NULL)) && level <= e->trace) print_line(env, e->out, stdout, OR(m, ""));
  unlock();
  free(m);
}

JNIEXPORT void F(resourceDiscoveryError)(JNIEnv *env, jclass c, jbyteArray ctx, jstring msg)
{
  engine_t *e;
  char *m = jstr(env, msg);
  lock();
  if ((e = need_engine(env, ctx, NULL))) {
    print_line(env, e->err, stderr, OR(m, ""));
    free(e->lasterr);
    e->lasterr = m;
    m = NULL;
  }
  unlock();
  free(m);
}

JNIEXPORT void F(resourceDiscoveryThreadTerminate)(JNIEnv *env, jclass c, jbyteArray ctx) { engine_release(env, ctx); }

JNIEXPORT void F(resourceDiscoveryTerminate)(JNIEnv *env, jclass c, jbyteArray ctx) { engine_release(env, ctx); }

/* the operation's state (type 0) or type (type 1) */
static jint op_get(JNIEnv *env, jbyteArray ctx, int type)
{
  op_t *op;
  jint r = -1;
  lock();
  if ((op = need(env, ctx, K_OP, NULL))) r = type ? op->type : op->state;
  unlock();
  return r;
}

JNIEXPORT jint F(operationInstanceGetState)(JNIEnv *env, jclass c, jbyteArray ctx) { return op_get(env, ctx, 0); }

JNIEXPORT jint F(operationInstanceGetOperation)(JNIEnv *env, jclass c, jbyteArray ctx) { return op_get(env, ctx, 1); }

JNIEXPORT void F(operationInstanceShow)(JNIEnv *env, jclass c, jbyteArray ctx)
{
  op_t *op;
  char *addr, b[PATH_MAX];
  lock();
  if ((op = need(env, ctx, K_OP, NULL))) {
    addr = si_address(op->si, 1);
    snprintf(b, sizeof b, "operation %s, state %d, service %s", opnames[op->type], op->state, addr);
    print_line(env, ((engine_t *)slots[op->eng].p)->out, stdout, b);
    free(addr);
  }
  unlock();
}

JNIEXPORT void F(operationInstanceCheckForServer)(JNIEnv *env, jclass c, jbyteArray ctx)
{
  op_t *op;
  engine_t *e;
  lock();
  if ((op = need(env, ctx, K_OP, NULL)) && access((e = slots[op->eng].p)->dir, W_OK))
    throwf(env, cRDE, "the registry directory %s is not writable", e->dir);
  unlock();
}

JNIEXPORT jintArray F(resourceDiscoveryGetStatusValues)(JNIEnv *env, jclass c)
{
  jint v[3] = { 0, 1, 2 };
  jintArray r = (*env)->NewIntArray(env, 3);
  if (r) (*env)->SetIntArrayRegion(env, r, 0, 3, v);
  return r;
}

JNIEXPORT void F(operationInstanceTerminate)(JNIEnv *env, jclass c, jbyteArray ctx)
{
  int idx;
  lock();
  if (lookup(env, ctx, K_OP, &idx, NULL)) op_free(env, idx);
  zero(env, ctx);
  unlock();
}

static jbyteArray si_handle(JNIEnv *env, si_t *s) { return new_handle(env, slot_new(K_SI, s), R_OWNER); }

JNIEXPORT jbyteArray F(serviceInstanceCreate___3BILjava_lang_String_2)(JNIEnv *env, jclass c, jbyteArray ctx, jint fmt, jstring url)
{
  int ei;
  char *u = jstr(env, url), err[256];
  si_t *s;
  jbyteArray h = NULL;
  lock();
  if (!need_engine(env, ctx, &ei))
    ;
  else if (!u)
    throwf(env, cRDE, "no address given");
  else if (fmt != 1 && fmt != 2)
    throwf(env, cRDE, "unknown address format %d", (int)fmt);
  else if (!(s = si_parse(u, fmt, ei, err, sizeof err)))
    throwf(env, cRDE, "%s", err);
  else
    h = si_handle(env, s);
  unlock();
  free(u);
  return h;
}

JNIEXPORT jbyteArray F(serviceInstanceCreate___3B)(JNIEnv *env, jclass c, jbyteArray ctx)
{
  int ei;
  jbyteArray h = NULL;
  lock();
  if (need_engine(env, ctx, &ei)) h = si_handle(env, si_new(ei));
  unlock();
  return h;
}

static void put_jattr(JNIEnv *env, si_t *s, jobject a)
{
  jbyteArray bn = (*env)->CallObjectMethod(env, a, mGetBN), bv;
  jstring sn, sv;
  int num = (*env)->CallIntMethod(env, a, mGetNum);
  if (bn) {
    jsize nl = (*env)->GetArrayLength(env, bn), vl;
    jbyte *n = (*env)->GetByteArrayElements(env, bn, NULL), *v;
    bv = (*env)->CallObjectMethod(env, a, mGetBV);
    vl = bv ? (*env)->GetArrayLength(env, bv) : 0;
    v = bv ? (*env)->GetByteArrayElements(env, bv, NULL) : NULL;
    attr_put(s, (char *)n, nl, v ? (char *)v : "", vl, 1, num);
    (*env)->ReleaseByteArrayElements(env, bn, n, JNI_ABORT);
    if (v) (*env)->ReleaseByteArrayElements(env, bv, v, JNI_ABORT);
  } else if ((sn = (*env)->CallObjectMethod(env, a, mGetSN))) {
    char *n = jstr(env, sn), *v = jstr(env, sv = (*env)->CallObjectMethod(env, a, mGetSV));
    attr_put(s, n, strlen(n), OR(v, ""), v ? strlen(v) : 0, 0, num);
    free(n);
    free(v);
  }
}

JNIEXPORT jbyteArray F(serviceInstanceCreate___3BLjava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2Ljava_lang_String_2I_3Loracle_resourcediscovery_ServiceInstanceAttribute_2Ljava_lang_String_2)(
    JNIEnv *env, jclass c, jbyteArray ctx, jstring universe, jstring domain, jstring proto, jstring type, jstring part,
    jint uniqueness, jobjectArray attrs, jstring url)
{
  int ei, i;
  si_t *s;
  char num[16];
  jstring v[] = { universe, domain, proto, type, part };
  jbyteArray h = NULL;
  lock();
  if (need_engine(env, ctx, &ei)) {
    s = si_new(ei);
    for (i = 0; i < 5; i++) s->tag[i] = jstr(env, v[i]);  /* UNIVERSE .. UNIVERSE_PART are tags 0..4 */
    snprintf(num, sizeof num, "%d", (int)uniqueness);
    si_set(s, T_UNIQ, num);
    s->tag[T_URL] = jstr(env, url);
    for (i = 0; attrs && i < (*env)->GetArrayLength(env, attrs); i++) {
      jobject a = (*env)->GetObjectArrayElement(env, attrs, i);
      if (a) put_jattr(env, s, a);
    }
    h = si_handle(env, s);
  }
  unlock();
  return h;
}

static si_t *need_si_tag(JNIEnv *env, jbyteArray ctx, jint tag)
{
  si_t *s = need(env, ctx, K_SI, NULL);
  if (s && (tag < 0 || tag >= NTAGS)) {
    throwf(env, cRDE, "invalid service instance tag %d", (int)tag);
    return NULL;
  }
  return s;
}

JNIEXPORT void F(serviceInstanceSetTag)(JNIEnv *env, jclass c, jbyteArray ctx, jint tag, jstring value)
{
  si_t *s;
  lock();
  if ((s = need_si_tag(env, ctx, tag))) {
    free(s->tag[tag]);
    s->tag[tag] = jstr(env, value);
  }
  unlock();
}

JNIEXPORT jstring F(serviceInstanceGetTag)(JNIEnv *env, jclass c, jbyteArray ctx, jint tag)
{
  si_t *s;
  jstring r = NULL;
  lock();
  if ((s = need_si_tag(env, ctx, tag))) {
    if (s->tag[tag])
      r = js(env, s->tag[tag]);
    else
      throw0(env, cNotSet);
  }
  unlock();
  return r;
}

static jbyteArray bytes(JNIEnv *env, const char *p, int n)
{
  jbyteArray b = (*env)->NewByteArray(env, n);
  if (b) (*env)->SetByteArrayRegion(env, b, 0, n, (const jbyte *)p);
  return b;
}

JNIEXPORT jobjectArray F(serviceInstanceGetAttributes)(JNIEnv *env, jclass c, jbyteArray ctx)
{
  si_t *s;
  jobjectArray r = NULL;
  int i;
  lock();
  if (!(s = need(env, ctx, K_SI, NULL)))
    ;
  else if (!s->nattr)
    throw0(env, cNoAttr);
  else if ((r = (*env)->NewObjectArray(env, s->nattr, cAttr, NULL)))
    for (i = 0; i < s->nattr; i++) {
      attr_t *a = &s->attr[i];
      jobject o = a->binary
          ? (*env)->NewObject(env, cAttr, mAttrB, bytes(env, a->name, a->nlen), bytes(env, a->value, a->vlen), a->num)
          : (*env)->NewObject(env, cAttr, mAttrS, js(env, a->name), js(env, a->value), a->num);
      (*env)->SetObjectArrayElement(env, r, i, o);
      (*env)->DeleteLocalRef(env, o);
    }
  unlock();
  return r;
}

JNIEXPORT void F(serviceInstanceSetAttribute___3BLjava_lang_String_2Ljava_lang_String_2)(JNIEnv *env, jclass c, jbyteArray ctx, jstring name, jstring value)
{
  si_t *s;
  char *n = jstr(env, name), *v = jstr(env, value);
  lock();
  if (!(s = need(env, ctx, K_SI, NULL)))
    ;
  else if (!n)
    throwf(env, cRDE, "an attribute needs a name");
  else
    attr_put(s, n, strlen(n), OR(v, ""), v ? strlen(v) : 0, 0, 0);
  unlock();
  free(n);
  free(v);
}

JNIEXPORT void F(serviceInstanceSetAttribute___3B_3B_3B)(JNIEnv *env, jclass c, jbyteArray ctx, jbyteArray name, jbyteArray value)
{
  si_t *s;
  jbyte *n, *v;
  lock();
  if (!(s = need(env, ctx, K_SI, NULL)))
    ;
  else if (!name)
    throwf(env, cRDE, "an attribute needs a name");
  else {
    n = (*env)->GetByteArrayElements(env, name, NULL);
    v = value ? (*env)->GetByteArrayElements(env, value, NULL) : NULL;
    attr_put(s, (char *)n, (*env)->GetArrayLength(env, name), v ? (char *)v : "", v ? (*env)->GetArrayLength(env, value) : 0, 1, 0);
    (*env)->ReleaseByteArrayElements(env, name, n, JNI_ABORT);
    if (v) (*env)->ReleaseByteArrayElements(env, value, v, JNI_ABORT);
  }
  unlock();
}

static void del_attr(JNIEnv *env, jbyteArray ctx, const char *n, int nl, int bin)
{
  si_t *s;
  int i;
  lock();
  if (!(s = need(env, ctx, K_SI, NULL)))
    ;
  else if (!s->nattr)
    throw0(env, cNoAttr);
  else if (!n || (i = attr_find(s, n, nl, bin)) < 0)
    throwf(env, cRDE, "attribute %.*s not found", n ? nl : 0, OR(n, ""));
  else
    attr_del(s, i);
  unlock();
}

JNIEXPORT void F(serviceInstanceDeleteAttribute___3BLjava_lang_String_2)(JNIEnv *env, jclass c, jbyteArray ctx, jstring name)
{
  char *n = jstr(env, name);
  del_attr(env, ctx, n, n ? strlen(n) : 0, 0);
  free(n);
}

JNIEXPORT void F(serviceInstanceDeleteAttribute___3B_3B)(JNIEnv *env, jclass c, jbyteArray ctx, jbyteArray name)
{
  jbyte *n = name ? (*env)->GetByteArrayElements(env, name, NULL) : NULL;
  del_attr(env, ctx, (char *)n, n ? (*env)->GetArrayLength(env, name) : 0, 1);
  if (n) (*env)->ReleaseByteArrayElements(env, name, n, JNI_ABORT);
}

JNIEXPORT void F(serviceInstanceShow)(JNIEnv *env, jclass c, jbyteArray ctx)
{
  si_t *s;
  sb_t b = { 0 };
  int i;
  lock();
  if ((s = need(env, ctx, K_SI, NULL))) {
    for (i = 0; i < NTAGS; i++)
      if (s->tag[i]) sb_add(&b, "%s%s=%s", b.n ? "\n" : "", tagnames[i], s->tag[i]);
    for (i = 0; i < s->nattr; i++)
      sb_add(&b, "%sattribute %.*s=%.*s", b.n ? "\n" : "", s->attr[i].nlen, s->attr[i].name, s->attr[i].vlen, s->attr[i].value);
    print_line(env, alive(s->eng, s->egen) ? ((engine_t *)slots[s->eng].p)->out : NULL, stdout, OR(b.b, ""));
    free(b.b);
  }
  unlock();
}

JNIEXPORT jstring F(serviceInstanceToString)(JNIEnv *env, jclass c, jbyteArray ctx, jint style)
{
  si_t *s;
  char *a;
  jstring r = NULL;
  lock();
  if ((s = need(env, ctx, K_SI, NULL))) {
    r = js(env, a = si_address(s, style));
    free(a);
  }
  unlock();
  return r;
}

JNIEXPORT void F(serviceInstanceTerminate)(JNIEnv *env, jclass c, jbyteArray ctx)
{
  int idx;
  si_t *s;
  lock();
  if ((s = lookup(env, ctx, K_SI, &idx, NULL))) {
    si_free(s);
    slot_free(idx);
  }
  zero(env, ctx);
  unlock();
}

JNIEXPORT void F(free)(JNIEnv *env, jclass c, jbyteArray ctx, jstring ref) { }
