#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (their classes.jar onto the class path) and
# runs aapt over the app's res/ and every AAR's res/: R.java for each package and the resource APK.
set -euo pipefail
out=target
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/aar-classes" "$out/aar-test-classes" "$out/generated-sources/r"
packages=net.pelraria.common
res=(-S src/main/res)
for aar in "$out"/aars/*.aar; do
  dir="$out/aar/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  classes="$out/aar-classes"
  case "$(basename "$aar")" in androidx.test.*) classes="$out/aar-test-classes" ;; esac
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$classes" -x "META-INF/*" 2>/dev/null || [ $? = 11 ]; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res+=(-S "$dir/res"); fi
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
mkdir -p "$out/classes" "$out/test-classes"
cp -r "$out/aar-classes/." "$out/classes/"
cp -r "$out/aar-test-classes/." "$out/test-classes/"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" --extra-packages "$packages" -F "$out/resources.ap_"
