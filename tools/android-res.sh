#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AAR libraries that
# dependency:copy-dependencies put in target/aars, puts their classes on the class path,
# and has Debian's aapt write R.java for the app and every AAR package, plus the resource
# apk and the test_config.properties that Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools"
unpack() {  # $1 aar, $2 classes dir
  local name dir
  name=$(basename "$1" .aar); dir="$target/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"; touch "$dir/.done"
  fi
  if [ ! -f "$dir/.classes" ] || [ ! -d "$2" ] || [ "$2" != "$(cat "$dir/.classes")" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
    done
    echo "$2" > "$dir/.classes"
  fi
}
main_names=""
for aar in "$target"/aars/main/*.aar; do
  unpack "$aar" "$target/classes"; main_names="$main_names $(basename "$aar")"
done
for aar in "$target"/aars/test/*.aar; do
  case " $main_names " in *" $(basename "$aar") "*) continue;; esac
  unpack "$aar" "$target/test-classes"
done
res_args=(-S "$base/src/main/res")
pkgs=()
for aar in "$target"/aars/main/*.aar; do
  dir="$target/aar/$(basename "$aar" .aar)"
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" -I "$fw" \
  --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.dravivo.sureportal
PROPS
