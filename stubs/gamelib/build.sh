#!/bin/sh
# Builds the GameLib stand-in (JNI over Zinnia, see GameLib.c): build.sh OUTDIR writes OUTDIR/libGameLib.so.
set -e
OUT=${1:?usage: build.sh OUTDIR}
JDK=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" -o "$OUT/libGameLib.so" "$(dirname "$0")/GameLib.c" -lzinnia
