/*
 * STAND-IN for the installer's Windows OCX registration library (ocxReg.dll), built here as an ELF
 * library under that name. RegisterOCX checks the OCX file and the working directory and records the
 * registration as a line "<registerName>\t<ocxPath>" in registered.txt of the directory named by env
 * OCXREG_STUB_STATE (default $TMPDIR/ocxreg, else /tmp/ocxreg). Failures throw
 * oracle.sysman.oii.oiil.OiilNativeException named after the libRes exception: NotAnOCXException or
 * ErrorRegisteringOCXException.
 */
#include <jni.h>
#include <errno.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/stat.h>

static void fail(JNIEnv *env, const char *name)
{
  jclass cls = (*env)->FindClass(env, "oracle/sysman/oii/oiil/OiilNativeException");
  if (cls != NULL)
    (*env)->ThrowNew(env, cls, name);
}

/* Appends the registration record; returns 0 on success. */
static int record(const char *name, const char *ocx)
{
  char dir[4096], file[4200];
  const char *state = getenv("OCXREG_STUB_STATE");
  const char *tmp = getenv("TMPDIR");
  FILE *f;
  if (state != NULL && *state)
    snprintf(dir, sizeof dir, "%s", state);
  else
    snprintf(dir, sizeof dir, "%s/ocxreg", tmp != NULL && *tmp ? tmp : "/tmp");
  if (mkdir(dir, 0777) != 0 && errno != EEXIST)
    return -1;
  snprintf(file, sizeof file, "%s/registered.txt", dir);
  f = fopen(file, "a");
  if (f == NULL)
    return -1;
  fprintf(f, "%s\t%s\n", name, ocx);
  return fclose(f);
}

JNIEXPORT void JNICALL Java_ssOiOcxRegActionsw32_RegisterOCX(JNIEnv *env, jclass cls, jstring ocxPath,
                                                             jstring workingDir, jstring registerName)
{
  const char *ocx, *wd = NULL, *name = NULL;
  const char *error = NULL;
  struct stat st;
  size_t len;
  (void) cls;
  if (ocxPath == NULL)
  {
    fail(env, "NotAnOCXException");
    return;
  }
  ocx = (*env)->GetStringUTFChars(env, ocxPath, NULL);
  if (workingDir != NULL)
    wd = (*env)->GetStringUTFChars(env, workingDir, NULL);
  if (registerName != NULL)
    name = (*env)->GetStringUTFChars(env, registerName, NULL);
  len = strlen(ocx);
  if (len < 4 || strcasecmp(ocx + len - 4, ".ocx") != 0 || stat(ocx, &st) != 0 || !S_ISREG(st.st_mode))
    error = "NotAnOCXException";
  else if (wd != NULL && *wd && (stat(wd, &st) != 0 || !S_ISDIR(st.st_mode)))
    error = "ErrorRegisteringOCXException";
  else if (record(name != NULL ? name : "", ocx) != 0)
    error = "ErrorRegisteringOCXException";
  if (name != NULL)
    (*env)->ReleaseStringUTFChars(env, registerName, name);
  if (wd != NULL)
    (*env)->ReleaseStringUTFChars(env, workingDir, wd);
  (*env)->ReleaseStringUTFChars(env, ocxPath, ocx);
  if (error != NULL)
    fail(env, error);
}
