#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (Maven puts none on a class path) and makes R with Debian's aapt.
# usage: android-build.sh AAR_DIR CLASSES_DIR [R_SOURCES_DIR RESOURCE_APK]
set -euo pipefail
aars=$(realpath "$1") classes=$2
mkdir -p "$classes"
res=() packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -q -o "$dir/classes.jar" -d "$classes"
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  [ ! -s "$dir/R.txt" ] || packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
[ $# -eq 4 ] || exit 0
mkdir -p "$3"
aapt package -f -m --auto-add-overlay -J "$3" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -A src/main/assets -F "$4"
