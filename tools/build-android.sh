#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run by pom.xml in generate-sources):
# unpacks the AndroidX AARs (classes into target/classes), builds the asset databases from
# src/main/sql, links all resources with aapt2 (ids pinned to the first commit's R.java files),
# writes the libraries' R classes, builds the GameLib stand-in and Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
PKG=com.lanmedex.hanjadic
rm -rf $T/aar $T/flat $T/assets $T/generated-sources/r
mkdir -p $T/aar $T/flat $T/assets $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

# 1. AARs: classes onto the class path, resources compiled per library
res=() pkgs=()
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  unzip -q -o "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o $T/flat/$n.zip
    res+=(-R $T/flat/$n.zip)
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip

# 2. assets: the databases, from their SQL text
for db in hanjae2 bookmark; do sqlite3 $T/assets/$db.db < src/main/sql/$db.sql; done

# 3. stable ids from the first commit's R classes (style fields Theme_X stand for style/Theme.X)
awk -v pkg=$PKG '
  /static final class [a-z]+ / { type=$5 }
  /public static int [A-Za-z0-9_]+ *= *[0-9x]/ && type != "styleable" {
    line=$0; sub(/.*public static int /, "", line); split(line, kv, /[ =;]+/)
    name=kv[1]; v=kv[2]; if (v !~ /^0x/) v=sprintf("0x%08x", v)
    if (type=="style" && name ~ /^[A-Z]/) gsub(/_/, ".", name)
    print pkg ":" type "/" name " = " v }' \
  src/main/java/com/lanmedex/hanjadic/R.java src/main/java/androidx/navigation/common/R.java > $T/stable-ids.txt

# 4. link; the app's resources last so they win
extra=$(printf '%s:' "${pkgs[@]}"); extra=${extra%:}
aapt2 link -o $T/resources.ap_ -I $FW --manifest src/main/AndroidManifest.xml \
  "${res[@]}" -R $T/flat/app.zip --auto-add-overlay -A $T/assets \
  --stable-ids $T/stable-ids.txt --java $T/generated-sources/r --extra-packages "$extra" \
  --non-final-ids --min-sdk-version 21 --target-sdk-version 34
# the first commit holds these two R classes itself
rm -f $T/generated-sources/r/com/lanmedex/hanjadic/R.java $T/generated-sources/r/androidx/navigation/common/R.java

# 5. every pinned resource that exists must hold its id
aapt2 dump resources $T/resources.ap_ | awk '/resource 0x/ {print $3 " = " $2}' | sed "s/^/$PKG:/" | sort > $T/linked-ids.txt
bad=$(awk 'NR==FNR {want[$1]=$3; next} ($1 in want) && want[$1] != $3 {print $1 " " $3 " != " want[$1]}' \
  $T/stable-ids.txt $T/linked-ids.txt)
[ -z "$bad" ] || { echo "resource ids moved: $bad" >&2; exit 1; }
bad=$(awk '{split($1, n, "[:/]"); t=substr($3, 1, 6); if ((t in m) && m[t] != n[2]) print t " " m[t] " " n[2]; m[t]=n[2]}' $T/linked-ids.txt)
[ -z "$bad" ] || { echo "two resource types share a type id: $bad" >&2; exit 1; }

# 6. the stand-ins' native library and certificate, Robolectric's config
bash stubs/gamelib/build.sh $T/native
[ -f $T/certs/truststore.jks ] || bash stubs/server/make-certs.sh $T/certs >/dev/null 2>&1
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
P
