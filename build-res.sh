#!/bin/bash
# Run by the build in generate-sources, from the project root:
# unpacks each aar (classes.jar into target/classes so javac and surefire see them, res/ for aapt),
# then Debian's aapt makes R for the app and for every library package, and the resource apk that
# Robolectric reads through com/android/tools/test_config.properties.
set -e
mkdir -p target/aar target/classes target/test-classes target/generated-sources/r
S=""; P=""
for f in target/dependency/*.aar; do
  n=$(basename "$f" .aar); d=target/aar/$n; mkdir -p "$d"; (cd "$d" && unzip -qo "../../../$f")
  [ -f "$d/classes.jar" ] && (cd target/classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/*')
  if [ -d "$d/res" ]; then
    # aapt 1 knows <item type="id"/> but not the newer <id/> tag
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    S="$S -S $d/res"; P="$P:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${P#:}" -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$PWD/target/resources.ap_" "$PWD/src/main/AndroidManifest.xml" com.caltevia.livevideocall > target/test-classes/com/android/tools/test_config.properties
# test-only aars (androidx.test monitor etc. that Robolectric needs)
for f in target/test-aars/*.aar; do unzip -p "$f" classes.jar > target/t.jar && (cd target/test-classes && unzip -qo ../t.jar -x 'META-INF/*'); done
