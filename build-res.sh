#!/bin/bash
# Unpacks each AAR: classes into target/classes, res for aapt; generates R for the app and every library package.
set -e
rm -rf target/aar-x target/generated-sources/r; mkdir -p target/aar-x target/classes target/generated-sources/r target/res
S=(-S src/main/res); PK=()
for a in target/aars/*.aar; do
  n=$(basename "$a" .aar); d=target/aar-x/$n; mkdir -p "$d"; (cd "$d" && unzip -qo "../../../$a")
  [ -f "$d/classes.jar" ] && (cd target/classes && unzip -qo "../aar-x/$n/classes.jar" -x 'META-INF/*' 2>/dev/null)
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd target/classes && unzip -qo "../../$j" -x 'META-INF/*' 2>/dev/null); done
  [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] && S+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); PK+=("$p")
done
EXTRA=$(IFS=:; echo "${PK[*]}")
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --extra-packages "$EXTRA" -J target/generated-sources/r -M src/main/AndroidManifest.xml "${S[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/res/resources.ap_
