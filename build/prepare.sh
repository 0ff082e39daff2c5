#!/usr/bin/env bash
# Run by Maven (generate-sources): puts each AAR's classes on the class path, makes R and the
# resources apk with Debian's aapt, and builds native-lib with gcc.
# Arguments: JAVA_HOME, the stand-in server's base address.
set -euo pipefail
cd "$(dirname "$0")/.."
java_home=$1 server_url=$2
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/native

res=() packages=()
for file in $t/aar/*.aar; do
  name=$(basename "$file" .aar) aar=$t/aar/$(basename "$file" .aar)
  rm -rf "$aar" && mkdir -p "$aar" && (cd "$aar" && "$java_home/bin/jar" xf "$OLDPWD/$file")
  # androidx.test's AARs come with Robolectric: their classes go to the tests only.
  dest=$t/classes; case $name in monitor|espresso-idling-resource) dest=$t/test-classes;; esac
  if [ -f "$aar/classes.jar" ]; then (cd "$dest" && "$java_home/bin/jar" xf "$OLDPWD/$aar/classes.jar"); fi
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  if [ -f "$aar/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf "$t/classes/META-INF" "$t/test-classes/META-INF"

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/resources.apk

gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  -DSERVER_URL="\"$server_url\"" src/main/c/native-lib.c -o $t/native/libnative-lib.so
