#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that Maven resolved (listed by
# dependency:build-classpath): their classes go on the class path, their res/ into the aapt call.
# Debian's aapt then makes R and target/resources.ap_, and Robolectric's test_config.properties
# tells the tests where the manifest and the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
out=$base/target
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r" "$out/assets"

res=()
packages=()
# unpack <list file> <classes dir>
unpack() {
  local aar dir jar
  for aar in $(tr ':' ' ' < "$1"); do
    dir=$out/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
    if [ "$2" = "$out/classes" ]; then
      if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
      if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
      fi
    fi
  done
}
unpack "$out/aars.txt" "$out/classes"
unpack "$out/test-aars.txt" "$out/test-classes"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package com.spring.futboltv --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$out/assets
android_custom_package=com.spring.futboltv
PROPS
