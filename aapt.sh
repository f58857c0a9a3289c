#!/usr/bin/env bash
# Links the app's resources with those of the unpacked AARs (Debian's aapt), writes R for the app
# and for each library package, the resource APK that Robolectric reads, and puts the AARs'
# classes on the class path. Called by pom.xml in generate-sources; $1 is framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for kind in main test; do
  for f in $T/aar-files/$kind/*.aar; do
    d=$T/aars-$kind/$(basename "$f" .aar)
    [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
  done
done
for d in $T/aars-main/*/; do
  if [ -d "$d/res" ]; then
    # aapt wants <item type="id"> where some AARs write <id>.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  p=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes
  done
done
for d in $T/aars-test/*/; do
  [ -d "$d" ] && [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/test-classes
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$1" \
  -J $T/generated-sources/r -F $T/app-resources.apk
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app-resources.apk
android_custom_package=com.example.a14409.countdownday
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
PROPS
