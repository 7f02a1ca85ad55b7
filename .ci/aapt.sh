#!/usr/bin/env bash
# Unpacks each AAR (classes into the build's classes folder, resources for aapt), then links the app's
# resources with theirs into R classes and the resource apk that Robolectric loads.
set -e
B=${1:-target}; mkdir -p "$B"; B=$(cd "$B" && pwd)
mkdir -p "$B/generated-sources/r" "$B/classes" "$B/aar"
for f in "$B"/aars/*.aar; do
  n=$(basename "$f" .aar); d=$B/aar/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; (cd "$d" && jar xf "$f")
    [ -f "$d/classes.jar" ] && (cd "$B/classes" && jar xf "$d/classes.jar")
  fi
done
S=''; P=''
for d in "$B"/aar/*/; do
  [ -d "$d/res" ] && S="$S -S $d/res"
  p=$(sed -n 's/.*package="\([a-zA-Z0-9_.]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && P="$P:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$B/generated-sources/r" -F "$B/res.ap_" \
  --extra-packages "${P#:}"
