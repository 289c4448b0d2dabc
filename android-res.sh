#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks each AAR listed in target/aars.properties, puts its
# classes into target/classes, makes R with Debian's aapt and writes Robolectric's test config.
set -euo pipefail
t=target
rm -rf $t/aar $t/gen
mkdir -p $t/aar $t/gen $t/classes/com/android/tools
res=()
pkgs=()
for f in $(sed -n 's/^[^#][^=]*=//p' $t/aars.properties | tr -d '\\'); do
  d=$t/aar/$(basename "$f" .aar)
  mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $t/classes; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/gen -F $t/resources.ap_ \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
javac -nowarn -encoding UTF-8 -source 8 -target 8 -d $t/classes $(find $t/gen -name '*.java') 2>/dev/null
cat > $t/classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.sadbhk.fjdf
END
