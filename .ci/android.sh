#!/usr/bin/env bash
# Run by Maven: unpacks the AARs' classes, makes R with aapt and tells Robolectric where the resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
# The SVGA stand-in reads its attribute (stubs/res) through its own R
t=$PWD/target; res=(); pkgs=(com.opensource.svgaplayer)
rm -rf "$t/aar-x" "$t/r"; mkdir -p "$t/classes/com/android/tools" "$t/r" "$t/aar-x"
for a in "$t"/aar/*.aar; do
  d=$t/aar-x/$(basename "$a" .aar); unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"; done
  if [ -d "$d/res" ]; then
    # aapt 1 refuses <id name="x"/> in library values files
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name=#<item type="id" name=#g; s#</id>#</item>#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -J "$t/r" -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res \
  "${res[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F "$t/app.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
javac -nowarn -d "$t/classes" $(find "$t/r" -name R.java)
cat > "$t/classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.example.obs.player
P
