#!/usr/bin/env bash
# Builds the JNI stand-ins of stubs/native (see README.md) into the directory given: <name>.c becomes
# lib<name>.so, except ocxReg.c, which the installer action loads by the file name ocxReg.dll.
set -euo pipefail
out=$1; jhome=$2
here=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$out"
for src in "$here"/*.c; do
  [ -e "$src" ] || continue
  name=$(basename "$src" .c)
  case "$name" in
    ocxReg) lib=ocxReg.dll ;;
    *) lib=lib$name.so ;;
  esac
  gcc -shared -fPIC -O2 -Wall -I"$jhome/include" -I"$jhome/include/linux" -o "$out/$lib" "$src" -lpthread
done
