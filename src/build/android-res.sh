#!/usr/bin/env bash
# Android resources for a Maven build: unpacks the AARs (classes onto the class path, res/ and assets/ merged),
# runs Debian's aapt to write R for the app and every library package and the resource apk Robolectric reads.
# Args: <basedir> <build dir> <app package>
set -euo pipefail
base=$1; target=$2; pkg=$3
fw=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip; do
  if ! command -v $tool >/dev/null; then echo "missing $tool: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; fi
done
if [ ! -f $fw ]; then echo "missing $fw: apt-get install -y android-framework-res" >&2; exit 1; fi

res=(-S "$base/src/main/res"); assets=(); pkgs=()
if [ -d "$base/src/main/assets" ]; then assets+=(-A "$base/src/main/assets"); fi
for scope in main test; do
  classes=$target/classes; if [ $scope = test ]; then classes=$target/test-classes; fi
  mkdir -p "$classes"
  for aar in "$target"/aar-files/$scope/*.aar; do
    if [ ! -f "$aar" ]; then continue; fi
    name=$(basename "$aar" .aar); dir=$target/aar/$scope/$name
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
      rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
    done
    rm -f "$classes/META-INF/MANIFEST.MF"
    if [ $scope = main ]; then
      if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
      if [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ]; then assets+=(-A "$dir/assets"); fi
      p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
      if [ -n "$p" ]; then pkgs+=("$p"); fi
    fi
  done
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)

gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$target/android"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I $fw -J "$gen" --extra-packages "$extra" -F "$target/android/resources.ap_" 2> >(grep -v 'libpng warning' >&2)
# aapt writes a Manifest.java per package from <permission>; the app has its own com.valsato.cva.Manifest
find "$gen" -name Manifest.java -delete

cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=$pkg
CFG
