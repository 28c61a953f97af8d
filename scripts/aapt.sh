#!/bin/bash
# Resource step of the Maven build (run from the project root by exec-maven-plugin):
# the AARs' classes go on the classpath, Debian's aapt writes R for the app and every library
# plus the resource APK, and Robolectric gets told where the APK, manifest and assets are.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aars $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res=()
pkgs=()
for f in $T/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  d=$T/aars/$name/
  if [ ! -d "$d" ]; then
    unzip -qo "$f" -d "$d"
    # this aapt predates the <id name=".."/> shorthand of newer libraries
    [ -d "$d"res ] && find "$d"res -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
  out=$T/classes
  case $name in monitor*|espresso*) out=$T/test-classes ;; esac
  for jar in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d $out
  done
  [ -d "$d"res ] && res+=(-S "$d"res)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets --extra-packages "$extra" -I $FRAMEWORK -F $T/app.ap_
root=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<CONF
android_resource_apk=$root/$T/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.cyroro.bzbnt
CONF
