#!/usr/bin/env bash
# Android side of the build, run by Maven in generate-sources:
# 1. each AAR (copied by maven-dependency-plugin into target/aar-files) is unpacked into target/aar/<name>;
#    its classes.jar and libs/*.jar go into target/classes, so that they stand on the compile and test class paths;
# 2. Debian's aapt makes R (package com.telmelia, and the R of the libraries whose resources the app uses)
#    and the resource package that Robolectric loads (target/resources.ap_).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
mkdir -p "$t/classes" "$t/aar" "$t/generated-sources/r"
[ -f "$t/classes/.aars" ] || rm -rf "$t/aar"
for f in "$t"/aar-files/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qqo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' -d "$t/classes" 2>/dev/null || true; fi
  done
  touch "$d"
done
touch "$t/classes/.aars"

# Resources: the app's res/ over the AARs' (made readable for aapt by build/libres.py), one resource package.
libs=()
for d in "$t"/aar/*/; do [ -d "$d/res" ] && libs+=("$(basename "$d")"); done
python3 "$base/build/libres.py" "$t" "${libs[@]}"
S=()
for d in "$t"/lib-res/*/; do [ -n "$(ls "$d")" ] && S+=(-S "$d"); done
mkdir -p "$t/r-txt" "$base/src/main/res"
rm -f "$t/resources.ap_"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" --output-text-symbols "$t/r-txt" \
  -F "$t/resources.ap_" 2>&1 | grep -v -e 'nothing matches overlay' -e '^$' || true
[ -f "$t/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
# each library's R, with the ids of the one resource package
python3 "$base/build/lib-r.py" "$t" "${libs[@]}"
# Robolectric finds the manifest and the resource package through this file
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.telmelia
PROPS
